/*
 * Collects the nine required child views of the layout_mesh_search layout into final fields: a
 * search EditText, a clear icon, containers, a list inside a SmartRefreshLayout and text views.
 * Callers inflate through either inflate overload or hand an inflated root to bind. All paths end
 * in bind, which looks up each view by id in a fixed order. bind builds the binding only when
 * every view exists, and otherwise throws a NullPointerException naming the first one missing.
 * Wiring listeners, adapters and visibility is left to whoever holds the binding.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutMeshSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Input field of the search bar. The binding only exposes it; reading its text and reacting to
   * edits happen elsewhere.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout historicalSearches;

  @NonNull
  public final ImageView ivEtDel;

  @NonNull
  public final LinearLayout linId1;

  @NonNull
  public final RelativeLayout linSearch;

  /**
   * Bound from the recyclerView id. It has no adapter or layout manager until the caller sets
   * them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Pull-to-refresh container from the scwang SmartRefreshLayout library. It is found by id like
   * the other views, so its layout element must use that class.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Bound like every other field. The binding does not control when it is shown; callers decide
   * its visibility.
   */
  @NonNull
  public final TextView tvNoRecordYet;

  @NonNull
  public final TextView tvSearch;

  private LayoutMeshSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout historicalSearches, @NonNull ImageView ivEtDel,
      @NonNull LinearLayout linId1, @NonNull RelativeLayout linSearch,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvNoRecordYet, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.historicalSearches = historicalSearches;
    this.ivEtDel = ivEtDel;
    this.linId1 = linId1;
    this.linSearch = linSearch;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvNoRecordYet = tvNoRecordYet;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeshSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeshSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from the parent
    // without attaching it. The root is attached below only if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_mesh_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeshSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the view that was not found.
    // Example: if et_search, historical_searches and iv_et_del are found but lin_id1 is missing,
    // the block is left there, the remaining five ids are never searched, and the message ends in
    // id/lin_id1.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.historical_searches;
      FrameLayout historicalSearches = ViewBindings.findChildViewById(rootView, id);
      if (historicalSearches == null) {
        break missingId;
      }

      id = R.id.iv_et_del;
      ImageView ivEtDel = ViewBindings.findChildViewById(rootView, id);
      if (ivEtDel == null) {
        break missingId;
      }

      id = R.id.lin_id1;
      LinearLayout linId1 = ViewBindings.findChildViewById(rootView, id);
      if (linId1 == null) {
        break missingId;
      }

      id = R.id.lin_search;
      RelativeLayout linSearch = ViewBindings.findChildViewById(rootView, id);
      if (linSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_no_record_yet;
      TextView tvNoRecordYet = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecordYet == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast still throws if the root is not a
      // LinearLayout.
      return new LayoutMeshSearchBinding((LinearLayout) rootView, etSearch, historicalSearches,
          ivEtDel, linId1, linSearch, recyclerView, smartRefreshLayout, tvNoRecordYet, tvSearch);
    }
    // getResourceName gives a readable package:type/entry name for the id, which the message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
