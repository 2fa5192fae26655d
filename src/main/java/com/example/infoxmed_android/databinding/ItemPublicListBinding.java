/*
 * Wraps a view inflated from R.layout.item_public_list with typed references to its LinearLayout
 * root and ten required children: four ImageViews, two RelativeLayouts and four TextViews. Both
 * inflate overloads end in bind, which looks up each child once by id and builds the binding only
 * when all of them exist. A missing child makes bind throw instead. Every reference is set once in
 * the private constructor and never changed.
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

public final class ItemPublicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagevip;

  @NonNull
  public final ImageView ivId;

  /**
   * ivSelectedFalse and ivSelectedTrue are two separate required ImageViews found by distinct ids;
   * both must exist in the layout for bind to succeed.
   */
  @NonNull
  public final ImageView ivSelectedFalse;

  @NonNull
  public final ImageView ivSelectedTrue;

  /**
   * rlId and rlid are two different RelativeLayouts found by the distinct ids rl_id and rlid. The
   * names differ only in case, so check which one a change targets.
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
   * Private, so instances come only from bind after all ten views were found.
   */
  private ItemPublicListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagevip,
      @NonNull ImageView ivId, @NonNull ImageView ivSelectedFalse,
      @NonNull ImageView ivSelectedTrue, @NonNull RelativeLayout rlId,
      @NonNull RelativeLayout rlid, @NonNull TextView tvAuthor, @NonNull TextView tvName,
      @NonNull TextView tvSuname, @NonNull TextView tvTime) {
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
  public static ItemPublicListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params come from a container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Lets the inflater use parent for layout params without attaching; a true attachToParent with
    // a null parent fails at addView below.
    View root = inflater.inflate(R.layout.item_public_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The checks stop at the first missing child, whose id is still held in id. For example, if
    // rlid and tv_name are both absent, rlid is named because it is searched first.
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

      // A lookup separate from rl_id above; each id must match its own view in the layout.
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

      // Runs only after all ten lookups pass; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ItemPublicListBinding((LinearLayout) rootView, imagevip, ivId, ivSelectedFalse,
          ivSelectedTrue, rlId, rlid, tvAuthor, tvName, tvSuname, tvTime);
    }
    // Builds the exception text from the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
