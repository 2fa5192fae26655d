/*
 * Binds the two child views of the layout_medical_course_navigatio layout, a TikuFlowLayout and an
 * ImageView, to final fields. Both inflate methods end in bind. bind searches the root for flow
 * first, then imageview, and builds the binding only if both exist. If either is missing, it
 * throws a NullPointerException that carries the name of the missing id.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.TikuFlowLayout;

public final class LayoutMedicalCourseNavigatioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TikuFlowLayout flow;

  @NonNull
  public final ImageView imageview;

  private LayoutMedicalCourseNavigatioBinding(@NonNull LinearLayout rootView,
      @NonNull TikuFlowLayout flow, @NonNull ImageView imageview) {
    this.rootView = rootView;
    this.flow = flow;
    this.imageview = imageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMedicalCourseNavigatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMedicalCourseNavigatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root itself. When attachToParent is
    // true, the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_medical_course_navigatio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMedicalCourseNavigatioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it holds the id that was not found. If
    // flow is missing, imageview is never searched.
    missingId: {
      id = R.id.flow;
      TikuFlowLayout flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws even though both views were
      // found.
      return new LayoutMedicalCourseNavigatioBinding((LinearLayout) rootView, flow, imageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
