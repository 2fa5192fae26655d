/*
 * Gives typed access to the views of the layout_msgfrom_question_item layout. Either inflate
 * overload builds the view tree from that layout and passes its root to bind, which finds seven
 * child views by ID and stores them, with the LinearLayout root, in final fields. Callers that
 * inflated the layout some other way can call bind directly. If any child is missing, bind throws
 * a NullPointerException naming its ID, so a binding that is returned has every field set.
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

public final class LayoutMsgfromQuestionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a TextView despite its prefix, so only TextView methods apply to it.
   */
  @NonNull
  public final TextView ivTemplateRefresh;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final RecyclerView questionRecyclerView;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvContent5;

  @NonNull
  public final TextView tvContent6;

  @NonNull
  public final TextView tvIssue;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private LayoutMsgfromQuestionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivTemplateRefresh, @NonNull LinearLayout linearlayout,
      @NonNull RecyclerView questionRecyclerView, @NonNull TextView tvContent4,
      @NonNull TextView tvContent5, @NonNull TextView tvContent6, @NonNull TextView tvIssue) {
    this.rootView = rootView;
    this.ivTemplateRefresh = ivTemplateRefresh;
    this.linearlayout = linearlayout;
    this.questionRecyclerView = questionRecyclerView;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
    this.tvContent6 = tvContent6;
    this.tvIssue = tvIssue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received, already cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static LayoutMsgfromQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgfromQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false here because with true LayoutInflater returns the parent
    // rather than the layout's root, and bind would then search the wrong view; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_msgfrom_question_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgfromQuestionItemBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_template_refresh;
      TextView ivTemplateRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplateRefresh == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.questionRecyclerView;
      RecyclerView questionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_content4;
      TextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_content5;
      TextView tvContent5 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent5 == null) {
        break missingId;
      }

      id = R.id.tv_content6;
      TextView tvContent6 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent6 == null) {
        break missingId;
      }

      id = R.id.tv_issue;
      TextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; if the root is not a LinearLayout, this cast
      // throws ClassCastException.
      return new LayoutMsgfromQuestionItemBinding((LinearLayout) rootView, ivTemplateRefresh,
          linearlayout, questionRecyclerView, tvContent4, tvContent5, tvContent6, tvIssue);
    }
    // Reached only through a break, so id still holds the ID that failed. For example, if
    // tv_content4 is found but tv_content5 is not, the message ends with the full resource name of
    // tv_content5 in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
