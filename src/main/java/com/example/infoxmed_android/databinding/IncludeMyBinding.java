/*
 * Binds the 14 views of the include_my layout to final fields. These are several LinearLayout
 * rows, two RelativeLayouts, a RecyclerView, image views and text views. inflate builds the layout
 * without attaching through the inflater, adds the root to the parent if asked, and passes it to
 * bind. bind resolves each id in a set order and returns an instance only when all 14 are found.
 * The first absent id becomes the message of a NullPointerException.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class IncludeMyBinding implements ViewBinding {
  /**
   * Exposed through getRoot; holds the view given to bind after its cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMovablePoster;

  @NonNull
  public final ImageView ivToday;

  @NonNull
  public final LinearLayout linCommunitys;

  @NonNull
  public final LinearLayout linCustomer;

  @NonNull
  public final LinearLayout linCustomerService;

  @NonNull
  public final LinearLayout linRegistration;

  @NonNull
  public final LinearLayout linStudyState;

  @NonNull
  public final LinearLayout linUsingHelp;

  @NonNull
  public final RecyclerView recycleCommonFunctions;

  @NonNull
  public final RelativeLayout rlCertification;

  @NonNull
  public final RelativeLayout rlToday;

  @NonNull
  public final TextView tvEnjoyExclusive;

  /**
   * Despite the tv prefix this field is typed ImageView, and bind assigns the view at tv_function
   * to it, so that view must be an ImageView.
   */
  @NonNull
  public final ImageView tvFunction;

  @NonNull
  public final TextView tvToday;

  /**
   * Private, so instances come only from bind, which passes all 14 views already checked as
   * non-null.
   */
  private IncludeMyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMovablePoster,
      @NonNull ImageView ivToday, @NonNull LinearLayout linCommunitys,
      @NonNull LinearLayout linCustomer, @NonNull LinearLayout linCustomerService,
      @NonNull LinearLayout linRegistration, @NonNull LinearLayout linStudyState,
      @NonNull LinearLayout linUsingHelp, @NonNull RecyclerView recycleCommonFunctions,
      @NonNull RelativeLayout rlCertification, @NonNull RelativeLayout rlToday,
      @NonNull TextView tvEnjoyExclusive, @NonNull ImageView tvFunction, @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.ivMovablePoster = ivMovablePoster;
    this.ivToday = ivToday;
    this.linCommunitys = linCommunitys;
    this.linCustomer = linCustomer;
    this.linCustomerService = linCustomerService;
    this.linRegistration = linRegistration;
    this.linStudyState = linStudyState;
    this.linUsingHelp = linUsingHelp;
    this.recycleCommonFunctions = recycleCommonFunctions;
    this.rlCertification = rlCertification;
    this.rlToday = rlToday;
    this.tvEnjoyExclusive = tvEnjoyExclusive;
    this.tvFunction = tvFunction;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must attach the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root that bind expects; a non-null
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.include_my, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of checks decides which id is reported; if iv_movable_poster and tv_today are
      // both missing, the message names iv_movable_poster.
      id = R.id.iv_movable_poster;
      ImageView ivMovablePoster = ViewBindings.findChildViewById(rootView, id);
      if (ivMovablePoster == null) {
        break missingId;
      }

      id = R.id.iv_today;
      ImageView ivToday = ViewBindings.findChildViewById(rootView, id);
      if (ivToday == null) {
        break missingId;
      }

      id = R.id.lin_communitys;
      LinearLayout linCommunitys = ViewBindings.findChildViewById(rootView, id);
      if (linCommunitys == null) {
        break missingId;
      }

      id = R.id.lin_customer;
      LinearLayout linCustomer = ViewBindings.findChildViewById(rootView, id);
      if (linCustomer == null) {
        break missingId;
      }

      id = R.id.lin_customer_service;
      LinearLayout linCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (linCustomerService == null) {
        break missingId;
      }

      id = R.id.lin_registration;
      LinearLayout linRegistration = ViewBindings.findChildViewById(rootView, id);
      if (linRegistration == null) {
        break missingId;
      }

      id = R.id.lin_study_state;
      LinearLayout linStudyState = ViewBindings.findChildViewById(rootView, id);
      if (linStudyState == null) {
        break missingId;
      }

      id = R.id.lin_using_help;
      LinearLayout linUsingHelp = ViewBindings.findChildViewById(rootView, id);
      if (linUsingHelp == null) {
        break missingId;
      }

      id = R.id.recycle_common_functions;
      RecyclerView recycleCommonFunctions = ViewBindings.findChildViewById(rootView, id);
      if (recycleCommonFunctions == null) {
        break missingId;
      }

      id = R.id.rl_certification;
      RelativeLayout rlCertification = ViewBindings.findChildViewById(rootView, id);
      if (rlCertification == null) {
        break missingId;
      }

      id = R.id.rl_today;
      RelativeLayout rlToday = ViewBindings.findChildViewById(rootView, id);
      if (rlToday == null) {
        break missingId;
      }

      id = R.id.tv_enjoy_exclusive;
      TextView tvEnjoyExclusive = ViewBindings.findChildViewById(rootView, id);
      if (tvEnjoyExclusive == null) {
        break missingId;
      }

      id = R.id.tv_function;
      // The result is cast to ImageView; a TextView under tv_function would throw
      // ClassCastException here instead of taking the missing-view path.
      ImageView tvFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvFunction == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new IncludeMyBinding((LinearLayout) rootView, ivMovablePoster, ivToday, linCommunitys,
          linCustomer, linCustomerService, linRegistration, linStudyState, linUsingHelp,
          recycleCommonFunctions, rlCertification, rlToday, tvEnjoyExclusive, tvFunction, tvToday);
    }
    // Example: if the lookup for rl_today fails after ten successes, id holds R.id.rl_today and
    // the message ends with its package:id/rl_today name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
