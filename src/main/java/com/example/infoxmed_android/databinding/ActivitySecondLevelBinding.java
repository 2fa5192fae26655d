/*
 * Binds the activity_second_level layout, whose LinearLayout root holds a SmartRefreshLayout and a
 * RecyclerView found by ID. inflate builds the tree and calls bind. bind fails fast with a
 * NullPointerException naming the first absent ID; otherwise it returns a holder whose three final
 * references never change.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySecondLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the library's SmartRefreshLayout, so if the view with this ID is some other type,
   * the assignment in bind throws ClassCastException rather than breaking out.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView secondLevelRecycleView;

  private ActivitySecondLevelBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView secondLevelRecycleView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.secondLevelRecycleView = secondLevelRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, so root is always the layout's own top view. If
    // attachToParent is true and parent is null, addView fails.
    View root = inflater.inflate(R.layout.activity_second_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondLevelBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, break leaves the block with id naming that view. A missing refreshLayout
    // is reported as refreshLayout, and the second lookup is skipped.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.secondLevelRecycleView;
      RecyclerView secondLevelRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (secondLevelRecycleView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the top view to be a
      // LinearLayout.
      return new ActivitySecondLevelBinding((LinearLayout) rootView, refreshLayout,
          secondLevelRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
