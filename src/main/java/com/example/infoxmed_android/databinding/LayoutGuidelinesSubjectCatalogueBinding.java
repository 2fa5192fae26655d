/*
 * Binds the subject catalogue layout, a LinearLayout root holding one CustomRefreshRecyclerView
 * found by id. inflate builds the tree and always hands it to bind, which either returns a binding
 * or throws naming the missing view.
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
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;

public final class LayoutGuidelinesSubjectCatalogueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRefreshRecyclerView customRefreshRecyclerView;

  private LayoutGuidelinesSubjectCatalogueBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRefreshRecyclerView customRefreshRecyclerView) {
    this.rootView = rootView;
    this.customRefreshRecyclerView = customRefreshRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuidelinesSubjectCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuidelinesSubjectCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only shapes layout params. With attachToParent
    // true, the view is then added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_guidelines_subject_catalogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuidelinesSubjectCatalogueBinding bind(@NonNull View rootView) {
    // The lookup records its id so the failure path can name the missing view.
    int id;
    // With a single lookup, the block exits either by the return or by break, and after a break id
    // is always R.id.customRefreshRecyclerView.
    missingId: {
      id = R.id.customRefreshRecyclerView;
      CustomRefreshRecyclerView customRefreshRecyclerView =
          ViewBindings.findChildViewById(rootView, id);
      if (customRefreshRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the inflated or supplied root is a LinearLayout, and any other view type
      // throws ClassCastException here.
      return new LayoutGuidelinesSubjectCatalogueBinding((LinearLayout) rootView,
          customRefreshRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
