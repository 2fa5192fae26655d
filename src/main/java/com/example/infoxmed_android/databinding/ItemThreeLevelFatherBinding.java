/*
 * Binds the item_three_level_father layout: a LinearLayout root containing three ImageViews, three
 * TextViews and a plain View. Callers inflate through either overload or pass an existing view to
 * bind. bind checks seven children in order and constructs the binding only once all of them are
 * present, so its fields never hold null.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ItemThreeLevelFatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivGetWith;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final TextView tvAllFourCount;

  @NonNull
  public final TextView tvRateAccuracy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * The constructor parameters follow the order of the lookups in bind, and the constructor only
   * stores them. Adding a child means extending both the signature and bind.
   */
  private ItemThreeLevelFatherBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDown,
      @NonNull ImageView ivGetWith, @NonNull ImageView ivOpen, @NonNull TextView tvAllFourCount,
      @NonNull TextView tvRateAccuracy, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.ivGetWith = ivGetWith;
    this.ivOpen = ivOpen;
    this.tvAllFourCount = tvAllFourCount;
    this.tvRateAccuracy = tvRateAccuracy;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThreeLevelFatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThreeLevelFatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the parent-derived layout
    // params while leaving attachment optional. If attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_three_level_father, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreeLevelFatherBinding bind(@NonNull View rootView) {
    int id;
    // Unlike the child layout, this root is not exposed under a second field, so every field here
    // comes from a lookup.
    missingId: {
      // The lookups run iv_down, iv_get_with, iv_open, tv_all_four_count, tv_rate_accuracy,
      // tv_title, then view. The first null stops the block and leaves id at that entry.
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_get_with;
      ImageView ivGetWith = ViewBindings.findChildViewById(rootView, id);
      if (ivGetWith == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.tv_all_four_count;
      TextView tvAllFourCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllFourCount == null) {
        break missingId;
      }

      id = R.id.tv_rate_accuracy;
      TextView tvRateAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvRateAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A plain View is enough for this id, because findChildViewById returns whatever type the
      // target variable asks for.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemThreeLevelFatherBinding((LinearLayout) rootView, ivDown, ivGetWith, ivOpen,
          tvAllFourCount, tvRateAccuracy, tvTitle, view);
    }
    // The message carries the resource name of the first missing id. For example, when only
    // tv_rate_accuracy is absent, the name ends in id/tv_rate_accuracy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
