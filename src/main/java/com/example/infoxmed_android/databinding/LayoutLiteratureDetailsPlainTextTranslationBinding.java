/*
 * Binds layout_literature_details_plain_text_translation to an object with typed fields for its
 * root RelativeLayout, a FrameLayout, a TextView and a ShapeTextView from the hjq shape library.
 * inflate builds the views and passes the root to bind. bind resolves the three ids in a fixed
 * order and either builds the object or throws, naming the first missing id.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutLiteratureDetailsPlainTextTranslationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout graphicVersionFrameLayout;

  @NonNull
  public final TextView markdownView;

  @NonNull
  public final ShapeTextView tvShare;

  /**
   * Private, so instances only come from bind with every view present.
   */
  private LayoutLiteratureDetailsPlainTextTranslationBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout graphicVersionFrameLayout, @NonNull TextView markdownView,
      @NonNull ShapeTextView tvShare) {
    this.rootView = rootView;
    this.graphicVersionFrameLayout = graphicVersionFrameLayout;
    this.markdownView = markdownView;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiteratureDetailsPlainTextTranslationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiteratureDetailsPlainTextTranslationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the layout's root instead of parent, which bind's cast to RelativeLayout
    // relies on.
    View root = inflater.inflate(R.layout.layout_literature_details_plain_text_translation, parent, false);
    // Needs a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiteratureDetailsPlainTextTranslationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Resolved first, so a missing graphicVersionFrameLayout is reported even if the other two
      // ids are also absent.
      id = R.id.graphicVersionFrameLayout;
      FrameLayout graphicVersionFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (graphicVersionFrameLayout == null) {
        break missingId;
      }

      id = R.id.markdownView;
      TextView markdownView = ViewBindings.findChildViewById(rootView, id);
      if (markdownView == null) {
        break missingId;
      }

      id = R.id.tv_share;
      // The generic lookup casts to ShapeTextView on assignment, so a tv_share view of another
      // class throws ClassCastException instead of breaking out.
      ShapeTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a RelativeLayout.
      return new LayoutLiteratureDetailsPlainTextTranslationBinding((RelativeLayout) rootView,
          graphicVersionFrameLayout, markdownView, tvShare);
    }
    // id holds the failed lookup. For example, with markdownView missing, the first lookup
    // succeeded and the second broke out, so the message names markdownView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
