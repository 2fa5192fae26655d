/*
 * Binds the views of one layout rooted at a NestedScrollView to five typed fields: two image
 * views, a RecyclerView and two text views. Callers use inflate, which inflates detached, attaches
 * on request and passes the root to bind. bind builds an instance only after all five lookups
 * succeed, and otherwise throws naming the first missing id.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ActivityExistingPointsBinding implements ViewBinding {
  /**
   * Set only from the view handed to bind after a cast to NestedScrollView. A root of another type
   * throws ClassCastException there.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds the RecyclerView only. Its adapter and layout manager are left to the code using this
   * binding.
   */
  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRule;

  private ActivityExistingPointsBinding(@NonNull NestedScrollView rootView, @NonNull ImageView iv,
      @NonNull ImageView ivBack, @NonNull RecyclerView recycle, @NonNull TextView tvPoints,
      @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivBack = ivBack;
    this.recycle = recycle;
    this.tvPoints = tvPoints;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExistingPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root has no parent layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExistingPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never passed to the inflater. The root is added below instead, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_existing_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExistingPointsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Checked in order iv, iv_back, recycle, tv_points, tv_rule. For example, if recycle and
    // tv_rule are both absent, the break happens at recycle and that is the only id reported.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      return new ActivityExistingPointsBinding((NestedScrollView) rootView, iv, ivBack, recycle,
          tvPoints, tvRule);
    }
    // The numeric id is turned back into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
