/*
 * Connects the item_literature_ranking layout, a RelativeLayout with an ImageView and a TextView,
 * to typed fields. The inflate overloads create the tree and pass it to bind. bind looks up
 * iv_approve, then tv_title, and builds the holder only when both are found. Otherwise it throws
 * naming the missing id.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ItemLiteratureRankingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivApprove;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances exist only after bind has found both children.
   */
  private ItemLiteratureRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivApprove, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivApprove = ivApprove;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiteratureRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiteratureRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the root itself comes back. It is attached to parent
    // afterwards only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_literature_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiteratureRankingBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_approve;
      // findChildViewById is generic, so the result is cast to ImageView when it is assigned. A
      // view of another type with this id would throw a ClassCastException rather than take the
      // null path.
      ImageView ivApprove = ViewBindings.findChildViewById(rootView, id);
      if (ivApprove == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout.
      return new ItemLiteratureRankingBinding((RelativeLayout) rootView, ivApprove, tvTitle);
    }
    // id still holds the failed lookup, so its resource name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
