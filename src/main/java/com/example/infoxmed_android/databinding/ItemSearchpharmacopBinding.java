/*
 * Binds the item_searchpharmacop layout, a LinearLayout root holding one required TextView tv_id.
 * Callers either inflate through the overloads, which finish in bind, or pass an already inflated
 * view to bind directly; either way a layout lacking tv_id throws rather than returning a partial
 * binding.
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

public final class ItemSearchpharmacopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvId;

  private ItemSearchpharmacopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvId) {
    this.rootView = rootView;
    this.tvId = tvId;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchpharmacopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout attributes have nothing to build params from and are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchpharmacopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_searchpharmacop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchpharmacopBinding bind(@NonNull View rootView) {
    TextView tvId = ViewBindings.findChildViewById(rootView, R.id.tv_id);
    if (tvId == null) {
      // getResourceName gives the full package:id/tv_id form for the message, and it is only
      // resolved on this failure path.
      String missingId = rootView.getResources().getResourceName(R.id.tv_id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemSearchpharmacopBinding((LinearLayout) rootView, tvId);
  }
}
