/*
 * Binds the activity_doctor_title layout to a holder of its LinearLayout root and two
 * RecyclerViews. inflate builds the tree and passes the root to bind. bind looks up both lists by
 * id and either returns the holder or throws naming the first missing one.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ActivityDoctorTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcWellClassification;

  @NonNull
  public final RecyclerView rvSecondaryClassification;

  private ActivityDoctorTitleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcWellClassification,
      @NonNull RecyclerView rvSecondaryClassification) {
    this.rootView = rootView;
    this.rcWellClassification = rcWellClassification;
    this.rvSecondaryClassification = rvSecondaryClassification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root stays detached and its layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root. parent, when given, only
    // supplies layout params until the explicit addView.
    View root = inflater.inflate(R.layout.activity_doctor_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. The cast runs after both RecyclerViews are found.
   */
  @NonNull
  public static ActivityDoctorTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.rc_well_classification;
      RecyclerView rcWellClassification = ViewBindings.findChildViewById(rootView, id);
      if (rcWellClassification == null) {
        break missingId;
      }

      // Reached only if rc_well_classification was found. If both ids are missing, the error names
      // rc_well_classification alone.
      id = R.id.rv_secondary_classification;
      RecyclerView rvSecondaryClassification = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondaryClassification == null) {
        break missingId;
      }

      return new ActivityDoctorTitleBinding((LinearLayout) rootView, rcWellClassification,
          rvSecondaryClassification);
    }
    // Converts the failing integer id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
