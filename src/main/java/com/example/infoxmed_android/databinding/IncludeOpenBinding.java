/*
 * Turns the include_open layout into a set of typed view references. inflate builds the tree from
 * R.layout.include_open, optionally adds it to a parent, and passes the root to bind. bind looks
 * up fourteen required children below that root and passes them, with the root, to the private
 * constructor. The constructor is private and bind null-checks each lookup before calling it, so
 * every public field of a returned instance is non-null. If a child is missing, or the root is not
 * a LinearLayout, bind throws instead of returning a partial binding.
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

import com.chockqiu.view.LightingAnimationView;
import com.example.infoxmed_android.R;
import com.youth.banner.Banner;

public final class IncludeOpenBinding implements ViewBinding {
  /**
   * Holds the View given to bind, cast to LinearLayout, so that view must be a LinearLayout; it is
   * kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child that bind found under the matching R.id name. It is assigned
   * once in the constructor and never reassigned.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivAiSearch;

  @NonNull
  public final ImageView ivCheckin;

  @NonNull
  public final ImageView ivOpenScan;

  @NonNull
  public final ImageView ivTodayStatus;

  @NonNull
  public final LinearLayout kingKong;

  @NonNull
  public final LinearLayout linSearch;

  @NonNull
  public final LinearLayout linToday;

  /**
   * Declared as LightingAnimationView, so the lookup result is cast to that class. If the view
   * under R.id.m_lighting_animation_view has another class, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LightingAnimationView mLightingAnimationView;

  @NonNull
  public final RelativeLayout rlHomeHead;

  @NonNull
  public final RelativeLayout rlHomeHeadBg;

  @NonNull
  public final TextView tvQiyeTitle;

  /**
   * Declared as plain View, so any view class under R.id.view satisfies bind.
   */
  @NonNull
  public final View view;

  @NonNull
  public final RelativeLayout wednesdaySpecial;

  /**
   * Private, so bind is the only way to create an instance; the views arrive here already
   * null-checked.
   */
  private IncludeOpenBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivAiSearch, @NonNull ImageView ivCheckin, @NonNull ImageView ivOpenScan,
      @NonNull ImageView ivTodayStatus, @NonNull LinearLayout kingKong,
      @NonNull LinearLayout linSearch, @NonNull LinearLayout linToday,
      @NonNull LightingAnimationView mLightingAnimationView, @NonNull RelativeLayout rlHomeHead,
      @NonNull RelativeLayout rlHomeHeadBg, @NonNull TextView tvQiyeTitle, @NonNull View view,
      @NonNull RelativeLayout wednesdaySpecial) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivAiSearch = ivAiSearch;
    this.ivCheckin = ivCheckin;
    this.ivOpenScan = ivOpenScan;
    this.ivTodayStatus = ivTodayStatus;
    this.kingKong = kingKong;
    this.linSearch = linSearch;
    this.linToday = linToday;
    this.mLightingAnimationView = mLightingAnimationView;
    this.rlHomeHead = rlHomeHead;
    this.rlHomeHeadBg = rlHomeHeadBg;
    this.tvQiyeTitle = tvQiyeTitle;
    this.view = view;
    this.wednesdaySpecial = wednesdaySpecial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to the constructor, the same object on every call.
    return rootView;
  }

  @NonNull
  public static IncludeOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The root therefore gets no layout
    // params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params from it without
    // attaching. Attaching by hand below keeps the return value the inflated root; with true,
    // inflate would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.include_open, parent, false);
    // If attachToParent is true, parent must be non-null; a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOpenBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with id holding that child's id.
    int id;
    // Lookups run in the listed order. For example, if lin_today is absent, banner through
    // lin_search are found, id becomes R.id.lin_today, and the remaining lookups are skipped.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_ai_search;
      ImageView ivAiSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivAiSearch == null) {
        break missingId;
      }

      id = R.id.iv_checkin;
      ImageView ivCheckin = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckin == null) {
        break missingId;
      }

      id = R.id.iv_open_scan;
      ImageView ivOpenScan = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenScan == null) {
        break missingId;
      }

      id = R.id.iv_today_status;
      ImageView ivTodayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTodayStatus == null) {
        break missingId;
      }

      id = R.id.king_kong;
      LinearLayout kingKong = ViewBindings.findChildViewById(rootView, id);
      if (kingKong == null) {
        break missingId;
      }

      id = R.id.lin_search;
      LinearLayout linSearch = ViewBindings.findChildViewById(rootView, id);
      if (linSearch == null) {
        break missingId;
      }

      id = R.id.lin_today;
      LinearLayout linToday = ViewBindings.findChildViewById(rootView, id);
      if (linToday == null) {
        break missingId;
      }

      id = R.id.m_lighting_animation_view;
      LightingAnimationView mLightingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (mLightingAnimationView == null) {
        break missingId;
      }

      id = R.id.rl_home_head;
      RelativeLayout rlHomeHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeHead == null) {
        break missingId;
      }

      id = R.id.rl_home_head_bg;
      RelativeLayout rlHomeHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeHeadBg == null) {
        break missingId;
      }

      id = R.id.tv_qiye_title;
      TextView tvQiyeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQiyeTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wednesdaySpecial;
      RelativeLayout wednesdaySpecial = ViewBindings.findChildViewById(rootView, id);
      if (wednesdaySpecial == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups succeeded. If the root is not a LinearLayout, the cast
      // throws ClassCastException here.
      return new IncludeOpenBinding((LinearLayout) rootView, banner, ivAiSearch, ivCheckin,
          ivOpenScan, ivTodayStatus, kingKong, linSearch, linToday, mLightingAnimationView,
          rlHomeHead, rlHomeHeadBg, tvQiyeTitle, view, wednesdaySpecial);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as one ending in
    // id/lin_today, so the error names the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
