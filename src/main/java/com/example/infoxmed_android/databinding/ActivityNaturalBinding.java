/*
 * Binds the activity_natural layout, a LinearLayout root, and exposes six children as non-null
 * fields: a CustomRefreshRecyclerView, a LinearLayout, a RelativeLayout and three TextViews.
 * inflate creates the tree from the layout resource and passes it to bind, and bind can also take
 * a root inflated elsewhere. bind looks up the six ids in order and builds the binding only when
 * every one is found. The first absent id stops the sequence and is reported in a
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;

public final class ActivityNaturalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRefreshRecyclerView customRefreshRecyclerView;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final RelativeLayout relatives;

  @NonNull
  public final TextView tvAdvancedSearch;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvModification;

  private ActivityNaturalBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRefreshRecyclerView customRefreshRecyclerView,
      @NonNull LinearLayout linearlayout, @NonNull RelativeLayout relatives,
      @NonNull TextView tvAdvancedSearch, @NonNull TextView tvCondition,
      @NonNull TextView tvModification) {
    this.rootView = rootView;
    this.customRefreshRecyclerView = customRefreshRecyclerView;
    this.linearlayout = linearlayout;
    this.relatives = relatives;
    this.tvAdvancedSearch = tvAdvancedSearch;
    this.tvCondition = tvCondition;
    this.tvModification = tvModification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNaturalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNaturalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; the attach step below calls addView on it,
    // so it must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_natural, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNaturalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Resolved first, so when this view is missing no other id is checked and the message names
      // customRefreshRecyclerView even if later views are missing too.
      id = R.id.customRefreshRecyclerView;
      // The result is assigned to a CustomRefreshRecyclerView variable, so a view of another class
      // under this id raises ClassCastException here instead of the missing-view exception.
      CustomRefreshRecyclerView customRefreshRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customRefreshRecyclerView == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.relatives;
      RelativeLayout relatives = ViewBindings.findChildViewById(rootView, id);
      if (relatives == null) {
        break missingId;
      }

      id = R.id.tv_advanced_search;
      TextView tvAdvancedSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedSearch == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_modification;
      TextView tvModification = ViewBindings.findChildViewById(rootView, id);
      if (tvModification == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the root cast succeeds only for a
      // LinearLayout.
      return new ActivityNaturalBinding((LinearLayout) rootView, customRefreshRecyclerView,
          linearlayout, relatives, tvAdvancedSearch, tvCondition, tvModification);
    }
    // For example, when the four views before tv_condition were found and it was not, id is
    // R.id.tv_condition and the name is com.example.infoxmed_android:id/tv_condition.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
