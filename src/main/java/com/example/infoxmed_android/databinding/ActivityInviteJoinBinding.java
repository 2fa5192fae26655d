/*
 * Gives typed access to the activity_invite_join layout: a LinearLayout root with image views, a
 * circular image view from the CircleImageView library, a nested LinearLayout and text views.
 * inflate builds the tree and passes the root to bind. bind resolves all seven children by ID
 * before it calls the private constructor. A child that cannot be found becomes an exception
 * naming its ID, so a built binding never holds a null field.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityInviteJoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCode;

  /**
   * Declared as CircleImageView, not ImageView, so the matching view in the layout must be that
   * class or a subclass of it.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivImmediatelShape;

  @NonNull
  public final LinearLayout linShare;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReferralcode;

  @NonNull
  public final TextView tvTitle;

  /**
   * All eight views are matched by position. Because tvName, tvReferralcode and tvTitle share a
   * type, swapping any of them in bind's call would still compile but bind the wrong views.
   */
  private ActivityInviteJoinBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCode,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivImmediatelShape,
      @NonNull LinearLayout linShare, @NonNull TextView tvName, @NonNull TextView tvReferralcode,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.ivHead = ivHead;
    this.ivImmediatelShape = ivImmediatelShape;
    this.linShare = linShare;
    this.tvName = tvName;
    this.tvReferralcode = tvReferralcode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build layout params for the root,
    // and still returns the root itself for bind.
    View root = inflater.inflate(R.layout.activity_invite_join, parent, false);
    // When this is true the parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteJoinBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The generic lookup returns the type of the variable it is assigned to. A view with this ID
      // of a different class throws ClassCastException here instead of taking the missing-ID path.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_immediatel_shape;
      ImageView ivImmediatelShape = ViewBindings.findChildViewById(rootView, id);
      if (ivImmediatelShape == null) {
        break missingId;
      }

      id = R.id.lin_share;
      // linShare is a child LinearLayout found by ID. It is a separate view from the LinearLayout
      // root that bind casts below.
      LinearLayout linShare = ViewBindings.findChildViewById(rootView, id);
      if (linShare == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_referralcode;
      TextView tvReferralcode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralcode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. A root that is not a LinearLayout
      // fails at this cast.
      return new ActivityInviteJoinBinding((LinearLayout) rootView, ivCode, ivHead,
          ivImmediatelShape, linShare, tvName, tvReferralcode, tvTitle);
    }
    // Only the break statements lead here, so id always holds the ID of the first child that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
