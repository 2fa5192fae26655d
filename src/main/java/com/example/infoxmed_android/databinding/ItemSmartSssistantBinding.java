/*
 * Binds the item_smart_sssistant layout, whose root is a LinearLayout holding the tv_title
 * TextView and the twoRecyclerView RecyclerView. Both inflate overloads build the view tree and
 * then hand it to bind. Callers that already have the view can call bind directly. bind looks up
 * each child by id, so any binding it returns holds non-null references to both children.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ItemSmartSssistantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView twoRecyclerView;

  private ItemSmartSssistantBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull RecyclerView twoRecyclerView) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.twoRecyclerView = twoRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartSssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartSssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the parent create layout params for the
    // root. The root is then added by hand only when attachToParent is true, so in that case
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_smart_sssistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartSssistantBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the view about to be searched for. A break out of the
    // labelled block therefore leaves id naming the first child that was not found.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.twoRecyclerView;
      RecyclerView twoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (twoRecyclerView == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the view passed to bind is not a LinearLayout.
      return new ItemSmartSssistantBinding((LinearLayout) rootView, tvTitle, twoRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
