/*
 * Binds the layout_modify_succes layout, which has no required child views: its LinearLayout root
 * serves as both getRoot() and linSucces. inflate and bind work as in the other bindings, except
 * that bind performs no child lookups and so never reports a missing id.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.infoxmed_android.R;

public final class LayoutModifySuccesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linSucces;

  private LayoutModifySuccesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linSucces) {
    this.rootView = rootView;
    this.linSucces = linSucces;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModifySuccesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifySuccesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_modify_succes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifySuccesBinding bind(@NonNull View rootView) {
    // No child lookup follows, so this check is the only validation. A null rootView fails here
    // with the message rootView, and a root that is not a LinearLayout fails at the cast below
    // with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout linSucces = (LinearLayout) rootView;

    return new LayoutModifySuccesBinding((LinearLayout) rootView, linSucces);
  }
}
