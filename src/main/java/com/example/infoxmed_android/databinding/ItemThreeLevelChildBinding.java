/*
 * Binds the item_three_level_child layout: a LinearLayout root with two ImageViews, two TextViews
 * and a plain View. bind is reached from both inflate overloads and checks the children in a fixed
 * order. The itemLinear field is the root itself rather than a child, so it and getRoot return the
 * same object.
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

public final class ItemThreeLevelChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLinear;

  @NonNull
  public final ImageView ivGetWith;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * The root reference is passed twice: once as rootView for getRoot and once as itemLinear.
   */
  private ItemThreeLevelChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLinear, @NonNull ImageView ivGetWith, @NonNull ImageView ivVip,
      @NonNull TextView tvCount, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.itemLinear = itemLinear;
    this.ivGetWith = ivGetWith;
    this.ivVip = ivVip;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThreeLevelChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThreeLevelChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to work out layout params. The root is added to it separately, and
    // only on request.
    View root = inflater.inflate(R.layout.item_three_level_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreeLevelChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as itemLinear before any id is assigned. It cannot be missing, so it has
      // no break path.
      LinearLayout itemLinear = (LinearLayout) rootView;

      id = R.id.iv_get_with;
      ImageView ivGetWith = ViewBindings.findChildViewById(rootView, id);
      if (ivGetWith == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The generic View with id view is the last lookup. If every earlier child exists but this
      // one does not, id is R.id.view when the block exits.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemThreeLevelChildBinding((LinearLayout) rootView, itemLinear, ivGetWith, ivVip,
          tvCount, tvTitle, view);
    }
    // getResourceName turns whichever id caused the break into a name for the exception message.
    // Only the first missing child is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
