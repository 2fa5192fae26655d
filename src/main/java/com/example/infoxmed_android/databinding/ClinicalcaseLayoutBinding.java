/*
 * Wraps clinicalcase_layout, holding references to an ExpandableListView, an ImageView, a
 * RecyclerView, a LinearLayout and a plain View from the tree. Inflation produces the root and
 * passes it to bind, which resolves the five ids one after another. The first id it cannot resolve
 * ends the search and is reported by name in a NullPointerException; otherwise the private
 * constructor receives all five views.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

@SuppressWarnings("all")
public final class ClinicalcaseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RecyclerView recycleViewOne;

  /**
   * Typed LinearLayout, so bind requires the view under rl_id1 to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rlId1;

  /**
   * Plain View type, so the lookup for view_id accepts any view class.
   */
  @NonNull
  public final View viewId;

  private ClinicalcaseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandableListView, @NonNull ImageView ivDismiss,
      @NonNull RecyclerView recycleViewOne, @NonNull LinearLayout rlId1, @NonNull View viewId) {
    this.rootView = rootView;
    this.expandableListView = expandableListView;
    this.ivDismiss = ivDismiss;
    this.recycleViewOne = recycleViewOne;
    this.rlId1 = rlId1;
    this.viewId = viewId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClinicalcaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicalcaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled after inflation so bind gets the inflated root. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.clinicalcase_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClinicalcaseLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if iv_dismiss is missing, expandableListView resolves, the second check breaks with
    // id equal to R.id.iv_dismiss, and recycleView_one, rl_id1 and view_id are not searched.
    missingId: {
      id = R.id.expandableListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.recycleView_one;
      RecyclerView recycleViewOne = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewOne == null) {
        break missingId;
      }

      id = R.id.rl_id1;
      LinearLayout rlId1 = ViewBindings.findChildViewById(rootView, id);
      if (rlId1 == null) {
        break missingId;
      }

      id = R.id.view_id;
      View viewId = ViewBindings.findChildViewById(rootView, id);
      if (viewId == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the tree's root is a LinearLayout.
      return new ClinicalcaseLayoutBinding((LinearLayout) rootView, expandableListView, ivDismiss,
          recycleViewOne, rlId1, viewId);
    }
    // Converts the numeric id into its "package:id/name" resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
