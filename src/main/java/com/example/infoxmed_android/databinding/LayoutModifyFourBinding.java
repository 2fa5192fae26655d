/*
 * Holds typed references to the views of the layout_modify_four layout: a LinearLayout root, a
 * NumberCodeView and two TextViews. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * up each child by id in a fixed order. It either returns a binding whose fields are all non-null
 * or throws with the name of the first id it could not find.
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
import com.example.infoxmed_android.weight.NumberCodeView;

public final class LayoutModifyFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linFour;

  @NonNull
  public final NumberCodeView newNumberCode;

  @NonNull
  public final TextView tvNewDowCode;

  @NonNull
  public final TextView tvNewPhoneCode;

  private LayoutModifyFourBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linFour,
      @NonNull NumberCodeView newNumberCode, @NonNull TextView tvNewDowCode,
      @NonNull TextView tvNewPhoneCode) {
    this.rootView = rootView;
    this.linFour = linFour;
    this.newNumberCode = newNumberCode;
    this.tvNewDowCode = tvNewDowCode;
    this.tvNewPhoneCode = tvNewPhoneCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModifyFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching stays false here
    // and is done by addView below, so the root is added at most once. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_modify_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyFourBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the id that is reported.
    LinearLayout linFour = (LinearLayout) rootView;

    int id;
    missingId: {
      // The root itself is linFour and is not searched for, because the lookup walks only the
      // root's children. The three children below are required, and they are checked in this
      // order.
      id = R.id.new_number_code;
      NumberCodeView newNumberCode = ViewBindings.findChildViewById(rootView, id);
      if (newNumberCode == null) {
        break missingId;
      }

      id = R.id.tv_new_dow_code;
      TextView tvNewDowCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNewDowCode == null) {
        break missingId;
      }

      id = R.id.tv_new_phone_code;
      TextView tvNewPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPhoneCode == null) {
        break missingId;
      }

      return new LayoutModifyFourBinding((LinearLayout) rootView, linFour, newNumberCode,
          tvNewDowCode, tvNewPhoneCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
