/*
 * Binds the activity_dimension_echo layout to a holder for its LinearLayout root, one
 * ExpandableListView and three TextViews. inflate creates the tree and calls bind. bind finds each
 * child by id in a fixed order and constructs the holder only if all four are present. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ActivityDimensionEchoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandablelistview;

  @NonNull
  public final TextView tvDimension;

  @NonNull
  public final TextView tvImportDimensions;

  @NonNull
  public final TextView tvItemSelected;

  /**
   * Private, so instances come only from bind, with every view already checked non-null.
   */
  private ActivityDimensionEchoBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandablelistview, @NonNull TextView tvDimension,
      @NonNull TextView tvImportDimensions, @NonNull TextView tvItemSelected) {
    this.rootView = rootView;
    this.expandablelistview = expandablelistview;
    this.tvDimension = tvDimension;
    this.tvImportDimensions = tvImportDimensions;
    this.tvItemSelected = tvItemSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDimensionEchoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDimensionEchoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand if asked. bind therefore always sees the
    // layout root rather than parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_dimension_echo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast at construction throws ClassCastException. The
   * cast is reached only after all lookups succeed.
   */
  @NonNull
  public static ActivityDimensionEchoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, for the error below.
    int id;
    missingId: {
      // The lookup searches under rootView only, so another layout that uses the same
      // expandablelistview id does not interfere.
      id = R.id.expandablelistview;
      ExpandableListView expandablelistview = ViewBindings.findChildViewById(rootView, id);
      if (expandablelistview == null) {
        break missingId;
      }

      id = R.id.tv_dimension;
      TextView tvDimension = ViewBindings.findChildViewById(rootView, id);
      if (tvDimension == null) {
        break missingId;
      }

      id = R.id.tv_import_dimensions;
      TextView tvImportDimensions = ViewBindings.findChildViewById(rootView, id);
      if (tvImportDimensions == null) {
        break missingId;
      }

      id = R.id.tv_item_selected;
      TextView tvItemSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSelected == null) {
        break missingId;
      }

      return new ActivityDimensionEchoBinding((LinearLayout) rootView, expandablelistview,
          tvDimension, tvImportDimensions, tvItemSelected);
    }
    // id still holds whichever lookup failed, for example R.id.tv_dimension if the first view was
    // found and the second was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
