/*
 * Wraps the ic_nodata layout, whose root LinearLayout is the only exposed view; inflate feeds
 * bind, which checks and casts the root without any child lookups.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.infoxmed_android.R;

public final class IcNodataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linNodata;

  private IcNodataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linNodata) {
    this.rootView = rootView;
    this.linNodata = linNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IcNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ic_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcNodataBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only guard against a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // linNodata is the root itself, so it and getRoot return the same object; a root of another
    // type throws ClassCastException here.
    LinearLayout linNodata = (LinearLayout) rootView;

    return new IcNodataBinding((LinearLayout) rootView, linNodata);
  }
}
