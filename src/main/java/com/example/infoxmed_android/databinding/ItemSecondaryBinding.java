/*
 * Binds item_secondary, a LinearLayout root that must contain a TextView tv_id. The inflate
 * overloads produce the view and pass it to bind; bind can also wrap a view inflated elsewhere,
 * provided it has the same structure.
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

public final class ItemSecondaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvId;

  private ItemSecondaryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvId) {
    this.rootView = rootView;
    this.tvId = tvId;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_secondary, parent, false);
    // Adding after inflating lets parent provide layout params while the method still returns the
    // inflated root, not parent; a null parent here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondaryBinding bind(@NonNull View rootView) {
    TextView tvId = ViewBindings.findChildViewById(rootView, R.id.tv_id);
    if (tvId == null) {
      // The resource name is looked up only on failure, so the exception names the missing id.
      String missingId = rootView.getResources().getResourceName(R.id.tv_id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemSecondaryBinding((LinearLayout) rootView, tvId);
  }
}
