/*
 * Gives typed access to the views of the activity_journal_details layout, so callers read fields
 * instead of looking each view up themselves. Both inflate overloads end in bind, which finds
 * fourteen child views by resource ID and passes them, with the root cast to LinearLayout, to the
 * private constructor. Every field is final and set once, so a binding stays tied to the view tree
 * it was built from. A call either returns a binding with every field filled or throws; it never
 * returns a partly filled one.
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
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;

public final class ActivityJournalDetailsBinding implements ViewBinding {
  /**
   * The inflated layout root, which getRoot returns; bind casts it to LinearLayout, so a layout
   * whose root is any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A widget from the app's own weight package; like every other field here, bind requires it to
   * exist under the root.
   */
  @NonNull
  public final CustomRefreshRecyclerView customRecyclerView;

  @NonNull
  public final ImageView ivId;

  @NonNull
  public final RelativeLayout rlSubscribed;

  @NonNull
  public final TextView tvEissn;

  @NonNull
  public final TextView tvFeatures;

  @NonNull
  public final TextView tvField;

  @NonNull
  public final TextView tvIf;

  @NonNull
  public final TextView tvIssn;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRelatedIntroduction;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYearIssue;

  @NonNull
  public final RelativeLayout yearJournal;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityJournalDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRefreshRecyclerView customRecyclerView, @NonNull ImageView ivId,
      @NonNull RelativeLayout rlSubscribed, @NonNull TextView tvEissn, @NonNull TextView tvFeatures,
      @NonNull TextView tvField, @NonNull TextView tvIf, @NonNull TextView tvIssn,
      @NonNull TextView tvNum, @NonNull TextView tvRelatedIntroduction,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull TextView tvYearIssue,
      @NonNull RelativeLayout yearJournal) {
    this.rootView = rootView;
    this.customRecyclerView = customRecyclerView;
    this.ivId = ivId;
    this.rlSubscribed = rlSubscribed;
    this.tvEissn = tvEissn;
    this.tvFeatures = tvFeatures;
    this.tvField = tvField;
    this.tvIf = tvIf;
    this.tvIssn = tvIssn;
    this.tvNum = tvNum;
    this.tvRelatedIntroduction = tvRelatedIntroduction;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvYearIssue = tvYearIssue;
    this.yearJournal = yearJournal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the field itself, the same view bind received, so it can be handed directly to
    // setContentView or a parent.
    return rootView;
  }

  @NonNull
  public static ActivityJournalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJournalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attach is forced to false
    // so the returned view is the layout root rather than the parent, and attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_journal_details, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJournalDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break the exception names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block, and only reaching its end returns a
    // binding. For example, if tv_issn is absent, the search stops there with id equal to
    // R.id.tv_issn, and the later IDs are never checked.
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

      id = R.id.rl_subscribed;
      RelativeLayout rlSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (rlSubscribed == null) {
        break missingId;
      }

      id = R.id.tv_eissn;
      TextView tvEissn = ViewBindings.findChildViewById(rootView, id);
      if (tvEissn == null) {
        break missingId;
      }

      id = R.id.tv_features;
      TextView tvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatures == null) {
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

      id = R.id.tv_related_introduction;
      TextView tvRelatedIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedIntroduction == null) {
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

      id = R.id.tv_year_issue;
      TextView tvYearIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvYearIssue == null) {
        break missingId;
      }

      id = R.id.year_journal;
      RelativeLayout yearJournal = ViewBindings.findChildViewById(rootView, id);
      if (yearJournal == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned a view.
      return new ActivityJournalDetailsBinding((LinearLayout) rootView, customRecyclerView, ivId,
          rlSubscribed, tvEissn, tvFeatures, tvField, tvIf, tvIssn, tvNum, tvRelatedIntroduction,
          tvSubtitle, tvTitle, tvYearIssue, yearJournal);
    }
    // Turns the numeric ID into its full resource name, in package:id/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
