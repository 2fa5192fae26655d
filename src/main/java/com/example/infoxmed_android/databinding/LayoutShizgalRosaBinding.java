/*
 * Wraps one inflated instance of the layout_shizgal_rosa layout, exposing its LinearLayout root,
 * three EditText inputs and four TextViews as public final fields. inflate creates the tree,
 * attaches it to a parent only on request, and passes it to bind, which looks each id up in order
 * and constructs the binding only when all seven are present. The class reads and writes no view
 * content itself; it only holds the references.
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

public final class LayoutShizgalRosaBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields are children found under this root.
   */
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
   * Private: bind is the single place that creates an instance, after every lookup has succeeded.
   */
  private LayoutShizgalRosaBinding(@NonNull LinearLayout rootView, @NonNull EditText etAge,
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

  @NonNull
  public static LayoutShizgalRosaBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root stays detached and its layout_
    // attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShizgalRosaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root LayoutParams for that parent while
    // still returning the layout's own root.
    View root = inflater.inflate(R.layout.layout_shizgal_rosa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShizgalRosaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow field order: with et_height and tv_results both absent, the exception names
    // et_height.
    missingId: {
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

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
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

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutShizgalRosaBinding((LinearLayout) rootView, etAge, etHeight, etWeight,
          tvHeight, tvId, tvResults, tvWegint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
