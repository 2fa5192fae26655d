/*
 * Wraps the activity_pharmacopoeia_stair_main layout in a holder for its root LinearLayout, a
 * RecyclerView and a title TextView. inflate passes the new tree to bind, which checks
 * recyclerview first and titleTextview second and builds the object only when both are found. The
 * two public fields are final, set once and non-null afterwards.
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

public final class ActivityPharmacopoeiaStairMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView titleTextview;

  private ActivityPharmacopoeiaStairMainBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPharmacopoeiaStairMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPharmacopoeiaStairMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches below, so bind always receives the layout's own root rather than
    // the parent that inflating with true would return.
    View root = inflater.inflate(R.layout.activity_pharmacopoeia_stair_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPharmacopoeiaStairMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.titleTextview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a LinearLayout, after both child
      // lookups have succeeded.
      return new ActivityPharmacopoeiaStairMainBinding((LinearLayout) rootView, recyclerview,
          titleTextview);
    }
    // If both views are absent, only recyclerview is named, since its check runs first and breaks
    // out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
