/*
 * Binds the view_history_search layout: a LinearLayout root with an ImageView, a LinearLayout with
 * the id lin_no_available, and a ZFlowLayout. Both inflate overloads pass the inflated root to
 * bind. bind resolves the three children by id in a fixed order and returns a holder of final
 * references, so a binding exists only when all three were found.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.searchhistory.flowlayout.ZFlowLayout;

public final class ViewHistorySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHistorySearchClear;

  @NonNull
  public final LinearLayout linNoAvailable;

  @NonNull
  public final ZFlowLayout zlSearchHistory;

  private ViewHistorySearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHistorySearchClear, @NonNull LinearLayout linNoAvailable,
      @NonNull ZFlowLayout zlSearchHistory) {
    this.rootView = rootView;
    this.ivHistorySearchClear = ivHistorySearchClear;
    this.linNoAvailable = linNoAvailable;
    this.zlSearchHistory = zlSearchHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHistorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent says, so the view is attached at most
    // once, by the addView below. A true attachToParent with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_history_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHistorySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order iv_history_search_clear, lin_no_available, zl_search_history. If
    // the first two exist but zl_search_history is missing, id ends as R.id.zl_search_history and
    // the exception message names that resource.
    missingId: {
      id = R.id.iv_history_search_clear;
      ImageView ivHistorySearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivHistorySearchClear == null) {
        break missingId;
      }

      id = R.id.lin_no_available;
      LinearLayout linNoAvailable = ViewBindings.findChildViewById(rootView, id);
      if (linNoAvailable == null) {
        break missingId;
      }

      id = R.id.zl_search_history;
      ZFlowLayout zlSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (zlSearchHistory == null) {
        break missingId;
      }

      return new ViewHistorySearchBinding((LinearLayout) rootView, ivHistorySearchClear,
          linNoAvailable, zlSearchHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
