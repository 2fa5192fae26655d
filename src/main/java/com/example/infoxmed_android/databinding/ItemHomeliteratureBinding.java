/*
 * Collects the sixteen views of the item_homeliterature layout into one object. The root is a
 * RelativeLayout, also exposed as content. The rest are an ImageView iv_let_me_select, the two
 * LinearLayouts lin_sub and lin_title, and twelve TextViews. inflate builds the tree, adds it to a
 * parent only when asked, and passes it to bind. bind fetches each child by ID in a fixed order
 * and returns a binding only when every lookup succeeds. The first ID that is not found ends the
 * search and is reported in a NullPointerException, so a half-filled binding is never returned.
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

public final class ItemHomeliteratureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView ivLetMeSelect;

  @NonNull
  public final LinearLayout linSub;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final TextView tvCitedBy;

  @NonNull
  public final TextView tvDoo;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvJournal;

  @NonNull
  public final TextView tvKeywords;

  @NonNull
  public final TextView tvPmid;

  @NonNull
  public final TextView tvSbtitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvZhTitle;

  @NonNull
  public final TextView tvZky;

  private ItemHomeliteratureBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull ImageView ivLetMeSelect,
      @NonNull LinearLayout linSub, @NonNull LinearLayout linTitle, @NonNull TextView tvCitedBy,
      @NonNull TextView tvDoo, @NonNull TextView tvInfo, @NonNull TextView tvJournal,
      @NonNull TextView tvKeywords, @NonNull TextView tvPmid, @NonNull TextView tvSbtitle,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull TextView tvZhTitle, @NonNull TextView tvZky) {
    this.rootView = rootView;
    this.content = content;
    this.ivLetMeSelect = ivLetMeSelect;
    this.linSub = linSub;
    this.linTitle = linTitle;
    this.tvCitedBy = tvCitedBy;
    this.tvDoo = tvDoo;
    this.tvInfo = tvInfo;
    this.tvJournal = tvJournal;
    this.tvKeywords = tvKeywords;
    this.tvPmid = tvPmid;
    this.tvSbtitle = tvSbtitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvZhTitle = tvZhTitle;
    this.tvZky = tvZky;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeliteratureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeliteratureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params; the view is added to it manually
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_homeliterature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeliteratureBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so breaking out of this block leaves the ID of the
    // first missing view for the message built after it.
    missingId: {
      // content is not looked up but taken as the root itself, so content and getRoot() are the
      // same view. A root that is not a RelativeLayout throws ClassCastException here, before any
      // ID is checked and before id is first set.
      RelativeLayout content = (RelativeLayout) rootView;

      // From here the fifteen child lookups run in declaration order, from iv_let_me_select
      // through tv_zky. Each searches the root's descendants, not the root itself.
      id = R.id.iv_let_me_select;
      ImageView ivLetMeSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivLetMeSelect == null) {
        break missingId;
      }

      id = R.id.lin_sub;
      LinearLayout linSub = ViewBindings.findChildViewById(rootView, id);
      if (linSub == null) {
        break missingId;
      }

      id = R.id.lin_title;
      LinearLayout linTitle = ViewBindings.findChildViewById(rootView, id);
      if (linTitle == null) {
        break missingId;
      }

      // The search uses the ID named tv_citedBy with its mixed case; a layout whose ID is spelled
      // differently leaves this view unfound and triggers the exception.
      id = R.id.tv_citedBy;
      TextView tvCitedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvCitedBy == null) {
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

      id = R.id.tv_keywords;
      TextView tvKeywords = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywords == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_zh_title;
      TextView tvZhTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvZhTitle == null) {
        break missingId;
      }

      // tv_zky is the last required view; reaching the constructor below means all fifteen lookups
      // returned non-null.
      id = R.id.tv_zky;
      TextView tvZky = ViewBindings.findChildViewById(rootView, id);
      if (tvZky == null) {
        break missingId;
      }

      // The constructor receives the root twice, once as rootView and once as content, followed by
      // the children in the same order as the fields.
      return new ItemHomeliteratureBinding((RelativeLayout) rootView, content, ivLetMeSelect,
          linSub, linTitle, tvCitedBy, tvDoo, tvInfo, tvJournal, tvKeywords, tvPmid, tvSbtitle,
          tvTime, tvTitle, tvType, tvZhTitle, tvZky);
    }
    // For example, if tv_pmid and tv_time are both absent, the loop stops at tv_pmid, so only that
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
