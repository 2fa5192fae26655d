/*
 * Binds the activity_download_record layout to a holder of its LinearLayout root and one
 * ExpandableListView. inflate creates the tree from that layout and calls bind, which looks the
 * list up by id. If the view is absent, bind throws a NullPointerException naming the id.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ActivityDownloadRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandablelistview;

  private ActivityDownloadRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandablelistview) {
    this.rootView = rootView;
    this.expandablelistview = expandablelistview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and its layout attributes are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached so the returned view is this layout's root. A caller asking
    // to attach must pass a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_download_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree containing this layout's views. rootView must be a LinearLayout, or the cast
   * at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityDownloadRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.expandablelistview;
      ExpandableListView expandablelistview = ViewBindings.findChildViewById(rootView, id);
      if (expandablelistview == null) {
        break missingId;
      }

      return new ActivityDownloadRecordBinding((LinearLayout) rootView, expandablelistview);
    }
    // The failed lookup's id is turned into its package:id/name form so the error names the entry
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
