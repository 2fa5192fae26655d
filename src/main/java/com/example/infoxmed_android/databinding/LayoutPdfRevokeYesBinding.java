/*
 * Wraps the layout_pdf_revoke_yes layout, whose whole content is one ImageView that serves as the
 * root, so bind does no id lookups and just casts the view it is given.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.infoxmed_android.R;

public final class LayoutPdfRevokeYesBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private LayoutPdfRevokeYesBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdfRevokeYesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdfRevokeYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the ImageView, and attaching happens by
    // hand only when requested, with a non-null parent.
    View root = inflater.inflate(R.layout.layout_pdf_revoke_yes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdfRevokeYesBinding bind(@NonNull View rootView) {
    // Rejects a null root with NullPointerException before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException for any view that is not an ImageView.
    return new LayoutPdfRevokeYesBinding((ImageView) rootView);
  }
}
