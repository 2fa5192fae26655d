/*
 * Wraps the layout_pdf_revoke layout, whose root is a single ImageView with no children to look
 * up, so the binding holds only that root.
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

public final class LayoutPdfRevokeBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private LayoutPdfRevokeBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdfRevokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdfRevokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the ImageView itself; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_pdf_revoke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdfRevokeBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming the parameter before the cast is
    // tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not an ImageView.
    return new LayoutPdfRevokeBinding((ImageView) rootView);
  }
}
