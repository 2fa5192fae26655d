/*
 * Binds the activity_patterns layout, a LinearLayout root holding a title bar, a ViewAnimator, a
 * ViewPager and several image, text and LinearLayout views, to public typed fields. Each inflate
 * overload inflates the layout unattached, adds it to parent if asked, and passes the root to
 * bind. bind looks the eleven ids up in a fixed order, stops at the first that is absent and
 * throws with its resource name. Only when all are present does it call the private constructor,
 * so no field of a returned binding is null.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;

public final class ActivityPatternsBinding implements ViewBinding {
  /**
   * Returned by getRoot: the view bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout linCollect;

  @NonNull
  public final LinearLayout linSheet;

  @NonNull
  public final LinearLayout linTag;

  /**
   * Typed as ViewAnimator, so the view with id simpleLinearView must be that class or a subclass.
   */
  @NonNull
  public final ViewAnimator simpleLinearView;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView titleLeftIco;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvcurpage;

  @NonNull
  public final ViewPager viewPagerExam;

  /**
   * Private, so instances come only from bind, which passes eleven views already checked for null.
   */
  private ActivityPatternsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCollect,
      @NonNull ImageView ivTag, @NonNull LinearLayout linCollect, @NonNull LinearLayout linSheet,
      @NonNull LinearLayout linTag, @NonNull ViewAnimator simpleLinearView,
      @NonNull RelativeLayout titleBar, @NonNull ImageView titleLeftIco, @NonNull TextView tvSubmit,
      @NonNull TextView tvcurpage, @NonNull ViewPager viewPagerExam) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivTag = ivTag;
    this.linCollect = linCollect;
    this.linSheet = linSheet;
    this.linTag = linTag;
    this.simpleLinearView = simpleLinearView;
    this.titleBar = titleBar;
    this.titleLeftIco = titleLeftIco;
    this.tvSubmit = tvSubmit;
    this.tvcurpage = tvcurpage;
    this.viewPagerExam = viewPagerExam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatternsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatternsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate itself, because attaching there would make inflate
    // return parent and bind would then search the wrong root. The manual addView below attaches
    // the view while keeping the layout root in hand.
    View root = inflater.inflate(R.layout.activity_patterns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatternsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Lookups run in the order of the constructor arguments, so when several views are missing
    // only the first one reached is reported.
    missingId: {
      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.lin_collect;
      LinearLayout linCollect = ViewBindings.findChildViewById(rootView, id);
      if (linCollect == null) {
        break missingId;
      }

      id = R.id.lin_sheet;
      LinearLayout linSheet = ViewBindings.findChildViewById(rootView, id);
      if (linSheet == null) {
        break missingId;
      }

      id = R.id.lin_tag;
      LinearLayout linTag = ViewBindings.findChildViewById(rootView, id);
      if (linTag == null) {
        break missingId;
      }

      id = R.id.simpleLinearView;
      ViewAnimator simpleLinearView = ViewBindings.findChildViewById(rootView, id);
      if (simpleLinearView == null) {
        break missingId;
      }

      // Lookups search all views under rootView, so views nested inside another bound view, such
      // as the title bar, are still found.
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

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvcurpage;
      TextView tvcurpage = ViewBindings.findChildViewById(rootView, id);
      if (tvcurpage == null) {
        break missingId;
      }

      id = R.id.viewPagerExam;
      ViewPager viewPagerExam = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerExam == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast fails if the layout root is not a
      // LinearLayout.
      return new ActivityPatternsBinding((LinearLayout) rootView, ivCollect, ivTag, linCollect,
          linSheet, linTag, simpleLinearView, titleBar, titleLeftIco, tvSubmit, tvcurpage,
          viewPagerExam);
    }
    // Example: if tv_submit is absent while the eight lookups before it succeed, id holds
    // R.id.tv_submit and the message names id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
