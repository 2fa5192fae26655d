/*
 * Binds the layout_conference_summary layout, a LinearLayout root holding one
 * CustomRefreshRecyclerView, to typed fields. The inflate overloads create the view tree and
 * delegate to bind. bind resolves the single child by id and throws a NullPointerException naming
 * the id if the layout lacks it.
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

public final class LayoutConferenceSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRefreshRecyclerView customRecyclerView;

  private LayoutConferenceSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRefreshRecyclerView customRecyclerView) {
    this.rootView = rootView;
    this.customRecyclerView = customRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConferenceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, leaving the root without container layout parameters
    // and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConferenceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout parameters apply to the root, but the view is added to parent only in
    // the branch below.
    View root = inflater.inflate(R.layout.layout_conference_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConferenceSummaryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.customRecyclerView;
      // The view is found by id under the root, so the layout must declare customRecyclerView as a
      // CustomRefreshRecyclerView.
      CustomRefreshRecyclerView customRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LayoutConferenceSummaryBinding((LinearLayout) rootView, customRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
