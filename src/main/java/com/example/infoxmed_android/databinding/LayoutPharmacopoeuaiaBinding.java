/*
 * Binds the layout_pharmacopoeuaia layout, a LinearLayout root holding one required RecyclerView,
 * to a typed field. Both inflate overloads pass the inflated root to bind. bind checks that the
 * RecyclerView is present and otherwise throws NullPointerException naming its id.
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

public final class LayoutPharmacopoeuaiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once the binding exists, because bind refuses to build an instance without it.
   */
  @NonNull
  public final RecyclerView rvSecondaryClassification;

  private LayoutPharmacopoeuaiaBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSecondaryClassification) {
    this.rootView = rootView;
    this.rvSecondaryClassification = rvSecondaryClassification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPharmacopoeuaiaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPharmacopoeuaiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; attach is false so the root itself is
    // returned for bind.
    View root = inflater.inflate(R.layout.layout_pharmacopoeuaia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPharmacopoeuaiaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, the only id that can be reported on failure is
    // rv_secondary_classification.
    missingId: {
      id = R.id.rv_secondary_classification;
      RecyclerView rvSecondaryClassification = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondaryClassification == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new LayoutPharmacopoeuaiaBinding((LinearLayout) rootView, rvSecondaryClassification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
