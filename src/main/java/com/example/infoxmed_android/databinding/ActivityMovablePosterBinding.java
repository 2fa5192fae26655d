/*
 * Binds the activity_movable_poster layout, whose root is a NestedScrollView, and exposes twelve
 * of its children as non-null fields: one ImageView, one LinearLayout, four RecyclerViews and six
 * TextViews. inflate creates the tree and passes it to bind, and bind also accepts a root inflated
 * elsewhere. bind resolves the twelve ids in a fixed order and stops at the first that is absent,
 * throwing a NullPointerException that names it. A binding is therefore constructed only once
 * every child has been found.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ActivityMovablePosterBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, and getRoot returns it with that type so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linCurrentPoints;

  @NonNull
  public final RecyclerView rvCheckList;

  @NonNull
  public final RecyclerView rvDailyTasks;

  @NonNull
  public final RecyclerView rvNoviceTask;

  @NonNull
  public final RecyclerView rvPromotionTask;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRedeem;

  @NonNull
  public final TextView tvRedeemable;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSignInNow;

  @NonNull
  public final TextView tvTipsRedeemed;

  /**
   * Arguments of the same type, such as the four RecyclerViews, are matched only by position, so
   * the call in bind must list them in this parameter order.
   */
  private ActivityMovablePosterBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout linCurrentPoints,
      @NonNull RecyclerView rvCheckList, @NonNull RecyclerView rvDailyTasks,
      @NonNull RecyclerView rvNoviceTask, @NonNull RecyclerView rvPromotionTask,
      @NonNull TextView tvPoints, @NonNull TextView tvRedeem, @NonNull TextView tvRedeemable,
      @NonNull TextView tvRule, @NonNull TextView tvSignInNow, @NonNull TextView tvTipsRedeemed) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.linCurrentPoints = linCurrentPoints;
    this.rvCheckList = rvCheckList;
    this.rvDailyTasks = rvDailyTasks;
    this.rvNoviceTask = rvNoviceTask;
    this.rvPromotionTask = rvPromotionTask;
    this.tvPoints = tvPoints;
    this.tvRedeem = tvRedeem;
    this.tvRedeemable = tvRedeemable;
    this.tvRule = tvRule;
    this.tvSignInNow = tvSignInNow;
    this.tvTipsRedeemed = tvTipsRedeemed;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovablePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovablePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to the step
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_movable_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovablePosterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the constructor and leaving
    // id set to the view that was not found.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when rootView is not a ViewGroup, which makes this first check fail.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lin_current_points;
      LinearLayout linCurrentPoints = ViewBindings.findChildViewById(rootView, id);
      if (linCurrentPoints == null) {
        break missingId;
      }

      id = R.id.rv_check_list;
      RecyclerView rvCheckList = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckList == null) {
        break missingId;
      }

      id = R.id.rv_daily_tasks;
      RecyclerView rvDailyTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyTasks == null) {
        break missingId;
      }

      id = R.id.rv_novice_task;
      RecyclerView rvNoviceTask = ViewBindings.findChildViewById(rootView, id);
      if (rvNoviceTask == null) {
        break missingId;
      }

      id = R.id.rv_promotion_task;
      RecyclerView rvPromotionTask = ViewBindings.findChildViewById(rootView, id);
      if (rvPromotionTask == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_redeem;
      TextView tvRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeem == null) {
        break missingId;
      }

      id = R.id.tv_redeemable;
      TextView tvRedeemable = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemable == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_now;
      TextView tvSignInNow = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInNow == null) {
        break missingId;
      }

      id = R.id.tv_tips_redeemed;
      TextView tvTipsRedeemed = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsRedeemed == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null; the cast then requires the root to
      // be a NestedScrollView, or a ClassCastException follows.
      return new ActivityMovablePosterBinding((NestedScrollView) rootView, ivBack, linCurrentPoints,
          rvCheckList, rvDailyTasks, rvNoviceTask, rvPromotionTask, tvPoints, tvRedeem,
          tvRedeemable, tvRule, tvSignInNow, tvTipsRedeemed);
    }
    // If iv_back, lin_current_points and rv_check_list were found but rv_daily_tasks was not, this
    // yields com.example.infoxmed_android:id/rv_daily_tasks for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
