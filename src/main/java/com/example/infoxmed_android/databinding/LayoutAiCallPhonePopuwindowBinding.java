/*
 * Gives typed access to the eleven required child views of the layout_ai_call_phone_popuwindow
 * layout, so callers do not repeat id lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up every required id in a fixed order and either builds the holder
 * or throws an exception naming the first id it could not find. bind can also be called directly
 * on a tree inflated elsewhere. All fields are final, so the references never change after
 * construction, and getRoot returns the RelativeLayout at the top of the tree.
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

import com.airbnb.lottie.LottieAnimationView;
import com.example.infoxmed_android.R;

public final class LayoutAiCallPhonePopuwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final ImageView ivTermination;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llSpeak;

  @NonNull
  public final LinearLayout llTermination;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvTermination;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance. bind passes arguments in this order only
   * after checking that each one is non-null.
   */
  private LayoutAiCallPhonePopuwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull RecyclerView chatRecyclerView,
      @NonNull ImageView ivTermination, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llEnd, @NonNull LinearLayout llSpeak,
      @NonNull LinearLayout llTermination, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull TextView tvTermination, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.chatRecyclerView = chatRecyclerView;
    this.ivTermination = ivTermination;
    this.llBottom = llBottom;
    this.llEnd = llEnd;
    this.llSpeak = llSpeak;
    this.llTermination = llTermination;
    this.lottieAnimationView = lottieAnimationView;
    this.tvTermination = tvTermination;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiCallPhonePopuwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiCallPhonePopuwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. The parent is used here only to
    // build the root's layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_ai_call_phone_popuwindow, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiCallPhonePopuwindowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that was not
    // found, and reaching the return means all eleven were found. For example, if ll_end is
    // absent, the first four lookups succeed, id is R.id.ll_end at the break, and the exception
    // names that resource.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.chatRecyclerView;
      RecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_termination;
      ImageView ivTermination = ViewBindings.findChildViewById(rootView, id);
      if (ivTermination == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.ll_speak;
      LinearLayout llSpeak = ViewBindings.findChildViewById(rootView, id);
      if (llSpeak == null) {
        break missingId;
      }

      id = R.id.ll_termination;
      LinearLayout llTermination = ViewBindings.findChildViewById(rootView, id);
      if (llTermination == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tv_termination;
      TextView tvTermination = ViewBindings.findChildViewById(rootView, id);
      if (tvTermination == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is not a RelativeLayout.
      return new LayoutAiCallPhonePopuwindowBinding((RelativeLayout) rootView, animationView,
          chatRecyclerView, ivTermination, llBottom, llEnd, llSpeak, llTermination,
          lottieAnimationView, tvTermination, tvTips, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable view name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
