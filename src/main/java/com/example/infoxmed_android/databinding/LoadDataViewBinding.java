/*
 * Wraps the load data layout, whose root LinearLayout is itself the only bound view. bind does no
 * child lookups, so it cannot fail on a missing id; it only rejects a null root and casts it.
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

public final class LoadDataViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadDataView;

  private LoadDataViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadDataView) {
    this.rootView = rootView;
    this.loadDataView = loadDataView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root, which bind needs to cast;
    // attaching below requires a non-null parent.
    View root = inflater.inflate(R.layout.load_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadDataViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // loadDataView and rootView end up as the same object, since the bound view is the root
    // itself. A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout loadDataView = (LinearLayout) rootView;

    return new LoadDataViewBinding((LinearLayout) rootView, loadDataView);
  }
}
