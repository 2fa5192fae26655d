/*
 * Holds the single CustomRefreshRecyclerView found in layout_national_natural_results_papers, next
 * to its RelativeLayout root. inflate always inflates without attaching, optionally adds the root
 * to parent, then delegates to bind, which looks up the one child and either returns a full
 * binding or throws.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;

public final class LayoutNationalNaturalResultsPapersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the id customRefreshRecyclerView among the root's children; bind never leaves it
   * null.
   */
  @NonNull
  public final CustomRefreshRecyclerView customRefreshRecyclerView;

  private LayoutNationalNaturalResultsPapersBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRefreshRecyclerView customRefreshRecyclerView) {
    this.rootView = rootView;
    this.customRefreshRecyclerView = customRefreshRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNationalNaturalResultsPapersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNationalNaturalResultsPapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which bind must receive;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_national_natural_results_papers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNationalNaturalResultsPapersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.customRefreshRecyclerView;
      CustomRefreshRecyclerView customRefreshRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customRefreshRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, otherwise
      // ClassCastException is thrown.
      return new LayoutNationalNaturalResultsPapersBinding((RelativeLayout) rootView,
          customRefreshRecyclerView);
    }
    // Builds the message from the resource name, so a missing view reports its XML id rather than
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
