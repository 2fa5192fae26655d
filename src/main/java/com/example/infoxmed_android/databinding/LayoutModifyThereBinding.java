/*
 * Binds the layout_modify_there layout: an EditText etPhone and the TextViews tvGetCode and
 * tvTherephone, found under a LinearLayout root that is also exposed as linThere. Both inflate
 * overloads end in bind, which resolves et_phone, tv_get_code and tv_therephone in that order.
 * Either all three exist and a binding is returned, or a NullPointerException names the first one
 * that is absent.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class LayoutModifyThereBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout linThere;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvTherephone;

  private LayoutModifyThereBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull LinearLayout linThere, @NonNull TextView tvGetCode,
      @NonNull TextView tvTherephone) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.linThere = linThere;
    this.tvGetCode = tvGetCode;
    this.tvTherephone = tvTherephone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModifyThereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyThereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater. The parent therefore
    // contributes layout params without the root being added twice.
    View root = inflater.inflate(R.layout.layout_modify_there, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyThereBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the id that is reported.
    int id;
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // The root is cast only after et_phone is found. A missing et_phone is therefore reported
      // before a root that is not a LinearLayout would raise a ClassCastException here.
      LinearLayout linThere = (LinearLayout) rootView;

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_therephone;
      TextView tvTherephone = ViewBindings.findChildViewById(rootView, id);
      if (tvTherephone == null) {
        break missingId;
      }

      return new LayoutModifyThereBinding((LinearLayout) rootView, etPhone, linThere, tvGetCode,
          tvTherephone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
