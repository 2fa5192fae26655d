/*
 * Wraps the backproblem_layout view tree in an object that holds direct references to six of its
 * child views, so callers reach them without repeated lookups. Either inflate method builds the
 * tree and hands its root to bind, which finds each child by id in a fixed order and creates the
 * instance through the private constructor. bind can also wrap a tree that was inflated some other
 * way. A lookup that returns null stops the chain and raises an exception that names the missing
 * id.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

@SuppressWarnings("all")
public final class BackproblemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclview;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvPromise;

  @NonNull
  public final TextView tvShutDown;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private BackproblemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclview, @NonNull RelativeLayout rl, @NonNull TextView tvClose,
      @NonNull TextView tvPromise, @NonNull TextView tvShutDown, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.recyclview = recyclview;
    this.rl = rl;
    this.tvClose = tvClose;
    this.tvPromise = tvPromise;
    this.tvShutDown = tvShutDown;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached and the caller must add it to
   * a container.
   */
  @NonNull
  public static BackproblemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackproblemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind runs on the inflated root itself; attaching here
    // would make inflate return the parent instead. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.backproblem_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackproblemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if recyclview, rl and tv_close are found but tv_promise is not, id still holds
    // R.id.tv_promise when the break runs, so the message names that id, and tv_shut_down and
    // tv_submit are never searched.
    missingId: {
      id = R.id.recyclview;
      RecyclerView recyclview = ViewBindings.findChildViewById(rootView, id);
      if (recyclview == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_promise;
      TextView tvPromise = ViewBindings.findChildViewById(rootView, id);
      if (tvPromise == null) {
        break missingId;
      }

      id = R.id.tv_shut_down;
      TextView tvShutDown = ViewBindings.findChildViewById(rootView, id);
      if (tvShutDown == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a LinearLayout,
      // even after all six children were found.
      return new BackproblemLayoutBinding((LinearLayout) rootView, recyclview, rl, tvClose,
          tvPromise, tvShutDown, tvSubmit);
    }
    // getResourceName turns the numeric id into its "package:id/name" form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
