/*
 * Wraps the weight guide layout so callers reach its two EditText fields and three TextViews
 * through typed fields instead of repeated id lookups. Both inflate overloads end in bind. bind
 * checks each required child by id in a fixed order and builds the instance only when all five are
 * present; otherwise it throws, naming the first absent id. The instance holds no other state, and
 * getRoot hands back the LinearLayout to place on screen or into a parent.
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

public final class LayoutWeightGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private LayoutWeightGuideBinding(@NonNull LinearLayout rootView, @NonNull EditText etHeight,
      @NonNull EditText etWeight, @NonNull TextView tvHeight, @NonNull TextView tvResults,
      @NonNull TextView tvWegint) {
    this.rootView = rootView;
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
  public static LayoutWeightGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and its layout parameters are not taken from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeightGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent for the root's
    // layout parameters while still returning the inflated root itself, which bind needs; with
    // true it would return the parent instead.
    View root = inflater.inflate(R.layout.layout_weight_guide, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent because it
      // is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeightGuideBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below, and reaching the return
    // means all five views were found. Example: if et_height exists but et_weight does not, id
    // still holds R.id.et_weight at the break, so the message names that id.
    missingId: {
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

      return new LayoutWeightGuideBinding((LinearLayout) rootView, etHeight, etWeight, tvHeight,
          tvResults, tvWegint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
