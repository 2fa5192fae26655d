/*
 * Binds a layout with a LinearLayout root to its CustomRefreshRecyclerView, RecyclerView and
 * tvFastNavigation text view. A caller obtains the binding from inflate, which builds the tree and
 * delegates to bind, or from bind on a tree that already exists. bind resolves the three children
 * in a fixed order and returns only when all of them are found, so callers can use the fields
 * without null checks.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;

public final class LayoutSurgicalVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRefreshRecyclerView customRefreshRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvFastNavigation;

  private LayoutSurgicalVideoBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRefreshRecyclerView customRefreshRecyclerView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvFastNavigation) {
    this.rootView = rootView;
    this.customRefreshRecyclerView = customRefreshRecyclerView;
    this.recyclerView = recyclerView;
    this.tvFastNavigation = tvFastNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSurgicalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent-derived layout params
    // until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSurgicalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for that
    // parent without adding the view to it yet.
    View root = inflater.inflate(R.layout.layout_surgical_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSurgicalVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one exit; id holds the last ID tried, so the
    // error reports the first view missing in the order customRefreshRecyclerView, recyclerView,
    // tv_fast_navigation.
    missingId: {
      id = R.id.customRefreshRecyclerView;
      CustomRefreshRecyclerView customRefreshRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customRefreshRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_fast_navigation;
      TextView tvFastNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvFastNavigation == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a view of any other type throws
      // ClassCastException here rather than in getRoot.
      return new LayoutSurgicalVideoBinding((LinearLayout) rootView, customRefreshRecyclerView,
          recyclerView, tvFastNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
