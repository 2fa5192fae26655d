/*
 * Binds the item_selection_today5 layout, a RelativeLayout root containing a nested RelativeLayout
 * and four TextViews, to final fields. inflate produces the view tree, and bind resolves each
 * child id under that root before calling the private constructor. If a child is absent, bind
 * throws with the resource name of the first absent id.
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

public final class ItemSelectionToday5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so that bind, which checks each lookup, is the only place that builds an instance.
   */
  private ItemSelectionToday5Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rl,
      @NonNull TextView tvContext, @NonNull TextView tvHot, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rl = rl;
    this.tvContext = tvContext;
    this.tvHot = tvHot;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectionToday5Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent-specific layout params are
    // produced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectionToday5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand, rather than through the inflater, so that the value
    // returned here is always the inflated root that bind expects.
    View root = inflater.inflate(R.layout.item_selection_today5, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectionToday5Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first null lookup ends the search: if only tv_hot is missing, rl and tv_context are
    // found, id stays R.id.tv_hot, and tv_time and tv_title are skipped.
    missingId: {
      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the bound root is a RelativeLayout.
      return new ItemSelectionToday5Binding((RelativeLayout) rootView, rl, tvContext, tvHot, tvTime,
          tvTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
