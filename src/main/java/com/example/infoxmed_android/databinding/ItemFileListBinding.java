/*
 * Holds typed references to the views of the item_file_list layout: a LinearLayout root, the two
 * ImageViews iv_del and iv_share, and the two TextViews name and sub_title. Both inflate overloads
 * build the view tree and pass its root to bind. bind can also be called on a view inflated
 * elsewhere. bind resolves every child by ID and throws at once if one is absent, so a returned
 * instance has all four fields filled.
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

public final class ItemFileListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subTitle;

  private ItemFileListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull ImageView ivShare, @NonNull TextView name, @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivShare = ivShare;
    this.name = name;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is this layout's root rather than
    // the parent, while the parent still supplies layout params. Attaching is done by hand below,
    // and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching the root's descendants, so a break leaves id
    // naming the first missing view. For example, if iv_share is absent, the exception names
    // iv_share even when later views are also absent.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemFileListBinding((LinearLayout) rootView, ivDel, ivShare, name, subTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
