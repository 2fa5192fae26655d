/*
 * Holds typed references to the views of the activity_video_playback layout, so callers can reach
 * them without repeated id lookups. A caller gets an instance either from inflate, which builds
 * the layout from a LayoutInflater and hands the new root to bind, or by calling bind on a view
 * tree that already exists. bind looks up fifteen child views by id, and every one of them must be
 * present. The root itself must be a RelativeLayout. After construction every field is final and
 * holds a non-null view.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.example.infoxmed_android.R;

public final class ActivityVideoPlaybackBinding implements ViewBinding {
  /**
   * Outermost view of the layout, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivId;

  @NonNull
  public final ImageView ivTransmit;

  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView titleLeftIco;

  @NonNull
  public final ImageView titleRightIco;

  @NonNull
  public final ImageView titleShare;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView titleYesRightIco;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wbId;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field can
   * be null. The argument order must match both the field list and the call in bind.
   */
  private ActivityVideoPlaybackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivId, @NonNull ImageView ivTransmit, @NonNull JzvdStd jzVideo,
      @NonNull RelativeLayout rlCover, @NonNull RelativeLayout titleBar,
      @NonNull ImageView titleLeftIco, @NonNull ImageView titleRightIco,
      @NonNull ImageView titleShare, @NonNull TextView titleText,
      @NonNull ImageView titleYesRightIco, @NonNull TextView tvLink, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull WebView wbId) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivId = ivId;
    this.ivTransmit = ivTransmit;
    this.jzVideo = jzVideo;
    this.rlCover = rlCover;
    this.titleBar = titleBar;
    this.titleLeftIco = titleLeftIco;
    this.titleRightIco = titleRightIco;
    this.titleShare = titleShare;
    this.titleText = titleText;
    this.titleYesRightIco = titleYesRightIco;
    this.tvLink = tvLink;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.wbId = wbId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's View return type to RelativeLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach. With a null parent the inflater has no
    // container from which to generate layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent only supplies
    // layout params, and attaching is done by hand below. This way bind always receives the
    // layout's own root rather than the parent, which the inflater would return if attachToRoot
    // were true.
    View root = inflater.inflate(R.layout.activity_video_playback, parent, false);
    // If attachToParent is true and the parent is null, addView throws a NullPointerException.
    // Callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlaybackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id names it in the error.
    int id;
    missingId: {
      // id is set before each lookup, so when a break leaves the block it still holds the id of
      // the view that was not found. For example, if iv_cover is found but iv_id is absent, the
      // break after the iv_id lookup leaves id equal to R.id.iv_id.
      id = R.id.iv_cover;
      // findChildViewById searches the tree below rootView and returns null when no view there
      // carries the id.
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_id;
      ImageView ivId = ViewBindings.findChildViewById(rootView, id);
      if (ivId == null) {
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

      id = R.id.title_share;
      ImageView titleShare = ViewBindings.findChildViewById(rootView, id);
      if (titleShare == null) {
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

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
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

      id = R.id.wb_id;
      WebView wbId = ViewBindings.findChildViewById(rootView, id);
      if (wbId == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views. If the root is not a RelativeLayout,
      // this cast throws a ClassCastException instead of the missing-view error.
      return new ActivityVideoPlaybackBinding((RelativeLayout) rootView, ivCover, ivId, ivTransmit,
          jzVideo, rlCover, titleBar, titleLeftIco, titleRightIco, titleShare, titleText,
          titleYesRightIco, tvLink, tvSubtitle, tvTitle, wbId);
    }
    // Turns the failing id into its resource name, of the form package:id/entry, so the exception
    // names the view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
