/*
 * Binds the activity_all layout, whose root is a ConstraintLayout, to a BottomBar, a FrameLayout,
 * an ImageView and a RelativeLayout found beneath it. inflate produces the tree and defers to
 * bind. bind resolves the four children one by one and constructs the binding only after all are
 * found; otherwise it throws with the name of the first missing id.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.BottomBar;

public final class ActivityAllBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot hands callers that type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomBar bottomBar;

  @NonNull
  public final FrameLayout flContentActivityMain;

  @NonNull
  public final ImageView ivLiveStreaming;

  @NonNull
  public final RelativeLayout relativeLiveStreaming;

  private ActivityAllBinding(@NonNull ConstraintLayout rootView, @NonNull BottomBar bottomBar,
      @NonNull FrameLayout flContentActivityMain, @NonNull ImageView ivLiveStreaming,
      @NonNull RelativeLayout relativeLiveStreaming) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.flContentActivityMain = flContentActivityMain;
    this.ivLiveStreaming = ivLiveStreaming;
    this.relativeLiveStreaming = relativeLiveStreaming;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns this layout's root, not parent. Attaching, when asked
    // for, happens on the next lines through parent's addView.
    View root = inflater.inflate(R.layout.activity_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.bottomBar;
      // BottomBar, from the weight package, is located like any built-in view; a view with this id
      // of another class fails with a ClassCastException rather than returning null.
      BottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.fl_content_activity_main;
      FrameLayout flContentActivityMain = ViewBindings.findChildViewById(rootView, id);
      if (flContentActivityMain == null) {
        break missingId;
      }

      id = R.id.iv_live_streaming;
      ImageView ivLiveStreaming = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStreaming == null) {
        break missingId;
      }

      id = R.id.relative_live_streaming;
      RelativeLayout relativeLiveStreaming = ViewBindings.findChildViewById(rootView, id);
      if (relativeLiveStreaming == null) {
        break missingId;
      }

      // The root cast happens last, after every child is known to exist.
      return new ActivityAllBinding((ConstraintLayout) rootView, bottomBar, flContentActivityMain,
          ivLiveStreaming, relativeLiveStreaming);
    }
    // Example: if bottomBar is absent, id is still R.id.bottomBar and none of the other three
    // lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
