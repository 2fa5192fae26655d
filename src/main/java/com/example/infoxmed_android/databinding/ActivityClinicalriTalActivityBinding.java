/*
 * Gives typed access to the activity_clinicalri_tal_activity layout, exposing its LinearLayout
 * root and the RecyclerView under dimensionalityRecycleView. Inflating goes through bind, which
 * returns a binding only when that RecyclerView is found.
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

public final class ActivityClinicalriTalActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dimensionalityRecycleView;

  private ActivityClinicalriTalActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dimensionalityRecycleView) {
    this.rootView = rootView;
    this.dimensionalityRecycleView = dimensionalityRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClinicalriTalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClinicalriTalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind receives the layout's own root. When
    // attachToParent is set, the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_clinicalri_tal_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClinicalriTalActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one view is required, so the block can break out only at this check, and id then names
    // dimensionalityRecycleView.
    missingId: {
      id = R.id.dimensionalityRecycleView;
      RecyclerView dimensionalityRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (dimensionalityRecycleView == null) {
        break missingId;
      }

      return new ActivityClinicalriTalActivityBinding((LinearLayout) rootView,
          dimensionalityRecycleView);
    }
    // Builds the NullPointerException message from the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
