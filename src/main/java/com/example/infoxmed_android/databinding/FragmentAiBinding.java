/*
 * Binds the fragment_ai layout, whose ConstraintLayout root holds a title bar view, a bottom input
 * view, a NestedScrollView and a RecyclerView for chat. The inflate methods build the view tree
 * and hand it to bind. bind looks up each child by id, stops at the first one missing and throws
 * an error naming it. Once built, the object exposes the views as final fields, and getRoot
 * returns the same ConstraintLayout that the constraint field holds.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

/**
 * ai主页面
 */
public final class FragmentAiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AiChatHomeTitleBarView aiChatHomeTitleBarView;

  /**
   * Refers to the same object as rootView, since bind assigns the root itself to this field.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final CustomChatEditTextBottomView customAiEditTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerviewChat;

  private FragmentAiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AiChatHomeTitleBarView aiChatHomeTitleBarView,
      @NonNull ConstraintLayout constraint,
      @NonNull CustomChatEditTextBottomView customAiEditTextView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerviewChat) {
    this.rootView = rootView;
    this.aiChatHomeTitleBarView = aiChatHomeTitleBarView;
    this.constraint = constraint;
    this.customAiEditTextView = customAiEditTextView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerviewChat = recyclerviewChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching waits for the check below.
    View root = inflater.inflate(R.layout.fragment_ai, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.aiChatHomeTitleBarView;
      AiChatHomeTitleBarView aiChatHomeTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (aiChatHomeTitleBarView == null) {
        break missingId;
      }

      // The constraint id sits on the root itself, so the root is cast rather than looked up and
      // needs no missing-id check. A root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = R.id.customAiEditTextView;
      CustomChatEditTextBottomView customAiEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (customAiEditTextView == null) {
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

      return new FragmentAiBinding((ConstraintLayout) rootView, aiChatHomeTitleBarView, constraint,
          customAiEditTextView, nestedScrollView, recyclerviewChat);
    }
    // id holds the last id tried, which is the one that failed. For example, if the title bar is
    // found but the input view is not, the message names customAiEditTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
