/*
 * Gives typed access to the views of the layout_paper_polishing_substitution layout: a
 * LinearLayout root with twelve required children, including a SelectableTextView, a RecyclerView,
 * a ConstraintLayout, several TextViews and five plain View fields. Either inflate overload
 * inflates the layout and passes the root to bind, and bind may also be given an existing view
 * tree. bind looks the children up in a fixed order and constructs the object only if every lookup
 * succeeds. All fields are therefore non-null and final for the life of the instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.view.SelectableTextView;

public final class LayoutPaperPolishingSubstitutionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as ConstraintLayout, so the view with id relativeLayout must be a ConstraintLayout or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  /**
   * The view with id tv_content must be a SelectableTextView, since bind assigns the lookup result
   * to that type.
   */
  @NonNull
  public final SelectableTextView tvContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvReplaceSentences;

  @NonNull
  public final TextView tvReplaceWords;

  /**
   * Only the View type is required for view through view4, so any widget carrying these ids
   * satisfies bind, but all five must still be present.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Receives the views in the same order bind looks them up, each one already known to be
   * non-null.
   */
  private LayoutPaperPolishingSubstitutionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDismiss, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout relativeLayout, @NonNull SelectableTextView tvContent,
      @NonNull TextView tvCopy, @NonNull TextView tvReplaceSentences,
      @NonNull TextView tvReplaceWords, @NonNull View view, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvReplaceSentences = tvReplaceSentences;
    this.tvReplaceWords = tvReplaceWords;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaperPolishingSubstitutionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaperPolishingSubstitutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the LinearLayout root rather than the parent; the
    // parent is only used for layout params.
    View root = inflater.inflate(R.layout.layout_paper_polishing_substitution, parent, false);
    // With attachToParent true, a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaperPolishingSubstitutionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On a missing view the break skips the rest of the block. For example, if tv_copy is absent,
    // the lookups for iv_dismiss through tv_content succeed, id is left as R.id.tv_copy, and the
    // remaining seven lookups and the constructor are skipped.
    missingId: {
      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      ConstraintLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      SelectableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_replace_sentences;
      TextView tvReplaceSentences = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceSentences == null) {
        break missingId;
      }

      id = R.id.tv_replace_words;
      TextView tvReplaceWords = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceWords == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast throws ClassCastException if
      // the top element is not a LinearLayout.
      return new LayoutPaperPolishingSubstitutionBinding((LinearLayout) rootView, ivDismiss,
          recyclerView, relativeLayout, tvContent, tvCopy, tvReplaceSentences, tvReplaceWords, view,
          view1, view2, view3, view4);
    }
    // Converts the failed id into its full resource name so the exception names the missing view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
