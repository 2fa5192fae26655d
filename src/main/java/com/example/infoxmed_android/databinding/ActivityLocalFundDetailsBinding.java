/*
 * Binds the views of the activity_local_fund_details layout to typed fields so callers skip
 * repeated ID lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child by ID in a fixed order, then either returns a binding with every field
 * set or throws naming the first ID it could not find. The root fills two slots: the private root
 * returned by getRoot and the public main field. All fields are final and set once in the private
 * constructor, so a binding keeps pointing at the tree it was built from.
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
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityLocalFundDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot; bind casts the root to
   * LinearLayout, so a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Same object as rootView, not a separate child: bind fills it by casting the root rather than
   * by searching for an ID.
   */
  @NonNull
  public final LinearLayout main;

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

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view; the
   * parameter order must match the call at the end of bind.
   */
  private ActivityLocalFundDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull LinearLayout main,
      @NonNull TextView tvAmountFunding, @NonNull TextView tvInCharge,
      @NonNull TextView tvProjectNumber, @NonNull TextView tvProjectType,
      @NonNull TextView tvProvinces, @NonNull TextView tvReportingUnit,
      @NonNull TextView tvSubjectClassification, @NonNull TextView tvTitle,
      @NonNull TextView tvYearApproval, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.main = main;
    this.tvAmountFunding = tvAmountFunding;
    this.tvInCharge = tvInCharge;
    this.tvProjectNumber = tvProjectNumber;
    this.tvProjectType = tvProjectType;
    this.tvProvinces = tvProvinces;
    this.tvReportingUnit = tvReportingUnit;
    this.tvSubjectClassification = tvSubjectClassification;
    this.tvTitle = tvTitle;
    this.tvYearApproval = tvYearApproval;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalFundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalFundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // stays false here and is done by hand below, because inflating with attach set would return
    // the parent instead of the layout's own root that bind needs.
    View root = inflater.inflate(R.layout.activity_local_fund_details, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalFundDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path after it; the block
    // never falls through, because its last statement returns.
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The root is its own main view, so this slot needs no lookup or null check.
      LinearLayout main = (LinearLayout) rootView;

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

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new ActivityLocalFundDetailsBinding((LinearLayout) rootView, magicIndicator, main,
          tvAmountFunding, tvInCharge, tvProjectNumber, tvProjectType, tvProvinces, tvReportingUnit,
          tvSubjectClassification, tvTitle, tvYearApproval, viewPager);
    }
    // For example, if tv_in_charge is absent, id still equals R.id.tv_in_charge from its
    // assignment, and getResourceName turns it into the full package:id/tv_in_charge form used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
