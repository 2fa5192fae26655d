/*
 * Binds the item_selection_today4 layout, a RelativeLayout root holding a nested RelativeLayout
 * and six TextViews, to final fields. inflate builds the view tree and hands its root to bind,
 * which looks up every required child by id beneath that root. When all of them are found, they go
 * to the private constructor. Otherwise bind throws NullPointerException naming the first id that
 * was missing.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ItemSelectionToday4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvApproximateNumber;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZhTitle;

  /**
   * Private, so the only way to get an instance is bind, after every view has been found.
   */
  private ItemSelectionToday4Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rl,
      @NonNull TextView tvApproximateNumber, @NonNull TextView tvAuthor, @NonNull TextView tvSource,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvZhTitle) {
    this.rootView = rootView;
    this.rl = rl;
    this.tvApproximateNumber = tvApproximateNumber;
    this.tvAuthor = tvAuthor;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvZhTitle = tvZhTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectionToday4Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectionToday4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's own root rather than
    // parent; parent is passed only so that matching layout params are created.
    View root = inflater.inflate(R.layout.item_selection_today4, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectionToday4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order shown and stop at the first null; with tv_author absent, id ends as
    // R.id.tv_author and tv_source through tv_zh_title are never searched.
    missingId: {
      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_approximate_number;
      TextView tvApproximateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvApproximateNumber == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zh_title;
      TextView tvZhTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvZhTitle == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemSelectionToday4Binding((RelativeLayout) rootView, rl, tvApproximateNumber,
          tvAuthor, tvSource, tvTime, tvTitle, tvZhTitle);
    }
    // Reached only through a break, which ensures id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
