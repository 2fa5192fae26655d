/*
 * Connects item_labels, whose root is itself a TextView. No child lookup takes place: tvCondition
 * and getRoot refer to the same object.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.infoxmed_android.R;

public final class ItemLabelsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCondition;

  private ItemLabelsBinding(@NonNull TextView rootView, @NonNull TextView tvCondition) {
    this.rootView = rootView;
    this.tvCondition = tvCondition;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_labels, parent, false);
    // This step needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelsBinding bind(@NonNull View rootView) {
    // There is no lookup here that could fail, so the only checks are this one and the cast. A
    // null argument throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the given view is not a TextView.
    TextView tvCondition = (TextView) rootView;

    // The same object is passed twice, once as the root and once as tvCondition.
    return new ItemLabelsBinding((TextView) rootView, tvCondition);
  }
}
