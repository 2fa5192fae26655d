/*
 * Binds layout_msgfrom_ppt_show, exposing its six required children as typed final fields: two
 * ImageViews, a LinearLayout and three TextViews under a LinearLayout root. inflate builds the
 * view tree and passes it to bind. bind looks up each child in the order the fields are declared
 * and returns a new binding only when all six are present; otherwise it throws an exception with
 * the name of the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class LayoutMsgfromPptShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageview;

  /**
   * A second ImageView, told apart from imageview only by its ID imageview1.
   */
  @NonNull
  public final ImageView imageview1;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are positional, and the two ImageViews and three TextViews share types, so their
   * order must match the call in bind or fields silently point at the wrong views.
   */
  private LayoutMsgfromPptShowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageview,
      @NonNull ImageView imageview1, @NonNull LinearLayout linearlayout, @NonNull TextView tvName,
      @NonNull TextView tvShare, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.imageview1 = imageview1;
    this.linearlayout = linearlayout;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the LinearLayout root that bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment.
   */
  @NonNull
  public static LayoutMsgfromPptShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgfromPptShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, because attachToRoot is false.
    View root = inflater.inflate(R.layout.layout_msgfrom_ppt_show, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgfromPptShowBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks to the throw with id naming the failure. For example, if tv_name
    // is absent, imageview, imageview1 and linearlayout are found first, and tv_share and tv_title
    // are not searched.
    missingId: {
      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.imageview1;
      ImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new LayoutMsgfromPptShowBinding((LinearLayout) rootView, imageview, imageview1,
          linearlayout, tvName, tvShare, tvTitle);
    }
    // The message carries the package:id/name form of the missing view's ID, for example ending in
    // id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
