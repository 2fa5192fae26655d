/*
 * Binds the layout_modify_two layout, exposing its LinearLayout root as linTwo along with a
 * NumberCodeView and the TextViews tvDowCode and tvPhoneCode. The two inflate overloads inflate
 * the layout and delegate to bind, which can also take a view inflated elsewhere. bind resolves
 * number_code_view, tv_dow_code and tv_phone_code in that order. It returns a binding only when
 * all three are present and otherwise throws with the resource name of the first absent id.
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

public final class LayoutModifyTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linTwo;

  @NonNull
  public final NumberCodeView numberCodeView;

  @NonNull
  public final TextView tvDowCode;

  @NonNull
  public final TextView tvPhoneCode;

  private LayoutModifyTwoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linTwo,
      @NonNull NumberCodeView numberCodeView, @NonNull TextView tvDowCode,
      @NonNull TextView tvPhoneCode) {
    this.rootView = rootView;
    this.linTwo = linTwo;
    this.numberCodeView = numberCodeView;
    this.tvDowCode = tvDowCode;
    this.tvPhoneCode = tvPhoneCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModifyTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToParent is false lets the root pick up the parent's layout
    // params. The root is then added once by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_modify_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyTwoBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the id that is reported.
    LinearLayout linTwo = (LinearLayout) rootView;

    int id;
    missingId: {
      // Each lookup searches only the root's children, which is why linTwo comes from the cast
      // root above instead of a lookup. For example, if tv_dow_code is absent, id is left at
      // R.id.tv_dow_code and that name appears in the exception.
      id = R.id.number_code_view;
      NumberCodeView numberCodeView = ViewBindings.findChildViewById(rootView, id);
      if (numberCodeView == null) {
        break missingId;
      }

      id = R.id.tv_dow_code;
      TextView tvDowCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDowCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_code;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      return new LayoutModifyTwoBinding((LinearLayout) rootView, linTwo, numberCodeView, tvDowCode,
          tvPhoneCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
