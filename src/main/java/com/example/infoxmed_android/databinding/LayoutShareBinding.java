/*
 * Wraps one inflated instance of the layout_share layout, exposing its RelativeLayout root and
 * nine child views, among them a WebView and a MaterialCardView, as public final fields. inflate
 * creates the view tree without attaching it, optionally adds it to a parent, and then hands it to
 * bind; bind may also be given a tree inflated elsewhere. Each child is looked up by id in
 * declaration order, and the constructor runs only when every lookup found a view, so all fields
 * are non-null. The binding keeps only these references and no other state.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutShareBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout, the type bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linCreatePicture;

  @NonNull
  public final LinearLayout linShareLink;

  @NonNull
  public final LinearLayout linShareSaveImage;

  @NonNull
  public final LinearLayout linShareWx;

  @NonNull
  public final LinearLayout linShareWxfriend;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final TextView tvShapeCancel;

  @NonNull
  public final MaterialCardView webContainer;

  @NonNull
  public final WebView webShare;

  /**
   * Reachable only from bind, so each view passed in has already been found under the given root.
   */
  private LayoutShareBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linCreatePicture, @NonNull LinearLayout linShareLink,
      @NonNull LinearLayout linShareSaveImage, @NonNull LinearLayout linShareWx,
      @NonNull LinearLayout linShareWxfriend, @NonNull LinearLayout linearlayout,
      @NonNull TextView tvShapeCancel, @NonNull MaterialCardView webContainer,
      @NonNull WebView webShare) {
    this.rootView = rootView;
    this.linCreatePicture = linCreatePicture;
    this.linShareLink = linShareLink;
    this.linShareSaveImage = linShareSaveImage;
    this.linShareWx = linShareWx;
    this.linShareWxfriend = linShareWxfriend;
    this.linearlayout = linearlayout;
    this.tvShapeCancel = tvShapeCancel;
    this.webContainer = webContainer;
    this.webShare = webShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams from one and no attaching; the caller places the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the share layout's root rather than
    // the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.layout_share, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The first id that resolves to null stops the lookups; for example a missing web_container is
    // reported even if web_share is missing too.
    missingId: {
      id = R.id.lin_create_picture;
      LinearLayout linCreatePicture = ViewBindings.findChildViewById(rootView, id);
      if (linCreatePicture == null) {
        break missingId;
      }

      id = R.id.lin_share_link;
      LinearLayout linShareLink = ViewBindings.findChildViewById(rootView, id);
      if (linShareLink == null) {
        break missingId;
      }

      id = R.id.lin_share_save_image;
      LinearLayout linShareSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (linShareSaveImage == null) {
        break missingId;
      }

      id = R.id.lin_share_wx;
      LinearLayout linShareWx = ViewBindings.findChildViewById(rootView, id);
      if (linShareWx == null) {
        break missingId;
      }

      id = R.id.lin_share_wxfriend;
      LinearLayout linShareWxfriend = ViewBindings.findChildViewById(rootView, id);
      if (linShareWxfriend == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.tv_shape_cancel;
      TextView tvShapeCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvShapeCancel == null) {
        break missingId;
      }

      id = R.id.web_container;
      MaterialCardView webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      id = R.id.web_share;
      WebView webShare = ViewBindings.findChildViewById(rootView, id);
      if (webShare == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new LayoutShareBinding((RelativeLayout) rootView, linCreatePicture, linShareLink,
          linShareSaveImage, linShareWx, linShareWxfriend, linearlayout, tvShapeCancel,
          webContainer, webShare);
    }
    // Builds the message from the failed id's full resource name instead of its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
