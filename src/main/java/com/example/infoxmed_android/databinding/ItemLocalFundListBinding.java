/*
 * Inflates or wraps the item_local_fund_list layout, whose root is a LinearLayout, and exposes its
 * nine TextViews as final fields so callers can fill them without repeated lookups. Both inflate
 * overloads end in bind, which is the only place a binding object is built. bind resolves every
 * child by id in a fixed order and either returns a complete binding or throws. The private
 * constructor only stores the references bind found, so every field of an instance is non-null and
 * points into the tree that getRoot returns.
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

public final class ItemLocalFundListBinding implements ViewBinding {
  /**
   * Top-level view of the tree; it is held privately and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmountFunding;

  @NonNull
  public final TextView tvInCharge;

  @NonNull
  public final TextView tvProjectNumber;

  @NonNull
  public final TextView tvProjectType;

  @NonNull
  public final TextView tvProvinces;

  @NonNull
  public final TextView tvReportingUnit;

  @NonNull
  public final TextView tvSubjectClassification;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYearApproval;

  private ItemLocalFundListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAmountFunding, @NonNull TextView tvInCharge,
      @NonNull TextView tvProjectNumber, @NonNull TextView tvProjectType,
      @NonNull TextView tvProvinces, @NonNull TextView tvReportingUnit,
      @NonNull TextView tvSubjectClassification, @NonNull TextView tvTitle,
      @NonNull TextView tvYearApproval) {
    this.rootView = rootView;
    this.tvAmountFunding = tvAmountFunding;
    this.tvInCharge = tvInCharge;
    this.tvProjectNumber = tvProjectNumber;
    this.tvProjectType = tvProjectType;
    this.tvProvinces = tvProvinces;
    this.tvReportingUnit = tvReportingUnit;
    this.tvSubjectClassification = tvSubjectClassification;
    this.tvTitle = tvTitle;
    this.tvYearApproval = tvYearApproval;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalFundListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalFundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can build
    // layout params that suit it, and attaching is done by hand below, so bind always receives the
    // item root rather than the parent.
    View root = inflater.inflate(R.layout.item_local_fund_list, parent, false);
    // When attachToParent is true the parent must be non-null, or addView fails with a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalFundListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in the outer variable before searching, so a break leaves id
    // naming the first missing child. For example, if tv_amount_funding is found but tv_in_charge
    // is not, the block exits with id equal to R.id.tv_in_charge and the later ids are never
    // checked.
    missingId: {
      id = R.id.tv_amount_funding;
      TextView tvAmountFunding = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountFunding == null) {
        break missingId;
      }

      id = R.id.tv_in_charge;
      TextView tvInCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvInCharge == null) {
        break missingId;
      }

      id = R.id.tv_project_number;
      TextView tvProjectNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectNumber == null) {
        break missingId;
      }

      id = R.id.tv_project_type;
      TextView tvProjectType = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectType == null) {
        break missingId;
      }

      id = R.id.tv_provinces;
      TextView tvProvinces = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinces == null) {
        break missingId;
      }

      id = R.id.tv_reporting_unit;
      TextView tvReportingUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvReportingUnit == null) {
        break missingId;
      }

      id = R.id.tv_subject_classification;
      TextView tvSubjectClassification = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectClassification == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_year_approval;
      TextView tvYearApproval = ViewBindings.findChildViewById(rootView, id);
      if (tvYearApproval == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemLocalFundListBinding((LinearLayout) rootView, tvAmountFunding, tvInCharge,
          tvProjectNumber, tvProjectType, tvProvinces, tvReportingUnit, tvSubjectClassification,
          tvTitle, tvYearApproval);
    }
    // getResourceName turns the numeric id into a package:id/name string, so in the example above
    // the message ends with id/tv_in_charge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
