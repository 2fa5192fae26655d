/*
 * Binds the item_smart_sssistant_two layout: an icon, a title and a subtitle inside a LinearLayout
 * root. Creation always ends in bind, which either returns a binding with every field filled or
 * throws. The linearlayout field refers to the root object itself, not a separate child, so it
 * needs no id lookup.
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

public final class ItemSmartSssistantTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemSmartSssistantTwoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout linearlayout, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.linearlayout = linearlayout;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartSssistantTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartSssistantTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce correct layout params here. Attachment happens afterwards
    // through addView, and only on request.
    View root = inflater.inflate(R.layout.item_smart_sssistant_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartSssistantTwoBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order iv_icon, tv_sub_title, tv_title, and the first one that returns
    // null ends the block. If iv_icon is present but tv_sub_title is absent, id still holds
    // R.id.tv_sub_title when the exception is built.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root itself serves as linearlayout, so there is nothing to search for and no null
      // check.
      LinearLayout linearlayout = (LinearLayout) rootView;

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSmartSssistantTwoBinding((LinearLayout) rootView, ivIcon, linearlayout,
          tvSubTitle, tvTitle);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception
    // message names the missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
