/*
 * Binds the layout_search_recycle layout: a HomeSearchSortView, a SmartRefreshLayout and two
 * RecyclerViews, recycleView and sortRecyclerView, under a LinearLayout root. Inflation goes
 * through inflate into bind, which can also take a view inflated elsewhere. linList is the root
 * itself, so it and getRoot return the same LinearLayout.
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
import com.example.infoxmed_android.weight.HomeSearchSortView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutSearchRecycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeSearchSortView homeSearchSortview;

  /**
   * Never looked up by ID; bind fills it from the root cast, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout linList;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView sortRecyclerView;

  private LayoutSearchRecycleBinding(@NonNull LinearLayout rootView,
      @NonNull HomeSearchSortView homeSearchSortview, @NonNull LinearLayout linList,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RecyclerView sortRecyclerView) {
    this.rootView = rootView;
    this.homeSearchSortview = homeSearchSortview;
    this.linList = linList;
    this.recycleView = recycleView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.sortRecyclerView = sortRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only on request, so bind sees the layout root whatever
    // attachToParent is.
    View root = inflater.inflate(R.layout.layout_search_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchRecycleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If home_search_sortview is missing, bind fails before linList is set; if it exists but
    // smartRefreshLayout does not, id holds smartRefreshLayout and that name is reported.
    missingId: {
      id = R.id.home_search_sortview;
      HomeSearchSortView homeSearchSortview = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchSortview == null) {
        break missingId;
      }

      // id is not changed here, so a root that is not a LinearLayout surfaces as a
      // ClassCastException from this cast rather than as the missing-view exception.
      LinearLayout linList = (LinearLayout) rootView;

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // sortRecyclerView and recycleView are separate IDs, so both RecyclerViews must exist in the
      // layout for bind to succeed.
      id = R.id.sortRecyclerView;
      RecyclerView sortRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sortRecyclerView == null) {
        break missingId;
      }

      return new LayoutSearchRecycleBinding((LinearLayout) rootView, homeSearchSortview, linList,
          recycleView, smartRefreshLayout, sortRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
