/*
 * Binds the document canvas layout to typed fields: a LinearLayout root containing a bottom
 * LinearLayout, a NestedScrollView and five TextViews. Both inflate overloads end in bind, which
 * checks each required child by id in turn. It then builds the binding or throws with the name of
 * the first absent id. Unlike the other fields, parentLinearLayout is not looked up: it is the
 * root itself.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

/**
 * 文件用途：
 * 生成单据画布视图绑定类。
 *
 * 主要功能说明：
 * - 为布局提供 ViewBinding 访问入口。
 * - 便于 Activity 或 Fragment 直接查找关键控件。
 */
public final class LayoutDocumentCanvasBinding implements ViewBinding {
  /**
   * The same object as parentLinearLayout, since bind fills both from the cast rootView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearlayoutBottom;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout parentLinearLayout;

  @NonNull
  public final TextView tvCanvasContent;

  @NonNull
  public final TextView tvDeprecation;

  @NonNull
  public final TextView tvInsertion;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvSubstitution;

  private LayoutDocumentCanvasBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayoutBottom, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout parentLinearLayout, @NonNull TextView tvCanvasContent,
      @NonNull TextView tvDeprecation, @NonNull TextView tvInsertion, @NonNull TextView tvRefresh,
      @NonNull TextView tvSubstitution) {
    this.rootView = rootView;
    this.linearlayoutBottom = linearlayoutBottom;
    this.nestedScrollView = nestedScrollView;
    this.parentLinearLayout = parentLinearLayout;
    this.tvCanvasContent = tvCanvasContent;
    this.tvDeprecation = tvDeprecation;
    this.tvInsertion = tvInsertion;
    this.tvRefresh = tvRefresh;
    this.tvSubstitution = tvSubstitution;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDocumentCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDocumentCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params, and attaching is
    // done below so that root stays the layout's own root view.
    View root = inflater.inflate(R.layout.layout_document_canvas, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDocumentCanvasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.linearlayoutBottom;
      LinearLayout linearlayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutBottom == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The root is taken as parentLinearLayout without an id search, so it cannot trigger the
      // missing-view error; a root that is not a LinearLayout fails here with ClassCastException
      // instead.
      LinearLayout parentLinearLayout = (LinearLayout) rootView;

      id = R.id.tv_canvas_content;
      TextView tvCanvasContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCanvasContent == null) {
        break missingId;
      }

      id = R.id.tv_deprecation;
      TextView tvDeprecation = ViewBindings.findChildViewById(rootView, id);
      if (tvDeprecation == null) {
        break missingId;
      }

      id = R.id.tv_insertion;
      TextView tvInsertion = ViewBindings.findChildViewById(rootView, id);
      if (tvInsertion == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_substitution;
      TextView tvSubstitution = ViewBindings.findChildViewById(rootView, id);
      if (tvSubstitution == null) {
        break missingId;
      }

      // Reached only when all seven id lookups found a view.
      return new LayoutDocumentCanvasBinding((LinearLayout) rootView, linearlayoutBottom,
          nestedScrollView, parentLinearLayout, tvCanvasContent, tvDeprecation, tvInsertion,
          tvRefresh, tvSubstitution);
    }
    // For example, if every view except tv_refresh exists, id last held R.id.tv_refresh, and its
    // full resource name ends the exception message; tv_substitution is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
