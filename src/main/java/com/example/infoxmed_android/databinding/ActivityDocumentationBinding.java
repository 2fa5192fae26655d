/*
 * Binds the activity_documentation layout to a holder of its LinearLayout root and a single
 * CustomRefreshRecyclerView. inflate creates the tree and calls bind. bind looks up that one child
 * and throws with its resource name if it is absent.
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

public final class ActivityDocumentationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view this binding exposes. Any other views in the layout are reachable only
   * through getRoot.
   */
  @NonNull
  public final CustomRefreshRecyclerView customRefreshRecyclerView;

  private ActivityDocumentationBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDocumentationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root. The root is attached afterwards only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_documentation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, for the error below.
    int id;
    // With one lookup, the break can only ever leave id at R.id.customRefreshRecyclerView.
    missingId: {
      id = R.id.customRefreshRecyclerView;
      CustomRefreshRecyclerView customRefreshRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customRefreshRecyclerView == null) {
        break missingId;
      }

      return new ActivityDocumentationBinding((LinearLayout) rootView, customRefreshRecyclerView);
    }
    // The message reports the id's package:id/name form rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
