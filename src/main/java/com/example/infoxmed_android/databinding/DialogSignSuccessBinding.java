/*
 * Wraps the dialog_sign_success layout, which needs a RelativeLayout root holding the image view
 * ivDismiss and the text view tvSignNumber. The inflate overloads create the view and call bind.
 * bind returns a binding only when both children are found by id, and otherwise throws naming the
 * missing one.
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

public final class DialogSignSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextView tvSignNumber;

  private DialogSignSuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDismiss,
      @NonNull TextView tvSignNumber) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.tvSignNumber = tvSignNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attachment, if asked for, goes through parent.addView,
    // which throws when parent is null.
    View root = inflater.inflate(R.layout.dialog_sign_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.tv_sign_number;
      TextView tvSignNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSignNumber == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, and only after both lookups have passed.
      return new DialogSignSuccessBinding((RelativeLayout) rootView, ivDismiss, tvSignNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
