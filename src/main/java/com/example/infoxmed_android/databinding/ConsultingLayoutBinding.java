/*
 * Inflates the consulting layout and binds its two RecyclerViews and an included no-data section
 * to typed fields, with the LinearLayout root returned by getRoot. The included section is found
 * as a plain View and wrapped in its own binding. Its children are therefore checked by
 * IcNodataBinding.bind rather than here.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ConsultingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IcNodataBinding linNodata;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView rvConsulting;

  private ConsultingLayoutBinding(@NonNull LinearLayout rootView, @NonNull IcNodataBinding linNodata,
      @NonNull RecyclerView recyclerview, @NonNull RecyclerView rvConsulting) {
    this.rootView = rootView;
    this.linNodata = linNodata;
    this.recyclerview = recyclerview;
    this.rvConsulting = rvConsulting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the add happens below, so bind always receives
    // the inflated root.
    View root = inflater.inflate(R.layout.consulting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultingLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lin_nodata;
      View linNodata = ViewBindings.findChildViewById(rootView, id);
      if (linNodata == null) {
        break missingId;
      }
      // Runs right after lin_nodata is found. Anything thrown by IcNodataBinding.bind surfaces
      // before recyclerview and rv_consulting are looked up.
      IcNodataBinding binding_linNodata = IcNodataBinding.bind(linNodata);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rv_consulting;
      RecyclerView rvConsulting = ViewBindings.findChildViewById(rootView, id);
      if (rvConsulting == null) {
        break missingId;
      }

      return new ConsultingLayoutBinding((LinearLayout) rootView, binding_linNodata, recyclerview,
          rvConsulting);
    }
    // id still holds the last id tried, which is the first one found missing, such as
    // R.id.recyclerview when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
