/*
 * Binds layout_ordinary_photo_upload, two ImageViews and two TextViews under a LinearLayout root.
 * inflate creates the tree and delegates to bind, which resolves the four children by id in order
 * and throws on the first one missing, naming its resource id. A returned binding therefore has
 * every view present, and its final fields never change.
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

public final class LayoutOrdinaryPhotoUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both ImageView fields must be ImageView or a subclass in the XML, because the lookup result is
   * cast to ImageView.
   */
  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivSamplePicture;

  @NonNull
  public final TextView tvSample;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores views exactly as bind found them; the constructor adds no checks of its own.
   */
  private LayoutOrdinaryPhotoUploadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPicture, @NonNull ImageView ivSamplePicture, @NonNull TextView tvSample,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.ivSamplePicture = ivSamplePicture;
    this.tvSample = tvSample;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrdinaryPhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrdinaryPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; attaching happens only in the
    // branch below.
    View root = inflater.inflate(R.layout.layout_ordinary_photo_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrdinaryPhotoUploadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_sample_picture;
      ImageView ivSamplePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivSamplePicture == null) {
        break missingId;
      }

      id = R.id.tv_sample;
      TextView tvSample = ViewBindings.findChildViewById(rootView, id);
      if (tvSample == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new LayoutOrdinaryPhotoUploadBinding((LinearLayout) rootView, ivPicture,
          ivSamplePicture, tvSample, tvTitle);
    }
    // getResourceName gives the id's full name, package:type/entry, which reads better in a crash
    // log than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
