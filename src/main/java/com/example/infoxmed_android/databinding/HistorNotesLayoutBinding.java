/*
 * Holds the views of histor_notes_layout: a LinearLayout root with a RecyclerView and a title
 * TextView. The inflate overloads build that tree and pass it to bind, which resolves recycleview
 * and then tv_title. It returns a binding only when both are present, and otherwise throws a
 * NullPointerException with the missing resource name.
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

public final class HistorNotesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final TextView tvTitle;

  private HistorNotesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleview, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recycleview = recycleview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistorNotesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistorNotesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its LayoutParams rules apply to the root, while attachment is left
    // to the addView below. With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.histor_notes_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistorNotesLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the view handed to bind to be a LinearLayout. Binding a view from
      // another layout with a different root type fails here with a ClassCastException.
      return new HistorNotesLayoutBinding((LinearLayout) rootView, recycleview, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
