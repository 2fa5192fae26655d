/*
 * Wraps a layout whose only bound view is its RelativeLayout root. bind therefore does no child
 * lookups and only checks and casts the view it is given. Both inflate overloads end in bind.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.infoxmed_android.R;

/**
 * A view binding class for the layout "relativelayout.xml".
 */
public final class RelativelayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same RelativeLayout instance as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final RelativeLayout relative;

  private RelativelayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relative) {
    this.rootView = rootView;
    this.relative = relative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's root rather than the
    // parent, as bind requires.
    View root = inflater.inflate(R.layout.relativelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativelayoutBinding bind(@NonNull View rootView) {
    // Without this guard a null view would pass the cast and yield a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a RelativeLayout.
    RelativeLayout relative = (RelativeLayout) rootView;

    return new RelativelayoutBinding((RelativeLayout) rootView, relative);
  }
}
