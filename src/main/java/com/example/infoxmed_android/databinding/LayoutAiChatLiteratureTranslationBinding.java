/*
 * Gives typed access to a LinearLayout holding one SlidingTabLayout and one ViewPager. Both
 * inflate overloads end in bind, which looks up the two children by id. It returns a binding only
 * when both exist; otherwise it throws a NullPointerException naming the missing id.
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

public final class LayoutAiChatLiteratureTranslationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup searches only below the bound root, so a view with the same id elsewhere in the
   * window cannot be picked up.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager translationViewPager;

  private LayoutAiChatLiteratureTranslationBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager translationViewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.translationViewPager = translationViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiChatLiteratureTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiChatLiteratureTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards, so bind receives the inflated root
    // rather than parent.
    View root = inflater.inflate(R.layout.layout_ai_chat_literature_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiChatLiteratureTranslationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // tabLayout is checked first, so when both views are missing the message names tabLayout and
      // translationViewPager is never looked up.
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.translationViewPager;
      ViewPager translationViewPager = ViewBindings.findChildViewById(rootView, id);
      if (translationViewPager == null) {
        break missingId;
      }

      // Reached only with both children found; the root must be a LinearLayout or the cast throws.
      return new LayoutAiChatLiteratureTranslationBinding((LinearLayout) rootView, tabLayout,
          translationViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
