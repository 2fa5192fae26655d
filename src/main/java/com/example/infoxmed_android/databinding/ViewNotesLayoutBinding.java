/*
 * Gives typed access to view_notes_layout, whose root is a ScrollView containing three TextViews
 * and a plain View. inflate builds the tree and delegates to bind, and bind alone can wrap a tree
 * inflated elsewhere. Either way the children are resolved once and kept in final fields.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ViewNotesLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvParagraph;

  @NonNull
  public final TextView tvType;

  /**
   * Typed only as View, so callers get no widget-specific methods from it, and bind accepts a view
   * of any class under R.id.view.
   */
  @NonNull
  public final View view;

  private ViewNotesLayoutBinding(@NonNull ScrollView rootView, @NonNull TextView tvContent,
      @NonNull TextView tvParagraph, @NonNull TextView tvType, @NonNull View view) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvParagraph = tvParagraph;
    this.tvType = tvType;
    this.view = view;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_notes_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotesLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_paragraph;
      TextView tvParagraph = ViewBindings.findChildViewById(rootView, id);
      if (tvParagraph == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast of the root to ScrollView runs only after all four children are found. A root of
      // another type therefore fails with a ClassCastException, not with the missing-view message.
      return new ViewNotesLayoutBinding((ScrollView) rootView, tvContent, tvParagraph, tvType,
          view);
    }
    // Reached only through a break, so id holds the last id tried, which is the one that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
