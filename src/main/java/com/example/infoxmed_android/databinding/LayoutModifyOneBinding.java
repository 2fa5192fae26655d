/*
 * Wraps the layout_modify_one layout, whose LinearLayout root is exposed both as getRoot() and as
 * linOne, together with the two TextViews tvCode and tvPhone. The inflate overloads inflate the
 * layout and pass its root to bind. bind resolves tv_code and then tv_phone, and returns the
 * binding only when both exist. Otherwise it throws a NullPointerException carrying the resource
 * name of the first missing id.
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

public final class LayoutModifyOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linOne;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPhone;

  private LayoutModifyOneBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linOne,
      @NonNull TextView tvCode, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.linOne = linOne;
    this.tvCode = tvCode;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModifyOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent fixed at false, a non-null parent only supplies layout params. Adding
    // happens on the next line, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_modify_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyOneBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the id that is reported.
    LinearLayout linOne = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // rootView was already cast to LinearLayout for linOne, so both fields hold the same root
      // view.
      return new LayoutModifyOneBinding((LinearLayout) rootView, linOne, tvCode, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
