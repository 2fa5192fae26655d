/*
 * Wraps the item_mesh_search_relevant layout, whose root is itself a TextView with no children to
 * look up. bind therefore only checks and casts the root, and both fields of the binding refer to
 * that same TextView object.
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

public final class ItemMeshSearchRelevantBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private ItemMeshSearchRelevantBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeshSearchRelevantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeshSearchRelevantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mesh_search_relevant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeshSearchRelevantBinding bind(@NonNull View rootView) {
    // The explicit null check stands in for the child lookups that other bindings use to fail
    // early; its message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a TextView; textView and
    // rootView end up as the same reference.
    TextView textView = (TextView) rootView;

    return new ItemMeshSearchRelevantBinding((TextView) rootView, textView);
  }
}
