/*
 * Binds the modifying-parameters layout to final fields: a LinearLayout root with an ImageView, a
 * bottom LinearLayout, a RecyclerView, a TextView and a plain View. inflate creates the tree and
 * hands it to bind, which resolves the children by id in order. bind either builds the binding or
 * throws naming the first missing id. The linearlayout field is the root itself rather than a
 * looked-up child.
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

/**
 * 文件用途：
 * 生成单据修改参数视图绑定类。
 *
 * 主要功能说明：
 * - 为布局提供 ViewBinding 访问入口。
 * - 便于 Activity 或 Fragment 直接查找关键控件。
 */
public final class LayoutDocumentCanvasModifyingParametersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final LinearLayout linearlayoutBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDetermine;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  private LayoutDocumentCanvasModifyingParametersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageview, @NonNull LinearLayout linearlayout,
      @NonNull LinearLayout linearlayoutBottom, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDetermine, @NonNull View view) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.linearlayout = linearlayout;
    this.linearlayoutBottom = linearlayoutBottom;
    this.recyclerView = recyclerView;
    this.tvDetermine = tvDetermine;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDocumentCanvasModifyingParametersBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDocumentCanvasModifyingParametersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; when an attach is requested it is done by hand
    // below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_document_canvas_modifying_parameters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDocumentCanvasModifyingParametersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      // Taken straight from the root without a search, so linearlayout and getRoot() return the
      // same LinearLayout; the cast fails if the layout's root is another type.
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

      id = R.id.tv_determine;
      TextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only once all five id lookups have succeeded.
      return new LayoutDocumentCanvasModifyingParametersBinding((LinearLayout) rootView, imageview,
          linearlayout, linearlayoutBottom, recyclerView, tvDetermine, view);
    }
    // If the recyclerView id is absent, for example, id still holds R.id.recyclerView and the
    // message gives its resource name; tv_determine and view are then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
