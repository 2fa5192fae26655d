/*
 * Binds layout_literature_collection, whose root RelativeLayout is also exposed as the public
 * field relative. inflate builds the tree and hands its root to bind. bind performs no child
 * lookups, so it can only fail on a null root or on a root of the wrong type.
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

public final class LayoutLiteratureCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relative;

  /**
   * rootView and relative are set to the same view by bind.
   */
  private LayoutLiteratureCollectionBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutLiteratureCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiteratureCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout's root rather than parent; the attach step below is
    // manual and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_literature_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiteratureCollectionBinding bind(@NonNull View rootView) {
    // Null is rejected here, with the message "rootView", because no lookup follows that would
    // catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself fills relative, so both fields refer to one view, and a non-RelativeLayout
    // root throws ClassCastException here.
    RelativeLayout relative = (RelativeLayout) rootView;

    return new LayoutLiteratureCollectionBinding((RelativeLayout) rootView, relative);
  }
}
