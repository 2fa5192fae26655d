/*
 * Binds item_seconddetails: a LinearLayout root holding TextViews factoryName, tv_dose and tv_id
 * and an ImageView iv_id. Creation always passes through bind, which looks up the four children in
 * the order factoryName, iv_id, tv_dose, tv_id and throws for the first absent one, so no binding
 * is built from a partly matching layout.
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

public final class ItemSeconddetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView factoryName;

  @NonNull
  public final ImageView ivId;

  @NonNull
  public final TextView tvDose;

  @NonNull
  public final TextView tvId;

  private ItemSeconddetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView factoryName,
      @NonNull ImageView ivId, @NonNull TextView tvDose, @NonNull TextView tvId) {
    this.rootView = rootView;
    this.factoryName = factoryName;
    this.ivId = ivId;
    this.tvDose = tvDose;
    this.tvId = tvId;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeconddetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeconddetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the new row; it is added to parent by hand
    // afterwards, which needs parent non-null.
    View root = inflater.inflate(R.layout.item_seconddetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeconddetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so the message after the block reports exactly the failing
    // one; if factoryName and iv_id exist but tv_dose does not, lookup stops there and tv_id is
    // never checked.
    missingId: {
      id = R.id.factoryName;
      TextView factoryName = ViewBindings.findChildViewById(rootView, id);
      if (factoryName == null) {
        break missingId;
      }

      id = R.id.iv_id;
      ImageView ivId = ViewBindings.findChildViewById(rootView, id);
      if (ivId == null) {
        break missingId;
      }

      id = R.id.tv_dose;
      TextView tvDose = ViewBindings.findChildViewById(rootView, id);
      if (tvDose == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      // Reached only when all four children were found; the root cast fails for a non-LinearLayout
      // root.
      return new ItemSeconddetailsBinding((LinearLayout) rootView, factoryName, ivId, tvDose, tvId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
