/*
 * Wraps the item_my_common layout, a LinearLayout holding two RecyclerViews that bind finds by id;
 * inflate creates the views and hands the root to bind. A binding exists only when both lists were
 * found; otherwise bind throws NullPointerException naming the missing id.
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

public final class ItemMyCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleCommon;

  @NonNull
  public final RecyclerView recycleContent;

  private ItemMyCommonBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleCommon, @NonNull RecyclerView recycleContent) {
    this.rootView = rootView;
    this.recycleCommon = recycleCommon;
    this.recycleContent = recycleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but attached only if attachToParent is true, in which case parent
    // must not be null; parent also supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_my_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCommonBinding bind(@NonNull View rootView) {
    int id;
    // recycle_common is looked up first; a break skips the return, so id still names the failed
    // lookup.
    missingId: {
      id = R.id.recycle_common;
      RecyclerView recycleCommon = ViewBindings.findChildViewById(rootView, id);
      if (recycleCommon == null) {
        break missingId;
      }

      id = R.id.recycle_content;
      RecyclerView recycleContent = ViewBindings.findChildViewById(rootView, id);
      if (recycleContent == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemMyCommonBinding((LinearLayout) rootView, recycleCommon, recycleContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
