/*
 * Holds typed references to the views of the activity_set_up layout, whose root is a LinearLayout.
 * Either inflate overload builds that layout and passes its root to bind. bind looks up all 25
 * child ids in a fixed order and calls the private constructor only once every one is found, so no
 * instance ever holds a missing view. If any lookup fails, bind throws a NullPointerException
 * naming the first id it could not find.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySetUpBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the very view passed to bind, cast to LinearLayout
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as CircleImageView, so the view with id iv_head must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivId;

  @NonNull
  public final ImageView ivId2;

  @NonNull
  public final ImageView ivId7;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout readingSaid;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlCache;

  @NonNull
  public final RelativeLayout rlCancelAccount;

  @NonNull
  public final RelativeLayout rlChangePassword;

  @NonNull
  public final RelativeLayout rlDisclaimer;

  @NonNull
  public final RelativeLayout rlInformation;

  @NonNull
  public final RelativeLayout rlModifyFont;

  @NonNull
  public final RelativeLayout rlNewUpdate;

  @NonNull
  public final RelativeLayout rlNightMode;

  @NonNull
  public final RelativeLayout rlOutlogin;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlPublicRecord;

  @NonNull
  public final RelativeLayout rlSdkList;

  @NonNull
  public final RelativeLayout rlUserAgreement;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvNewUpdate;

  /**
   * Declared as plain View, so a view of any class under id view satisfies the lookup; the same
   * holds for view1.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Typed as TextView despite its name, so the view with id view_new_update must be a TextView or
   * a subclass.
   */
  @NonNull
  public final TextView viewNewUpdate;

  /**
   * Private so that only bind builds instances, after it has checked each argument is non-null;
   * the parameter order must match the order bind passes them.
   */
  private ActivitySetUpBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivHead,
      @NonNull ImageView ivId, @NonNull ImageView ivId2, @NonNull ImageView ivId7,
      @NonNull TextView name, @NonNull RelativeLayout readingSaid, @NonNull RelativeLayout rlAbout,
      @NonNull RelativeLayout rlCache, @NonNull RelativeLayout rlCancelAccount,
      @NonNull RelativeLayout rlChangePassword, @NonNull RelativeLayout rlDisclaimer,
      @NonNull RelativeLayout rlInformation, @NonNull RelativeLayout rlModifyFont,
      @NonNull RelativeLayout rlNewUpdate, @NonNull RelativeLayout rlNightMode,
      @NonNull RelativeLayout rlOutlogin, @NonNull RelativeLayout rlPrivacy,
      @NonNull RelativeLayout rlPublicRecord, @NonNull RelativeLayout rlSdkList,
      @NonNull RelativeLayout rlUserAgreement, @NonNull TextView tvCache,
      @NonNull TextView tvNewUpdate, @NonNull View view, @NonNull View view1,
      @NonNull TextView viewNewUpdate) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivId = ivId;
    this.ivId2 = ivId2;
    this.ivId7 = ivId7;
    this.name = name;
    this.readingSaid = readingSaid;
    this.rlAbout = rlAbout;
    this.rlCache = rlCache;
    this.rlCancelAccount = rlCancelAccount;
    this.rlChangePassword = rlChangePassword;
    this.rlDisclaimer = rlDisclaimer;
    this.rlInformation = rlInformation;
    this.rlModifyFont = rlModifyFont;
    this.rlNewUpdate = rlNewUpdate;
    this.rlNightMode = rlNightMode;
    this.rlOutlogin = rlOutlogin;
    this.rlPrivacy = rlPrivacy;
    this.rlPublicRecord = rlPublicRecord;
    this.rlSdkList = rlSdkList;
    this.rlUserAgreement = rlUserAgreement;
    this.tvCache = tvCache;
    this.tvNewUpdate = tvNewUpdate;
    this.view = view;
    this.view1 = view1;
    this.viewNewUpdate = viewNewUpdate;
  }

  /**
   * Returns the same root view that bind received; the ViewBinding interface requires this method.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so no parent's layout params are applied to the
   * root and nothing is attached; the caller places the view obtained from getRoot.
   */
  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, because with true LayoutInflater returns the parent
    // rather than the inflated layout, and bind would then search the wrong view; a non-null
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_set_up, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one inflated by this class; the root
   * must also be a LinearLayout, which is checked by the cast only after all lookups succeed.
   */
  @NonNull
  public static ActivitySetUpBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so the id in the error is the first missing one: if both
    // rl_about and tv_cache are absent, the message names rl_about.
    missingId: {
      id = R.id.iv_head;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. The generic result is cast to the declared type, so a view of another class throws
      // ClassCastException instead of breaking out.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_id;
      ImageView ivId = ViewBindings.findChildViewById(rootView, id);
      if (ivId == null) {
        break missingId;
      }

      id = R.id.iv_id2;
      ImageView ivId2 = ViewBindings.findChildViewById(rootView, id);
      if (ivId2 == null) {
        break missingId;
      }

      id = R.id.iv_id7;
      ImageView ivId7 = ViewBindings.findChildViewById(rootView, id);
      if (ivId7 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.reading_said;
      RelativeLayout readingSaid = ViewBindings.findChildViewById(rootView, id);
      if (readingSaid == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_cache;
      RelativeLayout rlCache = ViewBindings.findChildViewById(rootView, id);
      if (rlCache == null) {
        break missingId;
      }

      id = R.id.rl_cancel_account;
      RelativeLayout rlCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlCancelAccount == null) {
        break missingId;
      }

      id = R.id.rl_change_password;
      RelativeLayout rlChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (rlChangePassword == null) {
        break missingId;
      }

      id = R.id.rl_disclaimer;
      RelativeLayout rlDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (rlDisclaimer == null) {
        break missingId;
      }

      id = R.id.rl_information;
      RelativeLayout rlInformation = ViewBindings.findChildViewById(rootView, id);
      if (rlInformation == null) {
        break missingId;
      }

      id = R.id.rl_modify_font;
      RelativeLayout rlModifyFont = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyFont == null) {
        break missingId;
      }

      id = R.id.rl_new_update;
      RelativeLayout rlNewUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlNewUpdate == null) {
        break missingId;
      }

      id = R.id.rl_night_mode;
      RelativeLayout rlNightMode = ViewBindings.findChildViewById(rootView, id);
      if (rlNightMode == null) {
        break missingId;
      }

      id = R.id.rl_outlogin;
      RelativeLayout rlOutlogin = ViewBindings.findChildViewById(rootView, id);
      if (rlOutlogin == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      RelativeLayout rlPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.rl_public_record;
      RelativeLayout rlPublicRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlPublicRecord == null) {
        break missingId;
      }

      id = R.id.rl_sdk_list;
      RelativeLayout rlSdkList = ViewBindings.findChildViewById(rootView, id);
      if (rlSdkList == null) {
        break missingId;
      }

      id = R.id.rl_user_agreement;
      RelativeLayout rlUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_new_update;
      TextView tvNewUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUpdate == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_new_update;
      TextView viewNewUpdate = ViewBindings.findChildViewById(rootView, id);
      if (viewNewUpdate == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivitySetUpBinding((LinearLayout) rootView, ivHead, ivId, ivId2, ivId7, name,
          readingSaid, rlAbout, rlCache, rlCancelAccount, rlChangePassword, rlDisclaimer,
          rlInformation, rlModifyFont, rlNewUpdate, rlNightMode, rlOutlogin, rlPrivacy,
          rlPublicRecord, rlSdkList, rlUserAgreement, tvCache, tvNewUpdate, view, view1,
          viewNewUpdate);
    }
    // Turns the saved int id into its full resource name, of the form package:id/iv_head, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, e.g. the prefix plus
    // package:id/rl_about when rl_about is the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
