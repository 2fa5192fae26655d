/*
 * Binds the activity_check_parsing layout: bind looks up eleven required child views under the
 * LinearLayout root, among them a title bar, a ViewAnimator and a ViewPager, and returns a binding
 * only when all are found, while inflate supplies the tree to bind. A missing view stops binding
 * with a NullPointerException naming its resource ID.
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

public final class ActivityCheckParsingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are assigned once in the constructor and mirror the IDs checked in bind, so adding a
   * field means adding a matching lookup and constructor argument.
   */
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

  @NonNull
  public final ViewAnimator simpleLinearView;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView titleLeftIco;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvcurpage;

  @NonNull
  public final ViewPager viewPagerExam;

  /**
   * Arguments arrive in the same order as the lookups in bind; several share a type, such as the
   * three ImageViews and three LinearLayouts, so a mismatched order would still compile but bind
   * the wrong views.
   */
  private ActivityCheckParsingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCollect,
      @NonNull ImageView ivTag, @NonNull LinearLayout linCollect, @NonNull LinearLayout linSheet,
      @NonNull LinearLayout linTag, @NonNull ViewAnimator simpleLinearView,
      @NonNull RelativeLayout titleBar, @NonNull ImageView titleLeftIco,
      @NonNull TextView titleText, @NonNull TextView tvcurpage, @NonNull ViewPager viewPagerExam) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivTag = ivTag;
    this.linCollect = linCollect;
    this.linSheet = linSheet;
    this.linTag = linTag;
    this.simpleLinearView = simpleLinearView;
    this.titleBar = titleBar;
    this.titleLeftIco = titleLeftIco;
    this.titleText = titleText;
    this.tvcurpage = tvcurpage;
    this.viewPagerExam = viewPagerExam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckParsingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckParsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only uses parent for layout parameters; attaching is left
    // to addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_check_parsing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckParsingBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so when a break leaves the block it names the first
    // missing view in this order; with title_bar absent, the six checks before it have passed and
    // the error reports title_bar.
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

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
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

      // This is reached only after all eleven lookups succeed; the root itself is cast, not looked
      // up, and throws ClassCastException if it is not a LinearLayout.
      return new ActivityCheckParsingBinding((LinearLayout) rootView, ivCollect, ivTag, linCollect,
          linSheet, linTag, simpleLinearView, titleBar, titleLeftIco, titleText, tvcurpage,
          viewPagerExam);
    }
    // This is reached only through a break, so id holds the missing view's ID, and getResourceName
    // turns it into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
