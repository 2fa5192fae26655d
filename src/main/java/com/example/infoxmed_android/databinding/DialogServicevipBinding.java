/*
 * Wraps the dialog_servicevip layout, whose RelativeLayout root holds the image views iv1 and
 * ivDismiss, a nested RelativeLayout named relative and a plain View named view. bind looks up
 * these four ids and returns the binding only when all are present. inflate feeds bind a freshly
 * inflated root.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class DialogServicevipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RelativeLayout relative;

  /**
   * Declared as View, so any widget carrying this id satisfies the lookup. For the typed fields, a
   * view found under the right id but of another class throws ClassCastException on assignment
   * instead of the missing-view exception.
   */
  @NonNull
  public final View view;

  private DialogServicevipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView ivDismiss, @NonNull RelativeLayout relative, @NonNull View view) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivDismiss = ivDismiss;
    this.relative = relative;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServicevipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServicevipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_servicevip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServicevipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new DialogServicevipBinding((RelativeLayout) rootView, iv1, ivDismiss, relative, view);
    }
    // getResourceName turns the numeric id into a package:id/entry name for the message, for
    // example one ending in id/iv_dismiss when that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
