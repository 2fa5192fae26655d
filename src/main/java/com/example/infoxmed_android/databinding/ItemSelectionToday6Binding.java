/*
 * Binds the item_selection_today6 layout, a RelativeLayout root with a nested RelativeLayout and
 * five TextViews, to final fields. inflate creates the tree and forwards its root to bind. bind
 * searches for each required id below that root, builds the instance once all of them are present,
 * and otherwise throws NullPointerException naming the first id that returned null.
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

public final class ItemSelectionToday6Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvCj;

  @NonNull
  public final TextView tvGg;

  @NonNull
  public final TextView tvGn;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all seven views already confirmed non-null.
   */
  private ItemSelectionToday6Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rl,
      @NonNull TextView tvCj, @NonNull TextView tvGg, @NonNull TextView tvGn,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rl = rl;
    this.tvCj = tvCj;
    this.tvGg = tvGg;
    this.tvGn = tvGn;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectionToday6Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectionToday6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false produces layout params for that parent while still
    // returning the inflated root instead of parent.
    View root = inflater.inflate(R.layout.item_selection_today6, parent, false);
    // addView is called on parent here, so attachToParent true is valid only with a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectionToday6Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The search checks ids in the order shown and stops at the first one missing; with tv_gg
    // absent, id is R.id.tv_gg at the break, and tv_gn, tv_sub_title and tv_title are not
    // searched.
    missingId: {
      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_cj;
      TextView tvCj = ViewBindings.findChildViewById(rootView, id);
      if (tvCj == null) {
        break missingId;
      }

      id = R.id.tv_gg;
      TextView tvGg = ViewBindings.findChildViewById(rootView, id);
      if (tvGg == null) {
        break missingId;
      }

      id = R.id.tv_gn;
      TextView tvGn = ViewBindings.findChildViewById(rootView, id);
      if (tvGn == null) {
        break missingId;
      }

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

      // The root passed to bind must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemSelectionToday6Binding((RelativeLayout) rootView, rl, tvCj, tvGg, tvGn,
          tvSubTitle, tvTitle);
    }
    // Only reachable through a break, so id always names a view that was actually missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
