/*
 * Holds typed references to the views of the firsttimeloglayout layout, a LinearLayout root with
 * two ImageViews and two TextViews. Callers either inflate the layout through one of the inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * resolves each child by id once, so later code reads the public fields instead of searching the
 * tree again.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class FirsttimeloglayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvLeave;

  private FirsttimeloglayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull ImageView iv1, @NonNull TextView text, @NonNull TextView tvLeave) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.iv1 = iv1;
    this.text = text;
    this.tvLeave = tvLeave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirsttimeloglayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirsttimeloglayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it. Attaching stays false here and is
    // done by hand below, so one path serves both choices.
    View root = inflater.inflate(R.layout.firsttimeloglayout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirsttimeloglayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ids are checked in the order cancel, iv1, text, tvLeave. At the first one not found,
    // control leaves the block with id still holding it, so the error below names that view and no
    // later lookup runs.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvLeave;
      TextView tvLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvLeave == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even when all four
      // children were found.
      return new FirsttimeloglayoutBinding((LinearLayout) rootView, cancel, iv1, text, tvLeave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
