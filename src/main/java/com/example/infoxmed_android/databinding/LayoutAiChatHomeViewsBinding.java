/*
 * Holds typed references to the children of a ConstraintLayout: a title bar and an input view from
 * the app's own widget packages, two RecyclerViews, a LinearLayout and a NestedScrollView. inflate
 * creates the layout and hands it to bind. bind finds each child by id in a fixed order and either
 * builds the binding with all six or throws, naming the first one absent. The fields are final and
 * set once in the private constructor, so a binding keeps the views it found at bind time even if
 * the tree later changes.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.chat.titlebar.AiChatHomeTitleBarView;
import com.example.infoxmed_android.weight.edittext.CustomChatEditTextBottomView;

public final class LayoutAiChatHomeViewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout must declare this exact class, or a subclass, under this id, or the lookup in bind
   * fails with a cast error.
   */
  @NonNull
  public final AiChatHomeTitleBarView aiChatHomeTitleBarView;

  /**
   * bottomRecyclerView and recyclerviewChat share a type, so only their ids keep them apart;
   * swapping the ids in the layout would silently swap the fields.
   */
  @NonNull
  public final RecyclerView bottomRecyclerView;

  @NonNull
  public final CustomChatEditTextBottomView customAiEditTextView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerviewChat;

  private LayoutAiChatHomeViewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AiChatHomeTitleBarView aiChatHomeTitleBarView,
      @NonNull RecyclerView bottomRecyclerView,
      @NonNull CustomChatEditTextBottomView customAiEditTextView,
      @NonNull LinearLayout linearLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerviewChat) {
    this.rootView = rootView;
    this.aiChatHomeTitleBarView = aiChatHomeTitleBarView;
    this.bottomRecyclerView = bottomRecyclerView;
    this.customAiEditTextView = customAiEditTextView;
    this.linearLayout = linearLayout;
    this.nestedScrollView = nestedScrollView;
    this.recyclerviewChat = recyclerviewChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for callers that attach the root themselves; the root gets no parent layout params.
   */
  @NonNull
  public static LayoutAiChatHomeViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiChatHomeViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView separately keeps root as the inflated view
    // rather than the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_ai_chat_home_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiChatHomeViewsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Six lookups run in order; a missing child ends the block early, so later ids are never
    // searched and the error names only the first gap.
    missingId: {
      id = R.id.aiChatHomeTitleBarView;
      // findChildViewById returns a generic type. If the view under this id is not an
      // AiChatHomeTitleBarView, the implicit cast on this assignment throws ClassCastException
      // instead of reaching the missing-view path.
      AiChatHomeTitleBarView aiChatHomeTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (aiChatHomeTitleBarView == null) {
        break missingId;
      }

      id = R.id.bottomRecyclerView;
      RecyclerView bottomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecyclerView == null) {
        break missingId;
      }

      id = R.id.customAiEditTextView;
      CustomChatEditTextBottomView customAiEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (customAiEditTextView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerviewChat;
      RecyclerView recyclerviewChat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewChat == null) {
        break missingId;
      }

      // Reached only when all six children were found; the cast requires the bound root to be a
      // ConstraintLayout.
      return new LayoutAiChatHomeViewsBinding((ConstraintLayout) rootView, aiChatHomeTitleBarView,
          bottomRecyclerView, customAiEditTextView, linearLayout, nestedScrollView,
          recyclerviewChat);
    }
    // id still holds the failed lookup. For example, if the first three succeed and linearLayout
    // is absent, the message ends in :id/linearLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
