/*
 * Gives typed access to the views of the related literature layout, a LinearLayout root that holds
 * a RecyclerView. Either inflate overload inflates the layout and hands its root to bind. bind can
 * also be called directly on a view that is already inflated. It looks up the required child and
 * throws if it is absent, so a returned binding never holds a null field.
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

/**
 * A view binding class for the layout "related_literyture_layout.xml".
 */
public final class RelatedLiterytureLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and stores it under both fields.
   */
  @NonNull
  public final LinearLayout fVddLayout;

  @NonNull
  public final RecyclerView rectangles;

  private RelatedLiterytureLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fVddLayout, @NonNull RecyclerView rectangles) {
    this.rootView = rootView;
    this.fVddLayout = fVddLayout;
    this.rectangles = rectangles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedLiterytureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedLiterytureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use the parent's layout parameters
    // without adding the view, and makes inflate return the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.related_literyture_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedLiterytureLayoutBinding bind(@NonNull View rootView) {
    LinearLayout fVddLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.rectangles;
      RecyclerView rectangles = ViewBindings.findChildViewById(rootView, id);
      if (rectangles == null) {
        break missingId;
      }

      return new RelatedLiterytureLayoutBinding((LinearLayout) rootView, fVddLayout, rectangles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
