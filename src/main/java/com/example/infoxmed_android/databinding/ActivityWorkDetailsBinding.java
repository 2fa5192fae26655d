/*
 * Binds the activity_work_details layout, whose LinearLayout root contains one WebView with the id
 * wb_id. inflate builds the tree and calls bind, which returns a binding only when that WebView is
 * found.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ActivityWorkDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView wbId;

  /**
   * Private. bind is the only caller and passes a WebView it has already checked.
   */
  private ActivityWorkDetailsBinding(@NonNull LinearLayout rootView, @NonNull WebView wbId) {
    this.rootView = rootView;
    this.wbId = wbId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only lends layout params. addView below attaches the root when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_work_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id names it in the error.
    int id;
    missingId: {
      id = R.id.wb_id;
      // Null here means wb_id is absent, and the break leads straight to the error that names it.
      WebView wbId = ViewBindings.findChildViewById(rootView, id);
      if (wbId == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw a ClassCastException.
      return new ActivityWorkDetailsBinding((LinearLayout) rootView, wbId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
