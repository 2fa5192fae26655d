/*
 * Wraps the activity_medical_tools layout, whose only bound view is its LinearLayout root. bind
 * looks up no child views, so it never fails for a missing id. It can fail only for a null root or
 * a root that is not a LinearLayout.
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

public final class ActivityMedicalToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityMedicalToolsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the return value is the layout root.
    // attachToParent true then requires a non-null parent for addView below.
    View root = inflater.inflate(R.layout.activity_medical_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalToolsBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is where a null root is caught before the cast, and the
    // message is only the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout fails here with ClassCastException.
    return new ActivityMedicalToolsBinding((LinearLayout) rootView);
  }
}
