/*
 * Wraps the activity_pharmacopoeia layout in a holder for its root LinearLayout, a LinearLayout
 * under lin_id and a ViewPager. Both inflate methods end in bind, which looks up the two ids in
 * order and calls the private constructor only when both exist, so neither field is ever null.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;

public final class ActivityPharmacopoeiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linId;

  @NonNull
  public final ViewPager viewPager;

  private ActivityPharmacopoeiaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linId, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.linId = linId;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPharmacopoeiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPharmacopoeiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pharmacopoeia, parent, false);
    // Attaching by hand requires a non-null parent; a null parent with true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPharmacopoeiaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lin_id;
      LinearLayout linId = ViewBindings.findChildViewById(rootView, id);
      if (linId == null) {
        break missingId;
      }

      // The ViewPager type comes from androidx.viewpager, so the view under viewPager must be that
      // class or a subclass.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityPharmacopoeiaBinding((LinearLayout) rootView, linId, viewPager);
    }
    // Reached only by break: for a missing viewPager the message ends with its name in
    // package:id/viewPager form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
