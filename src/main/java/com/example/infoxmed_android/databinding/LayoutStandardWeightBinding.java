/*
 * Wraps one inflated instance of the layout_standard_weight layout, exposing its LinearLayout
 * root, one EditText and two TextViews as public final fields. inflate produces the root and
 * passes it to bind, which resolves et_weight, tv_results and tv_wegint in that order and
 * constructs the binding only when all three are found.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class LayoutStandardWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final TextView tvResults;

  @NonNull
  public final TextView tvWegint;

  /**
   * Private, so every instance comes from bind with all three views already resolved.
   */
  private LayoutStandardWeightBinding(@NonNull LinearLayout rootView, @NonNull EditText etWeight,
      @NonNull TextView tvResults, @NonNull TextView tvWegint) {
    this.rootView = rootView;
    this.etWeight = etWeight;
    this.tvResults = tvResults;
    this.tvWegint = tvWegint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStandardWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStandardWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; with attachToParent true the
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_standard_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStandardWeightBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If tv_results is missing, tv_wegint is never looked up and the exception names tv_results.
    missingId: {
      id = R.id.et_weight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.tv_results;
      TextView tvResults = ViewBindings.findChildViewById(rootView, id);
      if (tvResults == null) {
        break missingId;
      }

      id = R.id.tv_wegint;
      TextView tvWegint = ViewBindings.findChildViewById(rootView, id);
      if (tvWegint == null) {
        break missingId;
      }

      return new LayoutStandardWeightBinding((LinearLayout) rootView, etWeight, tvResults, tvWegint);
    }
    // Reached only through a break; id is the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
