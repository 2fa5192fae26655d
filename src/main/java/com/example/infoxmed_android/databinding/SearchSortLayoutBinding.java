/*
 * Holds references into the search sort layout: a RelativeLayout root exposed twice, as rootView
 * and as relative, plus four TextViews. bind casts the root first, then finds the TextViews in
 * order. It builds the binding only if all four are present, and otherwise throws with the missing
 * id's name. Both inflate overloads end in bind.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

/**
 * A view binding class for the layout "search_sort_layout.xml".
 */
public final class SearchSortLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvAdvancedSearch;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvSearchNum;

  @NonNull
  public final TextView tvSort;

  private SearchSortLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relative, @NonNull TextView tvAdvancedSearch,
      @NonNull TextView tvScreen, @NonNull TextView tvSearchNum, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.relative = relative;
    this.tvAdvancedSearch = tvAdvancedSearch;
    this.tvScreen = tvScreen;
    this.tvSearchNum = tvSearchNum;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Adding happens below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.search_sort_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSortLayoutBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // even when all the children exist.
    RelativeLayout relative = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_advanced_search;
      TextView tvAdvancedSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedSearch == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      // Example: with tv_advanced_search and tv_screen present and tv_search_num absent, id is
      // left holding the tv_search_num id and tv_sort is never searched.
      id = R.id.tv_search_num;
      TextView tvSearchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNum == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      return new SearchSortLayoutBinding((RelativeLayout) rootView, relative, tvAdvancedSearch,
          tvScreen, tvSearchNum, tvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
