/*
 * Gives typed access to the activity_scan layout: four ImageViews and a FrameLayout under a
 * RelativeLayout root. The inflate overloads inflate that layout and pass the root to bind. bind
 * finds back_img, img_btn, open_flashlight, rim and scan_area in that order and throws a
 * NullPointerException naming the first one that is absent. Otherwise it builds an instance whose
 * fields all point into that one tree.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

/**
 * View Binding
 */
public final class ActivityScanBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of other activity layouts, this root is a RelativeLayout, and
   * getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView imgBtn;

  @NonNull
  public final ImageView openFlashlight;

  @NonNull
  public final FrameLayout rim;

  @NonNull
  public final ImageView scanArea;

  /**
   * Private, so the only way to get an instance is through bind, after all five lookups have
   * succeeded.
   */
  private ActivityScanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView imgBtn, @NonNull ImageView openFlashlight, @NonNull FrameLayout rim,
      @NonNull ImageView scanArea) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.imgBtn = imgBtn;
    this.openFlashlight = openFlashlight;
    this.rim = rim;
    this.scanArea = scanArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored, and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params. The explicit addView below needs it to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still set to that view's id. Example: if back_img,
    // img_btn and open_flashlight are found but rim is not, the message names rim and scan_area is
    // never searched.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.img_btn;
      ImageView imgBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgBtn == null) {
        break missingId;
      }

      id = R.id.open_flashlight;
      ImageView openFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (openFlashlight == null) {
        break missingId;
      }

      id = R.id.rim;
      FrameLayout rim = ViewBindings.findChildViewById(rootView, id);
      if (rim == null) {
        break missingId;
      }

      id = R.id.scan_area;
      ImageView scanArea = ViewBindings.findChildViewById(rootView, id);
      if (scanArea == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the given root is a RelativeLayout.
      return new ActivityScanBinding((RelativeLayout) rootView, backImg, imgBtn, openFlashlight, rim,
          scanArea);
    }
    // getResourceName converts the id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
