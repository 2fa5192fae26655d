/*
 * Connects the item_lassificationconsulting layout, a LinearLayout holding one TextView with id
 * tv_id, to a typed field. Both inflate overloads create the tree and hand it to bind. bind
 * returns a holder when tv_id is found and throws a NullPointerException naming it when it is not.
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

public final class ItemLassificationconsultingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvId;

  /**
   * The constructor is private, so only bind creates instances, and only after tv_id has been
   * found.
   */
  private ItemLassificationconsultingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvId) {
    this.rootView = rootView;
    this.tvId = tvId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLassificationconsultingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLassificationconsultingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false so the inflated root is returned. It is added
    // to parent afterwards only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_lassificationconsulting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLassificationconsultingBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // With a single lookup, a break here always reports tv_id as the missing view.
    missingId: {
      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout.
      return new ItemLassificationconsultingBinding((LinearLayout) rootView, tvId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
