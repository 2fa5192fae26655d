/*
 * Binds the ai_chat_markdown_layout resource, whose root is a RelativeLayout holding a scroll
 * container, a text view named markdownView, and copy and hint text views. Both inflate overloads
 * funnel into bind. bind resolves six views in a fixed order and throws on the first one absent.
 * Unlike the LinearLayout-rooted bindings, getRoot here returns a RelativeLayout.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class AiChatMarkdownLayoutBinding implements ViewBinding {
  /**
   * Cast to RelativeLayout in bind, so this layout's root must be that class or bind throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Despite its name, this is bound as a plain TextView, so any markdown rendering has to happen
   * before or while setting its text.
   */
  @NonNull
  public final TextView markdownView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Looked up by id beneath the root, so it is a different view from rootView even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private AiChatMarkdownLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TextView markdownView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tvCopy, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.markdownView = markdownView;
    this.nestedScrollView = nestedScrollView;
    this.relativeLayout = relativeLayout;
    this.tvCopy = tvCopy;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiChatMarkdownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent itself when attachToParent is true.
   * That case requires a non-null parent.
   */
  @NonNull
  public static AiChatMarkdownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_chat_markdown_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiChatMarkdownLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Order is frameLayout, markdownView, nestedScrollView, relativeLayout, tv_copy, tv_hint. With
    // tv_copy and tv_hint both missing, the search stops at tv_copy and reports it.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.markdownView;
      TextView markdownView = ViewBindings.findChildViewById(rootView, id);
      if (markdownView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new AiChatMarkdownLayoutBinding((RelativeLayout) rootView, frameLayout, markdownView,
          nestedScrollView, relativeLayout, tvCopy, tvHint);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
