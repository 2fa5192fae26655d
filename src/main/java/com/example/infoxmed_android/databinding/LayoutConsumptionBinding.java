/*
 * Binds the layout_consumption layout to typed fields: three EditTexts for age, height and weight
 * plus three TextViews, under a LinearLayout root. inflate builds the tree and hands it to bind.
 * bind looks up all six views in a fixed order, and the first missing one aborts with a
 * NullPointerException naming its id. The binding only exposes the views; nothing here reads or
 * writes their text.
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

public final class LayoutConsumptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvResults;

  @NonNull
  public final TextView tvWegint;

  private LayoutConsumptionBinding(@NonNull LinearLayout rootView, @NonNull EditText etAge,
      @NonNull EditText etHeight, @NonNull EditText etWeight, @NonNull TextView tvHeight,
      @NonNull TextView tvResults, @NonNull TextView tvWegint) {
    this.rootView = rootView;
    this.etAge = etAge;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.tvHeight = tvHeight;
    this.tvResults = tvResults;
    this.tvWegint = tvWegint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching is decided by attachToParent alone.
    View root = inflater.inflate(R.layout.layout_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConsumptionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The six lookups run top to bottom and stop at the first null. For example, if et_weight is
      // missing, et_age and et_height are found, et_weight is reported, and tv_height, tv_results
      // and tv_wegint are never looked up.
      id = R.id.et_age;
      EditText etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.et_height;
      EditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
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

      // Reached only after all six lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new LayoutConsumptionBinding((LinearLayout) rootView, etAge, etHeight, etWeight,
          tvHeight, tvResults, tvWegint);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
