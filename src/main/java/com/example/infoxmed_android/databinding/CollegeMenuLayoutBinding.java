/*
 * Wraps college_menu_layout, keeping references to a TikuFlowLayout from the app's weight package
 * and two TextViews, tv_confirmation and tv_reset. The inflate methods build the tree and pass its
 * root to bind. bind checks flow, tv_confirmation and tv_reset in that order and throws a
 * NullPointerException naming the first id it cannot find.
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
import com.example.infoxmed_android.weight.TikuFlowLayout;

@SuppressWarnings("all")
public final class CollegeMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requires the view under R.id.flow to be a TikuFlowLayout; a view of another class fails
   * with ClassCastException at the lookup.
   */
  @NonNull
  public final TikuFlowLayout flow;

  @NonNull
  public final TextView tvConfirmation;

  @NonNull
  public final TextView tvReset;

  /**
   * Private; only bind creates instances, after all three lookups succeed.
   */
  private CollegeMenuLayoutBinding(@NonNull LinearLayout rootView, @NonNull TikuFlowLayout flow,
      @NonNull TextView tvConfirmation, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.flow = flow;
    this.tvConfirmation = tvConfirmation;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollegeMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollegeMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.college_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollegeMenuLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: with flow and tv_confirmation present but tv_reset missing, id is R.id.tv_reset at
    // the break.
    missingId: {
      id = R.id.flow;
      TikuFlowLayout flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.tv_confirmation;
      TextView tvConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmation == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new CollegeMenuLayoutBinding((LinearLayout) rootView, flow, tvConfirmation, tvReset);
    }
    // getResourceName gives the "package:id/name" form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
