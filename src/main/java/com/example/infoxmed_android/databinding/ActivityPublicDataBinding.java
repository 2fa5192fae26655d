/*
 * Binds the three required views of the activity_public_data layout, a RecyclerView and two
 * TextViews under a LinearLayout root, to public fields. inflate builds the view tree and defers
 * to bind. bind finds rvId, tvAllSize and tvTitle in that order and fails with a
 * NullPointerException naming the first one missing.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ActivityPublicDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvId;

  @NonNull
  public final TextView tvAllSize;

  @NonNull
  public final TextView tvTitle;

  private ActivityPublicDataBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvId,
      @NonNull TextView tvAllSize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvId = rvId;
    this.tvAllSize = tvAllSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching is done separately below, and with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_public_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicDataBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookup order decides the error: the first absent id among rv_id, tv_all_size and tv_title
      // is the one reported.
      id = R.id.rv_id;
      RecyclerView rvId = ViewBindings.findChildViewById(rootView, id);
      if (rvId == null) {
        break missingId;
      }

      id = R.id.tv_all_size;
      TextView tvAllSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityPublicDataBinding((LinearLayout) rootView, rvId, tvAllSize, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
