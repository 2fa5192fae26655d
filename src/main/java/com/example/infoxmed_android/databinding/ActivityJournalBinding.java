/*
 * Gives typed access to the activity_journal layout: a LinearLayout root with a
 * CustomRefreshRecyclerView from the app's weight package, two ImageViews, a nested LinearLayout
 * and ten TextViews. inflate builds the view tree and passes its root to bind. bind looks up all
 * fourteen children in a fixed order and breaks to a shared failure path at the first one missing.
 * That path throws an exception naming the missing ID. When every view is found, the private
 * constructor stores them in final fields that are never null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;

public final class ActivityJournalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its ID, customRecyclerView, is written in camel case, unlike the snake-case IDs of the other
   * views. The field name matches the ID as written.
   */
  @NonNull
  public final CustomRefreshRecyclerView customRecyclerView;

  @NonNull
  public final ImageView ivId;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout linSel;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvEissn;

  @NonNull
  public final TextView tvField;

  @NonNull
  public final TextView tvIf;

  @NonNull
  public final TextView tvIssn;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYean;

  /**
   * Positional parameters are easy to mix up here: ten of them are TextView and two are ImageView.
   * The call in bind must list them in this same order, or views end up in the wrong fields
   * without any compile error.
   */
  private ActivityJournalBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRefreshRecyclerView customRecyclerView, @NonNull ImageView ivId,
      @NonNull ImageView ivTime, @NonNull LinearLayout linSel, @NonNull TextView tvCount,
      @NonNull TextView tvData, @NonNull TextView tvEissn, @NonNull TextView tvField,
      @NonNull TextView tvIf, @NonNull TextView tvIssn, @NonNull TextView tvNum,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull TextView tvYean) {
    // No null checks are made here. bind calls the constructor only after each of the fourteen
    // lookups has returned a view.
    this.rootView = rootView;
    this.customRecyclerView = customRecyclerView;
    this.ivId = ivId;
    this.ivTime = ivTime;
    this.linSel = linSel;
    this.tvCount = tvCount;
    this.tvData = tvData;
    this.tvEissn = tvEissn;
    this.tvField = tvField;
    this.tvIf = tvIf;
    this.tvIssn = tvIssn;
    this.tvNum = tvNum;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvYean = tvYean;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJournalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back for bind, and attaches it to the
    // parent afterwards only if asked.
    View root = inflater.inflate(R.layout.activity_journal, parent, false);
    // A true value with a null parent makes the call below throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJournalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookups follow string order of the ID names: customRecyclerView, then the iv_ IDs,
      // then lin_sel, then tv_count through tv_yean. When several views are missing, the exception
      // names the earliest one in this order.
      id = R.id.customRecyclerView;
      // The assignment checks the found view against CustomRefreshRecyclerView. A plain
      // RecyclerView with this ID would throw ClassCastException here, not reach the missing-ID
      // path.
      CustomRefreshRecyclerView customRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_id;
      ImageView ivId = ViewBindings.findChildViewById(rootView, id);
      if (ivId == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.lin_sel;
      LinearLayout linSel = ViewBindings.findChildViewById(rootView, id);
      if (linSel == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_eissn;
      TextView tvEissn = ViewBindings.findChildViewById(rootView, id);
      if (tvEissn == null) {
        break missingId;
      }

      id = R.id.tv_field;
      TextView tvField = ViewBindings.findChildViewById(rootView, id);
      if (tvField == null) {
        break missingId;
      }

      id = R.id.tv_if;
      TextView tvIf = ViewBindings.findChildViewById(rootView, id);
      if (tvIf == null) {
        break missingId;
      }

      id = R.id.tv_issn;
      TextView tvIssn = ViewBindings.findChildViewById(rootView, id);
      if (tvIssn == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yean;
      TextView tvYean = ViewBindings.findChildViewById(rootView, id);
      if (tvYean == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all fourteen lookups, so a root of another type fails
      // only once every child has been found.
      return new ActivityJournalBinding((LinearLayout) rootView, customRecyclerView, ivId, ivTime,
          linSel, tvCount, tvData, tvEissn, tvField, tvIf, tvIssn, tvNum, tvSubtitle, tvTitle,
          tvYean);
    }
    // getResourceName turns the numeric ID into a name such as one ending in "id/tv_yean", which
    // makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
