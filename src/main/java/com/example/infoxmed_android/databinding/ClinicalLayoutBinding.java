/*
 * Wraps clinical_layout, keeping references to a LinearLayout, a RecyclerView, a scwang
 * SmartRefreshLayout and a RelativeLayout found inside it. Inflating builds the tree and passes
 * its root to bind. bind resolves the four ids in order and either creates the instance or throws
 * a NullPointerException naming the first id it could not find.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

@SuppressWarnings("all")
public final class ClinicalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Written with the fully qualified class name because that type is not imported in this file.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RelativeLayout subjectView;

  /**
   * Private; bind calls it only after all four lookups succeed.
   */
  private ClinicalLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linData,
      @NonNull RecyclerView recycleView,
      @NonNull com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout,
      @NonNull RelativeLayout subjectView) {
    this.rootView = rootView;
    this.linData = linData;
    this.recycleView = recycleView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.subjectView = subjectView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClinicalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind gets the new root. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.clinical_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClinicalLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if lin_data and recycleView resolve but smartRefreshLayout does not, id is left at
    // R.id.smartRefreshLayout and subjectView is never searched.
    missingId: {
      id = R.id.lin_data;
      LinearLayout linData = ViewBindings.findChildViewById(rootView, id);
      if (linData == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // If the view with this id is of some other class, the assignment from the generic return
      // throws ClassCastException instead of this check seeing null.
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.subjectView;
      RelativeLayout subjectView = ViewBindings.findChildViewById(rootView, id);
      if (subjectView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type fails here.
      return new ClinicalLayoutBinding((LinearLayout) rootView, linData, recycleView,
          smartRefreshLayout, subjectView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
