/*
 * Binds the two child views of the layout_medical_science_popularization layout, a
 * CustomRefreshRecyclerView and a RecyclerView, into final fields. Both inflate overloads end in
 * bind. bind finds each view under the given root by id and builds the binding only when both are
 * present. The first missing view is reported by its resource name in a NullPointerException.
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
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;

public final class LayoutMedicalSciencePopularizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRefreshRecyclerView customRefreshRecyclerView;

  /**
   * Bound from the relativeLayoutMenu id. The caller must give it a layout manager and an adapter
   * before it shows anything.
   */
  @NonNull
  public final RecyclerView relativeLayoutMenu;

  private LayoutMedicalSciencePopularizationBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRefreshRecyclerView customRefreshRecyclerView,
      @NonNull RecyclerView relativeLayoutMenu) {
    this.rootView = rootView;
    this.customRefreshRecyclerView = customRefreshRecyclerView;
    this.relativeLayoutMenu = relativeLayoutMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMedicalSciencePopularizationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMedicalSciencePopularizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout root, not the parent, goes to bind. When
    // attachToParent is true, parent.addView attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_medical_science_popularization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMedicalSciencePopularizationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. A null from either one breaks out with id set to that view's id,
    // and the constructor is not reached.
    missingId: {
      id = R.id.customRefreshRecyclerView;
      CustomRefreshRecyclerView customRefreshRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customRefreshRecyclerView == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMenu;
      RecyclerView relativeLayoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMenu == null) {
        break missingId;
      }

      return new LayoutMedicalSciencePopularizationBinding((LinearLayout) rootView,
          customRefreshRecyclerView, relativeLayoutMenu);
    }
    // Turns the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
