/*
 * Binds the layout_enterprise_assistant_generates_ppt_show tree, whose root is a RelativeLayout,
 * exposing an ImageView, an inner RelativeLayout and three TextViews. inflate leads to bind, which
 * resolves the children by id in order and throws a NullPointerException for the first one
 * missing. The root is exposed twice, privately through getRoot and publicly as relativeLayout,
 * and both refer to the same object.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class LayoutEnterpriseAssistantGeneratesPptShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageview1;

  /**
   * Typed as RelativeLayout and found under the id linearlayout below the root. The lookup in bind
   * assigns it through a generic call, so a view of another class under that id fails with a
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearlayout;

  /**
   * Holds the same RelativeLayout as rootView, because bind takes it from the root instead of
   * searching for it.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvType;

  private LayoutEnterpriseAssistantGeneratesPptShowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageview1, @NonNull RelativeLayout linearlayout,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvName, @NonNull TextView tvShare,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imageview1 = imageview1;
    this.linearlayout = linearlayout;
    this.relativeLayout = relativeLayout;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnterpriseAssistantGeneratesPptShowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnterpriseAssistantGeneratesPptShowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root, and attaching happens afterwards, so the
    // returned view stays the root RelativeLayout. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_enterprise_assistant_generates_ppt_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnterpriseAssistantGeneratesPptShowBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.imageview1;
      ImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      RelativeLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      // The root needs no lookup, so this step cannot take the missing-view path, and id keeps
      // R.id.linearlayout until tv_name is assigned. The cast throws a ClassCastException if the
      // tree's root is not a RelativeLayout.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new LayoutEnterpriseAssistantGeneratesPptShowBinding((RelativeLayout) rootView,
          imageview1, linearlayout, relativeLayout, tvName, tvShare, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
