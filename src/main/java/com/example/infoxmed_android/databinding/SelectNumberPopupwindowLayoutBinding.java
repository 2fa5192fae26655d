/*
 * Ties the views of select_number_popupwindow_layout, an icon, a RelativeLayout row and a label,
 * to typed fields. The inflate overloads create the tree and pass it to bind, which finds all
 * three children in order and either returns the binding or throws for the first missing one.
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

public final class SelectNumberPopupwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout linSelect;

  @NonNull
  public final TextView tvSelect;

  private SelectNumberPopupwindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelect, @NonNull RelativeLayout linSelect,
      @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.linSelect = linSelect;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectNumberPopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root then carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectNumberPopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout params can be built; the addView below runs only when asked,
    // and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.select_number_popupwindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectNumberPopupwindowLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so the throw below reports exactly the view that was
    // absent; lookups run iv_select, lin_select, tv_select and stop at the first null.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.lin_select;
      RelativeLayout linSelect = ViewBindings.findChildViewById(rootView, id);
      if (linSelect == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      return new SelectNumberPopupwindowLayoutBinding((LinearLayout) rootView, ivSelect, linSelect,
          tvSelect);
    }
    // Converts the numeric id into its package:id/name form so the message names the view, e.g.
    // ending in id/lin_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
