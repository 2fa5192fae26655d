/*
 * Binds the activity_points_details layout. The inflate overloads build the tree and pass it to
 * bind, which looks up seven child views by id, in field order, under a RelativeLayout root. It
 * stores them through the private constructor into final fields. A missing id stops the lookup and
 * raises a NullPointerException naming that id, so a returned binding always has every field set.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ActivityPointsDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivId;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvConfirmExchange;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRemainingPoints;

  @NonNull
  public final TextView tvShuoming;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind once all seven views are found, so none of the fields can be null.
   */
  private ActivityPointsDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivId,
      @NonNull LinearLayout lin, @NonNull TextView tvConfirmExchange, @NonNull TextView tvPoints,
      @NonNull TextView tvRemainingPoints, @NonNull TextView tvShuoming,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivId = ivId;
    this.lin = lin;
    this.tvConfirmExchange = tvConfirmExchange;
    this.tvPoints = tvPoints;
    this.tvRemainingPoints = tvRemainingPoints;
    this.tvShuoming = tvShuoming;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the root is added on the next
    // lines, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_points_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: the root must be a RelativeLayout that contains all seven ids. If only
   * tv_shuoming is missing, the lookups from iv_id through tv_remaining_points succeed. The block
   * is then left with id set to tv_shuoming, and tv_title is never searched.
   */
  @NonNull
  public static ActivityPointsDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id naming that view.
    int id;
    missingId: {
      id = R.id.iv_id;
      ImageView ivId = ViewBindings.findChildViewById(rootView, id);
      if (ivId == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.tv_confirm_exchange;
      TextView tvConfirmExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmExchange == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_remaining_points;
      TextView tvRemainingPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingPoints == null) {
        break missingId;
      }

      id = R.id.tv_shuoming;
      TextView tvShuoming = ViewBindings.findChildViewById(rootView, id);
      if (tvShuoming == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast happens only after all seven lookups succeed; a root of another class fails here
      // with a ClassCastException.
      return new ActivityPointsDetailsBinding((RelativeLayout) rootView, ivId, lin,
          tvConfirmExchange, tvPoints, tvRemainingPoints, tvShuoming, tvTitle);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
