/*
 * Wraps check_in_layout, keeping references to its two text views, sign_number and tv_check_in.
 * The inflate methods build the tree and pass its root to bind, which looks up both ids in turn
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

@SuppressWarnings("all")
public final class CheckInLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView signNumber;

  @NonNull
  public final TextView tvCheckIn;

  /**
   * Private; bind is the only caller, and it has checked both views for null before calling.
   */
  private CheckInLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView signNumber,
      @NonNull TextView tvCheckIn) {
    this.rootView = rootView;
    this.signNumber = signNumber;
    this.tvCheckIn = tvCheckIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.check_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckInLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if sign_number is present but tv_check_in is absent, id holds R.id.tv_check_in at
    // the break and the exception names that id.
    missingId: {
      id = R.id.sign_number;
      TextView signNumber = ViewBindings.findChildViewById(rootView, id);
      if (signNumber == null) {
        break missingId;
      }

      id = R.id.tv_check_in;
      TextView tvCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckIn == null) {
        break missingId;
      }

      // Casts the root, so a tree whose root is not a LinearLayout fails with ClassCastException
      // after both lookups succeed.
      return new CheckInLayoutBinding((LinearLayout) rootView, signNumber, tvCheckIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
