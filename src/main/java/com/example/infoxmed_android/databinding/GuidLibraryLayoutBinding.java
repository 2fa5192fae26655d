/*
 * Wraps the guid_library_layout resource, whose root RelativeLayout is its only bound view. bind
 * does no child lookups, so it cannot fail on a missing id.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.infoxmed_android.R;

public final class GuidLibraryLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relative;

  private GuidLibraryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relative) {
    this.rootView = rootView;
    this.relative = relative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidLibraryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidLibraryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guid_library_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidLibraryLayoutBinding bind(@NonNull View rootView) {
    // This explicit null check is needed because no child lookup here would fail first. A root
    // that is not a RelativeLayout fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout relative = (RelativeLayout) rootView;

    return new GuidLibraryLayoutBinding((RelativeLayout) rootView, relative);
  }
}
