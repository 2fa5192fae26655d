/*
 * Wraps the dialog_sheet layout: under a LinearLayout root it keeps a RecyclerView, a
 * RelativeLayout named rl and four TextViews. bind checks all six ids in turn and builds the
 * binding only when each is found; otherwise it throws. The inflate overloads inflate the layout
 * first and then delegate to bind.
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

public final class DialogSheetBinding implements ViewBinding {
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
   * Reached only from bind once all six views are non-null. The root is passed separately because
   * getRoot returns it and it is not one of the looked-up children.
   */
  private DialogSheetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclview,
      @NonNull RelativeLayout rl, @NonNull TextView tvClose, @NonNull TextView tvPromise,
      @NonNull TextView tvShutDown, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.recyclview = recyclview;
    this.rl = rl;
    this.tvClose = tvClose;
    this.tvPromise = tvPromise;
    this.tvShutDown = tvShutDown;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these six lookups decides which id the exception reports. If rl and tv_submit
      // are both absent, the message names rl and the later lookups never run.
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

      return new DialogSheetBinding((LinearLayout) rootView, recyclview, rl, tvClose, tvPromise,
          tvShutDown, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
