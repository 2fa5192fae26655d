/*
 * Wraps the item_first_surgical_video layout, whose only bound view is its root, a TextView.
 * inflate creates that view and hands it to bind. bind checks it for null and exposes the same
 * object both through getRoot() and as tvTitle.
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

public final class ItemFirstSurgicalVideoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemFirstSurgicalVideoBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstSurgicalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstSurgicalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here; it receives the view only if
    // attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.item_first_surgical_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstSurgicalVideoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup, because the root itself is the title view, so tvTitle ==
    // getRoot(). A root of another type fails with ClassCastException rather than the missing-ID
    // message used elsewhere.
    TextView tvTitle = (TextView) rootView;

    return new ItemFirstSurgicalVideoBinding((TextView) rootView, tvTitle);
  }
}
