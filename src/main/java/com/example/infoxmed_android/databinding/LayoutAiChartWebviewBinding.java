/*
 * Gives typed access to the sixteen required child views of the layout_ai_chart_webview layout,
 * which sit under a RelativeLayout root. The inflate overloads build the tree and hand its root to
 * bind. bind looks up each id in declaration order and either builds the immutable holder or
 * throws an exception naming the first missing id. Callers then read views through the public
 * final fields and use getRoot to place the whole tree.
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

public final class LayoutAiChartWebviewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is typed RelativeLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currentIntegral;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout headBg;

  @NonNull
  public final ImageView ivConfirmTranslation;

  @NonNull
  public final ImageView ivGetPoints;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final ImageView longhold;

  /**
   * Despite its name, this field is typed TextView. bind requires the view with id markdownView to
   * be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView markdownView;

  /**
   * One of two separate NestedScrollView children. The other is showPlainTextNestedScrollView, and
   * each has its own id.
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

  @NonNull
  public final WebView webView;

  /**
   * The parameter order must match the argument order in bind's single constructor call, because
   * several adjacent parameters share a type and a swap would still compile.
   */
  private LayoutAiChartWebviewBinding(@NonNull RelativeLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static LayoutAiChartWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiChartWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. The addView below does
    // the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ai_chart_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiChartWebviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before every lookup, so on a break it holds the id that failed. For example,
    // if only webView is absent, the fifteen earlier lookups succeed, id is R.id.webView at the
    // break, and the exception names it.
    missingId: {
      id = R.id.current_integral;
      // Each lookup is typed by the variable it is assigned to. If the layout gives this id a view
      // that is not a TextView, a ClassCastException is thrown here rather than a missing-view
      // error.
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

      // R.id.linearlayout is also used by other layouts. The search is limited to rootView, so the
      // same id elsewhere does not affect this lookup.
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
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new LayoutAiChartWebviewBinding((RelativeLayout) rootView, currentIntegral, frameLayout,
          headBg, ivConfirmTranslation, ivGetPoints, linearlayout, longhold, markdownView,
          nestedScrollView, notEnoughTranslationLinearLayout, showPlainTextNestedScrollView,
          tvMakeDown, tvOriginalFormat, tvPlainText, tvShowPlainText, webView);
    }
    // Converts the failing numeric id into its resource name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
