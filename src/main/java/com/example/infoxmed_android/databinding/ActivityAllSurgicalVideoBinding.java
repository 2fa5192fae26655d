/*
 * Binds the activity_all_surgical_video layout to its LinearLayout root, a SlidingTabLayout and a
 * ViewPager. inflate builds the tree and hands the root to bind. bind checks the two children and
 * returns the binding, or throws naming the first one missing. The root is stored both privately
 * for getRoot and as main.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityAllSurgicalVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityAllSurgicalVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout main, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.main = main;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllSurgicalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root keeps no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllSurgicalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_surgical_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllSurgicalVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      // Taken from rootView without a lookup, so main can never trigger the missing-view error;
      // only a root of another type fails here, with a ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityAllSurgicalVideoBinding((LinearLayout) rootView, main, tabLayout,
          viewPager);
    }
    // Example: with tabLayout present and viewPager absent, id is R.id.viewPager and the message
    // ends in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
