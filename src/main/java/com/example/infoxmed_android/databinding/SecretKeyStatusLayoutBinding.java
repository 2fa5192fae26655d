/*
 * Ties the views of secret_key_status_layout to typed fields. Both inflate overloads build the
 * view tree and pass it to bind, which looks up the five required children in a fixed order and
 * returns a binding whose fields are all final; bind can also be called on a tree inflated
 * elsewhere.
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

public final class SecretKeyStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvMembershipVip;

  @NonNull
  public final TextView tvOpenRights;

  private SecretKeyStatusLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull ImageView iv1, @NonNull TextView text, @NonNull TextView tvMembershipVip,
      @NonNull TextView tvOpenRights) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.iv1 = iv1;
    this.text = text;
    this.tvMembershipVip = tvMembershipVip;
    this.tvOpenRights = tvOpenRights;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecretKeyStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes get no LayoutParams, so the three-argument
    // form suits cases where a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecretKeyStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens below on request, so
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.secret_key_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecretKeyStatusLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view; e.g. with
    // cancel found but iv1 absent, the later three are never searched.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_membership_vip;
      TextView tvMembershipVip = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipVip == null) {
        break missingId;
      }

      id = R.id.tv_open_rights;
      TextView tvOpenRights = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenRights == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new SecretKeyStatusLayoutBinding((LinearLayout) rootView, cancel, iv1, text,
          tvMembershipVip, tvOpenRights);
    }
    // getResourceName returns the package:id/name form, giving a message like "Missing required
    // view with ID: <package>:id/iv1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
