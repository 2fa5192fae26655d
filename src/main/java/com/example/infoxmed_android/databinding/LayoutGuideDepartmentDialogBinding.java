package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binding class for the layout 'layout_guide_department_dialog.xml'.
 */
public final class LayoutGuideDepartmentDialogBinding implements ViewBinding {
  /**
   * Root view for the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flowlayout;

  @NonNull
  public final ImageView ivDismiss;

  /**
   * Constructor for the binding object.
   *
   * @param rootView   The root view.
   * @param flowlayout     The TagFlowLayout view.
   * @param ivDismiss  The ImageView view.
   */
  private LayoutGuideDepartmentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flowlayout, @NonNull ImageView ivDismiss) {
    this.rootView = rootView;
    this.flowlayout = flowlayout;
    this.ivDismiss = ivDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of the binding.
   * @param inflater LayoutInflater used to inflate the layout.
   * @return A new instance of LayoutGuideDepartmentDialogBinding.
   */
  @NonNull
  public static LayoutGuideDepartmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and optionally attach the binding to a parent.
   * @param inflater LayoutInflater used to inflate the layout.
   * @param parent ViewGroup to attach the inflated layout to (can be null).
   * @param attachToParent Whether to attach the inflated layout to the parent.
   * @return A new instance of LayoutGuideDepartmentDialogBinding.
   */
  @NonNull
  public static LayoutGuideDepartmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the same bind path serves both attached and detached use.
    View root = inflater.inflate(R.layout.layout_guide_department_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind views from the provided view.
   * @param rootView The root view.
   * @return A new instance of LayoutGuideDepartmentDialogBinding.
   */
  @NonNull
  public static LayoutGuideDepartmentDialogBinding bind(@NonNull View rootView) {
    // Initialize an id variable to track missing views.
    int id;

    // Initialize a string to store the missing id if any.
    String missingId;

    // Find the TagFlowLayout view.
    id = R.id.flowlayout;
    // The flow layout is searched anywhere under the root; any view with this id but another type
    // fails when the result is assigned.
    TagFlowLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
    if (flowlayout == null) {
      // If flowlayout is missing, set the missingId to its name.
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Find the ImageView view.
    id = R.id.iv_dismiss;
    ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
    if (ivDismiss == null) {
      // If ivDismiss is missing, set the missingId to its name.
      missingId = rootView.getResources().getResourceName(id);
      // Lookups run in order, so when both views are missing only the flow layout's id is
      // reported.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // If all views are found, return a new binding object.
    return new LayoutGuideDepartmentDialogBinding((LinearLayout) rootView, flowlayout, ivDismiss);
  }
}
