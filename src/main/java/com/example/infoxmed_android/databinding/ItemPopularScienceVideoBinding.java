/*
 * Wraps a view inflated from R.layout.item_popular_science_video with typed references to its
 * RelativeLayout root and eight required children: two ImageViews, one nested RelativeLayout and
 * five TextViews. Both inflate overloads end in bind, which finds each child once by id and hands
 * them to the private constructor, so later access needs no searching. If any child is absent,
 * bind throws and no binding is created.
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

public final class ItemPopularScienceVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageLikes;

  /**
   * A separate RelativeLayout found by the relativeLayout id below the root, not the root itself;
   * the root stays private behind getRoot.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvFormattedDuration;

  @NonNull
  public final TextView tvNumberLikes;

  @NonNull
  public final TextView tvNumberReading;

  /**
   * Held as an ImageView even though its id is tv_pic; bind looks it up with that type.
   */
  @NonNull
  public final ImageView tvPic;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, and it passes views already checked against null.
   */
  private ItemPopularScienceVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageLikes, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tvFormattedDuration, @NonNull TextView tvNumberLikes,
      @NonNull TextView tvNumberReading, @NonNull ImageView tvPic, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageLikes = imageLikes;
    this.relativeLayout = relativeLayout;
    this.tvFormattedDuration = tvFormattedDuration;
    this.tvNumberLikes = tvNumberLikes;
    this.tvNumberReading = tvNumberReading;
    this.tvPic = tvPic;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularScienceVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularScienceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView below does that only when asked, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_popular_science_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularScienceVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Checks run in a fixed order, and the first failure wins. For example, if tv_pic and tv_title
    // are both missing, tv_pic is reported because it is searched earlier.
    missingId: {
      id = R.id.image_likes;
      ImageView imageLikes = ViewBindings.findChildViewById(rootView, id);
      if (imageLikes == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_formatted_duration;
      TextView tvFormattedDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvFormattedDuration == null) {
        break missingId;
      }

      id = R.id.tv_number_likes;
      TextView tvNumberLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberLikes == null) {
        break missingId;
      }

      id = R.id.tv_number_reading;
      TextView tvNumberReading = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberReading == null) {
        break missingId;
      }

      id = R.id.tv_pic;
      ImageView tvPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException for a
      // root that is not a RelativeLayout.
      return new ItemPopularScienceVideoBinding((RelativeLayout) rootView, imageLikes,
          relativeLayout, tvFormattedDuration, tvNumberLikes, tvNumberReading, tvPic, tvSubTitle,
          tvTitle);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
