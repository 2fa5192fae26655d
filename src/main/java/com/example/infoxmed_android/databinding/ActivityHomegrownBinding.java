/*
 * Binds the activity_homegrown layout: a LinearLayout root and fifteen TextViews, each exposed as
 * a public final field. inflate creates the view tree and hands its root to bind. bind resolves
 * the fifteen ids one at a time, in alphabetical order of id, and builds the binding only if none
 * is missing. A missing id ends the search at once and is reported by resource name in a
 * NullPointerException, so every returned binding has all fifteen fields non-null and fixed for
 * its lifetime.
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

public final class ActivityHomegrownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddressMarketingAuthorizationHolder;

  @NonNull
  public final TextView tvClasses;

  @NonNull
  public final TextView tvDateApproval;

  @NonNull
  public final TextView tvDrugStandardCode;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvFormDrug;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMarketingAuthorizationHolder;

  @NonNull
  public final TextView tvMedicine;

  @NonNull
  public final TextView tvNoteDrugStandardCode;

  @NonNull
  public final TextView tvOriginalApprovalNumber;

  @NonNull
  public final TextView tvProductionAddress;

  @NonNull
  public final TextView tvProductionUnit;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every lookup succeeds. All fifteen view
   * parameters share the type TextView, so the compiler cannot catch two arguments passed in
   * swapped order; a swap would silently bind each field to the other's view. Keep the parameter
   * list, the assignments and the call in bind in the same order when adding or removing a view.
   */
  private ActivityHomegrownBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddressMarketingAuthorizationHolder, @NonNull TextView tvClasses,
      @NonNull TextView tvDateApproval, @NonNull TextView tvDrugStandardCode,
      @NonNull TextView tvEnglish, @NonNull TextView tvFormDrug, @NonNull TextView tvId,
      @NonNull TextView tvMarketingAuthorizationHolder, @NonNull TextView tvMedicine,
      @NonNull TextView tvNoteDrugStandardCode, @NonNull TextView tvOriginalApprovalNumber,
      @NonNull TextView tvProductionAddress, @NonNull TextView tvProductionUnit,
      @NonNull TextView tvSpecification, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAddressMarketingAuthorizationHolder = tvAddressMarketingAuthorizationHolder;
    this.tvClasses = tvClasses;
    this.tvDateApproval = tvDateApproval;
    this.tvDrugStandardCode = tvDrugStandardCode;
    this.tvEnglish = tvEnglish;
    this.tvFormDrug = tvFormDrug;
    this.tvId = tvId;
    this.tvMarketingAuthorizationHolder = tvMarketingAuthorizationHolder;
    this.tvMedicine = tvMedicine;
    this.tvNoteDrugStandardCode = tvNoteDrugStandardCode;
    this.tvOriginalApprovalNumber = tvOriginalApprovalNumber;
    this.tvProductionAddress = tvProductionAddress;
    this.tvProductionUnit = tvProductionUnit;
    this.tvSpecification = tvSpecification;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomegrownBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it detached, so the caller is responsible for
    // placing getRoot() on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomegrownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this layout's root rather than parent;
    // bind must receive that root, and parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_homegrown, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; with a null parent this call throws
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomegrownBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // First of fifteen checks; each later check runs only if every earlier one found its view.
      id = R.id.tv_address_marketing_authorization_holder;
      TextView tvAddressMarketingAuthorizationHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressMarketingAuthorizationHolder == null) {
        break missingId;
      }

      id = R.id.tv_classes;
      TextView tvClasses = ViewBindings.findChildViewById(rootView, id);
      if (tvClasses == null) {
        break missingId;
      }

      id = R.id.tv_date_approval;
      TextView tvDateApproval = ViewBindings.findChildViewById(rootView, id);
      if (tvDateApproval == null) {
        break missingId;
      }

      id = R.id.tv_drug_standard_code;
      TextView tvDrugStandardCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugStandardCode == null) {
        break missingId;
      }

      id = R.id.tv_english;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tv_form_drug;
      TextView tvFormDrug = ViewBindings.findChildViewById(rootView, id);
      if (tvFormDrug == null) {
        break missingId;
      }

      // For example, if tv_id and tv_title are both missing, the six lookups before this one
      // succeed, the break here leaves id as tv_id, and the exception names tv_id while tv_title
      // is never checked.
      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_marketing_authorization_holder;
      TextView tvMarketingAuthorizationHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketingAuthorizationHolder == null) {
        break missingId;
      }

      id = R.id.tv_medicine;
      TextView tvMedicine = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicine == null) {
        break missingId;
      }

      id = R.id.tv_note_drug_standard_code;
      TextView tvNoteDrugStandardCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteDrugStandardCode == null) {
        break missingId;
      }

      id = R.id.tv_original_approval_number;
      TextView tvOriginalApprovalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalApprovalNumber == null) {
        break missingId;
      }

      id = R.id.tv_production_address;
      TextView tvProductionAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvProductionAddress == null) {
        break missingId;
      }

      id = R.id.tv_production_unit;
      TextView tvProductionUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvProductionUnit == null) {
        break missingId;
      }

      id = R.id.tv_specification;
      TextView tvSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecification == null) {
        break missingId;
      }

      // Last check, so passing it means all fifteen views exist and the return below is reached.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and the arguments must follow the
      // constructor's parameter order exactly, because every view here is a TextView and a
      // mismatch would still compile.
      return new ActivityHomegrownBinding((LinearLayout) rootView,
          tvAddressMarketingAuthorizationHolder, tvClasses, tvDateApproval, tvDrugStandardCode,
          tvEnglish, tvFormDrug, tvId, tvMarketingAuthorizationHolder, tvMedicine,
          tvNoteDrugStandardCode, tvOriginalApprovalNumber, tvProductionAddress, tvProductionUnit,
          tvSpecification, tvTitle);
    }
    // getResourceName maps the numeric id stored in id to its package:type/entry name, so the
    // message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
