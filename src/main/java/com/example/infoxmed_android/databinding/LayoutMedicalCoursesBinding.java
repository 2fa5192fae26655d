/*
 * Holds typed references to the three child views of the layout_medical_courses layout: a
 * CustomRefreshRecyclerView, a plain RecyclerView and a TextView. Inflating or binding an existing
 * root both go through bind. bind searches for the views in a fixed order and stops at the first
 * one that is absent. A binding is built only when all three are present, and the root is always
 * taken as a LinearLayout.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;

public final class LayoutMedicalCoursesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Custom refreshing list type from the app's widget package, bound purely by its id. Any setup
   * of its own is left to the caller.
   */
  @NonNull
  public final CustomRefreshRecyclerView customRefreshRecyclerView;

  /**
   * Declared as a RecyclerView despite its relativeLayoutMenu id. The element with that id must be
   * a RecyclerView for the binding to be usable.
   */
  @NonNull
  public final RecyclerView relativeLayoutMenu;

  @NonNull
  public final TextView tvFastNavigation;

  private LayoutMedicalCoursesBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRefreshRecyclerView customRefreshRecyclerView,
      @NonNull RecyclerView relativeLayoutMenu, @NonNull TextView tvFastNavigation) {
    this.rootView = rootView;
    this.customRefreshRecyclerView = customRefreshRecyclerView;
    this.relativeLayoutMenu = relativeLayoutMenu;
    this.tvFastNavigation = tvFastNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMedicalCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMedicalCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the method can return it to bind; it is attached
    // afterwards only if asked.
    View root = inflater.inflate(R.layout.layout_medical_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMedicalCoursesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if customRefreshRecyclerView and relativeLayoutMenu are found but
    // tv_fast_navigation is not, id still holds R.id.tv_fast_navigation when the block is left,
    // and the message ends in id/tv_fast_navigation.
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

      id = R.id.tv_fast_navigation;
      TextView tvFastNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvFastNavigation == null) {
        break missingId;
      }

      return new LayoutMedicalCoursesBinding((LinearLayout) rootView, customRefreshRecyclerView,
          relativeLayoutMenu, tvFastNavigation);
    }
    // Reached only through a break, never after the return inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
