/*
 * Binds the activity_ai_chat_all_ascomeeting layout to typed fields. inflate builds the view tree
 * and passes its root to bind. bind finds each required child by id and returns a binding holding
 * them all, or throws naming the first id it could not find. The LinearLayout root is stored
 * twice: privately for getRoot and publicly as main.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityAiChatAllAscomeetingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvFastNavigation;

  @NonNull
  public final ViewPager viewPager;

  private ActivityAiChatAllAscomeetingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout main, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tvFastNavigation, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.main = main;
    this.tabLayout = tabLayout;
    this.tvFastNavigation = tvFastNavigation;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiChatAllAscomeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiChatAllAscomeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can make layout params for the root. attachToRoot
    // stays false so this call returns the layout's own root rather than parent; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_ai_chat_all_ascomeeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiChatAllAscomeetingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      // main is the root itself, so no lookup is made. A root that is not a LinearLayout fails
      // here with a ClassCastException, not with the missing-view message.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_fast_navigation;
      TextView tvFastNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvFastNavigation == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityAiChatAllAscomeetingBinding((LinearLayout) rootView, main, tabLayout,
          tvFastNavigation, viewPager);
    }
    // Example: if tabLayout is found but tv_fast_navigation is not, id still holds
    // R.id.tv_fast_navigation. The resolved name then ends in id/tv_fast_navigation, and viewPager
    // was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
