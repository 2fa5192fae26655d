/*
 * Binds the layout_item_guide view tree to an object with typed final fields for its root
 * LinearLayout, two image views and six text views. Inflating and binding form one path: inflate
 * builds the views and hands the root to bind. bind resolves every id in a fixed order and either
 * returns a fully populated object or throws. No field is ever null once an instance exists.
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

public final class LayoutItemGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectedFalse;

  @NonNull
  public final ImageView ivSelectedTrue;

  @NonNull
  public final TextView tvCnTitle;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvEnTitle;

  @NonNull
  public final TextView tvFramer;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private LayoutItemGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectedFalse, @NonNull ImageView ivSelectedTrue,
      @NonNull TextView tvCnTitle, @NonNull TextView tvDepartment, @NonNull TextView tvEnTitle,
      @NonNull TextView tvFramer, @NonNull TextView tvSource, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivSelectedFalse = ivSelectedFalse;
    this.ivSelectedTrue = ivSelectedTrue;
    this.tvCnTitle = tvCnTitle;
    this.tvDepartment = tvDepartment;
    this.tvEnTitle = tvEnTitle;
    this.tvFramer = tvFramer;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout's root rather than parent; parent still supplies
    // layout parameters for it.
    View root = inflater.inflate(R.layout.layout_item_guide, parent, false);
    // attachToParent true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemGuideBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. If both
      // iv_selected_false and tv_time are absent, only iv_selected_false is named.
      id = R.id.iv_selected_false;
      ImageView ivSelectedFalse = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedFalse == null) {
        break missingId;
      }

      id = R.id.iv_selected_true;
      ImageView ivSelectedTrue = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedTrue == null) {
        break missingId;
      }

      id = R.id.tv_cn_title;
      TextView tvCnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCnTitle == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_en_title;
      TextView tvEnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnTitle == null) {
        break missingId;
      }

      id = R.id.tv_framer;
      TextView tvFramer = ViewBindings.findChildViewById(rootView, id);
      if (tvFramer == null) {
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

      // The cast requires the layout's root element to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new LayoutItemGuideBinding((LinearLayout) rootView, ivSelectedFalse, ivSelectedTrue,
          tvCnTitle, tvDepartment, tvEnTitle, tvFramer, tvSource, tvTime);
    }
    // For example, if the first six lookups succeed and tv_source is absent, id still holds
    // R.id.tv_source, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
