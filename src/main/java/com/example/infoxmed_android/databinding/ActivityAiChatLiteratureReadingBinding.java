/*
 * Binds the activity_ai_chat_literature_reading layout, rooted in a RelativeLayout, to eight typed
 * fields: a CustomRefreshRecyclerView, three ImageViews, a LinearLayout, two TextViews and the
 * root itself as main. inflate creates the tree and hands its root to bind. bind checks seven
 * children in a fixed order and builds the binding only when every one is found; otherwise it
 * throws naming the first gap.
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

public final class ActivityAiChatLiteratureReadingBinding implements ViewBinding {
  /**
   * Same object as main; both are filled from the one rootView passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomRefreshRecyclerView customRefreshRecyclerView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView ivCustomize;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ActivityAiChatLiteratureReadingBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRefreshRecyclerView customRefreshRecyclerView, @NonNull ImageView imageview,
      @NonNull ImageView ivCustomize, @NonNull ImageView ivHead, @NonNull LinearLayout linearlayout,
      @NonNull RelativeLayout main, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.customRefreshRecyclerView = customRefreshRecyclerView;
    this.imageview = imageview;
    this.ivCustomize = ivCustomize;
    this.ivHead = ivHead;
    this.linearlayout = linearlayout;
    this.main = main;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiChatLiteratureReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiChatLiteratureReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root and not parent, while parent
    // still lends its layout params. The single-argument inflate passes null and does no
    // attaching.
    View root = inflater.inflate(R.layout.activity_ai_chat_literature_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiChatLiteratureReadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.customRefreshRecyclerView;
      // The result type comes from the declared variable, so a view carrying this id but of
      // another class fails with a ClassCastException instead of returning null.
      CustomRefreshRecyclerView customRefreshRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customRefreshRecyclerView == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.iv_customize;
      ImageView ivCustomize = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomize == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      // main needs no lookup and leaves id at R.id.linearlayout. Placing this cast between lookups
      // does not change which id is reported, but a root that is not a RelativeLayout throws a
      // ClassCastException here before tv_content is checked.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityAiChatLiteratureReadingBinding((RelativeLayout) rootView,
          customRefreshRecyclerView, imageview, ivCustomize, ivHead, linearlayout, main, tvContent,
          tvTitle);
    }
    // Example: with the first five children present and tv_content absent, id is R.id.tv_content
    // and the name ends in id/tv_content. tv_title is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
