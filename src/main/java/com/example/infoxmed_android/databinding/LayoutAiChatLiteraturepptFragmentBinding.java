/*
 * Collects the sixteen children of a RelativeLayout screen into final fields: six TextViews, three
 * ImageViews, three LinearLayouts, two NestedScrollViews, a FrameLayout and a WebView. inflate
 * produces the tree and bind resolves each child by id in alphabetical order of id name, building
 * the binding only if all sixteen are present. A missing view ends the search at once and raises a
 * NullPointerException naming it. A view of the wrong type raises a ClassCastException during its
 * lookup. Instances come only through bind, so every public field is non-null and fixed for the
 * binding's lifetime.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class LayoutAiChatLiteraturepptFragmentBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot; the cast in bind fixes its type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currentIntegral;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * headBg, linearlayout and notEnoughTranslationLinearLayout are all LinearLayouts, so the type
   * system cannot catch a mix-up between them; only the ids decide which view each field holds.
   */
  @NonNull
  public final LinearLayout headBg;

  @NonNull
  public final ImageView ivConfirmTranslation;

  @NonNull
  public final ImageView ivGetPoints;

  /**
   * Bound to R.id.linearlayout in lower case, a separate id from R.id.linearLayout used by the
   * home views binding.
   */
  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final ImageView longhold;

  /**
   * Typed as a plain TextView, so only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView markdownView;

  /**
   * One of two NestedScrollView fields; it and showPlainTextNestedScrollView differ only by id, so
   * their ids must not be swapped in the layout.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout notEnoughTranslationLinearLayout;

  @NonNull
  public final NestedScrollView showPlainTextNestedScrollView;

  @NonNull
  public final TextView tvMakeDown;

  @NonNull
  public final TextView tvOriginalFormat;

  @NonNull
  public final TextView tvPlainText;

  @NonNull
  public final TextView tvShowPlainText;

  /**
   * A framework android.webkit.WebView, unlike the CustomWebView held under the same id name in
   * the mind-mapping binding; a custom subclass in the layout still fits this field.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private, so the only route to an instance is bind, which has already checked every argument
   * for null.
   */
  private LayoutAiChatLiteraturepptFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currentIntegral, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout headBg, @NonNull ImageView ivConfirmTranslation,
      @NonNull ImageView ivGetPoints, @NonNull LinearLayout linearlayout,
      @NonNull ImageView longhold, @NonNull TextView markdownView,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout notEnoughTranslationLinearLayout,
      @NonNull NestedScrollView showPlainTextNestedScrollView, @NonNull TextView tvMakeDown,
      @NonNull TextView tvOriginalFormat, @NonNull TextView tvPlainText,
      @NonNull TextView tvShowPlainText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.currentIntegral = currentIntegral;
    this.frameLayout = frameLayout;
    this.headBg = headBg;
    this.ivConfirmTranslation = ivConfirmTranslation;
    this.ivGetPoints = ivGetPoints;
    this.linearlayout = linearlayout;
    this.longhold = longhold;
    this.markdownView = markdownView;
    this.nestedScrollView = nestedScrollView;
    this.notEnoughTranslationLinearLayout = notEnoughTranslationLinearLayout;
    this.showPlainTextNestedScrollView = showPlainTextNestedScrollView;
    this.tvMakeDown = tvMakeDown;
    this.tvOriginalFormat = tvOriginalFormat;
    this.tvPlainText = tvPlainText;
    this.tvShowPlainText = tvShowPlainText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static LayoutAiChatLiteraturepptFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiChatLiteraturepptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps root as the inflated layout instead of
    // parent. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_ai_chat_literatureppt_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiChatLiteraturepptFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups follow id names alphabetically. For example, with iv_get_points and webView both
    // missing, the block stops at iv_get_points, the fifth lookup, and webView is never searched.
    missingId: {
      id = R.id.current_integral;
      TextView currentIntegral = ViewBindings.findChildViewById(rootView, id);
      if (currentIntegral == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.head_bg;
      LinearLayout headBg = ViewBindings.findChildViewById(rootView, id);
      if (headBg == null) {
        break missingId;
      }

      id = R.id.iv_confirm_translation;
      ImageView ivConfirmTranslation = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmTranslation == null) {
        break missingId;
      }

      id = R.id.iv_get_points;
      ImageView ivGetPoints = ViewBindings.findChildViewById(rootView, id);
      if (ivGetPoints == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.longhold;
      ImageView longhold = ViewBindings.findChildViewById(rootView, id);
      if (longhold == null) {
        break missingId;
      }

      id = R.id.markdownView;
      TextView markdownView = ViewBindings.findChildViewById(rootView, id);
      if (markdownView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.notEnoughTranslationLinearLayout;
      LinearLayout notEnoughTranslationLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (notEnoughTranslationLinearLayout == null) {
        break missingId;
      }

      id = R.id.showPlainTextNestedScrollView;
      // A view of another type under this id fails the implicit cast here with ClassCastException
      // instead of reaching the missing-view message.
      NestedScrollView showPlainTextNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (showPlainTextNestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_makeDown;
      TextView tvMakeDown = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeDown == null) {
        break missingId;
      }

      id = R.id.tv_original_format;
      TextView tvOriginalFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalFormat == null) {
        break missingId;
      }

      id = R.id.tv_plain_text;
      TextView tvPlainText = ViewBindings.findChildViewById(rootView, id);
      if (tvPlainText == null) {
        break missingId;
      }

      id = R.id.tv_show_plain_text;
      TextView tvShowPlainText = ViewBindings.findChildViewById(rootView, id);
      if (tvShowPlainText == null) {
        break missingId;
      }

      id = R.id.webView;
      // webView is the last lookup, so getting past it means all sixteen children were found.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Sixteen children are passed in the constructor's parameter order; the cast requires the
      // root to be a RelativeLayout.
      return new LayoutAiChatLiteraturepptFragmentBinding((RelativeLayout) rootView, currentIntegral,
          frameLayout, headBg, ivConfirmTranslation, ivGetPoints, linearlayout, longhold,
          markdownView, nestedScrollView, notEnoughTranslationLinearLayout,
          showPlainTextNestedScrollView, tvMakeDown, tvOriginalFormat, tvPlainText, tvShowPlainText,
          webView);
    }
    // id names the first failed lookup, so the message ends in :id/ followed by that entry name,
    // such as :id/iv_get_points in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
