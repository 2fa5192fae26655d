/*
 * Binds the activity_ai_docment_details layout, which has a RelativeLayout root, to an ImageView,
 * a SlidingTabLayout, a LinearLayout and a ViewPager. inflate creates the tree and passes its root
 * to bind. bind resolves those four children in declaration order and returns the binding, or
 * throws on the first one missing. Only the private field refers to the root.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityAiDocmentDetailsBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; the four public fields are all found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final LinearLayout titleBarView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityAiDocmentDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageview, @NonNull SlidingTabLayout tabLayout,
      @NonNull LinearLayout titleBarView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.tabLayout = tabLayout;
    this.titleBarView = titleBarView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiDocmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is left
    // unattached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiDocmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ai_docment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiDocmentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      LinearLayout titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityAiDocmentDetailsBinding((RelativeLayout) rootView, imageview, tabLayout,
          titleBarView, viewPager);
    }
    // Example: if imageview and tabLayout are found but titleBarView is not, the message ends in
    // id/titleBarView and viewPager is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
