/*
 * Binds the activity_aisearch layout, rooted in a LinearLayout, to five required descendants: two
 * ImageViews, a RecyclerView, a RelativeLayout and a TextView. inflate builds the view tree and
 * passes its root to bind. bind looks each child up by id and returns the filled binding, or
 * throws a NullPointerException naming the first id not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ActivityAisearchBinding implements ViewBinding {
  /**
   * Layout root, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView titleLeftIco;

  @NonNull
  public final TextView titleText;

  private ActivityAisearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout titleBar,
      @NonNull ImageView titleLeftIco, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.titleLeftIco = titleLeftIco;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAisearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAisearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps parent's layout params on the root
    // while still returning the root itself, so bind receives the layout's top view in both cases.
    View root = inflater.inflate(R.layout.activity_aisearch, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAisearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // title_bar and title_leftIco are separate ids and both must exist. The order of these
      // checks decides which one is named when several are absent.
      id = R.id.title_leftIco;
      ImageView titleLeftIco = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftIco == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityAisearchBinding((LinearLayout) rootView, ivDelete, recyclerView, titleBar,
          titleLeftIco, titleText);
    }
    // Example: a layout lacking only title_text passes four lookups, then id is R.id.title_text
    // and the message ends in id/title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
