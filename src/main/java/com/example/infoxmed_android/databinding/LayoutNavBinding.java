/*
 * Wraps layout_nav, whose root is itself a FrameLayout, exposing that root under a second name,
 * layoutTransformer. Unlike the other bindings, bind looks up no children; it only checks for null
 * and casts.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.infoxmed_android.R;

public final class LayoutNavBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final FrameLayout layoutTransformer;

  private LayoutNavBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutTransformer) {
    this.rootView = rootView;
    this.layoutTransformer = layoutTransformer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavBinding bind(@NonNull View rootView) {
    // Explicit check because the cast below would accept null without error, leaving both fields
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a FrameLayout.
    FrameLayout layoutTransformer = (FrameLayout) rootView;

    return new LayoutNavBinding((FrameLayout) rootView, layoutTransformer);
  }
}
