/*
 * Wraps one inflated instance of the layout_smart_assistant_menu_views layout, exposing its
 * LinearLayout root, a SlidingTabLayout and an OuterViewPager as public final fields. Either
 * inflate overload produces the root and passes it to bind; bind looks up both ids in order and
 * constructs the binding only when both exist, so neither field is null.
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
import com.example.infoxmed_android.weight.tablayout.SlidingTabLayout;
import com.example.infoxmed_android.weight.viewpager.OuterViewPager;

public final class LayoutSmartAssistantMenuViewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout popTabLayout;

  @NonNull
  public final OuterViewPager popViewPager;

  /**
   * Private; instances come only from bind.
   */
  private LayoutSmartAssistantMenuViewsBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout popTabLayout, @NonNull OuterViewPager popViewPager) {
    this.rootView = rootView;
    this.popTabLayout = popTabLayout;
    this.popViewPager = popViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmartAssistantMenuViewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmartAssistantMenuViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs LayoutParams creation here; attaching is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.layout_smart_assistant_menu_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmartAssistantMenuViewsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If popTabLayout is absent the search stops before popViewPager is looked up, so the message
    // names popTabLayout.
    missingId: {
      id = R.id.popTabLayout;
      SlidingTabLayout popTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (popTabLayout == null) {
        break missingId;
      }

      id = R.id.popViewPager;
      OuterViewPager popViewPager = ViewBindings.findChildViewById(rootView, id);
      if (popViewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutSmartAssistantMenuViewsBinding((LinearLayout) rootView, popTabLayout,
          popViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
