/*
 * Holds typed references to the views of the item_my_head layout, whose root is a LinearLayout, so
 * callers can reach its 22 child views without repeating lookups. Both inflate overloads inflate
 * that layout and pass the root to bind. bind looks up each required child by id in a fixed order,
 * then either builds the holder through the private constructor or throws with the name of the
 * first id it could not find. Every reference is final and set once, so a binding stays tied to
 * the one view tree it was built from.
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

public final class ItemMyHeadBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. bind casts the root to LinearLayout,
   * so a layout with a different root type fails there with a ClassCastException and never reaches
   * this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headBg;

  @NonNull
  public final ImageView ivCheckIn;

  @NonNull
  public final ImageView ivDegreeHolder;

  /**
   * This is the only field typed as CircleImageView. The generic lookup in bind is assigned to
   * that type, so the view with id iv_head must be that class or the assignment throws a
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivNoLoginVip;

  @NonNull
  public final ImageView ivNoVipCertification;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSetUp;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout linDegreeHolder;

  @NonNull
  public final LinearLayout linEnterprise;

  @NonNull
  public final LinearLayout linName;

  @NonNull
  public final LinearLayout linNoVipCertification;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final LinearLayout linVip;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvAlreadyRenew;

  @NonNull
  public final TextView tvDegreeHolder;

  @NonNull
  public final TextView tvEnterpriseName;

  @NonNull
  public final TextView tvNotVipCertification;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVip;

  /**
   * Private, so only bind creates instances, and it passes every reference after checking that it
   * is non-null. The constructor stores the references without checking them again.
   */
  private ItemMyHeadBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout headBg,
      @NonNull ImageView ivCheckIn, @NonNull ImageView ivDegreeHolder,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivNoLoginVip,
      @NonNull ImageView ivNoVipCertification, @NonNull ImageView ivScan,
      @NonNull ImageView ivSetUp, @NonNull ImageView ivVip, @NonNull LinearLayout linDegreeHolder,
      @NonNull LinearLayout linEnterprise, @NonNull LinearLayout linName,
      @NonNull LinearLayout linNoVipCertification, @NonNull LinearLayout linTitle,
      @NonNull LinearLayout linVip, @NonNull TextView name, @NonNull TextView tvAlreadyRenew,
      @NonNull TextView tvDegreeHolder, @NonNull TextView tvEnterpriseName,
      @NonNull TextView tvNotVipCertification, @NonNull TextView tvTime, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.headBg = headBg;
    this.ivCheckIn = ivCheckIn;
    this.ivDegreeHolder = ivDegreeHolder;
    this.ivHead = ivHead;
    this.ivNoLoginVip = ivNoLoginVip;
    this.ivNoVipCertification = ivNoVipCertification;
    this.ivScan = ivScan;
    this.ivSetUp = ivSetUp;
    this.ivVip = ivVip;
    this.linDegreeHolder = linDegreeHolder;
    this.linEnterprise = linEnterprise;
    this.linName = linName;
    this.linNoVipCertification = linNoVipCertification;
    this.linTitle = linTitle;
    this.linVip = linVip;
    this.name = name;
    this.tvAlreadyRenew = tvAlreadyRenew;
    this.tvDegreeHolder = tvDegreeHolder;
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvNotVipCertification = tvNotVipCertification;
    this.tvTime = tvTime;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_width and layout_height have no parent
    // LayoutParams to become. Use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Always passes false and attaches by hand below, so the inflater returns the layout's own
    // root instead of the parent. A non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.item_my_head, parent, false);
    // When attachToRoot is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToRoot) {
      parent.addView(root);
    }
    // The binding wraps the inflated root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ItemMyHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the earliest
      // one. For example, if iv_scan and tv_vip are both absent, id still holds R.id.iv_scan when
      // the block is left, and the message names iv_scan.
      id = R.id.head_bg;
      RelativeLayout headBg = ViewBindings.findChildViewById(rootView, id);
      if (headBg == null) {
        break missingId;
      }

      id = R.id.iv_check_in;
      ImageView ivCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckIn == null) {
        break missingId;
      }

      id = R.id.iv_degree_holder;
      ImageView ivDegreeHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivDegreeHolder == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_no_login_vip;
      ImageView ivNoLoginVip = ViewBindings.findChildViewById(rootView, id);
      if (ivNoLoginVip == null) {
        break missingId;
      }

      id = R.id.iv_no_vip_certification;
      ImageView ivNoVipCertification = ViewBindings.findChildViewById(rootView, id);
      if (ivNoVipCertification == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_set_up;
      ImageView ivSetUp = ViewBindings.findChildViewById(rootView, id);
      if (ivSetUp == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.lin_degree_holder;
      LinearLayout linDegreeHolder = ViewBindings.findChildViewById(rootView, id);
      if (linDegreeHolder == null) {
        break missingId;
      }

      id = R.id.lin_enterprise;
      LinearLayout linEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (linEnterprise == null) {
        break missingId;
      }

      id = R.id.lin_name;
      LinearLayout linName = ViewBindings.findChildViewById(rootView, id);
      if (linName == null) {
        break missingId;
      }

      id = R.id.lin_no_vip_certification;
      LinearLayout linNoVipCertification = ViewBindings.findChildViewById(rootView, id);
      if (linNoVipCertification == null) {
        break missingId;
      }

      id = R.id.lin_title;
      LinearLayout linTitle = ViewBindings.findChildViewById(rootView, id);
      if (linTitle == null) {
        break missingId;
      }

      id = R.id.lin_vip;
      LinearLayout linVip = ViewBindings.findChildViewById(rootView, id);
      if (linVip == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_already_renew;
      TextView tvAlreadyRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyRenew == null) {
        break missingId;
      }

      id = R.id.tv_degree_holder;
      TextView tvDegreeHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvDegreeHolder == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_name;
      TextView tvEnterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseName == null) {
        break missingId;
      }

      id = R.id.tv_not_vip_certification;
      TextView tvNotVipCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotVipCertification == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // Reached only after all 22 lookups found a view. The cast requires the layout's root to be
      // a LinearLayout.
      return new ItemMyHeadBinding((LinearLayout) rootView, headBg, ivCheckIn, ivDegreeHolder,
          ivHead, ivNoLoginVip, ivNoVipCertification, ivScan, ivSetUp, ivVip, linDegreeHolder,
          linEnterprise, linName, linNoVipCertification, linTitle, linVip, name,
          tvAlreadyRenew, tvDegreeHolder, tvEnterpriseName, tvNotVipCertification, tvTime, tvVip);
    }
    // Turns the numeric id left by the block into its full resource name, in the package:id/entry
    // form, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Any layout edit that removes or renames a bound id fails here at bind time with this
    // message, instead of later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
