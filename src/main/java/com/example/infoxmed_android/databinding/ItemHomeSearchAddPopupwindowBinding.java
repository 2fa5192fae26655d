/*
 * Holds the views of the item_home_search_add_popupwindow layout: a LinearLayout root and one
 * TextView with ID tv_name. Either inflate overload builds the layout and routes it through bind.
 * bind searches the root's descendants for tv_name and, if it is missing, throws a
 * NullPointerException that names the resource.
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

public final class ItemHomeSearchAddPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  private ItemHomeSearchAddPopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSearchAddPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSearchAddPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached so it can be bound directly; it is added to parent below
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_home_search_add_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSearchAddPopupwindowBinding bind(@NonNull View rootView) {
    int id;
    // tv_name is the only lookup, so the error path always reports tv_name.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A layout root other than LinearLayout makes this cast throw ClassCastException before the
      // binding is created.
      return new ItemHomeSearchAddPopupwindowBinding((LinearLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
