/*
 * Binds the activity_chg_font layout: bind resolves seventeen required children beneath the
 * LinearLayout root, four ImageViews, four RelativeLayouts and nine TextViews, and builds the
 * binding only when every lookup succeeds. inflate creates the tree and defers to bind, so both
 * entry points share the same checks. A missing child ends in a NullPointerException naming the
 * first absent resource ID.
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

public final class ActivityChgFontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and holds a view from the bound tree, set once by the private
   * constructor, which only bind calls.
   */
  @NonNull
  public final ImageView ivBig1;

  @NonNull
  public final ImageView ivBig2;

  @NonNull
  public final ImageView ivSmall;

  @NonNull
  public final ImageView ivStander;

  @NonNull
  public final RelativeLayout rlBig1;

  @NonNull
  public final RelativeLayout rlBig2;

  @NonNull
  public final RelativeLayout rlSmall;

  @NonNull
  public final RelativeLayout rlStander;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDoo;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvJournal;

  @NonNull
  public final TextView tvPmid;

  @NonNull
  public final TextView tvSbtitle;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow the lookup order in bind; with nine TextView parameters in a row, changing
   * one order without the other would still compile but put views in the wrong fields.
   */
  private ActivityChgFontBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBig1,
      @NonNull ImageView ivBig2, @NonNull ImageView ivSmall, @NonNull ImageView ivStander,
      @NonNull RelativeLayout rlBig1, @NonNull RelativeLayout rlBig2,
      @NonNull RelativeLayout rlSmall, @NonNull RelativeLayout rlStander, @NonNull TextView tvBack,
      @NonNull TextView tvDoo, @NonNull TextView tvInfo, @NonNull TextView tvJournal,
      @NonNull TextView tvPmid, @NonNull TextView tvSbtitle, @NonNull TextView tvSure,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBig1 = ivBig1;
    this.ivBig2 = ivBig2;
    this.ivSmall = ivSmall;
    this.ivStander = ivStander;
    this.rlBig1 = rlBig1;
    this.rlBig2 = rlBig2;
    this.rlSmall = rlSmall;
    this.rlStander = rlStander;
    this.tvBack = tvBack;
    this.tvDoo = tvDoo;
    this.tvInfo = tvInfo;
    this.tvJournal = tvJournal;
    this.tvPmid = tvPmid;
    this.tvSbtitle = tvSbtitle;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChgFontBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the inflated root is not attached and has no container to
    // build its layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChgFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so parent is used only to build layout
    // parameters; the addView below attaches the root and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chg_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChgFontBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so a break exits with the first missing ID in this
    // order; for example, if rl_small is absent, the four image checks plus rl_big1 and rl_big2
    // have passed, and the message names rl_small whatever later views are also missing.
    missingId: {
      id = R.id.iv_big1;
      ImageView ivBig1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBig1 == null) {
        break missingId;
      }

      id = R.id.iv_big2;
      ImageView ivBig2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBig2 == null) {
        break missingId;
      }

      id = R.id.iv_small;
      ImageView ivSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivSmall == null) {
        break missingId;
      }

      id = R.id.iv_stander;
      ImageView ivStander = ViewBindings.findChildViewById(rootView, id);
      if (ivStander == null) {
        break missingId;
      }

      id = R.id.rl_big1;
      RelativeLayout rlBig1 = ViewBindings.findChildViewById(rootView, id);
      if (rlBig1 == null) {
        break missingId;
      }

      id = R.id.rl_big2;
      RelativeLayout rlBig2 = ViewBindings.findChildViewById(rootView, id);
      if (rlBig2 == null) {
        break missingId;
      }

      id = R.id.rl_small;
      RelativeLayout rlSmall = ViewBindings.findChildViewById(rootView, id);
      if (rlSmall == null) {
        break missingId;
      }

      id = R.id.rl_stander;
      RelativeLayout rlStander = ViewBindings.findChildViewById(rootView, id);
      if (rlStander == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_doo;
      TextView tvDoo = ViewBindings.findChildViewById(rootView, id);
      if (tvDoo == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_journal;
      TextView tvJournal = ViewBindings.findChildViewById(rootView, id);
      if (tvJournal == null) {
        break missingId;
      }

      id = R.id.tv_pmid;
      TextView tvPmid = ViewBindings.findChildViewById(rootView, id);
      if (tvPmid == null) {
        break missingId;
      }

      id = R.id.tv_sbtitle;
      TextView tvSbtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSbtitle == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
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

      // This is reached only after all seventeen lookups return non-null; the root is cast rather
      // than looked up and throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityChgFontBinding((LinearLayout) rootView, ivBig1, ivBig2, ivSmall,
          ivStander, rlBig1, rlBig2, rlSmall, rlStander, tvBack, tvDoo, tvInfo, tvJournal, tvPmid,
          tvSbtitle, tvSure, tvTime, tvTitle);
    }
    // This is reachable only through a break, so id names the missing view, and getResourceName
    // converts the number into a package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
