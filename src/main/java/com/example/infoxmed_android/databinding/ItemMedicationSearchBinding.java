/*
 * Wraps the item_medication_search layout, whose root is a RelativeLayout holding three TextViews:
 * tvSource, tvSpecification and tvTitle. inflate builds the tree and passes the root to bind,
 * which resolves the three children in that order. An instance exists only when every one was
 * found, so callers can use the fields without null checks.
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

public final class ItemMedicationSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvTitle;

  private ItemMedicationSearchBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvSource,
      @NonNull TextView tvSpecification, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvSource = tvSource;
    this.tvSpecification = tvSpecification;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are derived for the root until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root; the manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_medication_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicationSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup jumps past the return below, and id keeps the last value assigned, which
    // is the id of the child that was not found.
    missingId: {
      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_specification;
      TextView tvSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecification == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise ClassCastException.
      return new ItemMedicationSearchBinding((RelativeLayout) rootView, tvSource, tvSpecification,
          tvTitle);
    }
    // If tv_source and tv_specification are found but tv_title is not, this resolves R.id.tv_title
    // to its name, and the thrown NullPointerException reports it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
