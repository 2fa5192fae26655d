/*
 * Binds the item_institute_video_collection layout: a LinearLayout root holding ten required
 * children, namely four ImageViews, two RelativeLayouts and four TextViews. inflate builds the
 * view tree and passes its root to bind. bind resolves the children one id at a time and either
 * returns a fully populated binding or throws naming the first absent id. Once built, the binding
 * only hands out the same view references.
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

/**
 * Every public field is final and set once in the private constructor, so a binding obtained from
 * bind or inflate never holds a null child.
 */
public final class ItemInstituteVideoCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagevip;

  @NonNull
  public final ImageView ivId;

  @NonNull
  public final ImageView ivSelectedFalse;

  @NonNull
  public final ImageView ivSelectedTrue;

  /**
   * rlId and rlid come from two distinct ids, rl_id and rlid, and are kept as separate fields.
   * Editing one name in the layout affects only its own field.
   */
  @NonNull
  public final RelativeLayout rlId;

  @NonNull
  public final RelativeLayout rlid;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSuname;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow the same order in which bind looks the views up. Reordering them would still
   * compile for same-typed pairs such as rlId and rlid, or ivSelectedFalse and ivSelectedTrue, but
   * would swap which view each field holds.
   */
  private ItemInstituteVideoCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagevip, @NonNull ImageView ivId, @NonNull ImageView ivSelectedFalse,
      @NonNull ImageView ivSelectedTrue, @NonNull RelativeLayout rlId, @NonNull RelativeLayout rlid,
      @NonNull TextView tvAuthor, @NonNull TextView tvName, @NonNull TextView tvSuname,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imagevip = imagevip;
    this.ivId = ivId;
    this.ivSelectedFalse = ivSelectedFalse;
    this.ivSelectedTrue = ivSelectedTrue;
    this.rlId = rlId;
    this.rlid = rlid;
    this.tvAuthor = tvAuthor;
    this.tvName = tvName;
    this.tvSuname = tvSuname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstituteVideoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstituteVideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_institute_video_collection, parent, false);
    // When attachToParent is true, the view is added with a plain addView call after inflation, so
    // a null parent cannot be combined with true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstituteVideoCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in a fixed order from imagevip to tv_time. If both iv_selected_true and tv_time
    // were missing, only iv_selected_true would be reported, because the first break skips every
    // later check.
    missingId: {
      id = R.id.imagevip;
      ImageView imagevip = ViewBindings.findChildViewById(rootView, id);
      if (imagevip == null) {
        break missingId;
      }

      id = R.id.iv_id;
      ImageView ivId = ViewBindings.findChildViewById(rootView, id);
      if (ivId == null) {
        break missingId;
      }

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

      id = R.id.rl_id;
      RelativeLayout rlId = ViewBindings.findChildViewById(rootView, id);
      if (rlId == null) {
        break missingId;
      }

      id = R.id.rlid;
      RelativeLayout rlid = ViewBindings.findChildViewById(rootView, id);
      if (rlid == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_suname;
      TextView tvSuname = ViewBindings.findChildViewById(rootView, id);
      if (tvSuname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new ItemInstituteVideoCollectionBinding((LinearLayout) rootView, imagevip, ivId,
          ivSelectedFalse, ivSelectedTrue, rlId, rlid, tvAuthor, tvName, tvSuname, tvTime);
    }
    // id holds the last id assigned before the break, which is the one that failed. Its resource
    // name makes the message readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
