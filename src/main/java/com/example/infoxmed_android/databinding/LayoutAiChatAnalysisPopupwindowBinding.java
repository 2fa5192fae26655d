/*
 * Wraps the layout_ai_chat_analysis_popupwindow layout, whose LinearLayout root must contain six
 * required children. The inflate overloads build the tree and delegate to bind. bind finds each
 * child in order and either returns the holder or throws an exception naming the first missing id.
 * The fields are final and set once, by the private constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class LayoutAiChatAnalysisPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final LinearLayout linearlayout;

  /**
   * NestedScrollView comes from the androidx core library, not the framework widget package.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  /**
   * Typed as a plain View, so any view type with id view satisfies bind.
   */
  @NonNull
  public final View view;

  private LayoutAiChatAnalysisPopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageview, @NonNull LinearLayout linearlayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView tvContent,
      @NonNull TextView tvHint, @NonNull View view) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.linearlayout = linearlayout;
    this.nestedScrollView = nestedScrollView;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiChatAnalysisPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent. The root comes back detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiChatAnalysisPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching is done by addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ai_chat_analysis_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiChatAnalysisPopupwindowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so a break leaves it at the first absent view. For
    // example, if tv_content and view are both missing, the first three lookups succeed and the
    // exception names tv_content.
    missingId: {
      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All six lookups succeeded to get here. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new LayoutAiChatAnalysisPopupwindowBinding((LinearLayout) rootView, imageview,
          linearlayout, nestedScrollView, tvContent, tvHint, view);
    }
    // The resource name makes the failure message readable instead of showing a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
