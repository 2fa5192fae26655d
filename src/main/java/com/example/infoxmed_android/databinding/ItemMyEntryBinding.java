/*
 * Wraps the item_my_entry layout. inflate creates the views from the layout, and bind collects
 * eight children by id (five LinearLayouts, two RelativeLayouts and one TextView) into final
 * fields alongside the LinearLayout root. bind either returns a binding where every field is set
 * or throws NullPointerException naming the first id it could not find. Callers reach the views
 * through the public fields and the root through getRoot.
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

public final class ItemMyEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linCommunitys;

  @NonNull
  public final LinearLayout linCustomer;

  @NonNull
  public final LinearLayout linCustomerService;

  @NonNull
  public final LinearLayout linRegistration;

  @NonNull
  public final LinearLayout linUsingHelp;

  @NonNull
  public final RelativeLayout rlCertification;

  @NonNull
  public final RelativeLayout rlSubscribeSubject;

  @NonNull
  public final TextView tvEnjoyExclusive;

  /**
   * Private, so only bind creates instances, after it has checked each argument for null.
   */
  private ItemMyEntryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linCommunitys,
      @NonNull LinearLayout linCustomer, @NonNull LinearLayout linCustomerService,
      @NonNull LinearLayout linRegistration, @NonNull LinearLayout linUsingHelp,
      @NonNull RelativeLayout rlCertification, @NonNull RelativeLayout rlSubscribeSubject,
      @NonNull TextView tvEnjoyExclusive) {
    this.rootView = rootView;
    this.linCommunitys = linCommunitys;
    this.linCustomer = linCustomer;
    this.linCustomerService = linCustomerService;
    this.linRegistration = linRegistration;
    this.linUsingHelp = linUsingHelp;
    this.rlCertification = rlCertification;
    this.rlSubscribeSubject = rlSubscribeSubject;
    this.tvEnjoyExclusive = tvEnjoyExclusive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching, so the root has no layout
    // params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate against parent with attachToRoot false so layout params come from parent; addView
    // then attaches only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyEntryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and break at the first null; e.g. if lin_registration is missing,
    // lin_communitys, lin_customer and lin_customer_service succeed, id is left at
    // lin_registration, and the later lookups never run.
    missingId: {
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

      id = R.id.lin_using_help;
      LinearLayout linUsingHelp = ViewBindings.findChildViewById(rootView, id);
      if (linUsingHelp == null) {
        break missingId;
      }

      id = R.id.rl_certification;
      RelativeLayout rlCertification = ViewBindings.findChildViewById(rootView, id);
      if (rlCertification == null) {
        break missingId;
      }

      id = R.id.rl_subscribe_subject;
      RelativeLayout rlSubscribeSubject = ViewBindings.findChildViewById(rootView, id);
      if (rlSubscribeSubject == null) {
        break missingId;
      }

      id = R.id.tv_enjoy_exclusive;
      TextView tvEnjoyExclusive = ViewBindings.findChildViewById(rootView, id);
      if (tvEnjoyExclusive == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemMyEntryBinding((LinearLayout) rootView, linCommunitys, linCustomer,
          linCustomerService, linRegistration, linUsingHelp, rlCertification, rlSubscribeSubject,
          tvEnjoyExclusive);
    }
    // getResourceName turns the int id into a name like
    // com.example.infoxmed_android:id/lin_registration for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
