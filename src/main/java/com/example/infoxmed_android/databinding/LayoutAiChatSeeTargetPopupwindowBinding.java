/*
 * Gives typed access to the views of the layout_ai_chat_see_target_popupwindow layout: a
 * RelativeLayout root, a nested RelativeLayout and five TextViews. The inflate overloads inflate
 * the layout and delegate to bind. bind finds each child by id and throws with the first missing
 * id. The root itself fills both rootView and the public linearlayout field, so those two
 * references are the same object.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class LayoutAiChatSeeTargetPopupwindowBinding implements ViewBinding {
  /**
   * Returned by getRoot; the layout's top-level view must be a RelativeLayout for bind's casts to
   * succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root view itself, not a child, so changes made through it affect the whole popup
   * layout.
   */
  @NonNull
  public final RelativeLayout linearlayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvGeneName;

  @NonNull
  public final TextView tvMechanism;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeBiology;

  private LayoutAiChatSeeTargetPopupwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout linearlayout, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tvGeneName, @NonNull TextView tvMechanism, @NonNull TextView tvName,
      @NonNull TextView tvType, @NonNull TextView tvTypeBiology) {
    this.rootView = rootView;
    this.linearlayout = linearlayout;
    this.relativeLayout = relativeLayout;
    this.tvGeneName = tvGeneName;
    this.tvMechanism = tvMechanism;
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvTypeBiology = tvTypeBiology;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static LayoutAiChatSeeTargetPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiChatSeeTargetPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; if attachToParent is true, the code below adds it
    // to a parent that must be non-null.
    View root = inflater.inflate(R.layout.layout_ai_chat_see_target_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiChatSeeTargetPopupwindowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is not looked up by id, so this step cannot fail with the missing-view error; a
      // root of another type fails here with ClassCastException instead.
      RelativeLayout linearlayout = (RelativeLayout) rootView;

      // From here on, each id is stored before its lookup so that a break reports the view that
      // was actually missing.
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_gene_name;
      TextView tvGeneName = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneName == null) {
        break missingId;
      }

      id = R.id.tv_mechanism;
      TextView tvMechanism = ViewBindings.findChildViewById(rootView, id);
      if (tvMechanism == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_biology;
      TextView tvTypeBiology = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeBiology == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as linearlayout.
      return new LayoutAiChatSeeTargetPopupwindowBinding((RelativeLayout) rootView, linearlayout,
          relativeLayout, tvGeneName, tvMechanism, tvName, tvType, tvTypeBiology);
    }
    // Builds the error from the resource name, for example one ending in id/tv_mechanism when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
