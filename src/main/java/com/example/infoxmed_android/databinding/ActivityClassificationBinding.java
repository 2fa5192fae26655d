/*
 * Holds the inflated activity_classification layout: a LinearLayout root and the RecyclerView
 * found under rv_id. Callers use inflate to create the views or bind to wrap an existing tree, and
 * both routes pass through the single lookup in bind.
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

public final class ActivityClassificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvId;

  private ActivityClassificationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvId) {
    this.rootView = rootView;
    this.rvId = rvId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If this lookup returns null, the block is left with id still equal to R.id.rv_id, and the
      // code after it throws a NullPointerException naming that ID.
      id = R.id.rv_id;
      RecyclerView rvId = ViewBindings.findChildViewById(rootView, id);
      if (rvId == null) {
        break missingId;
      }

      return new ActivityClassificationBinding((LinearLayout) rootView, rvId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
