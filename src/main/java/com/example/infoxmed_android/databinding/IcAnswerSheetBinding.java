/*
 * Builds a typed holder for the answer sheet layout, whose root is a LinearLayout holding a
 * circular head image, a RecyclerView and five text views. inflate loads R.layout.ic_answer_sheet
 * and calls bind. bind finds every child by id and either returns a filled holder or throws with
 * the name of the first missing id.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * All seven child fields are final and set once in the constructor that bind calls.
 */
public final class IcAnswerSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Circular image view from the hdodenhof circleimageview library, looked up like any other
   * child.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RecyclerView recyclerviewSheet;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvGrand;

  @NonNull
  public final TextView tvPatterns;

  @NonNull
  public final TextView tvProblemModel;

  @NonNull
  public final TextView tvRight;

  /**
   * Private; only bind calls it, after each argument has been checked for null.
   */
  private IcAnswerSheetBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivHead,
      @NonNull RecyclerView recyclerviewSheet, @NonNull TextView tvCorrect,
      @NonNull TextView tvGrand, @NonNull TextView tvPatterns, @NonNull TextView tvProblemModel,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.recyclerviewSheet = recyclerviewSheet;
    this.tvCorrect = tvCorrect;
    this.tvGrand = tvGrand;
    this.tvPatterns = tvPatterns;
    this.tvProblemModel = tvProblemModel;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IcAnswerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; when attachToParent is true the next line
    // attaches it, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.ic_answer_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcAnswerSheetBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that comes back null breaks out of this block to the throw, with id still holding
    // the failed lookup.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.recyclerview_sheet;
      RecyclerView recyclerviewSheet = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSheet == null) {
        break missingId;
      }

      id = R.id.tv_correct;
      TextView tvCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tv_grand;
      TextView tvGrand = ViewBindings.findChildViewById(rootView, id);
      if (tvGrand == null) {
        break missingId;
      }

      id = R.id.tv_patterns;
      TextView tvPatterns = ViewBindings.findChildViewById(rootView, id);
      if (tvPatterns == null) {
        break missingId;
      }

      id = R.id.tv_problem_model;
      TextView tvProblemModel = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemModel == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new IcAnswerSheetBinding((LinearLayout) rootView, ivHead, recyclerviewSheet, tvCorrect,
          tvGrand, tvPatterns, tvProblemModel, tvRight);
    }
    // For example, a missing tv_grand is reported as com.example.infoxmed_android:id/tv_grand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
