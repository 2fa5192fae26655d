/*
 * Binds the layout_choose_time layout to typed fields: two LinearLayout rows, each with a
 * TextView, under a LinearLayout root. bind looks up four child views in a fixed order and stops
 * at the first one missing. The root itself doubles as linTime, so callers get it both from
 * getRoot and from that field.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class LayoutChooseTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linEndTime;

  @NonNull
  public final LinearLayout linStartTime;

  /**
   * Always the same object as the root view; bind takes it from rootView instead of looking it up
   * by id.
   */
  @NonNull
  public final LinearLayout linTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  private LayoutChooseTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linEndTime, @NonNull LinearLayout linStartTime,
      @NonNull LinearLayout linTime, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.linEndTime = linEndTime;
    this.linStartTime = linStartTime;
    this.linTime = linTime;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached; the attachToParent branch below decides whether parent gets
    // it.
    View root = inflater.inflate(R.layout.layout_choose_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseTimeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. If both lin_end_time and
      // tv_start_time are missing, only lin_end_time is reported.
      id = R.id.lin_end_time;
      LinearLayout linEndTime = ViewBindings.findChildViewById(rootView, id);
      if (linEndTime == null) {
        break missingId;
      }

      id = R.id.lin_start_time;
      LinearLayout linStartTime = ViewBindings.findChildViewById(rootView, id);
      if (linStartTime == null) {
        break missingId;
      }

      // No id lookup happens here, so the lin_time id is never checked. The cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout linTime = (LinearLayout) rootView;

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView, returned by getRoot, and once as linTime.
      return new LayoutChooseTimeBinding((LinearLayout) rootView, linEndTime, linStartTime, linTime,
          tvEndTime, tvStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
