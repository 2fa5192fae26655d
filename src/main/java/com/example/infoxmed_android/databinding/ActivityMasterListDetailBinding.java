/*
 * Binds the activity_master_list_detail layout to typed fields: a background image, a clickable
 * back container and a dozen text views. inflate builds the tree and passes its root to bind. bind
 * looks up fourteen IDs in a fixed order and returns a binding holding them all. The first missing
 * ID ends the search, and bind throws a NullPointerException that names it by resource name. All
 * fields are final and set once in the private constructor.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ActivityMasterListDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; bind casts the root to
   * RelativeLayout, so any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a RelativeLayout because that is the type bind looks up under iv_back.
   */
  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvAdministrative;

  @NonNull
  public final TextView tvCertification;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvExpertise;

  @NonNull
  public final TextView tvHonoraryAward;

  @NonNull
  public final TextView tvIndividual;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvObservationCenter;

  @NonNull
  public final TextView tvPastRecord;

  @NonNull
  public final TextView tvScientificExpertise;

  @NonNull
  public final TextView tvTechnical;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the parameter
   * order must match the call at the end of bind.
   */
  private ActivityMasterListDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ivBack, @NonNull ImageView ivBg, @NonNull TextView tvAdministrative,
      @NonNull TextView tvCertification, @NonNull TextView tvEducation,
      @NonNull TextView tvExpertise, @NonNull TextView tvHonoraryAward,
      @NonNull TextView tvIndividual, @NonNull TextView tvMake, @NonNull TextView tvName,
      @NonNull TextView tvObservationCenter, @NonNull TextView tvPastRecord,
      @NonNull TextView tvScientificExpertise, @NonNull TextView tvTechnical) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.tvAdministrative = tvAdministrative;
    this.tvCertification = tvCertification;
    this.tvEducation = tvEducation;
    this.tvExpertise = tvExpertise;
    this.tvHonoraryAward = tvHonoraryAward;
    this.tvIndividual = tvIndividual;
    this.tvMake = tvMake;
    this.tvName = tvName;
    this.tvObservationCenter = tvObservationCenter;
    this.tvPastRecord = tvPastRecord;
    this.tvScientificExpertise = tvScientificExpertise;
    this.tvTechnical = tvTechnical;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching stays false so the inflater
    // returns this layout's root, which bind requires.
    View root = inflater.inflate(R.layout.activity_master_list_detail, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterListDetailBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved, so after a break it identifies the missing view for the error
    // message.
    int id;
    // A failed lookup breaks out of this labeled block to the error path; a full pass returns from
    // inside it, so the code after the block runs only on a miss.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById returns null when no descendant has this ID, which is what triggers the
      // break.
      RelativeLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_administrative;
      TextView tvAdministrative = ViewBindings.findChildViewById(rootView, id);
      if (tvAdministrative == null) {
        break missingId;
      }

      id = R.id.tv_certification;
      TextView tvCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvCertification == null) {
        break missingId;
      }

      id = R.id.tv_education;
      TextView tvEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_expertise;
      TextView tvExpertise = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertise == null) {
        break missingId;
      }

      id = R.id.tv_honorary_award;
      TextView tvHonoraryAward = ViewBindings.findChildViewById(rootView, id);
      if (tvHonoraryAward == null) {
        break missingId;
      }

      id = R.id.tv_individual;
      TextView tvIndividual = ViewBindings.findChildViewById(rootView, id);
      if (tvIndividual == null) {
        break missingId;
      }

      id = R.id.tv_make;
      TextView tvMake = ViewBindings.findChildViewById(rootView, id);
      if (tvMake == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_observation_center;
      TextView tvObservationCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvObservationCenter == null) {
        break missingId;
      }

      id = R.id.tv_past_record;
      TextView tvPastRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvPastRecord == null) {
        break missingId;
      }

      id = R.id.tv_scientific_expertise;
      TextView tvScientificExpertise = ViewBindings.findChildViewById(rootView, id);
      if (tvScientificExpertise == null) {
        break missingId;
      }

      id = R.id.tv_technical;
      TextView tvTechnical = ViewBindings.findChildViewById(rootView, id);
      if (tvTechnical == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new ActivityMasterListDetailBinding((RelativeLayout) rootView, ivBack, ivBg,
          tvAdministrative, tvCertification, tvEducation, tvExpertise, tvHonoraryAward,
          tvIndividual, tvMake, tvName, tvObservationCenter, tvPastRecord, tvScientificExpertise,
          tvTechnical);
    }
    // For example, if tv_education and tv_technical are both absent, the block breaks at
    // tv_education first, so id equals R.id.tv_education and the message names only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
