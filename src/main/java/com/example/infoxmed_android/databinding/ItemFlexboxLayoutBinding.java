/*
 * Binds the item_flexbox_layout layout: a LinearLayout root holding a nested LinearLayout with ID
 * linearlayout and two TextViews, sub_title and tv_title. Inflation runs through bind, which finds
 * the three children in a fixed order and builds the binding only when every one is found.
 * Otherwise it throws a NullPointerException naming the first ID that has no view.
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

public final class ItemFlexboxLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemFlexboxLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayout, @NonNull TextView subTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.linearlayout = linearlayout;
    this.subTitle = subTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlexboxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlexboxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent shape the root's layout params without
    // returning the parent. A true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_flexbox_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlexboxLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is linearlayout, sub_title, tv_title, and id is set before each search. If
    // both text views are missing, only sub_title is reported because the block exits on the first
    // failure.
    missingId: {
      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a LinearLayout throws
      // ClassCastException here instead of reaching the missing-ID path.
      return new ItemFlexboxLayoutBinding((LinearLayout) rootView, linearlayout, subTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
