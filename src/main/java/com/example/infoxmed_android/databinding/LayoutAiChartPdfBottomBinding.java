/*
 * Wraps the layout_ai_chart_pdf_bottom layout, whose LinearLayout root holds two required
 * children, tv_condition and view_shape. The inflate overloads build the tree and delegate to
 * bind. bind finds both children or throws an exception naming the first one that is missing.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class LayoutAiChartPdfBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final View viewShape;

  private LayoutAiChartPdfBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCondition, @NonNull View viewShape) {
    this.rootView = rootView;
    this.tvCondition = tvCondition;
    this.viewShape = viewShape;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiChartPdfBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiChartPdfBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params. Attaching is done manually below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ai_chart_pdf_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiChartPdfBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // tv_condition is checked first, so if both children are missing, the exception names
    // tv_condition.
    missingId: {
      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.view_shape;
      View viewShape = ViewBindings.findChildViewById(rootView, id);
      if (viewShape == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound tree is not a LinearLayout.
      return new LayoutAiChartPdfBottomBinding((LinearLayout) rootView, tvCondition, viewShape);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
