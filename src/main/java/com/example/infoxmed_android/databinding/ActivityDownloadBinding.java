/*
 * Binds the activity_download layout to a holder of its LinearLayout root and one
 * ExpandableListView. inflate builds the tree and passes the root to bind. bind finds the list by
 * id and either returns the holder or throws a NullPointerException naming the missing id.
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

public final class ActivityDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandablelistview;

  private ActivityDownloadBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes layout params. Attaching happens in the next step, so bind
    // always gets the inflated root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. The lookup searches only under rootView, so the same
   * expandablelistview id in other layouts does not clash.
   */
  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.expandablelistview;
      ExpandableListView expandablelistview = ViewBindings.findChildViewById(rootView, id);
      if (expandablelistview == null) {
        break missingId;
      }

      return new ActivityDownloadBinding((LinearLayout) rootView, expandablelistview);
    }
    // Only one lookup exists, so the message can name only expandablelistview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
