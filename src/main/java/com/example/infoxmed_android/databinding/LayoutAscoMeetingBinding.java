/*
 * Gives typed access to the layout_asco_meeting layout: a LinearLayout root holding one
 * CustomRefreshRecyclerView. The inflate overloads inflate the layout and pass the root to bind,
 * which looks up that single child and throws a NullPointerException with its resource name if it
 * is absent.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;

public final class LayoutAscoMeetingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so the layout's top-level view must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRefreshRecyclerView customRefreshRecyclerView;

  private LayoutAscoMeetingBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRefreshRecyclerView customRefreshRecyclerView) {
    this.rootView = rootView;
    this.customRefreshRecyclerView = customRefreshRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAscoMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done after inflation so the returned view stays the layout's own root; a true
   * attachToParent needs a non-null parent.
   */
  @NonNull
  public static LayoutAscoMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_asco_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAscoMeetingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    // With only one lookup, a break always means customRefreshRecyclerView was not found below
    // rootView.
    missingId: {
      id = R.id.customRefreshRecyclerView;
      // The generic lookup is typed by this variable, so a view with this id of another class
      // fails with ClassCastException instead.
      CustomRefreshRecyclerView customRefreshRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customRefreshRecyclerView == null) {
        break missingId;
      }

      return new LayoutAscoMeetingBinding((LinearLayout) rootView, customRefreshRecyclerView);
    }
    // The message ends in id/customRefreshRecyclerView, the resource name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
