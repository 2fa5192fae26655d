/*
 * Binds twelve views of the layout_routine_training_answer layout, rooted at a NestedScrollView:
 * two ImageViews, a RelativeLayout, a LinearLayout, a RecyclerView and seven TextViews. A caller
 * gets an instance from inflate, which inflates the layout and passes it to bind, or from bind on
 * an existing view. bind resolves each field by ID in a fixed order and constructs the binding
 * only after all twelve are found, so callers never see a partly filled object.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class LayoutRoutineTrainingAnswerBinding implements ViewBinding {
  /**
   * getRoot returns this NestedScrollView type, so callers can use its scrolling methods without a
   * cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivImg;

  /**
   * Typed RelativeLayout; bind throws ClassCastException if the view with this ID is of another
   * type.
   */
  @NonNull
  public final RelativeLayout linearAnswer;

  @NonNull
  public final LinearLayout linearParsing;

  @NonNull
  public final RecyclerView recycleAnswer;

  @NonNull
  public final TextView tvAiAnalyze;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvCorrectAnswer;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYourAnswer;

  /**
   * Private, so instances come only from bind, which passes a found, non-null view for every
   * argument.
   */
  private LayoutRoutineTrainingAnswerBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivAnswer, @NonNull ImageView ivImg,
      @NonNull RelativeLayout linearAnswer, @NonNull LinearLayout linearParsing,
      @NonNull RecyclerView recycleAnswer, @NonNull TextView tvAiAnalyze,
      @NonNull TextView tvAnswer, @NonNull TextView tvCorrectAnswer, @NonNull TextView tvDone,
      @NonNull TextView tvOriginal, @NonNull TextView tvTitle, @NonNull TextView tvYourAnswer) {
    this.rootView = rootView;
    this.ivAnswer = ivAnswer;
    this.ivImg = ivImg;
    this.linearAnswer = linearAnswer;
    this.linearParsing = linearParsing;
    this.recycleAnswer = recycleAnswer;
    this.tvAiAnalyze = tvAiAnalyze;
    this.tvAnswer = tvAnswer;
    this.tvCorrectAnswer = tvCorrectAnswer;
    this.tvDone = tvDone;
    this.tvOriginal = tvOriginal;
    this.tvTitle = tvTitle;
    this.tvYourAnswer = tvYourAnswer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoutineTrainingAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so layout params from the layout's root element are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoutineTrainingAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater, so bind always receives the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.layout_routine_training_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoutineTrainingAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With twelve lookups the first missing ID wins: if iv_answer is absent, the exception names
    // iv_answer and none of the eleven later IDs are searched.
    missingId: {
      id = R.id.iv_answer;
      ImageView ivAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.linear_answer;
      RelativeLayout linearAnswer = ViewBindings.findChildViewById(rootView, id);
      if (linearAnswer == null) {
        break missingId;
      }

      id = R.id.linear_parsing;
      LinearLayout linearParsing = ViewBindings.findChildViewById(rootView, id);
      if (linearParsing == null) {
        break missingId;
      }

      id = R.id.recycleAnswer;
      RecyclerView recycleAnswer = ViewBindings.findChildViewById(rootView, id);
      if (recycleAnswer == null) {
        break missingId;
      }

      id = R.id.tv_ai_analyze;
      TextView tvAiAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (tvAiAnalyze == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_correct_answer;
      TextView tvCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_original;
      TextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_your_answer;
      TextView tvYourAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvYourAnswer == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view; the cast throws ClassCastException
      // if the root is not a NestedScrollView.
      return new LayoutRoutineTrainingAnswerBinding((NestedScrollView) rootView, ivAnswer, ivImg,
          linearAnswer, linearParsing, recycleAnswer, tvAiAnalyze, tvAnswer, tvCorrectAnswer,
          tvDone, tvOriginal, tvTitle, tvYourAnswer);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
