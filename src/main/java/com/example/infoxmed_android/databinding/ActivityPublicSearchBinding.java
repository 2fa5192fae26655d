/*
 * Binds the two views of the activity_public_search layout, a NoScrollViewPager and a
 * PagerSlidingTabStrip from the com.example.infoxmed_android.weight packages, under a LinearLayout
 * root. inflate builds the tree and calls bind. bind finds indent_viewpager before
 * pagerSlidingTabStrip and builds the binding only when both exist.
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

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.sidebar.PagerSlidingTabStrip;
import com.example.infoxmed_android.weight.viewpager.NoScrollViewPager;

public final class ActivityPublicSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollViewPager indentViewpager;

  @NonNull
  public final PagerSlidingTabStrip pagerSlidingTabStrip;

  private ActivityPublicSearchBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollViewPager indentViewpager,
      @NonNull PagerSlidingTabStrip pagerSlidingTabStrip) {
    this.rootView = rootView;
    this.indentViewpager = indentViewpager;
    this.pagerSlidingTabStrip = pagerSlidingTabStrip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params here; when attachToParent is true the root is added below,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_public_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicSearchBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // A break skips the return and reaches the throw, with id naming the missing view; if both
    // views are absent, indent_viewpager is the one reported.
    missingId: {
      id = R.id.indent_viewpager;
      NoScrollViewPager indentViewpager = ViewBindings.findChildViewById(rootView, id);
      if (indentViewpager == null) {
        break missingId;
      }

      id = R.id.pagerSlidingTabStrip;
      PagerSlidingTabStrip pagerSlidingTabStrip = ViewBindings.findChildViewById(rootView, id);
      if (pagerSlidingTabStrip == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException.
      return new ActivityPublicSearchBinding((LinearLayout) rootView, indentViewpager,
          pagerSlidingTabStrip);
    }
    // Turns the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
