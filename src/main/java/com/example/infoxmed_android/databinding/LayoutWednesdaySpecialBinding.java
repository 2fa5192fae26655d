/*
 * Binds a layout with a RelativeLayout root to three LinearLayouts, an ImageView, six text views
 * and two plain Views, and also exposes the root a second time as vipDayFather. inflate builds the
 * tree from its layout resource and then calls bind, or bind can be called on a tree that already
 * exists. bind looks up each child in a fixed order and throws on the first one missing; the root
 * needs no lookup because it is cast directly. A binding is therefore returned only when all
 * twelve searched views are present, and every field is non-null.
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

public final class LayoutWednesdaySpecialBinding implements ViewBinding {
  /**
   * The same RelativeLayout object as vipDayFather; both are set from the one rootView argument in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout docBody;

  @NonNull
  public final ImageView ivVipDayDown;

  @NonNull
  public final LinearLayout linearDown;

  @NonNull
  public final LinearLayout linearVipDay;

  @NonNull
  public final TextView tvLearnNow;

  @NonNull
  public final TextView vipDayDocAuthor;

  @NonNull
  public final TextView vipDayDocIf;

  @NonNull
  public final TextView vipDayDocKeywords;

  @NonNull
  public final TextView vipDayDocPublishTime;

  @NonNull
  public final TextView vipDayDocTitle;

  /**
   * Never searched for: bind assigns it the root view itself, so vipDayFather and getRoot() return
   * the same instance.
   */
  @NonNull
  public final RelativeLayout vipDayFather;

  /**
   * vipDayTopView and vipDayTopView1 are typed only as View, so callers get just the View API from
   * these fields without a cast.
   */
  @NonNull
  public final View vipDayTopView;

  @NonNull
  public final View vipDayTopView1;

  private LayoutWednesdaySpecialBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout docBody, @NonNull ImageView ivVipDayDown,
      @NonNull LinearLayout linearDown, @NonNull LinearLayout linearVipDay,
      @NonNull TextView tvLearnNow, @NonNull TextView vipDayDocAuthor,
      @NonNull TextView vipDayDocIf, @NonNull TextView vipDayDocKeywords,
      @NonNull TextView vipDayDocPublishTime, @NonNull TextView vipDayDocTitle,
      @NonNull RelativeLayout vipDayFather, @NonNull View vipDayTopView,
      @NonNull View vipDayTopView1) {
    this.rootView = rootView;
    this.docBody = docBody;
    this.ivVipDayDown = ivVipDayDown;
    this.linearDown = linearDown;
    this.linearVipDay = linearVipDay;
    this.tvLearnNow = tvLearnNow;
    this.vipDayDocAuthor = vipDayDocAuthor;
    this.vipDayDocIf = vipDayDocIf;
    this.vipDayDocKeywords = vipDayDocKeywords;
    this.vipDayDocPublishTime = vipDayDocPublishTime;
    this.vipDayDocTitle = vipDayDocTitle;
    this.vipDayFather = vipDayFather;
    this.vipDayTopView = vipDayTopView;
    this.vipDayTopView1 = vipDayTopView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWednesdaySpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached; nothing adds it to a container until the caller does.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWednesdaySpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the RelativeLayout root itself; parent, when
    // non-null, only shapes its layout params.
    View root = inflater.inflate(R.layout.layout_wednesday_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWednesdaySpecialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go doc_body, iv_vip_day_down, linear_down, linear_vip_day, tv_learn_now, the five
    // vip_day_doc views, then the two top views; id always holds the last ID tried, so only the
    // first missing view in this order appears in the exception.
    missingId: {
      id = R.id.doc_body;
      LinearLayout docBody = ViewBindings.findChildViewById(rootView, id);
      if (docBody == null) {
        break missingId;
      }

      id = R.id.iv_vip_day_down;
      ImageView ivVipDayDown = ViewBindings.findChildViewById(rootView, id);
      if (ivVipDayDown == null) {
        break missingId;
      }

      id = R.id.linear_down;
      LinearLayout linearDown = ViewBindings.findChildViewById(rootView, id);
      if (linearDown == null) {
        break missingId;
      }

      id = R.id.linear_vip_day;
      LinearLayout linearVipDay = ViewBindings.findChildViewById(rootView, id);
      if (linearVipDay == null) {
        break missingId;
      }

      id = R.id.tv_learn_now;
      TextView tvLearnNow = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnNow == null) {
        break missingId;
      }

      id = R.id.vip_day_docAuthor;
      TextView vipDayDocAuthor = ViewBindings.findChildViewById(rootView, id);
      if (vipDayDocAuthor == null) {
        break missingId;
      }

      id = R.id.vip_day_docIf;
      TextView vipDayDocIf = ViewBindings.findChildViewById(rootView, id);
      if (vipDayDocIf == null) {
        break missingId;
      }

      id = R.id.vip_day_docKeywords;
      TextView vipDayDocKeywords = ViewBindings.findChildViewById(rootView, id);
      if (vipDayDocKeywords == null) {
        break missingId;
      }

      id = R.id.vip_day_docPublishTime;
      TextView vipDayDocPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (vipDayDocPublishTime == null) {
        break missingId;
      }

      id = R.id.vip_day_docTitle;
      TextView vipDayDocTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipDayDocTitle == null) {
        break missingId;
      }

      // The cast happens between lookups and has no null check; a root that is not a
      // RelativeLayout throws ClassCastException here, before the two top views are searched.
      RelativeLayout vipDayFather = (RelativeLayout) rootView;

      id = R.id.vip_day_top_view;
      View vipDayTopView = ViewBindings.findChildViewById(rootView, id);
      if (vipDayTopView == null) {
        break missingId;
      }

      id = R.id.vip_day_top_view1;
      View vipDayTopView1 = ViewBindings.findChildViewById(rootView, id);
      if (vipDayTopView1 == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through vipDayFather, as a named field, so the
      // constructor receives the same object twice.
      return new LayoutWednesdaySpecialBinding((RelativeLayout) rootView, docBody, ivVipDayDown,
          linearDown, linearVipDay, tvLearnNow, vipDayDocAuthor, vipDayDocIf, vipDayDocKeywords,
          vipDayDocPublishTime, vipDayDocTitle, vipDayFather, vipDayTopView, vipDayTopView1);
    }
    // Reached only through a break, so id is one of the searched IDs and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
