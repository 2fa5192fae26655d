/*
 * Gives typed access to the views of the activity_medical_courses_details layout so that callers
 * do not look each one up themselves. Both inflate overloads build the layout and pass its root to
 * bind, and a caller can also call bind directly on a root it already has. bind looks up eleven
 * child views by id in a fixed order. It either returns a binding that holds all of them or throws
 * an exception naming the first view it could not find. Every field is final and set once in the
 * private constructor, so a binding always refers to the same views.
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

import cn.jzvd.JzvdStd;

import com.example.infoxmed_android.R;

public final class ActivityMedicalCoursesDetailsBinding implements ViewBinding {
  /**
   * This is the root passed to bind, and callers reach it through getRoot rather than as a public
   * field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout collectionLinearlayout;

  @NonNull
  public final ImageView imageCollection;

  @NonNull
  public final ImageView imageLikes;

  @NonNull
  public final LinearLayout imageLikesLinearlayout;

  /**
   * The generic findChildViewById casts its result to JzvdStd at the call site, so a view of
   * another type under jz_video fails with ClassCastException in bind.
   */
  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final TextView tvAmountPlayback;

  @NonNull
  public final TextView tvGiveCollection;

  @NonNull
  public final TextView tvGiveLike;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ActivityMedicalCoursesDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout collectionLinearlayout, @NonNull ImageView imageCollection,
      @NonNull ImageView imageLikes, @NonNull LinearLayout imageLikesLinearlayout,
      @NonNull JzvdStd jzVideo, @NonNull TextView tvAmountPlayback,
      @NonNull TextView tvGiveCollection, @NonNull TextView tvGiveLike, @NonNull TextView tvSource,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.collectionLinearlayout = collectionLinearlayout;
    this.imageCollection = imageCollection;
    this.imageLikes = imageLikes;
    this.imageLikesLinearlayout = imageLikesLinearlayout;
    this.jzVideo = jzVideo;
    this.tvAmountPlayback = tvAmountPlayback;
    this.tvGiveCollection = tvGiveCollection;
    this.tvGiveLike = tvGiveLike;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalCoursesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalCoursesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, because
    // attaching through the inflater would return the parent instead of the layout root. Here the
    // parent only supplies layout params for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_medical_courses_details, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalCoursesDetailsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported
    int id;
    // Breaking out of this labelled block skips the return, so control reaches the throw below.
    // The return inside the block runs only when all eleven lookups find their view.
    missingId: {
      id = R.id.collectionLinearlayout;
      LinearLayout collectionLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionLinearlayout == null) {
        break missingId;
      }

      id = R.id.image_collection;
      ImageView imageCollection = ViewBindings.findChildViewById(rootView, id);
      if (imageCollection == null) {
        break missingId;
      }

      id = R.id.image_likes;
      ImageView imageLikes = ViewBindings.findChildViewById(rootView, id);
      if (imageLikes == null) {
        break missingId;
      }

      id = R.id.imageLikesLinearlayout;
      LinearLayout imageLikesLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLikesLinearlayout == null) {
        break missingId;
      }

      id = R.id.jz_video;
      JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.tv_amount_playback;
      TextView tvAmountPlayback = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPlayback == null) {
        break missingId;
      }

      id = R.id.tv_give_collection;
      TextView tvGiveCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveCollection == null) {
        break missingId;
      }

      id = R.id.tv_give_like;
      TextView tvGiveLike = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveLike == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityMedicalCoursesDetailsBinding((LinearLayout) rootView,
          collectionLinearlayout, imageCollection, imageLikes, imageLikesLinearlayout, jzVideo,
          tvAmountPlayback, tvGiveCollection, tvGiveLike, tvSource, tvTime, tvTitle);
    }
    // getResourceName returns the full "package:type/entry" name. For example, if tv_time is
    // absent, the message ends in ":id/tv_time" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first failure, so when both collectionLinearlayout and tv_title are
    // absent, only collectionLinearlayout is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
