/*
 * Gives typed access to the activity_choose_analyse layout: its LinearLayout root plus one
 * ExpandableListView and two TextViews, held in final fields. Both inflate overloads end in bind,
 * which looks up each child and either builds the object or throws, so no instance ever holds a
 * null view.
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

public final class ActivityChooseAnalyseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandablelistview;

  @NonNull
  public final TextView tvImportDimensions;

  @NonNull
  public final TextView tvItemSelected;

  private ActivityChooseAnalyseBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandablelistview, @NonNull TextView tvImportDimensions,
      @NonNull TextView tvItemSelected) {
    this.rootView = rootView;
    this.expandablelistview = expandablelistview;
    this.tvImportDimensions = tvImportDimensions;
    this.tvItemSelected = tvItemSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root take layout parameters from that
    // parent without being added to it. The addView below does the attaching instead, so parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_analyse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAnalyseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so breaking out of this block leaves it on the first
    // view that was not found, and the exception below reports that view.
    missingId: {
      id = R.id.expandablelistview;
      ExpandableListView expandablelistview = ViewBindings.findChildViewById(rootView, id);
      if (expandablelistview == null) {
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

      return new ActivityChooseAnalyseBinding((LinearLayout) rootView, expandablelistview,
          tvImportDimensions, tvItemSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
