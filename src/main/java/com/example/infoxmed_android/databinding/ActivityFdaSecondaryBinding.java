/*
 * Binds the activity_fda_secondary layout, whose LinearLayout root holds fourteen TextViews, one
 * per public final field. inflate creates the tree and passes its root to bind. bind checks each
 * ID in a fixed order, stops at the first one it cannot find and names that ID in the exception it
 * throws. Only when every lookup succeeds does bind call the private constructor. Callers can
 * therefore use any field without a null check, and getRoot hands back the root that bind
 * received.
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

public final class ActivityFdaSecondaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of these fourteen fields is non-null once construction succeeds, because bind checks
   * every lookup before calling the constructor.
   */
  @NonNull
  public final TextView tvActiveIngredient;

  @NonNull
  public final TextView tvApplicant;

  @NonNull
  public final TextView tvApplicationNumber;

  @NonNull
  public final TextView tvApplicationType;

  @NonNull
  public final TextView tvBioequivalence;

  @NonNull
  public final TextView tvDetailsTitle;

  @NonNull
  public final TextView tvDose;

  @NonNull
  public final TextView tvDrugs;

  @NonNull
  public final TextView tvGiveWay;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvOriginally;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvProductNo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical order of the field names. Because every parameter after the
   * root is a TextView, bind must pass them in exactly this order; a swapped pair would still
   * compile but would attach the wrong view to the field.
   */
  private ActivityFdaSecondaryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActiveIngredient, @NonNull TextView tvApplicant,
      @NonNull TextView tvApplicationNumber, @NonNull TextView tvApplicationType,
      @NonNull TextView tvBioequivalence, @NonNull TextView tvDetailsTitle,
      @NonNull TextView tvDose, @NonNull TextView tvDrugs, @NonNull TextView tvGiveWay,
      @NonNull TextView tvMarket, @NonNull TextView tvOriginally, @NonNull TextView tvProduct,
      @NonNull TextView tvProductNo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvActiveIngredient = tvActiveIngredient;
    this.tvApplicant = tvApplicant;
    this.tvApplicationNumber = tvApplicationNumber;
    this.tvApplicationType = tvApplicationType;
    this.tvBioequivalence = tvBioequivalence;
    this.tvDetailsTitle = tvDetailsTitle;
    this.tvDose = tvDose;
    this.tvDrugs = tvDrugs;
    this.tvGiveWay = tvGiveWay;
    this.tvMarket = tvMarket;
    this.tvOriginally = tvOriginally;
    this.tvProduct = tvProduct;
    this.tvProductNo = tvProductNo;
    this.tvTitle = tvTitle;
  }

  /**
   * The return type is narrowed from View to LinearLayout, so callers get the root's real type
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFdaSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are taken from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFdaSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the layout root for bind; the parent is
    // used only to create layout params.
    View root = inflater.inflate(R.layout.activity_fda_secondary, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFdaSecondaryBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters. If, say, tv_dose and
      // tv_title are both absent, the six IDs before tv_dose succeed, the break fires at tv_dose,
      // and only tv_dose is reported.
      id = R.id.tv_active_ingredient;
      TextView tvActiveIngredient = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveIngredient == null) {
        break missingId;
      }

      id = R.id.tv_applicant;
      TextView tvApplicant = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicant == null) {
        break missingId;
      }

      id = R.id.tv_application_number;
      TextView tvApplicationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationNumber == null) {
        break missingId;
      }

      id = R.id.tv_application_type;
      TextView tvApplicationType = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationType == null) {
        break missingId;
      }

      id = R.id.tv_bioequivalence;
      TextView tvBioequivalence = ViewBindings.findChildViewById(rootView, id);
      if (tvBioequivalence == null) {
        break missingId;
      }

      id = R.id.tv_details_title;
      TextView tvDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tv_dose;
      TextView tvDose = ViewBindings.findChildViewById(rootView, id);
      if (tvDose == null) {
        break missingId;
      }

      id = R.id.tv_drugs;
      TextView tvDrugs = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugs == null) {
        break missingId;
      }

      id = R.id.tv_give_way;
      TextView tvGiveWay = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveWay == null) {
        break missingId;
      }

      id = R.id.tv_market;
      TextView tvMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket == null) {
        break missingId;
      }

      id = R.id.tv_originally;
      TextView tvOriginally = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginally == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_product_no;
      TextView tvProductNo = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, after all fourteen
      // lookups have already succeeded.
      return new ActivityFdaSecondaryBinding((LinearLayout) rootView, tvActiveIngredient,
          tvApplicant, tvApplicationNumber, tvApplicationType, tvBioequivalence, tvDetailsTitle,
          tvDose, tvDrugs, tvGiveWay, tvMarket, tvOriginally, tvProduct, tvProductNo, tvTitle);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
