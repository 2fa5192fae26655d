/*
 * Wraps the activity_home_question layout, keeping its LinearLayout root and four child views in
 * final fields so callers need no lookups of their own. Either inflate overload builds the tree
 * and hands its root to bind, which finds each child by id and calls the private constructor only
 * once all four lookups succeed, so a returned binding never holds a null view.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityHomeQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final MagicIndicator magicIndicators;

  @NonNull
  public final ViewPager viewPager;

  private ActivityHomeQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearch, @NonNull MagicIndicator magicIndicators,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.magicIndicators = magicIndicators;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root gets no layout params from a container,
    // and the caller must add it to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which is
    // the view bind needs; parent only supplies layout params, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.activity_home_question, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeQuestionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups stop at the first miss: if iv_search and viewPager are both absent, id stays at
      // iv_search and only that view is reported.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.magic_indicators;
      MagicIndicator magicIndicators = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicators == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast runs only after every lookup has passed, and a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ActivityHomeQuestionBinding((LinearLayout) rootView, ivBack, ivSearch,
          magicIndicators, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
