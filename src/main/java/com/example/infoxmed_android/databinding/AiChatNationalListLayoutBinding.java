/*
 * Binds the ai_chat_national_list_layout resource: a LinearLayout root containing a linearlayout
 * container and analysis, more and number text views. The inflate overloads create the tree and
 * pass it to bind. bind looks up each view in order and throws a NullPointerException naming the
 * first one not found.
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

import com.example.infoxmed_android.R;

public final class AiChatNationalListLayoutBinding implements ViewBinding {
  /**
   * The inflated root, cast in bind, so a non-LinearLayout root fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final TextView tvAnalysi;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private, so instances come only from bind once all four lookups have succeeded.
   */
  private AiChatNationalListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayout, @NonNull TextView tvAnalysi, @NonNull TextView tvMore,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.linearlayout = linearlayout;
    this.tvAnalysi = tvAnalysi;
    this.tvMore = tvMore;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiChatNationalListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for layout params during inflation, then attaches manually. attachToParent
   * true needs a non-null parent.
   */
  @NonNull
  public static AiChatNationalListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_chat_national_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiChatNationalListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break from any lookup jumps past the return to the throw, carrying that lookup's id. For
    // example, a missing tv_more with tv_number present still reports tv_more, because it is
    // checked first.
    missingId: {
      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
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

      // Reached only when every lookup found its view.
      return new AiChatNationalListLayoutBinding((LinearLayout) rootView, linearlayout, tvAnalysi,
          tvMore, tvNumber);
    }
    // Looks up the name for the failing id so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
