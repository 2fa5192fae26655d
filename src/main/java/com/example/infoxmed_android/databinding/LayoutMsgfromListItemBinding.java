/*
 * Binds the chat message layout layout_msgfrom_list_item, giving callers typed final references to
 * its twenty-seven required children. These include twelve ImageViews, seven TextViews, several
 * containers, a Lottie animation view and the custom SummaryAiLiteratureLoadingView. inflate
 * builds the tree and delegates to bind. bind finds each child by ID in declaration order and
 * constructs the object once every child is present; otherwise it throws an exception naming the
 * first missing ID. No state is kept beyond these references, all set once in the private
 * constructor.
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

import com.airbnb.lottie.LottieAnimationView;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.chat.SummaryAiLiteratureLoadingView;

public final class LayoutMsgfromListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SummaryAiLiteratureLoadingView despite the frameLayout name, so that class's own
   * methods are reachable without a cast.
   */
  @NonNull
  public final SummaryAiLiteratureLoadingView frameLayout;

  /**
   * imageHead and imageView are both plain ImageViews, told apart only by their IDs imageHead and
   * imageView.
   */
  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivEditing;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivPptShow;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivRebuild;

  @NonNull
  public final ImageView ivSavingDocuments;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSubstitution;

  @NonNull
  public final ImageView ivTread;

  /**
   * Held only as a View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View leftLine;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final LinearLayout linearlayout;

  /**
   * A RelativeLayout despite the linearlayoutCopy name; casting it to LinearLayout would throw.
   */
  @NonNull
  public final RelativeLayout linearlayoutCopy;

  /**
   * The Lottie animation view, whose playback callers drive directly through this reference.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final LinearLayout thinkContentLinearlayout;

  @NonNull
  public final LinearLayout thinkLinearlayout;

  @NonNull
  public final TextView tvAiChatHint;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGeneratingPpt;

  @NonNull
  public final TextView tvPptComplete;

  @NonNull
  public final TextView tvThinkContent;

  @NonNull
  public final TextView tvThinkingTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional and many share a type, so swapping two ImageView or TextView
   * arguments still compiles but binds the wrong view to a field; the order must match the call in
   * bind.
   */
  private LayoutMsgfromListItemBinding(@NonNull LinearLayout rootView,
      @NonNull SummaryAiLiteratureLoadingView frameLayout, @NonNull ImageView imageHead,
      @NonNull ImageView imageView, @NonNull ImageView ivCopy, @NonNull ImageView ivEditing,
      @NonNull ImageView ivExpand, @NonNull ImageView ivPptShow, @NonNull ImageView ivPraise,
      @NonNull ImageView ivRebuild, @NonNull ImageView ivSavingDocuments,
      @NonNull ImageView ivShare, @NonNull ImageView ivSubstitution, @NonNull ImageView ivTread,
      @NonNull View leftLine, @NonNull LinearLayout linTitle, @NonNull LinearLayout linearlayout,
      @NonNull RelativeLayout linearlayoutCopy, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull LinearLayout thinkContentLinearlayout, @NonNull LinearLayout thinkLinearlayout,
      @NonNull TextView tvAiChatHint, @NonNull TextView tvContent,
      @NonNull TextView tvGeneratingPpt, @NonNull TextView tvPptComplete,
      @NonNull TextView tvThinkContent, @NonNull TextView tvThinkingTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageHead = imageHead;
    this.imageView = imageView;
    this.ivCopy = ivCopy;
    this.ivEditing = ivEditing;
    this.ivExpand = ivExpand;
    this.ivPptShow = ivPptShow;
    this.ivPraise = ivPraise;
    this.ivRebuild = ivRebuild;
    this.ivSavingDocuments = ivSavingDocuments;
    this.ivShare = ivShare;
    this.ivSubstitution = ivSubstitution;
    this.ivTread = ivTread;
    this.leftLine = leftLine;
    this.linTitle = linTitle;
    this.linearlayout = linearlayout;
    this.linearlayoutCopy = linearlayoutCopy;
    this.lottieAnimationView = lottieAnimationView;
    this.thinkContentLinearlayout = thinkContentLinearlayout;
    this.thinkLinearlayout = thinkLinearlayout;
    this.tvAiChatHint = tvAiChatHint;
    this.tvContent = tvContent;
    this.tvGeneratingPpt = tvGeneratingPpt;
    this.tvPptComplete = tvPptComplete;
    this.tvThinkContent = tvThinkContent;
    this.tvThinkingTime = tvThinkingTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the LinearLayout root that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params and stays detached.
   */
  @NonNull
  public static LayoutMsgfromListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgfromListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build suitable layout params, while attachToRoot false
    // keeps the attach step separate.
    View root = inflater.inflate(R.layout.layout_msgfrom_list_item, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgfromListItemBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block skips the constructor call and reaches the throw, with id set to
    // the lookup that failed.
    missingId: {
      id = R.id.frameLayout;
      // findChildViewById is generic, so this assignment casts implicitly; a view with this ID but
      // of another class throws ClassCastException here rather than taking the missing-ID path.
      SummaryAiLiteratureLoadingView frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // Order matters for error reporting. For example, if both iv_share and tv_title are absent,
      // iv_share is reported, since it is checked eleventh and tv_title is checked last.
      id = R.id.imageHead;
      ImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_editing;
      ImageView ivEditing = ViewBindings.findChildViewById(rootView, id);
      if (ivEditing == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_ppt_show;
      ImageView ivPptShow = ViewBindings.findChildViewById(rootView, id);
      if (ivPptShow == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.iv_rebuild;
      ImageView ivRebuild = ViewBindings.findChildViewById(rootView, id);
      if (ivRebuild == null) {
        break missingId;
      }

      id = R.id.iv_saving_documents;
      ImageView ivSavingDocuments = ViewBindings.findChildViewById(rootView, id);
      if (ivSavingDocuments == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_substitution;
      ImageView ivSubstitution = ViewBindings.findChildViewById(rootView, id);
      if (ivSubstitution == null) {
        break missingId;
      }

      id = R.id.iv_tread;
      ImageView ivTread = ViewBindings.findChildViewById(rootView, id);
      if (ivTread == null) {
        break missingId;
      }

      // Any View type satisfies this lookup, so leftLine can only fail by being absent.
      id = R.id.leftLine;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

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

      // The lookup is assigned to RelativeLayout, so a different container type under this ID
      // throws ClassCastException instead of a missing-view error.
      id = R.id.linearlayoutCopy;
      RelativeLayout linearlayoutCopy = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutCopy == null) {
        break missingId;
      }

      // This lookup is assigned to the Lottie view type, so the view under this ID must be that
      // class or a subclass.
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.thinkContentLinearlayout;
      LinearLayout thinkContentLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (thinkContentLinearlayout == null) {
        break missingId;
      }

      id = R.id.thinkLinearlayout;
      LinearLayout thinkLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (thinkLinearlayout == null) {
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

      id = R.id.tv_generating_ppt;
      TextView tvGeneratingPpt = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneratingPpt == null) {
        break missingId;
      }

      id = R.id.tv_ppt_complete;
      TextView tvPptComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvPptComplete == null) {
        break missingId;
      }

      id = R.id.tv_think_content;
      TextView tvThinkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvThinkContent == null) {
        break missingId;
      }

      id = R.id.tv_thinking_time;
      TextView tvThinkingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvThinkingTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; this is the only check made on
      // the root itself.
      return new LayoutMsgfromListItemBinding((LinearLayout) rootView, frameLayout, imageHead,
          imageView, ivCopy, ivEditing, ivExpand, ivPptShow, ivPraise, ivRebuild,
          ivSavingDocuments, ivShare, ivSubstitution, ivTread, leftLine, linTitle, linearlayout,
          linearlayoutCopy, lottieAnimationView, thinkContentLinearlayout, thinkLinearlayout,
          tvAiChatHint, tvContent, tvGeneratingPpt, tvPptComplete, tvThinkContent, tvThinkingTime,
          tvTitle);
    }
    // Converts the failing numeric ID to its package:id/name form, which is then appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
