/*
 * Wraps the layout_ai_chart_literature_pdf_bottom layout, whose LinearLayout root must hold one
 * required child: a ZFlowAiLayout with id zflowLayout. The inflate overloads build the tree and
 * delegate to bind. bind either returns the holder or throws an exception naming the missing id.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.searchhistory.flowlayout.ZFlowAiLayout;

public final class LayoutAiChartLiteraturePdfBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZFlowAiLayout zflowLayout;

  private LayoutAiChartLiteraturePdfBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ZFlowAiLayout zflowLayout) {
    this.rootView = rootView;
    this.zflowLayout = zflowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiChartLiteraturePdfBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent. The root is returned detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiChartLiteraturePdfBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ai_chart_literature_pdf_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiChartLiteraturePdfBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Because there is only one lookup, the exception after this block can only ever name
    // zflowLayout.
    missingId: {
      id = R.id.zflowLayout;
      ZFlowAiLayout zflowLayout = ViewBindings.findChildViewById(rootView, id);
      if (zflowLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound tree is not a LinearLayout.
      return new LayoutAiChartLiteraturePdfBottomBinding((LinearLayout) rootView, zflowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
