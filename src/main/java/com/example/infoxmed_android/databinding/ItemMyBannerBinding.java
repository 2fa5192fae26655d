/*
 * Wraps the item_my_banner layout. inflate turns the layout into views, and bind looks up six
 * children by id, four ImageViews and two LinearLayouts, storing them as final fields beside the
 * LinearLayout root. The returned binding is either complete or not created at all: the first id
 * not found stops bind with a NullPointerException that names it. Callers then reach the views
 * through the public fields.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ItemMyBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIncompletePersonal;

  @NonNull
  public final ImageView ivNoVipIncompletePersonal;

  @NonNull
  public final ImageView ivNoVipIncompletePersonals;

  @NonNull
  public final ImageView ivRenew;

  @NonNull
  public final LinearLayout linNoVipIncompletePersonal;

  @NonNull
  public final LinearLayout marqueeView;

  private ItemMyBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIncompletePersonal, @NonNull ImageView ivNoVipIncompletePersonal,
      @NonNull ImageView ivNoVipIncompletePersonals, @NonNull ImageView ivRenew,
      @NonNull LinearLayout linNoVipIncompletePersonal, @NonNull LinearLayout marqueeView) {
    this.rootView = rootView;
    this.ivIncompletePersonal = ivIncompletePersonal;
    this.ivNoVipIncompletePersonal = ivNoVipIncompletePersonal;
    this.ivNoVipIncompletePersonals = ivNoVipIncompletePersonals;
    this.ivRenew = ivRenew;
    this.linNoVipIncompletePersonal = linNoVipIncompletePersonal;
    this.marqueeView = marqueeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent;
    // addView runs only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_my_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBannerBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the error path after the block knows which one failed.
    int id;
    missingId: {
      id = R.id.iv_incomplete_personal;
      ImageView ivIncompletePersonal = ViewBindings.findChildViewById(rootView, id);
      if (ivIncompletePersonal == null) {
        break missingId;
      }

      id = R.id.iv_no_vip_incomplete_personal;
      ImageView ivNoVipIncompletePersonal = ViewBindings.findChildViewById(rootView, id);
      if (ivNoVipIncompletePersonal == null) {
        break missingId;
      }

      id = R.id.iv_no_vip_incomplete_personals;
      ImageView ivNoVipIncompletePersonals = ViewBindings.findChildViewById(rootView, id);
      if (ivNoVipIncompletePersonals == null) {
        break missingId;
      }

      id = R.id.iv_renew;
      ImageView ivRenew = ViewBindings.findChildViewById(rootView, id);
      if (ivRenew == null) {
        break missingId;
      }

      id = R.id.lin_no_vip_incomplete_personal;
      LinearLayout linNoVipIncompletePersonal = ViewBindings.findChildViewById(rootView, id);
      if (linNoVipIncompletePersonal == null) {
        break missingId;
      }

      // Unlike the other ids here, this one is written in camel case in the layout, so a rename
      // there must be matched by marqueeView here.
      id = R.id.marqueeView;
      LinearLayout marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemMyBannerBinding((LinearLayout) rootView, ivIncompletePersonal,
          ivNoVipIncompletePersonal, ivNoVipIncompletePersonals, ivRenew,
          linNoVipIncompletePersonal, marqueeView);
    }
    // For example, a missing iv_renew gives "Missing required view with ID:
    // com.example.infoxmed_android:id/iv_renew".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
