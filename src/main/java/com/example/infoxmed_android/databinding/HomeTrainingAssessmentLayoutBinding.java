/*
 * Builds a typed holder for the home training assessment layout. inflate loads
 * R.layout.home_training_assessment_layout and passes its root to bind. bind looks up each
 * required child by id and, once all are found, stores them with the RelativeLayout root in one
 * holder whose fields never change. Callers fill counts, rates and titles through the public final
 * fields and use getRoot to place the hierarchy on screen. bind fails fast with a
 * NullPointerException naming the first id it cannot find, so no instance ever holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

/**
 * Each field holds the view found under the matching id, and each is set once in the constructor.
 */
public final class HomeTrainingAssessmentLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy, exposed only through getRoot, which returns it as a
   * RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconExclamationMark;

  @NonNull
  public final ImageView ivContinue;

  @NonNull
  public final LinearLayout linStartPracticing;

  @NonNull
  public final LinearLayout nestedScrollview;

  @NonNull
  public final LinearLayout oneLevelLinear;

  @NonNull
  public final RecyclerView oneLevelRecycle;

  @NonNull
  public final RelativeLayout relativeLastTime;

  @NonNull
  public final RelativeLayout relativeMyCollect;

  @NonNull
  public final RelativeLayout relativeMyMistake;

  @NonNull
  public final RelativeLayout rlOneLevelTitle;

  @NonNull
  public final TextView tvCollectQuestionsNumber;

  @NonNull
  public final TextView tvCorrectCount;

  @NonNull
  public final TextView tvCorrectRate;

  @NonNull
  public final TextView tvErrorCount;

  @NonNull
  public final TextView tvLastTimeTitle;

  @NonNull
  public final TextView tvOneLevelTitle;

  @NonNull
  public final TextView tvTotalCollectCount;

  @NonNull
  public final TextView tvWrongQuestionsNumber;

  /**
   * Private, so instances come only from bind, after every argument has already been checked for
   * null.
   */
  private HomeTrainingAssessmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconExclamationMark, @NonNull ImageView ivContinue,
      @NonNull LinearLayout linStartPracticing, @NonNull LinearLayout nestedScrollview,
      @NonNull LinearLayout oneLevelLinear, @NonNull RecyclerView oneLevelRecycle,
      @NonNull RelativeLayout relativeLastTime, @NonNull RelativeLayout relativeMyCollect,
      @NonNull RelativeLayout relativeMyMistake, @NonNull RelativeLayout rlOneLevelTitle,
      @NonNull TextView tvCollectQuestionsNumber, @NonNull TextView tvCorrectCount,
      @NonNull TextView tvCorrectRate, @NonNull TextView tvErrorCount,
      @NonNull TextView tvLastTimeTitle, @NonNull TextView tvOneLevelTitle,
      @NonNull TextView tvTotalCollectCount, @NonNull TextView tvWrongQuestionsNumber) {
    this.rootView = rootView;
    this.iconExclamationMark = iconExclamationMark;
    this.ivContinue = ivContinue;
    this.linStartPracticing = linStartPracticing;
    this.nestedScrollview = nestedScrollview;
    this.oneLevelLinear = oneLevelLinear;
    this.oneLevelRecycle = oneLevelRecycle;
    this.relativeLastTime = relativeLastTime;
    this.relativeMyCollect = relativeMyCollect;
    this.relativeMyMistake = relativeMyMistake;
    this.rlOneLevelTitle = rlOneLevelTitle;
    this.tvCollectQuestionsNumber = tvCollectQuestionsNumber;
    this.tvCorrectCount = tvCorrectCount;
    this.tvCorrectRate = tvCorrectRate;
    this.tvErrorCount = tvErrorCount;
    this.tvLastTimeTitle = tvLastTimeTitle;
    this.tvOneLevelTitle = tvOneLevelTitle;
    this.tvTotalCollectCount = tvTotalCollectCount;
    this.tvWrongQuestionsNumber = tvWrongQuestionsNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTrainingAssessmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its layout_* attributes get no
    // container to resolve against; the caller must add getRoot to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTrainingAssessmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for it, but the inflater
    // never attaches the view itself; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.home_training_assessment_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with a null parent this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTrainingAssessmentLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the missing view, which the error
    // message reports.
    int id;
    // Labeled block: any lookup that returns null breaks out, skips the return and falls through
    // to the throw below.
    missingId: {
      id = R.id.icon_exclamation_mark;
      // Searches the views below rootView for this id; a null result means the inflated layout has
      // no view with it.
      ImageView iconExclamationMark = ViewBindings.findChildViewById(rootView, id);
      if (iconExclamationMark == null) {
        break missingId;
      }

      id = R.id.iv_continue;
      ImageView ivContinue = ViewBindings.findChildViewById(rootView, id);
      if (ivContinue == null) {
        break missingId;
      }

      id = R.id.lin_start_practicing;
      LinearLayout linStartPracticing = ViewBindings.findChildViewById(rootView, id);
      if (linStartPracticing == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      LinearLayout nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.one_level_linear;
      LinearLayout oneLevelLinear = ViewBindings.findChildViewById(rootView, id);
      if (oneLevelLinear == null) {
        break missingId;
      }

      id = R.id.one_level_recycle;
      // findChildViewById returns a generic type, so a view of another class under this id fails
      // with ClassCastException on assignment rather than returning null.
      RecyclerView oneLevelRecycle = ViewBindings.findChildViewById(rootView, id);
      if (oneLevelRecycle == null) {
        break missingId;
      }

      id = R.id.relative_last_time;
      RelativeLayout relativeLastTime = ViewBindings.findChildViewById(rootView, id);
      if (relativeLastTime == null) {
        break missingId;
      }

      id = R.id.relative_my_collect;
      RelativeLayout relativeMyCollect = ViewBindings.findChildViewById(rootView, id);
      if (relativeMyCollect == null) {
        break missingId;
      }

      id = R.id.relative_my_mistake;
      RelativeLayout relativeMyMistake = ViewBindings.findChildViewById(rootView, id);
      if (relativeMyMistake == null) {
        break missingId;
      }

      id = R.id.rl_one_level_title;
      RelativeLayout rlOneLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlOneLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_collect_questions_number;
      TextView tvCollectQuestionsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectQuestionsNumber == null) {
        break missingId;
      }

      id = R.id.tv_correct_count;
      TextView tvCorrectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectCount == null) {
        break missingId;
      }

      id = R.id.tv_correct_rate;
      TextView tvCorrectRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectRate == null) {
        break missingId;
      }

      id = R.id.tv_error_count;
      TextView tvErrorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCount == null) {
        break missingId;
      }

      id = R.id.tv_last_time_title;
      TextView tvLastTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_one_level_title;
      TextView tvOneLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOneLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_collect_count;
      TextView tvTotalCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_wrong_questions_number;
      TextView tvWrongQuestionsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongQuestionsNumber == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast requires the layout's root to
      // be a RelativeLayout, otherwise it throws ClassCastException.
      return new HomeTrainingAssessmentLayoutBinding((RelativeLayout) rootView, iconExclamationMark,
          ivContinue, linStartPracticing, nestedScrollview, oneLevelLinear, oneLevelRecycle,
          relativeLastTime, relativeMyCollect, relativeMyMistake, rlOneLevelTitle,
          tvCollectQuestionsNumber, tvCorrectCount, tvCorrectRate, tvErrorCount, tvLastTimeTitle,
          tvOneLevelTitle, tvTotalCollectCount, tvWrongQuestionsNumber);
    }
    // Turns the numeric id into its full resource name, so a missing iv_continue is reported as
    // com.example.infoxmed_android:id/iv_continue.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in the order above, so only the first missing id is named even when several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
