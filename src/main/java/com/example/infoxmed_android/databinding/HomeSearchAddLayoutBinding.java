/*
 * Binds the home_search_add_layout resource, whose LinearLayout root holds one required
 * RecyclerView. The inflate overloads build the tree and delegate to bind, which looks up rv_id,
 * throws NullPointerException naming it if absent, and otherwise returns an instance holding the
 * root and that list.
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

public final class HomeSearchAddLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvId;

  /**
   * Only bind calls this, and only after rv_id has been found, so both fields are non-null.
   */
  private HomeSearchAddLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvId) {
    this.rootView = rootView;
    this.rvId = rvId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root afterwards means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.home_search_add_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchAddLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.rv_id;
      RecyclerView rvId = ViewBindings.findChildViewById(rootView, id);
      if (rvId == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new HomeSearchAddLayoutBinding((LinearLayout) rootView, rvId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
