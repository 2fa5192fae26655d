/*
 * Binds item_secondar_doctor: a LinearLayout root with a single required TextView tv_id. inflate
 * creates the view, optionally adds it to parent, then calls bind, which either returns a complete
 * binding or throws naming the missing id.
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

public final class ItemSecondarDoctorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvId;

  private ItemSecondarDoctorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvId) {
    this.rootView = rootView;
    this.tvId = tvId;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondarDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondarDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent in place of the new view;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_secondar_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondarDoctorBinding bind(@NonNull View rootView) {
    TextView tvId = ViewBindings.findChildViewById(rootView, R.id.tv_id);
    if (tvId == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must itself be a LinearLayout or this cast throws ClassCastException.
    return new ItemSecondarDoctorBinding((LinearLayout) rootView, tvId);
  }
}
