/*
 * Wraps the views of the activity_playback_details layout so callers reach them through typed
 * final fields instead of repeated lookups. Either inflate overload builds the view tree and hands
 * it to bind, which finds each of the seventeen child views by id in a fixed order. bind then
 * passes them, with the root cast to RelativeLayout, to the private constructor. bind can also be
 * used alone on a tree inflated elsewhere. If any id is absent, no binding is made and a
 * NullPointerException naming that resource is thrown.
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

import cn.jzvd.JzvdStd;

import com.example.infoxmed_android.R;

public final class ActivityPlaybackDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; its declared type
   * fixes the cast made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivId;

  @NonNull
  public final ImageView ivTrailer;

  @NonNull
  public final ImageView ivTransmit;

  /**
   * Declared as the JzvdStd type from cn.jzvd; the generic lookup in bind assigns to this type
   * without an explicit cast, so a view of another class under jz_video fails there with a
   * ClassCastException.
   */
  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView titleLeftIco;

  @NonNull
  public final ImageView titleRightIco;

  @NonNull
  public final ImageView titleRightShare;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView titleYesRightIco;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final TextView tvHerf;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind after every lookup returned non-null, so each public field is set once
   * and is never null afterward.
   */
  private ActivityPlaybackDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCover, @NonNull ImageView ivId, @NonNull ImageView ivTrailer,
      @NonNull ImageView ivTransmit, @NonNull JzvdStd jzVideo, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlCover, @NonNull RelativeLayout titleBar,
      @NonNull ImageView titleLeftIco, @NonNull ImageView titleRightIco,
      @NonNull ImageView titleRightShare, @NonNull TextView titleText,
      @NonNull ImageView titleYesRightIco, @NonNull TextView tvAppointment,
      @NonNull TextView tvHerf, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivId = ivId;
    this.ivTrailer = ivTrailer;
    this.ivTransmit = ivTransmit;
    this.jzVideo = jzVideo;
    this.rl = rl;
    this.rlCover = rlCover;
    this.titleBar = titleBar;
    this.titleLeftIco = titleLeftIco;
    this.titleRightIco = titleRightIco;
    this.titleRightShare = titleRightShare;
    this.titleText = titleText;
    this.titleYesRightIco = titleYesRightIco;
    this.tvAppointment = tvAppointment;
    this.tvHerf = tvHerf;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root object bind received; nothing is inflated again on each call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params derived from a parent and is not
   * attached, leaving placement to the caller.
   */
  @NonNull
  public static ActivityPlaybackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaybackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater derive the root's layout params
    // from the parent without adding it; the add is done by hand below.
    View root = inflater.inflate(R.layout.activity_playback_details, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, since it is dereferenced here
      // directly.
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing id still throws even though the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout containing all seventeen ids. Lookups run in
   * field order, so the reported id is the first absent one in that sequence. If iv_cover is found
   * but iv_id is not, the exception names iv_id and the remaining fifteen ids are never searched.
   */
  @NonNull
  public static ActivityPlaybackDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id naming that view.
    int id;
    // id is assigned before each lookup so that, after a break, it still holds the id that failed.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_id;
      ImageView ivId = ViewBindings.findChildViewById(rootView, id);
      if (ivId == null) {
        break missingId;
      }

      id = R.id.iv_trailer;
      ImageView ivTrailer = ViewBindings.findChildViewById(rootView, id);
      if (ivTrailer == null) {
        break missingId;
      }

      id = R.id.iv_transmit;
      ImageView ivTransmit = ViewBindings.findChildViewById(rootView, id);
      if (ivTransmit == null) {
        break missingId;
      }

      id = R.id.jz_video;
      JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_leftIco;
      ImageView titleLeftIco = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftIco == null) {
        break missingId;
      }

      id = R.id.title_rightIco;
      ImageView titleRightIco = ViewBindings.findChildViewById(rootView, id);
      if (titleRightIco == null) {
        break missingId;
      }

      id = R.id.title_right_share;
      ImageView titleRightShare = ViewBindings.findChildViewById(rootView, id);
      if (titleRightShare == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_yes_rightIco;
      ImageView titleYesRightIco = ViewBindings.findChildViewById(rootView, id);
      if (titleYesRightIco == null) {
        break missingId;
      }

      id = R.id.tv_appointment;
      TextView tvAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointment == null) {
        break missingId;
      }

      id = R.id.tv_herf;
      TextView tvHerf = ViewBindings.findChildViewById(rootView, id);
      if (tvHerf == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root given to bind is not a RelativeLayout,
      // even when every child was found.
      return new ActivityPlaybackDetailsBinding((RelativeLayout) rootView, ivCover, ivId,
          ivTrailer, ivTransmit, jzVideo, rl, rlCover, titleBar, titleLeftIco, titleRightIco,
          titleRightShare, titleText, titleYesRightIco, tvAppointment, tvHerf, tvSubtitle,
          tvTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the message identifies the
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception is the only failure signal; callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
