/*
 * Binds the ai_chat_literaturec_list_layout resource: the inflate overloads create the tree, and
 * bind resolves each required view under a LinearLayout root. Lookups run in declaration order and
 * stop at the first absent id, which is reported in a NullPointerException. Unlike the single-item
 * literature binding, linearlayout here is found by id beneath the root rather than being the root
 * itself.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class AiChatLiteraturecListLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts it, so a layout whose root is not a LinearLayout fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id among the root's descendants, so it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final LinearLayout linearlayoutTitle;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvAnalysi;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRelatedSchemes;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private AiChatLiteraturecListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayout, @NonNull LinearLayout linearlayoutTitle,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvAnalysi, @NonNull TextView tvMore,
      @NonNull TextView tvNumber, @NonNull TextView tvRelatedSchemes) {
    this.rootView = rootView;
    this.linearlayout = linearlayout;
    this.linearlayoutTitle = linearlayoutTitle;
    this.relativeLayout = relativeLayout;
    this.tvAnalysi = tvAnalysi;
    this.tvMore = tvMore;
    this.tvNumber = tvNumber;
    this.tvRelatedSchemes = tvRelatedSchemes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiChatLiteraturecListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches manually, so bind always sees the layout root and not the
   * parent. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static AiChatLiteraturecListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_chat_literaturec_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks linearlayout, linearlayoutTitle, relativeLayout and the four text views in that order.
   * If, say, relativeLayout and tv_more are both missing, only relativeLayout is reported, because
   * the search stops at the first gap.
   */
  @NonNull
  public static AiChatLiteraturecListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Normal exit is only the return at the end of the block. Every break carries the current id
    // down to the throw.
    missingId: {
      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.linearlayoutTitle;
      LinearLayout linearlayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutTitle == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_analysi;
      TextView tvAnalysi = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysi == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_related_schemes;
      TextView tvRelatedSchemes = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedSchemes == null) {
        break missingId;
      }

      return new AiChatLiteraturecListLayoutBinding((LinearLayout) rootView, linearlayout,
          linearlayoutTitle, relativeLayout, tvAnalysi, tvMore, tvNumber, tvRelatedSchemes);
    }
    // Converts the failing id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
