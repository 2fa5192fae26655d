/*
 * Binds the layout_payment_dialog layout, a LinearLayout root, to its two ImageView children,
 * found by the ids iv_wx_pay and iv_zfb_pay. Inflation runs through bind, which builds the object
 * only when both views are found and otherwise throws NullPointerException naming the missing id.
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

public final class LayoutPaymentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWxPay;

  @NonNull
  public final ImageView ivZfbPay;

  private LayoutPaymentDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWxPay,
      @NonNull ImageView ivZfbPay) {
    this.rootView = rootView;
    this.ivWxPay = ivWxPay;
    this.ivZfbPay = ivZfbPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root itself; if attaching is requested it happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_payment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If iv_wx_pay is missing, the break happens before iv_zfb_pay is looked up, so the message
    // names iv_wx_pay even when both views are absent.
    missingId: {
      id = R.id.iv_wx_pay;
      ImageView ivWxPay = ViewBindings.findChildViewById(rootView, id);
      if (ivWxPay == null) {
        break missingId;
      }

      id = R.id.iv_zfb_pay;
      ImageView ivZfbPay = ViewBindings.findChildViewById(rootView, id);
      if (ivZfbPay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutPaymentDialogBinding((LinearLayout) rootView, ivWxPay, ivZfbPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
