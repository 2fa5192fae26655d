/*
 * Gives typed access to the views of the activity_list_experts layout. bind finds four child views
 * by resource ID and also exposes the root a second time as the main field. inflate creates the
 * tree and delegates to bind, which either returns a fully filled binding or throws naming the
 * first missing ID.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;

public final class ActivityListExpertsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The app's own refresh list widget from the weight package; it is the first view bind looks up.
   */
  @NonNull
  public final CustomRefreshRecyclerView customRefreshRecyclerView;

  /**
   * The same object as rootView, taken from the root itself rather than found by lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recyclerViewCreening;

  @NonNull
  public final RelativeLayout relativeLayoutCreening;

  @NonNull
  public final TextView tvCreening;

  private ActivityListExpertsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRefreshRecyclerView customRefreshRecyclerView, @NonNull LinearLayout main,
      @NonNull RecyclerView recyclerViewCreening,
      @NonNull RelativeLayout relativeLayoutCreening, @NonNull TextView tvCreening) {
    this.rootView = rootView;
    this.customRefreshRecyclerView = customRefreshRecyclerView;
    this.main = main;
    this.recyclerViewCreening = recyclerViewCreening;
    this.relativeLayoutCreening = relativeLayoutCreening;
    this.tvCreening = tvCreening;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListExpertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListExpertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_list_experts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListExpertsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.customRefreshRecyclerView;
      CustomRefreshRecyclerView customRefreshRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customRefreshRecyclerView == null) {
        break missingId;
      }

      // No lookup is needed because the root serves as main. This step cannot break out of the
      // block, but it throws ClassCastException if the root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      // The remaining lookups continue in order. The first one to return null leaves the block
      // with id still set to that view's ID.
      id = R.id.recyclerViewCreening;
      RecyclerView recyclerViewCreening = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCreening == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCreening;
      RelativeLayout relativeLayoutCreening = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCreening == null) {
        break missingId;
      }

      id = R.id.tv_creening;
      TextView tvCreening = ViewBindings.findChildViewById(rootView, id);
      if (tvCreening == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root is passed twice, once as rootView
      // and once as main.
      return new ActivityListExpertsBinding((LinearLayout) rootView, customRefreshRecyclerView, main,
          recyclerViewCreening, relativeLayoutCreening, tvCreening);
    }
    // Builds the exception message from the resource name of the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
