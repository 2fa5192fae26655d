/*
 * Binds the meeting layout, a LinearLayout root holding a CustomRefreshRecyclerView plus three
 * LinearLayouts and three TextViews whose names pair them by area, department and time. inflate
 * builds the tree, adds it to a parent by hand when asked, and passes it to bind. bind needs all
 * seven ids present and resolves them in declaration order, stopping at the first absent one. A
 * caller therefore gets either every field set or a NullPointerException naming that id.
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
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;

public final class MeetingMoticLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The element under R.id.customRecyclerView must be of this refreshable list type, or the typed
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomRefreshRecyclerView customRecyclerView;

  @NonNull
  public final LinearLayout linLiveArea;

  @NonNull
  public final LinearLayout linLiveDepartment;

  @NonNull
  public final LinearLayout linLiveTime;

  @NonNull
  public final TextView tvLiveArea;

  @NonNull
  public final TextView tvLiveDepartment;

  @NonNull
  public final TextView tvTime;

  private MeetingMoticLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRefreshRecyclerView customRecyclerView, @NonNull LinearLayout linLiveArea,
      @NonNull LinearLayout linLiveDepartment, @NonNull LinearLayout linLiveTime,
      @NonNull TextView tvLiveArea, @NonNull TextView tvLiveDepartment, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.customRecyclerView = customRecyclerView;
    this.linLiveArea = linLiveArea;
    this.linLiveDepartment = linLiveDepartment;
    this.linLiveTime = linLiveTime;
    this.tvLiveArea = tvLiveArea;
    this.tvLiveDepartment = tvLiveDepartment;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingMoticLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so attributes on the root that depend on a parent's layout params
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingMoticLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meeting_motic_layout, parent, false);
    if (attachToParent) {
      // addView is called only after inflation so the parent receives the finished root. A null
      // parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingMoticLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure reports which view is missing.
    int id;
    missingId: {
      id = R.id.customRecyclerView;
      CustomRefreshRecyclerView customRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customRecyclerView == null) {
        break missingId;
      }

      id = R.id.lin_live_area;
      LinearLayout linLiveArea = ViewBindings.findChildViewById(rootView, id);
      if (linLiveArea == null) {
        break missingId;
      }

      id = R.id.lin_live_department;
      LinearLayout linLiveDepartment = ViewBindings.findChildViewById(rootView, id);
      if (linLiveDepartment == null) {
        break missingId;
      }

      id = R.id.lin_live_time;
      LinearLayout linLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (linLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_live_area;
      TextView tvLiveArea = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveArea == null) {
        break missingId;
      }

      id = R.id.tv_live_department;
      TextView tvLiveDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDepartment == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind must receive the layout's top LinearLayout
      // itself.
      return new MeetingMoticLayoutBinding((LinearLayout) rootView, customRecyclerView, linLiveArea,
          linLiveDepartment, linLiveTime, tvLiveArea, tvLiveDepartment, tvTime);
    }
    // Example: if tv_live_area is absent, the four lookups before it succeed, id is
    // R.id.tv_live_area, and getResourceName turns it into the name that ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
