/*
 * Gives typed access to the guide_title_bar_layout views: a RelativeLayout root plus the ivBack
 * and titleCollect images. Both inflate overloads funnel into bind, which looks the two images up
 * by id in that order. It builds the binding only when both exist, and otherwise throws a
 * NullPointerException naming the first absent id.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class GuideTitleBarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView titleCollect;

  private GuideTitleBarLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView titleCollect) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.titleCollect = titleCollect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the result stays
    // detached until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_title_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideTitleBarLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.title_collect;
      ImageView titleCollect = ViewBindings.findChildViewById(rootView, id);
      if (titleCollect == null) {
        break missingId;
      }

      return new GuideTitleBarLayoutBinding((RelativeLayout) rootView, ivBack, titleCollect);
    }
    // If ivBack is absent, titleCollect is never searched, so only iv_back appears in the message
    // even when both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
