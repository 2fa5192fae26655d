/*
 * Binds three RelativeLayout children, rlNon, rlOr and rlWith, from the
 * layout_popwindow_recyclerview layout, whose root is a LinearLayout. Both inflate overloads end
 * in bind, which is also the entry point for a view inflated elsewhere. After construction the
 * object only holds references and does no work of its own.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class LayoutPopwindowRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlNon;

  @NonNull
  public final RelativeLayout rlOr;

  @NonNull
  public final RelativeLayout rlWith;

  private LayoutPopwindowRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlNon, @NonNull RelativeLayout rlOr, @NonNull RelativeLayout rlWith) {
    this.rootView = rootView;
    this.rlNon = rlNon;
    this.rlOr = rlOr;
    this.rlWith = rlWith;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopwindowRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopwindowRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; it is added to parent only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_popwindow_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopwindowRecyclerviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order rl_non, rl_or, rl_with, and only the first missing one is reported,
    // since the break skips the later searches.
    missingId: {
      id = R.id.rl_non;
      RelativeLayout rlNon = ViewBindings.findChildViewById(rootView, id);
      if (rlNon == null) {
        break missingId;
      }

      id = R.id.rl_or;
      RelativeLayout rlOr = ViewBindings.findChildViewById(rootView, id);
      if (rlOr == null) {
        break missingId;
      }

      id = R.id.rl_with;
      RelativeLayout rlWith = ViewBindings.findChildViewById(rootView, id);
      if (rlWith == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException here even when all three children were found.
      return new LayoutPopwindowRecyclerviewBinding((LinearLayout) rootView, rlNon, rlOr, rlWith);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
