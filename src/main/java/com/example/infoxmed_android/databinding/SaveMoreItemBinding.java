/*
 * Gives typed access to the save more item layout, a RelativeLayout root with a TextView and a
 * plain View child. bind fills both fields through id lookups and builds the binding only when
 * both views exist; otherwise it throws.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

/**
 * A view binding class for the layout "save_more_item.xml".
 */
public final class SaveMoreItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvId;

  /**
   * Declared as a plain View, so a widget of any type with this id satisfies the lookup without a
   * cast failure.
   */
  @NonNull
  public final View viewId;

  private SaveMoreItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvId,
      @NonNull View viewId) {
    this.rootView = rootView;
    this.tvId = tvId;
    this.viewId = viewId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view gets no parent layout parameters and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.save_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveMoreItemBinding bind(@NonNull View rootView) {
    // The labeled block acts as a single failure exit. Any missing child breaks out to the code
    // after it, with its id still held in id.
    int id;
    missingId: {
      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.view_id;
      View viewId = ViewBindings.findChildViewById(rootView, id);
      if (viewId == null) {
        break missingId;
      }

      return new SaveMoreItemBinding((RelativeLayout) rootView, tvId, viewId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
