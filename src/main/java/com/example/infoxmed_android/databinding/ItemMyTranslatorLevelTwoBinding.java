/*
 * Holds typed references to the views of item_my_translator_level_two, whose RelativeLayout root
 * also serves as the content field. The inflate overloads inflate the layout and pass its root to
 * bind. bind takes the root itself as content, then looks up 14 children by id in a fixed order.
 * It builds the binding only if all of them are found; otherwise it throws with the name of the
 * first missing id.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ItemMyTranslatorLevelTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root to both fields, so content and
   * getRoot() always refer to one view.
   */
  @NonNull
  public final RelativeLayout content;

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

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ItemMyTranslatorLevelTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull LinearLayout linSub,
      @NonNull LinearLayout linTitle, @NonNull TextView tvCitedBy, @NonNull TextView tvDoo,
      @NonNull TextView tvInfo, @NonNull TextView tvJournal, @NonNull TextView tvKeywords,
      @NonNull TextView tvPmid, @NonNull TextView tvSbtitle, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull TextView tvZhTitle,
      @NonNull TextView tvZky) {
    this.rootView = rootView;
    this.content = content;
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
  public static ItemMyTranslatorLevelTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from XML are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTranslatorLevelTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attachment is done by hand below, so the returned view is always the layout's root. The
    // parent, if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_my_translator_level_two, parent, false);
    // Needs a non-null parent when attachToRoot is true, because addView is called on it directly.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTranslatorLevelTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The root is used as content directly instead of being searched for. This step cannot fail,
      // and content never triggers the missing-view error. The cast requires the root to be a
      // RelativeLayout.
      RelativeLayout content = (RelativeLayout) rootView;

      // Checks run in this order, so if both lin_sub and tv_zky are missing, the error reports
      // lin_sub.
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

      id = R.id.tv_zky;
      TextView tvZky = ViewBindings.findChildViewById(rootView, id);
      if (tvZky == null) {
        break missingId;
      }

      // Reached only after all 14 lookups succeed. rootView and content are passed as the same
      // reference.
      return new ItemMyTranslatorLevelTwoBinding((RelativeLayout) rootView, content, linSub,
          linTitle, tvCitedBy, tvDoo, tvInfo, tvJournal, tvKeywords, tvPmid, tvSbtitle, tvTime,
          tvTitle, tvType, tvZhTitle, tvZky);
    }
    // Converts the id of the first failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
