/*
 * Binds the activity_cake_share layout: inflate creates the LinearLayout-rooted tree, and bind
 * looks up the two ImageViews and the WebView under it, returning a binding only when all three
 * are present. A missing child becomes a NullPointerException that names that view's resource ID.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ActivityCakeShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCakeShareLeft;

  @NonNull
  public final ImageView ivCakeShareRight;

  @NonNull
  public final WebView webView;

  private ActivityCakeShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCakeShareLeft, @NonNull ImageView ivCakeShareRight,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivCakeShareLeft = ivCakeShareLeft;
    this.ivCakeShareRight = ivCakeShareRight;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCakeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCakeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means parent only provides layout parameters; the explicit
    // addView then attaches the view, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cake_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCakeShareBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first
    // view that was not found; for example, if iv_cake_share_right is absent, the left image has
    // already passed and the error names iv_cake_share_right.
    missingId: {
      id = R.id.iv_cake_share_left;
      ImageView ivCakeShareLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCakeShareLeft == null) {
        break missingId;
      }

      id = R.id.iv_cake_share_right;
      ImageView ivCakeShareRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCakeShareRight == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, and any other root type throws
      // ClassCastException here.
      return new ActivityCakeShareBinding((LinearLayout) rootView, ivCakeShareLeft,
          ivCakeShareRight, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
