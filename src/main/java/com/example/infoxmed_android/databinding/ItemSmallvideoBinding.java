/*
 * Binds the item_smallvideo layout to final fields: a RelativeLayout root, an app-specific
 * RoundCornerImageView, an ImageView, two nested LinearLayouts and two TextViews. inflate builds
 * the tree and forwards its root to bind. bind resolves each of the six child ids below that root
 * in the order shown. If all six are found, it builds the instance through the private
 * constructor; otherwise it throws NullPointerException naming the first missing id.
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
import com.example.infoxmed_android.weight.RoundCornerImageView;

public final class ItemSmallvideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup in bind is typed as RoundCornerImageView, so the view with this id must be that
   * class or a subclass.
   */
  @NonNull
  public final RoundCornerImageView ivId;

  @NonNull
  public final ImageView ivId1;

  @NonNull
  public final LinearLayout linId;

  @NonNull
  public final LinearLayout linMore;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvTilte;

  /**
   * Private, so only bind creates instances, and only after every lookup succeeded.
   */
  private ItemSmallvideoBinding(@NonNull RelativeLayout rootView, @NonNull RoundCornerImageView ivId,
      @NonNull ImageView ivId1, @NonNull LinearLayout linId, @NonNull LinearLayout linMore,
      @NonNull TextView tvLikeNum, @NonNull TextView tvTilte) {
    this.rootView = rootView;
    this.ivId = ivId;
    this.ivId1 = ivId1;
    this.linId = linId;
    this.linMore = linMore;
    this.tvLikeNum = tvLikeNum;
    this.tvTilte = tvTilte;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallvideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so no parent-derived layout params are
    // created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to that parent,
    // while the inflater still returns the root itself for bind.
    View root = inflater.inflate(R.layout.item_smallvideo, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallvideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Stops at the first miss: with lin_more absent, iv_id, iv_id1 and lin_id are found, id is
    // left as R.id.lin_more, and tv_like_num and tv_tilte are never searched.
    missingId: {
      id = R.id.iv_id;
      RoundCornerImageView ivId = ViewBindings.findChildViewById(rootView, id);
      if (ivId == null) {
        break missingId;
      }

      id = R.id.iv_id1;
      ImageView ivId1 = ViewBindings.findChildViewById(rootView, id);
      if (ivId1 == null) {
        break missingId;
      }

      id = R.id.lin_id;
      LinearLayout linId = ViewBindings.findChildViewById(rootView, id);
      if (linId == null) {
        break missingId;
      }

      id = R.id.lin_more;
      LinearLayout linMore = ViewBindings.findChildViewById(rootView, id);
      if (linMore == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_tilte;
      TextView tvTilte = ViewBindings.findChildViewById(rootView, id);
      if (tvTilte == null) {
        break missingId;
      }

      // The root given to bind must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemSmallvideoBinding((RelativeLayout) rootView, ivId, ivId1, linId, linMore,
          tvLikeNum, tvTilte);
    }
    // Uses the full resource name of the id that caused the break, so the error points to the
    // exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
