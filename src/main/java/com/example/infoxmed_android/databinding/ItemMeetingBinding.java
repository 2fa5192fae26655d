/*
 * Wraps the item_meeting layout, a LinearLayout root whose children include four ImageViews, a
 * LinearLayout, a RelativeLayout, three TextViews and one view of unspecified type. Both inflate
 * overloads lead to bind, the only caller of the constructor, which looks up the ten children by
 * id in a fixed order. Any missing id stops binding with a NullPointerException naming it, so a
 * returned instance always has all ten fields set to views inside the tree that getRoot returns.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ItemMeetingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagevip;

  @NonNull
  public final ImageView ivId;

  @NonNull
  public final ImageView ivMeeting;

  @NonNull
  public final ImageView ivPlayback;

  @NonNull
  public final LinearLayout linId;

  @NonNull
  public final RelativeLayout rlId;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so whatever widget carries view_id in the layout is accepted without a
   * cast failure.
   */
  @NonNull
  public final View viewId;

  private ItemMeetingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagevip,
      @NonNull ImageView ivId, @NonNull ImageView ivMeeting, @NonNull ImageView ivPlayback,
      @NonNull LinearLayout linId, @NonNull RelativeLayout rlId, @NonNull TextView tvNum,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View viewId) {
    this.rootView = rootView;
    this.imagevip = imagevip;
    this.ivId = ivId;
    this.ivMeeting = ivMeeting;
    this.ivPlayback = ivPlayback;
    this.linId = linId;
    this.rlId = rlId;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewId = viewId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind gets the item root, not the parent; attaching is done
    // by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ten lookups share one id variable, and each assignment comes before its search, so the
    // break leaves id on the missing child. For example, if imagevip and iv_id resolve but
    // iv_meeting does not, id equals R.id.iv_meeting and iv_playback through view_id are skipped.
    missingId: {
      id = R.id.imagevip;
      ImageView imagevip = ViewBindings.findChildViewById(rootView, id);
      if (imagevip == null) {
        break missingId;
      }

      id = R.id.iv_id;
      ImageView ivId = ViewBindings.findChildViewById(rootView, id);
      if (ivId == null) {
        break missingId;
      }

      id = R.id.iv_meeting;
      ImageView ivMeeting = ViewBindings.findChildViewById(rootView, id);
      if (ivMeeting == null) {
        break missingId;
      }

      id = R.id.iv_playback;
      ImageView ivPlayback = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayback == null) {
        break missingId;
      }

      id = R.id.lin_id;
      // linId and rlId go into LinearLayout and RelativeLayout variables, so those views must be
      // of those types or their subclasses; otherwise this throws ClassCastException rather than
      // reporting a missing id.
      LinearLayout linId = ViewBindings.findChildViewById(rootView, id);
      if (linId == null) {
        break missingId;
      }

      id = R.id.rl_id;
      RelativeLayout rlId = ViewBindings.findChildViewById(rootView, id);
      if (rlId == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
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

      id = R.id.view_id;
      View viewId = ViewBindings.findChildViewById(rootView, id);
      if (viewId == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemMeetingBinding((LinearLayout) rootView, imagevip, ivId, ivMeeting, ivPlayback,
          linId, rlId, tvNum, tvTime, tvTitle, viewId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
