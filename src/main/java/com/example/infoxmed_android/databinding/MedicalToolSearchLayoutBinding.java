/*
 * Binds the medical tool search layout, a RelativeLayout root that holds a SharpView, a
 * RecyclerView and a nested RelativeLayout, each exposed as a final field. Both inflate overloads
 * build the view tree without the inflater attaching it, then hand the root to bind. bind resolves
 * the three ids in a fixed order and either returns a fully populated binding or throws, naming
 * the first missing id.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.SharpView;

public final class MedicalToolSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SharpView linShareView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rl;

  private MedicalToolSearchLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SharpView linShareView, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.linShareView = linShareView;
    this.recyclerview = recyclerview;
    this.rl = rl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicalToolSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes that depend on a container are not applied,
    // which matters if the view is later added by hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicalToolSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.medical_tool_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicalToolSearchLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure reports which view is missing.
    int id;
    missingId: {
      id = R.id.lin_shareView;
      SharpView linShareView = ViewBindings.findChildViewById(rootView, id);
      if (linShareView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // RelativeLayout.
      return new MedicalToolSearchLayoutBinding((RelativeLayout) rootView, linShareView,
          recyclerview, rl);
    }
    // Example: if lin_shareView exists but recyclerview does not, id still holds R.id.recyclerview
    // here, and the message ends with id/recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
