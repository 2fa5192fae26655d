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

/**
 * Binding class for the layout 'layout_harris_benedic.xml'.
 * Provides access to the views in the layout XML file.
 */
public final class LayoutHarrisBenedicBinding implements ViewBinding {

  // The root view of the layout, a LinearLayout here.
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
  public final TextView tvId;

  @NonNull
  public final TextView tvResults;

  @NonNull
  public final TextView tvWegint;

  /**
   * Constructor for the binding object, only accessible within the class.
   *
   * @param rootView  The root layout.
   * @param etAge     EditText for age input.
   * @param etHeight  EditText for height input.
   * @param etWeight  EditText for weight input.
   * @param tvHeight  TextView for displaying height.
   * @param tvId      TextView for some ID.
   * @param tvResults TextView for displaying results.
   * @param tvWegint  TextView for weight.
   */
  private LayoutHarrisBenedicBinding(@NonNull LinearLayout rootView, @NonNull EditText etAge,
      @NonNull EditText etHeight, @NonNull EditText etWeight, @NonNull TextView tvHeight,
      @NonNull TextView tvId, @NonNull TextView tvResults, @NonNull TextView tvWegint) {
    this.rootView = rootView;
    this.etAge = etAge;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.tvHeight = tvHeight;
    this.tvId = tvId;
    this.tvResults = tvResults;
    this.tvWegint = tvWegint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the layout and return a new binding object.
   *
   * @param inflater The layout inflater.
   * @return A new instance of LayoutHarrisBenedicBinding.
   */
  @NonNull
  public static LayoutHarrisBenedicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the layout into a parent view and return a new binding object.
   *
   * @param inflater      The layout inflater.
   * @param parent        The parent view into which the layout will be inflated.
   * @param attachToParent Whether to attach the inflated layout to the parent.
   * @return A new instance of LayoutHarrisBenedicBinding.
   */
  @NonNull
  public static LayoutHarrisBenedicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached below, and only when asked.
    View root = inflater.inflate(R.layout.layout_harris_benedic, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the provided view to the LayoutHarrisBenedicBinding object.
   *
   * @param rootView The root view of the layout.
   * @return A new instance of LayoutHarrisBenedicBinding.
   */
  @NonNull
  public static LayoutHarrisBenedicBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so the failure path can name the view that was not
    // found.
    int id;  // Variable to keep track of view IDs.
    String missingId;  // Variable to track missing view IDs.

    // Find and bind the view with ID 'et_age'.
    id = R.id.et_age;
    // The seven views are checked in field order, and binding stops at the first one missing, so
    // only that view's name is reported.
    EditText etAge = ViewBindings.findChildViewById(rootView, id);
    if (etAge == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Find and bind the view with ID 'et_height'.
    id = R.id.et_height;
    EditText etHeight = ViewBindings.findChildViewById(rootView, id);
    if (etHeight == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Find and bind the view with ID 'et_weight'.
    id = R.id.et_weight;
    EditText etWeight = ViewBindings.findChildViewById(rootView, id);
    if (etWeight == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Find and bind the view with ID 'tv_height'.
    id = R.id.tv_height;
    TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
    if (tvHeight == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Find and bind the view with ID 'tv_id'.
    id = R.id.tv_id;
    TextView tvId = ViewBindings.findChildViewById(rootView, id);
    if (tvId == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Find and bind the view with ID 'tv_results'.
    id = R.id.tv_results;
    TextView tvResults = ViewBindings.findChildViewById(rootView, id);
    if (tvResults == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Find and bind the view with ID 'tv_wegint'.
    id = R.id.tv_wegint;
    // The id is tv_wegint as written; the layout must declare a TextView under exactly this name
    // or binding fails here.
    TextView tvWegint = ViewBindings.findChildViewById(rootView, id);
    if (tvWegint == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Return a new binding object with all views bound.
    return new LayoutHarrisBenedicBinding((LinearLayout) rootView, etAge, etHeight, etWeight,
        tvHeight, tvId, tvResults, tvWegint);
  }
}
