/*
 * Wraps the activity_personal_settings layout in a typed holder for its root LinearLayout and
 * thirteen child views: two EditTexts, a CircleImageView, an ImageView, three TextViews and six
 * RelativeLayouts. The inflate methods build the tree and pass its root to bind. bind resolves the
 * ids in a fixed order and builds the object only when every one is present. The public fields are
 * final and set once in the private constructor, so callers can read or listen on any of them
 * without null checks.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPersonalSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivVertical;

  @NonNull
  public final EditText nickName;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlNickname;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final RelativeLayout rlVertical;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvVertical;

  /**
   * Takes the views in the same order bind finds them; adding a view to the layout needs a field,
   * a parameter here, a lookup in bind and an argument in the constructor call.
   */
  private ActivityPersonalSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEmail, @NonNull CircleImageView ivHead, @NonNull ImageView ivVertical,
      @NonNull EditText nickName, @NonNull TextView phone, @NonNull RelativeLayout rlEmail,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlNickname,
      @NonNull RelativeLayout rlPhone, @NonNull RelativeLayout rlSex,
      @NonNull RelativeLayout rlVertical, @NonNull TextView tvSex, @NonNull TextView tvVertical) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.ivHead = ivHead;
    this.ivVertical = ivVertical;
    this.nickName = nickName;
    this.phone = phone;
    this.rlEmail = rlEmail;
    this.rlHead = rlHead;
    this.rlNickname = rlNickname;
    this.rlPhone = rlPhone;
    this.rlSex = rlSex;
    this.rlVertical = rlVertical;
    this.tvSex = tvSex;
    this.tvVertical = tvVertical;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, which leaves the root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the returned view is this layout's root, and handles
    // attachment separately; a given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_personal_settings, parent, false);
    // A true flag with a null parent throws a NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first failure, so only the earliest missing id in this order is
      // reported even when several are absent.
      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The view under iv_head must be a CircleImageView from the de.hdodenhof library; a view of
      // another type fails with a ClassCastException on this assignment instead of reaching the
      // null check.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_vertical;
      ImageView ivVertical = ViewBindings.findChildViewById(rootView, id);
      if (ivVertical == null) {
        break missingId;
      }

      id = R.id.nick_name;
      EditText nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.rl_email;
      RelativeLayout rlEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlEmail == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_nickname;
      RelativeLayout rlNickname = ViewBindings.findChildViewById(rootView, id);
      if (rlNickname == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_sex;
      RelativeLayout rlSex = ViewBindings.findChildViewById(rootView, id);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.rl_vertical;
      RelativeLayout rlVertical = ViewBindings.findChildViewById(rootView, id);
      if (rlVertical == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_vertical;
      TextView tvVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvVertical == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException rather than the missing-view error below.
      return new ActivityPersonalSettingsBinding((LinearLayout) rootView, etEmail, ivHead,
          ivVertical, nickName, phone, rlEmail, rlHead, rlNickname, rlPhone, rlSex, rlVertical,
          tvSex, tvVertical);
    }
    // Example: with all views present except tv_sex, the checks pass through rl_vertical, id is
    // left as R.id.tv_sex, and the message names it as package:id/tv_sex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
