/*
 * Binds the activity_order_record layout, a LinearLayout root holding one
 * CustomRefreshRecyclerView from the app's weight package, to a typed field. Each inflate overload
 * inflates unattached, adds the root to parent only if asked, and then calls bind. bind finds the
 * customRefreshRecyclerView id and either builds the binding or throws naming that id.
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

public final class ActivityOrderRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRefreshRecyclerView customRefreshRecyclerView;

  private ActivityOrderRecordBinding(@NonNull LinearLayout rootView,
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
  public static ActivityOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.customRefreshRecyclerView;
      // The lookup result is assigned to the custom type, so a view with this id of another class
      // fails with ClassCastException rather than the missing-view error.
      CustomRefreshRecyclerView customRefreshRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customRefreshRecyclerView == null) {
        break missingId;
      }

      return new ActivityOrderRecordBinding((LinearLayout) rootView, customRefreshRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
