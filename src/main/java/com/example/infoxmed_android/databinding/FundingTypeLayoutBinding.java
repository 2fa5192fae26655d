/*
 * Holds typed references to the views of the funding_type_layout resource, whose root is a
 * RelativeLayout. Callers either inflate the resource through one of the two inflate overloads or
 * hand an already inflated view to bind, and both paths end in bind. bind finds eight required
 * children by id and passes them, with the root, to the private constructor. A missing child stops
 * construction with a NullPointerException naming its resource, so no binding object is ever built
 * with a null field.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;

public final class FundingTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomRefreshRecyclerView customRecyclerViews;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView ivSeeSelectAll;

  @NonNull
  public final LinearLayout linearlayout1;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvSelectNumber;

  private FundingTypeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRefreshRecyclerView customRecyclerViews, @NonNull ImageView imageview,
      @NonNull ImageView ivSeeSelectAll, @NonNull LinearLayout linearlayout1,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvClear, @NonNull TextView tvDone,
      @NonNull TextView tvSelectNumber) {
    this.rootView = rootView;
    this.customRecyclerViews = customRecyclerViews;
    this.imageview = imageview;
    this.ivSeeSelectAll = ivSeeSelectAll;
    this.linearlayout1 = linearlayout1;
    this.relativeLayout = relativeLayout;
    this.tvClear = tvClear;
    this.tvDone = tvDone;
    this.tvSelectNumber = tvSelectNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundingTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundingTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, because the parent only supplies LayoutParams
    // here. Attaching, when asked, is done by the addView below, so a non-null parent is required
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.funding_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundingTypeLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.customRecyclerViews;
      CustomRefreshRecyclerView customRecyclerViews = ViewBindings.findChildViewById(rootView, id);
      if (customRecyclerViews == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.iv_see_select_all;
      ImageView ivSeeSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeSelectAll == null) {
        break missingId;
      }

      id = R.id.linearlayout1;
      LinearLayout linearlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_select_number;
      TextView tvSelectNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNumber == null) {
        break missingId;
      }

      return new FundingTypeLayoutBinding((RelativeLayout) rootView, customRecyclerViews, imageview,
          ivSeeSelectAll, linearlayout1, relativeLayout, tvClear, tvDone, tvSelectNumber);
    }
    // getResourceName turns the numeric id into its full resource name for the message, such as
    // one ending in id/tv_select_number when that last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
