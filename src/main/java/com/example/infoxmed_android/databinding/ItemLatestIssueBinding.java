/*
 * Connects the item_latest_issue layout, a RelativeLayout with nine TextViews, to final public
 * fields. The inflate overloads create the tree and pass it to bind. bind looks up the nine ids
 * one after another and builds the holder only when every lookup succeeds. At the first null it
 * throws a NullPointerException naming that id. After construction every field refers to a found
 * view, and getRoot returns the RelativeLayout for use as an item view.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ItemLatestIssueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * The constructor is private, so bind is the only way to get an instance, and it calls this only
   * after all nine children are found.
   */
  private ItemLatestIssueBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDoo,
      @NonNull TextView tvInfo, @NonNull TextView tvJournal, @NonNull TextView tvKeywords,
      @NonNull TextView tvPmid, @NonNull TextView tvSbtitle, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvDoo = tvDoo;
    this.tvInfo = tvInfo;
    this.tvJournal = tvJournal;
    this.tvKeywords = tvKeywords;
    this.tvPmid = tvPmid;
    this.tvSbtitle = tvSbtitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLatestIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLatestIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the root itself and still lets parent supply layout params.
    // Attaching happens only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_latest_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLatestIssueBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // The nine ids are checked in a fixed order, from tv_doo to tv_type. For example, if tv_pmid
    // is the first missing one, the four lookups before it succeed, id is R.id.tv_pmid at the
    // break, and the four lookups after it never run.
    missingId: {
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

      // The cast expects the layout root to be a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new ItemLatestIssueBinding((RelativeLayout) rootView, tvDoo, tvInfo, tvJournal,
          tvKeywords, tvPmid, tvSbtitle, tvTime, tvTitle, tvType);
    }
    // id still holds the lookup that failed, so its resource name tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
