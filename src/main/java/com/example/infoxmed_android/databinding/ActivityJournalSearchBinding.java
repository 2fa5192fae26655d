/*
 * Gives typed access to the views of the activity_journal_search layout. Both inflate overloads
 * inflate the layout and hand the root to bind. bind finds eleven child views by resource ID in a
 * fixed order and builds the binding only if every one is found. If any is missing it throws
 * NullPointerException naming the first absent ID.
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

public final class ActivityJournalSearchBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts it to LinearLayout, so a differently typed
   * root fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRefreshRecyclerView customRecyclerView;

  @NonNull
  public final ImageView ivId;

  @NonNull
  public final TextView tvField;

  @NonNull
  public final TextView tvIf;

  @NonNull
  public final TextView tvIssn;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchCondition;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only through bind, so every argument has already passed its null check.
   */
  private ActivityJournalSearchBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRefreshRecyclerView customRecyclerView, @NonNull ImageView ivId,
      @NonNull TextView tvField, @NonNull TextView tvIf, @NonNull TextView tvIssn,
      @NonNull TextView tvModify, @NonNull TextView tvNum, @NonNull TextView tvSearch,
      @NonNull TextView tvSearchCondition, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.customRecyclerView = customRecyclerView;
    this.ivId = ivId;
    this.tvField = tvField;
    this.tvIf = tvIf;
    this.tvIssn = tvIssn;
    this.tvModify = tvModify;
    this.tvNum = tvNum;
    this.tvSearch = tvSearch;
    this.tvSearchCondition = tvSearchCondition;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJournalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJournalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself, so the view returned is always the layout
    // root; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_journal_search, parent, false);
    // Attaching by hand needs a non-null parent; a null parent here would throw
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJournalSearchBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID that came back null.
    int id;
    // Lookups run in declaration order and stop at the first null. If both tv_modify and tv_title
    // were missing, the error names tv_modify, because it is checked first.
    missingId: {
      id = R.id.customRecyclerView;
      CustomRefreshRecyclerView customRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_id;
      ImageView ivId = ViewBindings.findChildViewById(rootView, id);
      if (ivId == null) {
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

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_condition;
      TextView tvSearchCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCondition == null) {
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

      // Only reached when all eleven views were found.
      return new ActivityJournalSearchBinding((LinearLayout) rootView, customRecyclerView, ivId,
          tvField, tvIf, tvIssn, tvModify, tvNum, tvSearch, tvSearchCondition, tvSubtitle,
          tvTitle);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
