/*
 * Wraps the item_master layout: a RelativeLayout root with a CircleImageView from the de.hdodenhof
 * circleimageview library and three TextViews. Either inflate overload builds the view tree and
 * hands its root to bind, which is the only path that creates an instance. bind checks iv_pic,
 * tv_doc, tv_sb_title and tv_title in that order and stops at the first one not found.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMasterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivPic;

  @NonNull
  public final TextView tvDoc;

  @NonNull
  public final TextView tvSbTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemMasterBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ivPic,
      @NonNull TextView tvDoc, @NonNull TextView tvSbTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvDoc = tvDoc;
    this.tvSbTitle = tvSbTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, so bind receives the
    // item root, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_pic;
      // The found view is assigned to a CircleImageView variable, so iv_pic must really be one. A
      // plain ImageView with this id would throw ClassCastException here instead of the missing-id
      // error.
      CircleImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_doc;
      TextView tvDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvDoc == null) {
        break missingId;
      }

      id = R.id.tv_sb_title;
      TextView tvSbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSbTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four children exist at this point; the root must be a RelativeLayout for the cast to
      // succeed.
      return new ItemMasterBinding((RelativeLayout) rootView, ivPic, tvDoc, tvSbTitle, tvTitle);
    }
    // For example, a layout lacking tv_sb_title breaks out with id set to R.id.tv_sb_title, the
    // message ends with id/tv_sb_title, and tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
