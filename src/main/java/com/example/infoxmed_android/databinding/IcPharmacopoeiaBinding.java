/*
 * Binds the ic_pharmacopoeia layout, whose root LinearLayout holds eight LinearLayout descendants
 * exposed as public fields. Both inflate overloads end in bind, which looks the eight up in
 * alphabetical order of their ids. bind throws on the first one missing, so a built holder has
 * every reference. getRoot returns the view passed to bind, ready to be added to a parent.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

/**
 * The root is held privately and reached only through getRoot; none of the eight public fields
 * refers to it.
 */
public final class IcPharmacopoeiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linClinicalTrials;

  @NonNull
  public final LinearLayout linFda;

  @NonNull
  public final LinearLayout linNmpa;

  @NonNull
  public final LinearLayout linPharmacopoeia;

  @NonNull
  public final LinearLayout linToolsClinicalPathway;

  @NonNull
  public final LinearLayout linToolsClinicalTrials;

  @NonNull
  public final LinearLayout linToolsDiseaseCode;

  @NonNull
  public final LinearLayout linToolsResearchProgress;

  private IcPharmacopoeiaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linClinicalTrials, @NonNull LinearLayout linFda,
      @NonNull LinearLayout linNmpa, @NonNull LinearLayout linPharmacopoeia,
      @NonNull LinearLayout linToolsClinicalPathway, @NonNull LinearLayout linToolsClinicalTrials,
      @NonNull LinearLayout linToolsDiseaseCode, @NonNull LinearLayout linToolsResearchProgress) {
    this.rootView = rootView;
    this.linClinicalTrials = linClinicalTrials;
    this.linFda = linFda;
    this.linNmpa = linNmpa;
    this.linPharmacopoeia = linPharmacopoeia;
    this.linToolsClinicalPathway = linToolsClinicalPathway;
    this.linToolsClinicalTrials = linToolsClinicalTrials;
    this.linToolsDiseaseCode = linToolsDiseaseCode;
    this.linToolsResearchProgress = linToolsResearchProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IcPharmacopoeiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcPharmacopoeiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below rather than by the inflater, so the View
    // returned here is always the layout's root and can be handed to bind.
    View root = inflater.inflate(R.layout.ic_pharmacopoeia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcPharmacopoeiaBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup so that a break carries the id out. For example, with
      // lin_nmpa absent, lin_clinical_trials and lin_fda are found and the block exits with id =
      // R.id.lin_nmpa. The five later lookups are skipped.
      id = R.id.lin_clinical_trials;
      LinearLayout linClinicalTrials = ViewBindings.findChildViewById(rootView, id);
      if (linClinicalTrials == null) {
        break missingId;
      }

      id = R.id.lin_fda;
      LinearLayout linFda = ViewBindings.findChildViewById(rootView, id);
      if (linFda == null) {
        break missingId;
      }

      id = R.id.lin_nmpa;
      LinearLayout linNmpa = ViewBindings.findChildViewById(rootView, id);
      if (linNmpa == null) {
        break missingId;
      }

      id = R.id.lin_pharmacopoeia;
      LinearLayout linPharmacopoeia = ViewBindings.findChildViewById(rootView, id);
      if (linPharmacopoeia == null) {
        break missingId;
      }

      id = R.id.lin_tools_clinical_pathway;
      LinearLayout linToolsClinicalPathway = ViewBindings.findChildViewById(rootView, id);
      if (linToolsClinicalPathway == null) {
        break missingId;
      }

      id = R.id.lin_tools_clinical_trials;
      LinearLayout linToolsClinicalTrials = ViewBindings.findChildViewById(rootView, id);
      if (linToolsClinicalTrials == null) {
        break missingId;
      }

      id = R.id.lin_tools_disease_code;
      LinearLayout linToolsDiseaseCode = ViewBindings.findChildViewById(rootView, id);
      if (linToolsDiseaseCode == null) {
        break missingId;
      }

      id = R.id.lin_tools_research_progress;
      LinearLayout linToolsResearchProgress = ViewBindings.findChildViewById(rootView, id);
      if (linToolsResearchProgress == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeed; the cast still throws ClassCastException if
      // the root is not a LinearLayout.
      return new IcPharmacopoeiaBinding((LinearLayout) rootView, linClinicalTrials, linFda, linNmpa,
          linPharmacopoeia, linToolsClinicalPathway, linToolsClinicalTrials, linToolsDiseaseCode,
          linToolsResearchProgress);
    }
    // The resource name makes the message identify the view rather than showing a raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
