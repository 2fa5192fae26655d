/*
 * Binds the ai_chat_conversation_pdf_layout layout, whose root is a RelativeLayout, to typed
 * fields for its chat input bar, scroll container and chat list. Both inflate overloads lead into
 * bind, which looks up the three child views and builds the instance through the private
 * constructor.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.edittext.CustomChatEditTextBottomView;

public final class AiChatConversationPdfLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomChatEditTextBottomView customAiEditTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerviewChat;

  /**
   * Points at the same object as the root. bind does not search for it but reuses the root view.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  private AiChatConversationPdfLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomChatEditTextBottomView customAiEditTextView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerviewChat,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.customAiEditTextView = customAiEditTextView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerviewChat = recyclerviewChat;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiChatConversationPdfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiChatConversationPdfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching happens
    // separately, so attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.ai_chat_conversation_pdf_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiChatConversationPdfLayoutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is recorded before each search, so a failed check can
    // break out with it. Views are checked in the order input bar, scroll view, chat list.
    int id;
    missingId: {
      id = R.id.customAiEditTextView;
      CustomChatEditTextBottomView customAiEditTextView
          = ViewBindings.findChildViewById(rootView, id);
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

      // No lookup here: the root itself fills this field, so it can never cause a missing-view
      // error. The cast still needs the root to be a RelativeLayout.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      return new AiChatConversationPdfLayoutBinding((RelativeLayout) rootView,
          customAiEditTextView, nestedScrollView, recyclerviewChat, relativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
