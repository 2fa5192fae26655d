/*
 * Wraps a RelativeLayout holding a FrameLayout and a CustomWebView from the app's weight.webview
 * package. inflate builds the tree and bind resolves the two children. bind returns a binding only
 * when both are present and otherwise throws a NullPointerException naming the first absent id.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.webview.CustomWebView;

public final class LayoutAiChatMindMappingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The view under R.id.webView must be a CustomWebView or a subclass; a plain WebView there makes
   * bind throw ClassCastException at the lookup.
   */
  @NonNull
  public final CustomWebView webView;

  private LayoutAiChatMindMappingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiChatMindMappingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiChatMindMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that bind receives the inflated RelativeLayout; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ai_chat_mind_mapping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiChatMindMappingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // frameLayout is checked before webView, so if both are missing the message names
      // frameLayout.
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new LayoutAiChatMindMappingBinding((RelativeLayout) rootView, frameLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
