/*
 * Binds the activity_popular_science_video_details layout, a LinearLayout root that holds a
 * JzvdStd player, a WebView, TextViews and two LinearLayout containers with ImageViews. The
 * inflate overloads create the tree and forward it to bind. bind looks up thirteen views by id and
 * either builds the binding through the private constructor or throws a NullPointerException
 * naming the first id not found. Every field is final and set once, so a binding does not change
 * after bind returns.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.example.infoxmed_android.R;

public final class ActivityPopularScienceVideoDetailsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, matching the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the camelCase id collectionLinearlayout, while the ImageView next to it uses
   * image_collection; both spellings must exist exactly in the layout for bind to succeed.
   */
  @NonNull
  public final LinearLayout collectionLinearlayout;

  @NonNull
  public final ImageView imageCollection;

  @NonNull
  public final ImageView imageLikes;

  @NonNull
  public final LinearLayout imageLikesLinearlayout;

  /**
   * Declared as JzvdStd; a view of another class under jz_video fails in bind with a
   * ClassCastException.
   */
  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final TextView tvAmountPlayback;

  @NonNull
  public final TextView tvAuthor;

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
   * This WebView is the last id checked, so if it is missing, all twelve earlier lookups have
   * already run.
   */
  @NonNull
  public final WebView webview;

  /**
   * Called only from bind after all thirteen lookups returned non-null.
   */
  private ActivityPopularScienceVideoDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout collectionLinearlayout, @NonNull ImageView imageCollection,
      @NonNull ImageView imageLikes, @NonNull LinearLayout imageLikesLinearlayout,
      @NonNull JzvdStd jzVideo, @NonNull TextView tvAmountPlayback, @NonNull TextView tvAuthor,
      @NonNull TextView tvGiveCollection, @NonNull TextView tvGiveLike, @NonNull TextView tvSource,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.collectionLinearlayout = collectionLinearlayout;
    this.imageCollection = imageCollection;
    this.imageLikes = imageLikes;
    this.imageLikesLinearlayout = imageLikesLinearlayout;
    this.jzVideo = jzVideo;
    this.tvAmountPlayback = tvAmountPlayback;
    this.tvAuthor = tvAuthor;
    this.tvGiveCollection = tvGiveCollection;
    this.tvGiveLike = tvGiveLike;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopularScienceVideoDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a parent and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopularScienceVideoDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_popular_science_video_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is collectionLinearlayout, image_collection, image_likes,
   * imageLikesLinearlayout, jz_video, tv_amount_playback, tv_author, tv_give_collection,
   * tv_give_like, tv_source, tv_time, tv_title, webview. If jz_video is missing, the four views
   * before it are found. The exception then names jz_video, and the eight after it are never
   * searched.
   */
  @NonNull
  public static ActivityPopularScienceVideoDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id naming that view.
    int id;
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

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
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

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException after all
      // lookups have succeeded.
      return new ActivityPopularScienceVideoDetailsBinding((LinearLayout) rootView,
          collectionLinearlayout, imageCollection, imageLikes, imageLikesLinearlayout, jzVideo,
          tvAmountPlayback, tvAuthor, tvGiveCollection, tvGiveLike, tvSource, tvTime, tvTitle,
          webview);
    }
    // Resolves the failing id to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
