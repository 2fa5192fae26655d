/*
 * Binds the include_toolbar_close layout. inflate builds it and passes the root to bind, which
 * requires iv_close_scan and then lin_search before calling the private constructor, so both
 * public fields are non-null on any returned instance.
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

public final class IncludeToolbarCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseScan;

  @NonNull
  public final LinearLayout linSearch;

  private IncludeToolbarCloseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseScan, @NonNull LinearLayout linSearch) {
    this.rootView = rootView;
    this.ivCloseScan = ivCloseScan;
    this.linSearch = linSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching by hand keeps the inflated root, not the
    // parent, as the view passed to bind.
    View root = inflater.inflate(R.layout.include_toolbar_close, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarCloseBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with id holding that child's id.
    int id;
    // iv_close_scan is checked first, so if both children are missing, only iv_close_scan is
    // named.
    missingId: {
      id = R.id.iv_close_scan;
      ImageView ivCloseScan = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseScan == null) {
        break missingId;
      }

      id = R.id.lin_search;
      LinearLayout linSearch = ViewBindings.findChildViewById(rootView, id);
      if (linSearch == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new IncludeToolbarCloseBinding((LinearLayout) rootView, ivCloseScan, linSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
