/*
 * Binds the fragment_ai_chatintelligent_dialogue layout, whose RelativeLayout root holds a chat
 * input view, a head image, a LinearLayout, two RecyclerViews and four TextViews. inflate builds
 * the tree and calls bind. bind resolves all nine children by id in a fixed order and builds the
 * object only when every one is found. A missing child stops the search at that point and raises a
 * NullPointerException carrying that child's resource name, so the message always points to the
 * first absent view in lookup order.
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
import com.example.infoxmed_android.weight.edittext.CustomChatBottomView;

/**
 * 智能助理 对话界面
 */
public final class FragmentAiChatintelligentDialogueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomChatBottomView customAiEditTextView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTemplate;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopyWriting;

  @NonNull
  public final TextView tvTemplateRefresh;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept private so instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentAiChatintelligentDialogueBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomChatBottomView customAiEditTextView, @NonNull ImageView ivHead,
      @NonNull LinearLayout linearlayout, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewTemplate, @NonNull TextView tvContent,
      @NonNull TextView tvCopyWriting, @NonNull TextView tvTemplateRefresh,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.customAiEditTextView = customAiEditTextView;
    this.ivHead = ivHead;
    this.linearlayout = linearlayout;
    this.recyclerView = recyclerView;
    this.recyclerViewTemplate = recyclerViewTemplate;
    this.tvContent = tvContent;
    this.tvCopyWriting = tvCopyWriting;
    this.tvTemplateRefresh = tvTemplateRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiChatintelligentDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiChatintelligentDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ai_chatintelligent_dialogue, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiChatintelligentDialogueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order is customAiEditTextView, iv_head, linearlayout, recyclerView,
    // recyclerViewTemplate, tv_content, tv_copy_writing, tv_template_refresh, tv_title. If both
    // tv_content and tv_title were absent, the search would stop at tv_content and report only
    // that id.
    missingId: {
      id = R.id.customAiEditTextView;
      CustomChatBottomView customAiEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (customAiEditTextView == null) {
        break missingId;
      }

      // Layout ids with underscores, such as iv_head, map to camel-case fields, such as ivHead.
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewTemplate;
      RecyclerView recyclerViewTemplate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTemplate == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_copy_writing;
      TextView tvCopyWriting = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyWriting == null) {
        break missingId;
      }

      id = R.id.tv_template_refresh;
      TextView tvTemplateRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentAiChatintelligentDialogueBinding((RelativeLayout) rootView,
          customAiEditTextView, ivHead, linearlayout, recyclerView, recyclerViewTemplate, tvContent,
          tvCopyWriting, tvTemplateRefresh, tvTitle);
    }
    // When the block is left by a break, id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
