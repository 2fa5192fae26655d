/*
 * Binds the activity_ai_chat_clinical_videos_play layout, whose root must be a LinearLayout, to
 * three required children: a JzvdStd video view and two TextViews. inflate creates the views and
 * defers to bind, which returns a complete binding or throws on the first child it cannot find.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.example.infoxmed_android.R;

public final class ActivityAiChatClinicalVideosPlayBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed out by getRoot; unlike some sibling bindings, no public
   * field aliases it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZhTitle;

  private ActivityAiChatClinicalVideosPlayBinding(@NonNull LinearLayout rootView,
      @NonNull JzvdStd jzVideo, @NonNull TextView tvTitle, @NonNull TextView tvZhTitle) {
    this.rootView = rootView;
    this.jzVideo = jzVideo;
    this.tvTitle = tvTitle;
    this.tvZhTitle = tvZhTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiChatClinicalVideosPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiChatClinicalVideosPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ai_chat_clinical_videos_play, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiChatClinicalVideosPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.jz_video;
      // Lookups run in a fixed order with jz_video first, so when several children are absent only
      // the earliest missing id is reported.
      JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zh_title;
      TextView tvZhTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvZhTitle == null) {
        break missingId;
      }

      // The root cast runs only after all three children are found, so a root of the wrong type
      // surfaces here as a ClassCastException.
      return new ActivityAiChatClinicalVideosPlayBinding((LinearLayout) rootView, jzVideo, tvTitle,
          tvZhTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
