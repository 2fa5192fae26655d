/*
 * Binds a single RecyclerView, found under rl_id, inside a layout whose root is a LinearLayout.
 * Both inflate paths end in bind, which returns an instance only when that one lookup succeeds and
 * otherwise throws naming it.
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

public final class ActivityFDABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlId;

  /**
   * Private, so instances come only from bind, which has already checked rlId for null.
   */
  private ActivityFDABinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlId) {
    this.rootView = rootView;
    this.rlId = rlId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFDABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFDABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and then added by hand when requested. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_f_d_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFDABinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Only one id is checked, so a failure here always reports rl_id.
    missingId: {
      id = R.id.rl_id;
      RecyclerView rlId = ViewBindings.findChildViewById(rootView, id);
      if (rlId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityFDABinding((LinearLayout) rootView, rlId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
