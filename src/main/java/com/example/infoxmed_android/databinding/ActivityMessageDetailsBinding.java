/*
 * Wraps an inflated activity_message_details view tree and exposes ten of its child views as
 * typed, non-null fields. Instances come only from the static factories. inflate builds the tree
 * from the layout resource and hands it to bind, or a caller passes an already inflated root
 * straight to bind. bind looks up every child in a fixed order and either builds the object with
 * all of them or throws before any object exists. A held instance therefore never carries a
 * missing view.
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

/**
 * Every field is final and set once in the private constructor, so the view references stay fixed
 * for the life of the object.
 */
public final class ActivityMessageDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linRelatvie;

  @NonNull
  public final TextView questionContent;

  @NonNull
  public final TextView questionLiterature;

  @NonNull
  public final TextView questionTime;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final TextView rebackQuestionContent;

  @NonNull
  public final ImageView rebackQuestionImg;

  @NonNull
  public final TextView rebackQuestionTime;

  @NonNull
  public final TextView rebackQuestionTitle;

  @NonNull
  public final TextView tvGo;

  /**
   * Private, so the only way in is through bind, which has already checked every argument for
   * null.
   */
  private ActivityMessageDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linRelatvie, @NonNull TextView questionContent,
      @NonNull TextView questionLiterature, @NonNull TextView questionTime,
      @NonNull TextView questionTitle, @NonNull TextView rebackQuestionContent,
      @NonNull ImageView rebackQuestionImg, @NonNull TextView rebackQuestionTime,
      @NonNull TextView rebackQuestionTitle, @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.linRelatvie = linRelatvie;
    this.questionContent = questionContent;
    this.questionLiterature = questionLiterature;
    this.questionTime = questionTime;
    this.questionTitle = questionTitle;
    this.rebackQuestionContent = rebackQuestionContent;
    this.rebackQuestionImg = rebackQuestionImg;
    this.rebackQuestionTime = rebackQuestionTime;
    this.rebackQuestionTitle = rebackQuestionTitle;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater still builds layout params from parent
    // but leaves the adding to the next step.
    View root = inflater.inflate(R.layout.activity_message_details, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing id, and the checks run in field order, so with both question_time
   * and tv_go absent the exception names question_time.
   */
  @NonNull
  public static ActivityMessageDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any break out of this block skips the constructor call and falls through to the exception
    // below.
    missingId: {
      id = R.id.lin_relatvie;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when rootView is not a ViewGroup, which makes this first check fail.
      LinearLayout linRelatvie = ViewBindings.findChildViewById(rootView, id);
      if (linRelatvie == null) {
        break missingId;
      }

      id = R.id.question_content;
      TextView questionContent = ViewBindings.findChildViewById(rootView, id);
      if (questionContent == null) {
        break missingId;
      }

      id = R.id.question_literature;
      TextView questionLiterature = ViewBindings.findChildViewById(rootView, id);
      if (questionLiterature == null) {
        break missingId;
      }

      id = R.id.question_time;
      TextView questionTime = ViewBindings.findChildViewById(rootView, id);
      if (questionTime == null) {
        break missingId;
      }

      id = R.id.question_title;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.reback_question_content;
      TextView rebackQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (rebackQuestionContent == null) {
        break missingId;
      }

      id = R.id.reback_question_img;
      ImageView rebackQuestionImg = ViewBindings.findChildViewById(rootView, id);
      if (rebackQuestionImg == null) {
        break missingId;
      }

      id = R.id.reback_question_time;
      TextView rebackQuestionTime = ViewBindings.findChildViewById(rootView, id);
      if (rebackQuestionTime == null) {
        break missingId;
      }

      id = R.id.reback_question_title;
      TextView rebackQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (rebackQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a RelativeLayout, so
      // bind only suits this layout's own root.
      return new ActivityMessageDetailsBinding((RelativeLayout) rootView, linRelatvie,
          questionContent, questionLiterature, questionTime, questionTitle, rebackQuestionContent,
          rebackQuestionImg, rebackQuestionTime, rebackQuestionTitle, tvGo);
    }
    // getResourceName yields the full name in package:type/entry form, so a missing tv_go is
    // reported as com.example.infoxmed_android:id/tv_go.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
