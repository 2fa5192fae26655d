/*
 * Binds layout_literature_details_translated_translation to an object whose final fields reference
 * its root RelativeLayout and nine child views: layouts, images, text views and a ShapeTextView.
 * Both inflate overloads pass the freshly inflated root to bind. bind looks the nine ids up one by
 * one in declaration order and stops at the first one it cannot find. A returned instance
 * therefore always has every field set, and a failed bind throws with the missing id's resource
 * name.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class LayoutLiteratureDetailsTranslatedTranslationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout graphicVersionFrameLayout;

  @NonNull
  public final LinearLayout headBg;

  @NonNull
  public final ImageView ivConfirmTranslation;

  @NonNull
  public final ImageView ivGetPoints;

  @NonNull
  public final ImageView longhold;

  @NonNull
  public final TextView markdownView;

  @NonNull
  public final LinearLayout notEnoughTranslationLinearLayout;

  @NonNull
  public final TextView tvCurrentIntegral;

  @NonNull
  public final ShapeTextView tvShare;

  /**
   * Only reachable from bind, which passes each view after confirming it exists.
   */
  private LayoutLiteratureDetailsTranslatedTranslationBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout graphicVersionFrameLayout, @NonNull LinearLayout headBg,
      @NonNull ImageView ivConfirmTranslation, @NonNull ImageView ivGetPoints,
      @NonNull ImageView longhold, @NonNull TextView markdownView,
      @NonNull LinearLayout notEnoughTranslationLinearLayout, @NonNull TextView tvCurrentIntegral,
      @NonNull ShapeTextView tvShare) {
    this.rootView = rootView;
    this.graphicVersionFrameLayout = graphicVersionFrameLayout;
    this.headBg = headBg;
    this.ivConfirmTranslation = ivConfirmTranslation;
    this.ivGetPoints = ivGetPoints;
    this.longhold = longhold;
    this.markdownView = markdownView;
    this.notEnoughTranslationLinearLayout = notEnoughTranslationLinearLayout;
    this.tvCurrentIntegral = tvCurrentIntegral;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiteratureDetailsTranslatedTranslationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached root that has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiteratureDetailsTranslatedTranslationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the returned view the layout's own root, which bind casts to RelativeLayout;
    // parent only lends layout parameters.
    View root = inflater.inflate(R.layout.layout_literature_details_translated_translation, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiteratureDetailsTranslatedTranslationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // The nine lookups run in the same order as the constructor parameters. That order decides
      // which id is named when more than one view is missing.
      id = R.id.graphicVersionFrameLayout;
      FrameLayout graphicVersionFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (graphicVersionFrameLayout == null) {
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

      // The lookup is typed as ImageView, so a longhold view of another class fails with
      // ClassCastException rather than with the missing-view message.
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

      // The lookup succeeds only if this id exists beneath the root, whatever that view's current
      // visibility.
      id = R.id.notEnoughTranslationLinearLayout;
      LinearLayout notEnoughTranslationLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (notEnoughTranslationLinearLayout == null) {
        break missingId;
      }

      id = R.id.tv_current_integral;
      TextView tvCurrentIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentIntegral == null) {
        break missingId;
      }

      id = R.id.tv_share;
      // Last lookup; reaching the return below means all nine views were found.
      ShapeTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a RelativeLayout.
      return new LayoutLiteratureDetailsTranslatedTranslationBinding((RelativeLayout) rootView,
          graphicVersionFrameLayout, headBg, ivConfirmTranslation, ivGetPoints, longhold,
          markdownView, notEnoughTranslationLinearLayout, tvCurrentIntegral, tvShare);
    }
    // For example, if the first seven lookups succeed and tv_current_integral is absent, id still
    // holds R.id.tv_current_integral, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
