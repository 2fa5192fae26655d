/*
 * Holds typed references to the views of the layout_original_format_translation layout, so callers
 * reach them without repeated id lookups. Callers either inflate the layout through an inflate
 * overload, which hands the new root to bind, or call bind on a view tree they already have. bind
 * looks up nine child views by id and builds the object only after every lookup has succeeded, so
 * every public field is non-null for the life of the instance. The layout root must be a
 * RelativeLayout, and getRoot returns it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutOriginalFormatTranslationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout headBg;

  @NonNull
  public final ImageView ivConfirmTranslation;

  @NonNull
  public final ImageView ivGetPoints;

  @NonNull
  public final ImageView longhold;

  @NonNull
  public final LinearLayout notEnoughTranslationLinearLayout;

  @NonNull
  public final FrameLayout originalFormatTranslationFrameLayout;

  @NonNull
  public final TextView tvCurrentIntegral;

  /**
   * The view with id tv_share must be a ShapeTextView or a subclass; otherwise the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvShare;

  /**
   * Like every field here, this is only assigned after bind has found it, so callers can use it
   * without a null check.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private so that instances come only from bind, which has already found every argument.
   */
  private LayoutOriginalFormatTranslationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout headBg, @NonNull ImageView ivConfirmTranslation,
      @NonNull ImageView ivGetPoints, @NonNull ImageView longhold,
      @NonNull LinearLayout notEnoughTranslationLinearLayout,
      @NonNull FrameLayout originalFormatTranslationFrameLayout,
      @NonNull TextView tvCurrentIntegral, @NonNull ShapeTextView tvShare, @NonNull WebView webView) {
    this.rootView = rootView;
    this.headBg = headBg;
    this.ivConfirmTranslation = ivConfirmTranslation;
    this.ivGetPoints = ivGetPoints;
    this.longhold = longhold;
    this.notEnoughTranslationLinearLayout = notEnoughTranslationLinearLayout;
    this.originalFormatTranslationFrameLayout = originalFormatTranslationFrameLayout;
    this.tvCurrentIntegral = tvCurrentIntegral;
    this.tvShare = tvShare;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOriginalFormatTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOriginalFormatTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attach stays
    // false so the call returns the layout root itself rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.layout_original_format_translation, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent throws
    // NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOriginalFormatTranslationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this labelled block, skipping the constructor, with id still
    // holding the failed id; lookups stop at the first missing view, so only that one is reported
    // even if several are absent.
    missingId: {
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

      id = R.id.longhold;
      ImageView longhold = ViewBindings.findChildViewById(rootView, id);
      if (longhold == null) {
        break missingId;
      }

      id = R.id.notEnoughTranslationLinearLayout;
      LinearLayout notEnoughTranslationLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (notEnoughTranslationLinearLayout == null) {
        break missingId;
      }

      id = R.id.originalFormatTranslationFrameLayout;
      FrameLayout originalFormatTranslationFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (originalFormatTranslationFrameLayout == null) {
        break missingId;
      }

      id = R.id.tv_current_integral;
      TextView tvCurrentIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentIntegral == null) {
        break missingId;
      }

      id = R.id.tv_share;
      ShapeTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new LayoutOriginalFormatTranslationBinding((RelativeLayout) rootView, headBg,
          ivConfirmTranslation, ivGetPoints, longhold, notEnoughTranslationLinearLayout,
          originalFormatTranslationFrameLayout, tvCurrentIntegral, tvShare, webView);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so a
    // missing tv_share yields a name ending in id/tv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
