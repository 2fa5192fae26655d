/*
 * Binds the views of the layout_review_writing_parameters layout: an ImageView, a bottom
 * LinearLayout, a RecyclerView, three TextViews and a plain View, all under a LinearLayout root.
 * The inflate overloads funnel into bind, which looks children up by ID and throws on the first
 * one missing. The linearlayout field is not a child but the root itself, so it and getRoot refer
 * to the same object.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class LayoutReviewWritingParametersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageview;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final LinearLayout linearlayoutBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDefiningParameters;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final TextView tvReset;

  /**
   * Typed as a plain View, so callers get no widget-specific methods from it without a cast.
   */
  @NonNull
  public final View view;

  private LayoutReviewWritingParametersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageview, @NonNull LinearLayout linearlayout,
      @NonNull LinearLayout linearlayoutBottom, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDefiningParameters, @NonNull TextView tvDetermine,
      @NonNull TextView tvReset, @NonNull View view) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.linearlayout = linearlayout;
    this.linearlayoutBottom = linearlayoutBottom;
    this.recyclerView = recyclerView;
    this.tvDefiningParameters = tvDefiningParameters;
    this.tvDetermine = tvDetermine;
    this.tvReset = tvReset;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewWritingParametersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewWritingParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand only when asked; attachToParent true with
    // a null parent fails in addView.
    View root = inflater.inflate(R.layout.layout_review_writing_parameters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReviewWritingParametersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow declaration order, imageview first and view last; the first null result
    // breaks out with id set to that view's ID.
    missingId: {
      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      // No lookup here and id is not updated, because the root is used directly; a root that is
      // not a LinearLayout throws ClassCastException at this cast, before any later lookup runs.
      LinearLayout linearlayout = (LinearLayout) rootView;

      id = R.id.linearlayoutBottom;
      LinearLayout linearlayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_defining_parameters;
      TextView tvDefiningParameters = ViewBindings.findChildViewById(rootView, id);
      if (tvDefiningParameters == null) {
        break missingId;
      }

      id = R.id.tv_determine;
      TextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new LayoutReviewWritingParametersBinding((LinearLayout) rootView, imageview,
          linearlayout, linearlayoutBottom, recyclerView, tvDefiningParameters, tvDetermine,
          tvReset, view);
    }
    // Reached only through a break, so id is the ID of a view that was searched for and not found,
    // for example tv_reset when tv_determine exists but tv_reset does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
