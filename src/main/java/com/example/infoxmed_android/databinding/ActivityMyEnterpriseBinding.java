/*
 * Binds the activity_my_enterprise layout, a LinearLayout root containing an ImageView and three
 * TextViews, and exposes those four children as non-null fields. Construction goes through
 * inflate, which creates the tree and passes it on, or through bind on a root the caller already
 * holds. bind resolves iv_lg, tv_owned_enterprise, tv_time and tv_title in that order. It either
 * returns a complete binding or throws for the first absent id.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ActivityMyEnterpriseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLg;

  @NonNull
  public final TextView tvOwnedEnterprise;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ActivityMyEnterpriseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLg,
      @NonNull TextView tvOwnedEnterprise, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLg = ivLg;
    this.tvOwnedEnterprise = tvOwnedEnterprise;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from it; a
    // null parent is allowed only while attachToParent is false.
    View root = inflater.inflate(R.layout.activity_my_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing view, so if tv_time and tv_title are both absent only tv_time is
   * named in the exception.
   */
  @NonNull
  public static ActivityMyEnterpriseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The lookup covers only the views below the root, so an iv_lg id set on the root itself
      // does not count and the check fails.
      id = R.id.iv_lg;
      ImageView ivLg = ViewBindings.findChildViewById(rootView, id);
      if (ivLg == null) {
        break missingId;
      }

      id = R.id.tv_owned_enterprise;
      TextView tvOwnedEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnedEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast; any other type throws ClassCastException.
      return new ActivityMyEnterpriseBinding((LinearLayout) rootView, ivLg, tvOwnedEnterprise,
          tvTime, tvTitle);
    }
    // The id is turned into its package:type/entry name, e.g.
    // com.example.infoxmed_android:id/tv_owned_enterprise, before being put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
