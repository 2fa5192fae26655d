/*
 * Binds a layout whose top view is a LinearLayout and exposes it twice, through getRoot() and as
 * linearlayout. bind casts the root instead of searching for children, so both refer to one
 * object.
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

public final class NewClinicalcaseLevelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearlayout;

  private NewClinicalcaseLevelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayout) {
    this.rootView = rootView;
    this.linearlayout = linearlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewClinicalcaseLevelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewClinicalcaseLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding it to the parent is done below.
    View root = inflater.inflate(R.layout.new_clinicalcase_level_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewClinicalcaseLevelLayoutBinding bind(@NonNull View rootView) {
    // The explicit check matters because casting null would succeed and leave both non-null fields
    // holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    LinearLayout linearlayout = (LinearLayout) rootView;

    return new NewClinicalcaseLevelLayoutBinding((LinearLayout) rootView, linearlayout);
  }
}
