/*
 * Binds R.layout.fragment_viewpager_exam_paper_no_answer_layout, a LinearLayout root holding an
 * answer list, two text views and one plain view. inflate builds the layout and hands its root to
 * bind. bind looks up recycleAnswer, tv_sure, tv_title and view_id in that order and stops at the
 * first one absent, throwing with its resource name. When all four are present, it returns a
 * binding whose fields are all non-null.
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

/**
 * A view binding for resource R.layout.fragment_viewpager_exam_paper_no_answer_layout.
 */
public final class FragmentViewpagerExamPaperNoAnswerLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts to LinearLayout, so the layout must have that type at its
   * top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleAnswer;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Looked up and stored as a plain View, so a view of any type carrying id view_id satisfies the
   * lookup.
   */
  @NonNull
  public final View viewId;

  private FragmentViewpagerExamPaperNoAnswerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleAnswer, @NonNull TextView tvSure, @NonNull TextView tvTitle,
      @NonNull View viewId) {
    this.rootView = rootView;
    this.recycleAnswer = recycleAnswer;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.viewId = viewId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewpagerExamPaperNoAnswerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewpagerExamPaperNoAnswerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false returns the layout's own root for bind; the parent gives layout params
    // and, when attachToParent is true, must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_viewpager_exam_paper_no_answer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewpagerExamPaperNoAnswerLayoutBinding bind(@NonNull View rootView) {
    // Updated before each of the four lookups; for example, if tv_title is absent, id equals
    // R.id.tv_title when the block is left.
    int id;
    missingId: {
      id = R.id.recycleAnswer;
      RecyclerView recycleAnswer = ViewBindings.findChildViewById(rootView, id);
      if (recycleAnswer == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_id;
      View viewId = ViewBindings.findChildViewById(rootView, id);
      if (viewId == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws if the root is not a
      // LinearLayout.
      return new FragmentViewpagerExamPaperNoAnswerLayoutBinding((LinearLayout) rootView,
          recycleAnswer, tvSure, tvTitle, viewId);
    }
    // Maps the remaining id to its resource name so the exception points to the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
