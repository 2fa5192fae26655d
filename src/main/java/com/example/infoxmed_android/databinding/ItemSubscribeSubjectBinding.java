/*
 * Binds the item_subscribe_subject layout, whose whole tree is a single TextView. No child lookups
 * are made: tvCondition and getRoot return the same object, so text set through either is the text
 * shown by the item.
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

public final class ItemSubscribeSubjectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCondition;

  private ItemSubscribeSubjectBinding(@NonNull TextView rootView, @NonNull TextView tvCondition) {
    this.rootView = rootView;
    this.tvCondition = tvCondition;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribeSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribeSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subscribe_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribeSubjectBinding bind(@NonNull View rootView) {
    // No ids are resolved here, so there is no missing-view exception. An explicit null check on
    // the argument takes the place of that failure path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as tvCondition. If the view passed in is not a TextView, this cast throws
    // a ClassCastException.
    TextView tvCondition = (TextView) rootView;

    return new ItemSubscribeSubjectBinding((TextView) rootView, tvCondition);
  }
}
