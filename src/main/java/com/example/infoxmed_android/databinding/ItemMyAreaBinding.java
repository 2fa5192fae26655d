/*
 * Wraps the item_my_area layout. inflate builds the views and passes the root to bind, which finds
 * two ImageView children by id and keeps them with the LinearLayout root. bind returns only when
 * both views exist; otherwise it throws NullPointerException naming the missing id.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ItemMyAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMovablePoster;

  @NonNull
  public final ImageView tvFunction;

  private ItemMyAreaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMovablePoster,
      @NonNull ImageView tvFunction) {
    this.rootView = rootView;
    this.ivMovablePoster = ivMovablePoster;
    this.tvFunction = tvFunction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent;
    // attachToParent true with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_my_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAreaBinding bind(@NonNull View rootView) {
    int id;
    // iv_movable_poster is checked before tv_function, so when both are missing the error names
    // iv_movable_poster.
    missingId: {
      id = R.id.iv_movable_poster;
      ImageView ivMovablePoster = ViewBindings.findChildViewById(rootView, id);
      if (ivMovablePoster == null) {
        break missingId;
      }

      id = R.id.tv_function;
      ImageView tvFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvFunction == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemMyAreaBinding((LinearLayout) rootView, ivMovablePoster, tvFunction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
