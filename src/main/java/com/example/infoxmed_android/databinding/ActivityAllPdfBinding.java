/*
 * Binds the activity_all_pdf layout, rooted in a LinearLayout, to ten required descendants: three
 * ImageViews, a LinearLayout, three RelativeLayouts, a Switch and two TextViews. inflate builds
 * the tree and passes its root to bind. bind searches for each child in a fixed order and returns
 * the binding only when all ten are found. The first missing one ends the search and is named in a
 * NullPointerException.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ActivityAllPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDay;

  @NonNull
  public final ImageView ivNight;

  @NonNull
  public final LinearLayout linId;

  @NonNull
  public final RelativeLayout rlQian;

  @NonNull
  public final RelativeLayout rlSheng;

  @NonNull
  public final Switch sV;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView titleLeftIco;

  /**
   * Declared as TextView, so the view under id title_rightIco must be a TextView or the lookup in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView titleRightIco;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, which passes values only after every lookup has
   * returned non-null.
   */
  private ActivityAllPdfBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDay,
      @NonNull ImageView ivNight, @NonNull LinearLayout linId, @NonNull RelativeLayout rlQian,
      @NonNull RelativeLayout rlSheng, @NonNull Switch sV, @NonNull RelativeLayout titleBar,
      @NonNull ImageView titleLeftIco, @NonNull TextView titleRightIco,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.ivDay = ivDay;
    this.ivNight = ivNight;
    this.linId = linId;
    this.rlQian = rlQian;
    this.rlSheng = rlSheng;
    this.sV = sV;
    this.titleBar = titleBar;
    this.titleLeftIco = titleLeftIco;
    this.titleRightIco = titleRightIco;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this call returns it. parent, when given, supplies layout
    // params and is joined only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_all_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllPdfBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.iv_day;
      ImageView ivDay = ViewBindings.findChildViewById(rootView, id);
      if (ivDay == null) {
        break missingId;
      }

      id = R.id.iv_night;
      ImageView ivNight = ViewBindings.findChildViewById(rootView, id);
      if (ivNight == null) {
        break missingId;
      }

      id = R.id.lin_id;
      LinearLayout linId = ViewBindings.findChildViewById(rootView, id);
      if (linId == null) {
        break missingId;
      }

      id = R.id.rl_qian;
      RelativeLayout rlQian = ViewBindings.findChildViewById(rootView, id);
      if (rlQian == null) {
        break missingId;
      }

      id = R.id.rl_sheng;
      RelativeLayout rlSheng = ViewBindings.findChildViewById(rootView, id);
      if (rlSheng == null) {
        break missingId;
      }

      // s_v is looked up as a Switch; a view of another class under that id throws a
      // ClassCastException rather than taking the missing-view path.
      id = R.id.s_v;
      Switch sV = ViewBindings.findChildViewById(rootView, id);
      if (sV == null) {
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
      TextView titleRightIco = ViewBindings.findChildViewById(rootView, id);
      if (titleRightIco == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityAllPdfBinding((LinearLayout) rootView, ivDay, ivNight, linId, rlQian,
          rlSheng, sV, titleBar, titleLeftIco, titleRightIco, titleText);
    }
    // Example: if the first six lookups succeed and title_bar is absent, id is R.id.title_bar and
    // the message ends in id/title_bar. The three title lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
