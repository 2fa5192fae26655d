/*
 * Binds the search result layout, a RelativeLayout root with one required TextView. bind looks up
 * that TextView and either returns the binding or throws naming its id. Both inflate overloads
 * route through bind.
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
 * A view binding class for the layout "search_result_layout.xml".
 */
public final class SearchResultLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child this binding resolves; bind fails unless this view exists below the root.
   */
  @NonNull
  public final TextView searchResultName;

  private SearchResultLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView searchResultName) {
    this.rootView = rootView;
    this.searchResultName = searchResultName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays manual, so the returned view is always the inflated RelativeLayout root.
    View root = inflater.inflate(R.layout.search_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultLayoutBinding bind(@NonNull View rootView) {
    // With a single lookup, a failure always reports the search_result_name id.
    int id;
    missingId: {
      id = R.id.search_result_name;
      TextView searchResultName = ViewBindings.findChildViewById(rootView, id);
      if (searchResultName == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a RelativeLayout.
      return new SearchResultLayoutBinding((RelativeLayout) rootView, searchResultName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
