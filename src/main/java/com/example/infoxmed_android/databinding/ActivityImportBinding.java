/*
 * Gives typed access to the views of the activity_import layout: 36 TextView children below a
 * LinearLayout root. Callers get an instance from inflate, which builds the layout, or from bind,
 * which takes a view tree that already exists. Both paths end in bind, the only place the private
 * constructor is called. bind looks up every child by ID before it builds anything. The result is
 * a fully populated binding, or an exception that names the first ID it could not find.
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

public final class ActivityImportBinding implements ViewBinding {
  /**
   * Holds the same view object that was passed to bind, now typed as LinearLayout. Callers reach
   * it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the constructor. bind calls the constructor
   * only after every lookup returned a view, so none of these fields is ever null on a built
   * binding.
   */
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

  /**
   * The fields follow the string order of their ID names, so tvId10 through tvId19 come before
   * tvId2, because the character after "tv_id" is '1' in "tv_id10" and '2' in "tv_id2".
   */
  @NonNull
  public final TextView tvId10;

  @NonNull
  public final TextView tvId11;

  @NonNull
  public final TextView tvId12;

  @NonNull
  public final TextView tvId13;

  @NonNull
  public final TextView tvId14;

  @NonNull
  public final TextView tvId15;

  @NonNull
  public final TextView tvId16;

  @NonNull
  public final TextView tvId17;

  @NonNull
  public final TextView tvId18;

  @NonNull
  public final TextView tvId19;

  @NonNull
  public final TextView tvId2;

  @NonNull
  public final TextView tvId20;

  @NonNull
  public final TextView tvId21;

  @NonNull
  public final TextView tvId22;

  @NonNull
  public final TextView tvId3;

  @NonNull
  public final TextView tvId4;

  @NonNull
  public final TextView tvId5;

  @NonNull
  public final TextView tvId6;

  @NonNull
  public final TextView tvId7;

  @NonNull
  public final TextView tvId8;

  @NonNull
  public final TextView tvId9;

  @NonNull
  public final TextView tvMarketingAuthorizationHolder;

  @NonNull
  public final TextView tvMedicine;

  @NonNull
  public final TextView tvNoteDrugStandardCode;

  @NonNull
  public final TextView tvNoteStandardCode;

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
   * This constructor is private, so bind is the only way to create an instance. All 36 view
   * parameters are TextView and are matched by position. If two arguments in bind's call were
   * swapped, the code would still compile but two fields would hold each other's views, so keep
   * this list and that call in the same order.
   */
  private ActivityImportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddressMarketingAuthorizationHolder, @NonNull TextView tvClasses,
      @NonNull TextView tvDateApproval, @NonNull TextView tvDrugStandardCode,
      @NonNull TextView tvEnglish, @NonNull TextView tvFormDrug, @NonNull TextView tvId10,
      @NonNull TextView tvId11, @NonNull TextView tvId12, @NonNull TextView tvId13,
      @NonNull TextView tvId14, @NonNull TextView tvId15, @NonNull TextView tvId16,
      @NonNull TextView tvId17, @NonNull TextView tvId18, @NonNull TextView tvId19,
      @NonNull TextView tvId2, @NonNull TextView tvId20, @NonNull TextView tvId21,
      @NonNull TextView tvId22, @NonNull TextView tvId3, @NonNull TextView tvId4,
      @NonNull TextView tvId5, @NonNull TextView tvId6, @NonNull TextView tvId7,
      @NonNull TextView tvId8, @NonNull TextView tvId9,
      @NonNull TextView tvMarketingAuthorizationHolder, @NonNull TextView tvMedicine,
      @NonNull TextView tvNoteDrugStandardCode, @NonNull TextView tvNoteStandardCode,
      @NonNull TextView tvOriginalApprovalNumber, @NonNull TextView tvProductionAddress,
      @NonNull TextView tvProductionUnit, @NonNull TextView tvSpecification,
      @NonNull TextView tvTitle) {
    // None of these assignments checks for null. The guarantee that every field is set comes
    // entirely from the lookups in bind.
    this.rootView = rootView;
    this.tvAddressMarketingAuthorizationHolder = tvAddressMarketingAuthorizationHolder;
    this.tvClasses = tvClasses;
    this.tvDateApproval = tvDateApproval;
    this.tvDrugStandardCode = tvDrugStandardCode;
    this.tvEnglish = tvEnglish;
    this.tvFormDrug = tvFormDrug;
    this.tvId10 = tvId10;
    this.tvId11 = tvId11;
    this.tvId12 = tvId12;
    this.tvId13 = tvId13;
    this.tvId14 = tvId14;
    this.tvId15 = tvId15;
    this.tvId16 = tvId16;
    this.tvId17 = tvId17;
    this.tvId18 = tvId18;
    this.tvId19 = tvId19;
    this.tvId2 = tvId2;
    this.tvId20 = tvId20;
    this.tvId21 = tvId21;
    this.tvId22 = tvId22;
    this.tvId3 = tvId3;
    this.tvId4 = tvId4;
    this.tvId5 = tvId5;
    this.tvId6 = tvId6;
    this.tvId7 = tvId7;
    this.tvId8 = tvId8;
    this.tvId9 = tvId9;
    this.tvMarketingAuthorizationHolder = tvMarketingAuthorizationHolder;
    this.tvMedicine = tvMedicine;
    this.tvNoteDrugStandardCode = tvNoteDrugStandardCode;
    this.tvNoteStandardCode = tvNoteStandardCode;
    this.tvOriginalApprovalNumber = tvOriginalApprovalNumber;
    this.tvProductionAddress = tvProductionAddress;
    this.tvProductionUnit = tvProductionUnit;
    this.tvSpecification = tvSpecification;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns LinearLayout instead of the View declared by ViewBinding, which Java allows as a
   * covariant return. Callers therefore get the root without casting it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root it returns has no parent, and no parent layout
   * params were applied while inflating it.
   */
  @NonNull
  public static ActivityImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false. LayoutInflater would otherwise return the parent
   * rather than the layout root, and bind needs the root. The parent is still passed so the
   * inflater can build layout params for the root. The root is then added to the parent separately
   * below.
   */
  @NonNull
  public static ActivityImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_import, parent, false);
    // A true attachToParent needs a non-null parent, because parent.addView is called directly on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on freshly inflated views too, so a layout that lacks a required ID fails here
    // with the same exception that bind gives elsewhere.
    return bind(root);
  }

  /**
   * Accepts any view whose tree already holds this layout. The cast to LinearLayout happens only
   * after all 36 lookups succeed, so a root of another type that has every child still fails, with
   * a ClassCastException instead of the missing-ID exception.
   */
  @NonNull
  public static ActivityImportBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Every failed lookup breaks out of this labelled block while id still holds the ID that
    // failed. The success path returns from inside the block, so the code after the block runs
    // only on failure.
    missingId: {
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

      id = R.id.tv_id10;
      TextView tvId10 = ViewBindings.findChildViewById(rootView, id);
      if (tvId10 == null) {
        break missingId;
      }

      id = R.id.tv_id11;
      TextView tvId11 = ViewBindings.findChildViewById(rootView, id);
      if (tvId11 == null) {
        break missingId;
      }

      id = R.id.tv_id12;
      TextView tvId12 = ViewBindings.findChildViewById(rootView, id);
      if (tvId12 == null) {
        break missingId;
      }

      id = R.id.tv_id13;
      TextView tvId13 = ViewBindings.findChildViewById(rootView, id);
      if (tvId13 == null) {
        break missingId;
      }

      id = R.id.tv_id14;
      TextView tvId14 = ViewBindings.findChildViewById(rootView, id);
      if (tvId14 == null) {
        break missingId;
      }

      id = R.id.tv_id15;
      TextView tvId15 = ViewBindings.findChildViewById(rootView, id);
      if (tvId15 == null) {
        break missingId;
      }

      id = R.id.tv_id16;
      TextView tvId16 = ViewBindings.findChildViewById(rootView, id);
      if (tvId16 == null) {
        break missingId;
      }

      id = R.id.tv_id17;
      TextView tvId17 = ViewBindings.findChildViewById(rootView, id);
      if (tvId17 == null) {
        break missingId;
      }

      id = R.id.tv_id18;
      TextView tvId18 = ViewBindings.findChildViewById(rootView, id);
      if (tvId18 == null) {
        break missingId;
      }

      id = R.id.tv_id19;
      TextView tvId19 = ViewBindings.findChildViewById(rootView, id);
      if (tvId19 == null) {
        break missingId;
      }

      // tv_id2 is looked up after tv_id19 and before tv_id20, because the lookups follow string
      // order. When several views are missing, the first one in this order is the one reported: if
      // tv_id2 and tv_id10 are both absent, the message names tv_id10.
      id = R.id.tv_id2;
      TextView tvId2 = ViewBindings.findChildViewById(rootView, id);
      if (tvId2 == null) {
        break missingId;
      }

      id = R.id.tv_id20;
      TextView tvId20 = ViewBindings.findChildViewById(rootView, id);
      if (tvId20 == null) {
        break missingId;
      }

      id = R.id.tv_id21;
      TextView tvId21 = ViewBindings.findChildViewById(rootView, id);
      if (tvId21 == null) {
        break missingId;
      }

      id = R.id.tv_id22;
      TextView tvId22 = ViewBindings.findChildViewById(rootView, id);
      if (tvId22 == null) {
        break missingId;
      }

      id = R.id.tv_id3;
      TextView tvId3 = ViewBindings.findChildViewById(rootView, id);
      if (tvId3 == null) {
        break missingId;
      }

      id = R.id.tv_id4;
      TextView tvId4 = ViewBindings.findChildViewById(rootView, id);
      if (tvId4 == null) {
        break missingId;
      }

      id = R.id.tv_id5;
      TextView tvId5 = ViewBindings.findChildViewById(rootView, id);
      if (tvId5 == null) {
        break missingId;
      }

      id = R.id.tv_id6;
      TextView tvId6 = ViewBindings.findChildViewById(rootView, id);
      if (tvId6 == null) {
        break missingId;
      }

      id = R.id.tv_id7;
      TextView tvId7 = ViewBindings.findChildViewById(rootView, id);
      if (tvId7 == null) {
        break missingId;
      }

      id = R.id.tv_id8;
      TextView tvId8 = ViewBindings.findChildViewById(rootView, id);
      if (tvId8 == null) {
        break missingId;
      }

      id = R.id.tv_id9;
      TextView tvId9 = ViewBindings.findChildViewById(rootView, id);
      if (tvId9 == null) {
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

      id = R.id.tv_note_standard_code;
      TextView tvNoteStandardCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteStandardCode == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast is the last check, made after every lookup has succeeded. The arguments are
      // listed in the constructor's parameter order.
      return new ActivityImportBinding((LinearLayout) rootView, tvAddressMarketingAuthorizationHolder,
          tvClasses, tvDateApproval, tvDrugStandardCode, tvEnglish, tvFormDrug, tvId10, tvId11,
          tvId12, tvId13, tvId14, tvId15, tvId16, tvId17, tvId18, tvId19, tvId2, tvId20, tvId21,
          tvId22, tvId3, tvId4, tvId5, tvId6, tvId7, tvId8, tvId9,
          tvMarketingAuthorizationHolder, tvMedicine, tvNoteDrugStandardCode, tvNoteStandardCode,
          tvOriginalApprovalNumber, tvProductionAddress, tvProductionUnit, tvSpecification,
          tvTitle);
    }
    // Converts the numeric ID still stored in id into its resource name of the form
    // package:type/entry, so if tv_title were the one missing, the name would end in
    // "id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with some of its views unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
