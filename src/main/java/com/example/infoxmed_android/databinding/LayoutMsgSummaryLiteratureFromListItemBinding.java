/*
 * Holds references to the eleven required child views of the
 * layout_msg_summary_literature_from_list_item layout, whose root is a LinearLayout. The children
 * are a SummaryAiLiteratureLoadingView, two ImageViews, three nested LinearLayouts, a
 * LottieAnimationView and four TextViews. The inflate overloads inflate that layout and pass the
 * root to bind. bind checks each id in declaration order and returns the binding only if every
 * child is found. No field aliases the root, so getRoot() is the only way to reach it.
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

import com.airbnb.lottie.LottieAnimationView;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.chat.SummaryAiLiteratureLoadingView;

public final class LayoutMsgSummaryLiteratureFromListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named after its id R.id.frameLayout, though its type is SummaryAiLiteratureLoadingView rather
   * than FrameLayout.
   */
  @NonNull
  public final SummaryAiLiteratureLoadingView frameLayout;

  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final LinearLayout linearlayoutCopy;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvAiChatHint;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEditing;

  @NonNull
  public final TextView tvTitle;

  private LayoutMsgSummaryLiteratureFromListItemBinding(@NonNull LinearLayout rootView,
      @NonNull SummaryAiLiteratureLoadingView frameLayout, @NonNull ImageView imageHead,
      @NonNull ImageView ivCopy, @NonNull LinearLayout linTitle,
      @NonNull LinearLayout linearlayout, @NonNull LinearLayout linearlayoutCopy,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView tvAiChatHint,
      @NonNull TextView tvContent, @NonNull TextView tvEditing, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageHead = imageHead;
    this.ivCopy = ivCopy;
    this.linTitle = linTitle;
    this.linearlayout = linearlayout;
    this.linearlayoutCopy = linearlayoutCopy;
    this.lottieAnimationView = lottieAnimationView;
    this.tvAiChatHint = tvAiChatHint;
    this.tvContent = tvContent;
    this.tvEditing = tvEditing;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgSummaryLiteratureFromListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgSummaryLiteratureFromListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater does not attach. The root is added by
    // addView below when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_msg_summary_literature_from_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgSummaryLiteratureFromListItemBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the id that is reported.
    int id;
    missingId: {
      // Lookups run in field order, from frameLayout to tv_title, and stop at the first absent id.
      // When several ids are missing, only the earliest in this sequence is reported.
      id = R.id.frameLayout;
      SummaryAiLiteratureLoadingView frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageHead;
      ImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      // lin_title, linearlayout and linearlayoutCopy are LinearLayouts nested under the root and
      // distinct from it, because the lookups search only the root's children.
      id = R.id.lin_title;
      LinearLayout linTitle = ViewBindings.findChildViewById(rootView, id);
      if (linTitle == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.linearlayoutCopy;
      LinearLayout linearlayoutCopy = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutCopy == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tv_ai_chat_hint;
      TextView tvAiChatHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAiChatHint == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_editing;
      TextView tvEditing = ViewBindings.findChildViewById(rootView, id);
      if (tvEditing == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. It runs only after all eleven
      // children are found, so a missing child is reported before a wrong root type.
      return new LayoutMsgSummaryLiteratureFromListItemBinding((LinearLayout) rootView, frameLayout,
          imageHead, ivCopy, linTitle, linearlayout, linearlayoutCopy, lottieAnimationView,
          tvAiChatHint, tvContent, tvEditing, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
