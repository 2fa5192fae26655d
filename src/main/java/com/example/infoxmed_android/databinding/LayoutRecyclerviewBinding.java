/*
 * Wraps the layout_recyclerview layout, whose only bound view is its root, a
 * CustomRefreshRecyclerView. Unlike the bindings that look up children, bind searches nothing: it
 * casts the given view and stores it twice, so getRoot and customRefreshRecyclerView return the
 * same object.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;

public final class LayoutRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final CustomRefreshRecyclerView rootView;

  @NonNull
  public final CustomRefreshRecyclerView customRefreshRecyclerView;

  private LayoutRecyclerviewBinding(@NonNull CustomRefreshRecyclerView rootView,
      @NonNull CustomRefreshRecyclerView customRefreshRecyclerView) {
    this.rootView = rootView;
    this.customRefreshRecyclerView = customRefreshRecyclerView;
  }

  @Override
  @NonNull
  public CustomRefreshRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null view would pass the cast and yield
    // a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other type throws ClassCastException here.
    CustomRefreshRecyclerView customRefreshRecyclerView = (CustomRefreshRecyclerView) rootView;

    return new LayoutRecyclerviewBinding((CustomRefreshRecyclerView) rootView,
        customRefreshRecyclerView);
  }
}
