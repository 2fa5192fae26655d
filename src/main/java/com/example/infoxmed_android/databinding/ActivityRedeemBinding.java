/*
 * Gives typed access to the views of the activity_redeem layout: a Banner, two LinearLayout rows,
 * a RecyclerView, a TextView and a plain View. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each required child by id and throws a NullPointerException
 * naming the first one that is absent. The private constructor only stores what bind found, so
 * every instance holds non-null references into one tree.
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
import com.youth.banner.Banner;

/**
 * View Binding
 */
public final class ActivityRedeemBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to LinearLayout by bind and handed back by getRoot.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout linExchangRecord;

  @NonNull
  public final LinearLayout linExistingPoints;

  @NonNull
  public final RecyclerView rvRedemptionList;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final View view;

  /**
   * Private, so the only way to get an instance is through bind, after all six lookups have
   * returned non-null.
   */
  private ActivityRedeemBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull Banner banner, @NonNull LinearLayout linExchangRecord,
      @NonNull LinearLayout linExistingPoints, @NonNull RecyclerView rvRedemptionList,
      @NonNull TextView tvNumber, @NonNull View view) {
    this.rootView = rootView;
    this.banner = banner;
    this.linExchangRecord = linExchangRecord;
    this.linExistingPoints = linExistingPoints;
    this.rvRedemptionList = rvRedemptionList;
    this.tvNumber = tvNumber;
    this.view = view;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout root's layout_ attributes have nothing to resolve against, and
   * the caller must attach getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below, while the parent
    // still lets the inflater build layout params for the root. When attachToParent is true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out to the throw with id still holding that lookup's id. Example:
    // if banner is found but lin_exchang_record is not, the message names lin_exchang_record and
    // the last four ids are never checked.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.lin_exchang_record;
      LinearLayout linExchangRecord = ViewBindings.findChildViewById(rootView, id);
      if (linExchangRecord == null) {
        break missingId;
      }

      id = R.id.lin_existing_points;
      LinearLayout linExistingPoints = ViewBindings.findChildViewById(rootView, id);
      if (linExistingPoints == null) {
        break missingId;
      }

      id = R.id.rv_redemption_list;
      RecyclerView rvRedemptionList = ViewBindings.findChildViewById(rootView, id);
      if (rvRedemptionList == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new ActivityRedeemBinding((android.widget.LinearLayout) rootView, banner,
          linExchangRecord, linExistingPoints, rvRedemptionList, tvNumber, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
