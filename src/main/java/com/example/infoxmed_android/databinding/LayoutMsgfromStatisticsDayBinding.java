/*
 * Gives typed access to the views of layout_msgfrom_statistics_day. Either inflate overload
 * creates the view tree and passes its root to bind, which finds ten children by ID (one
 * ImageView, two RelativeLayouts and seven TextViews) and keeps them with the LinearLayout root. A
 * single missing child makes bind throw a NullPointerException naming it. A binding that is
 * returned therefore has every field set, and since the fields are final it refers to the same
 * views for as long as it exists.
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

public final class LayoutMsgfromStatisticsDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final RelativeLayout relativeMyCollect;

  @NonNull
  public final RelativeLayout relativeMyMistake;

  @NonNull
  public final TextView tvCollectQuestionsNumber;

  @NonNull
  public final TextView tvCorrectCount;

  @NonNull
  public final TextView tvCorrectRate;

  @NonNull
  public final TextView tvErrorCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalCollectCount;

  @NonNull
  public final TextView tvWrongQuestionsNumber;

  /**
   * Takes the views in the order bind finds them; only bind calls this, after each has been
   * checked for null.
   */
  private LayoutMsgfromStatisticsDayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageview, @NonNull RelativeLayout relativeMyCollect,
      @NonNull RelativeLayout relativeMyMistake, @NonNull TextView tvCollectQuestionsNumber,
      @NonNull TextView tvCorrectCount, @NonNull TextView tvCorrectRate,
      @NonNull TextView tvErrorCount, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalCollectCount, @NonNull TextView tvWrongQuestionsNumber) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.relativeMyCollect = relativeMyCollect;
    this.relativeMyMistake = relativeMyMistake;
    this.tvCollectQuestionsNumber = tvCollectQuestionsNumber;
    this.tvCorrectCount = tvCorrectCount;
    this.tvCorrectRate = tvCorrectRate;
    this.tvErrorCount = tvErrorCount;
    this.tvTitle = tvTitle;
    this.tvTotalCollectCount = tvTotalCollectCount;
    this.tvWrongQuestionsNumber = tvWrongQuestionsNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, already cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static LayoutMsgfromStatisticsDayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgfromStatisticsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root instead of the parent, which
    // is the view bind has to search.
    View root = inflater.inflate(R.layout.layout_msgfrom_statistics_day, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgfromStatisticsDayBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The ten checks run in the order listed and stop at the first null. With both tv_correct_rate
    // and tv_title missing, only tv_correct_rate is reported, because the break leaves before
    // tv_title is tried.
    missingId: {
      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // The cast to LinearLayout happens only after all ten lookups succeed, and throws
      // ClassCastException for a root of any other type.
      return new LayoutMsgfromStatisticsDayBinding((LinearLayout) rootView, imageview,
          relativeMyCollect, relativeMyMistake, tvCollectQuestionsNumber, tvCorrectCount,
          tvCorrectRate, tvErrorCount, tvTitle, tvTotalCollectCount, tvWrongQuestionsNumber);
    }
    // id holds the ID of the failed lookup, which getResourceName turns into a full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
