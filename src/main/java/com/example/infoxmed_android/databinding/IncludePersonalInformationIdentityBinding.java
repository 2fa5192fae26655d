/*
 * Turns the include_personal_information_identity layout into typed view references. inflate
 * builds the tree from R.layout.include_personal_information_identity, optionally attaches it to a
 * parent, and hands the root to bind. bind looks up thirty-five required children in a fixed
 * order, then passes them with the root to the private constructor. Because bind null-checks each
 * lookup first, every public field of a returned instance is non-null. A missing child stops bind
 * with a NullPointerException naming the first missing id, and a root of another class throws
 * ClassCastException.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class IncludePersonalInformationIdentityBinding implements ViewBinding {
  /**
   * Holds the View given to bind, cast to LinearLayout, and is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * etExpertise, etResearch, etTeaching and etUnit are declared as EditText, so a view of another
   * class under their et_ ids makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final EditText etExpertise;

  @NonNull
  public final EditText etResearch;

  @NonNull
  public final EditText etTeaching;

  @NonNull
  public final EditText etUnit;

  /**
   * The eleven lin fields are LinearLayout children, found in bind under the lin_ ids. Each is
   * required, even though the lookups only read them.
   */
  @NonNull
  public final LinearLayout linDepartments;

  @NonNull
  public final LinearLayout linEducation;

  @NonNull
  public final LinearLayout linExpertise;

  @NonNull
  public final LinearLayout linHospital;

  @NonNull
  public final LinearLayout linJobTitle;

  @NonNull
  public final LinearLayout linRealName;

  @NonNull
  public final LinearLayout linResearch;

  @NonNull
  public final LinearLayout linSchool;

  @NonNull
  public final LinearLayout linSpecialized;

  @NonNull
  public final LinearLayout linTeaching;

  @NonNull
  public final LinearLayout linUnit;

  /**
   * realName is declared as EditText, while research, teaching and unit below are declared as
   * TextView. For those three, any TextView subclass, EditText included, passes the cast in bind.
   */
  @NonNull
  public final EditText realName;

  @NonNull
  public final TextView research;

  /**
   * The six rl fields are RelativeLayout children, looked up under the rl_ ids after real_name and
   * research.
   */
  @NonNull
  public final RelativeLayout rlDepartments;

  @NonNull
  public final RelativeLayout rlExpertise;

  @NonNull
  public final RelativeLayout rlHospital;

  @NonNull
  public final RelativeLayout rlIdentity;

  @NonNull
  public final RelativeLayout rlJobTitle;

  @NonNull
  public final RelativeLayout rlRealName;

  @NonNull
  public final TextView teaching;

  /**
   * tvDepartment and tvDepartments are bound to the distinct ids tv_department and tv_departments,
   * and tvHospital and tvHospitals to tv_hospital and tv_hospitals. Renaming one id in the layout
   * affects only its own field, and bind then fails on that id.
   */
  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDepartments;

  @NonNull
  public final TextView tvDoctorTitle;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvExpertise;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvHospitals;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvSpecialized;

  @NonNull
  public final TextView unit;

  /**
   * Private, so bind is the only way to create an instance. Many parameters share a type, so the
   * argument order in bind must match this parameter order exactly. Swapping two TextView
   * arguments would still compile, but would store views in the wrong fields.
   */
  private IncludePersonalInformationIdentityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etExpertise, @NonNull EditText etResearch, @NonNull EditText etTeaching,
      @NonNull EditText etUnit, @NonNull LinearLayout linDepartments,
      @NonNull LinearLayout linEducation, @NonNull LinearLayout linExpertise,
      @NonNull LinearLayout linHospital, @NonNull LinearLayout linJobTitle,
      @NonNull LinearLayout linRealName, @NonNull LinearLayout linResearch,
      @NonNull LinearLayout linSchool, @NonNull LinearLayout linSpecialized,
      @NonNull LinearLayout linTeaching, @NonNull LinearLayout linUnit, @NonNull EditText realName,
      @NonNull TextView research, @NonNull RelativeLayout rlDepartments,
      @NonNull RelativeLayout rlExpertise, @NonNull RelativeLayout rlHospital,
      @NonNull RelativeLayout rlIdentity, @NonNull RelativeLayout rlJobTitle,
      @NonNull RelativeLayout rlRealName, @NonNull TextView teaching,
      @NonNull TextView tvDepartment, @NonNull TextView tvDepartments,
      @NonNull TextView tvDoctorTitle, @NonNull TextView tvEducation,
      @NonNull TextView tvExpertise, @NonNull TextView tvHospital, @NonNull TextView tvHospitals,
      @NonNull TextView tvIdentity, @NonNull TextView tvSchool, @NonNull TextView tvSpecialized,
      @NonNull TextView unit) {
    // Every field is assigned exactly once here; the class has no setters, so the references never
    // change after construction.
    this.rootView = rootView;
    this.etExpertise = etExpertise;
    this.etResearch = etResearch;
    this.etTeaching = etTeaching;
    this.etUnit = etUnit;
    this.linDepartments = linDepartments;
    this.linEducation = linEducation;
    this.linExpertise = linExpertise;
    this.linHospital = linHospital;
    this.linJobTitle = linJobTitle;
    this.linRealName = linRealName;
    this.linResearch = linResearch;
    this.linSchool = linSchool;
    this.linSpecialized = linSpecialized;
    this.linTeaching = linTeaching;
    this.linUnit = linUnit;
    this.realName = realName;
    this.research = research;
    this.rlDepartments = rlDepartments;
    this.rlExpertise = rlExpertise;
    this.rlHospital = rlHospital;
    this.rlIdentity = rlIdentity;
    this.rlJobTitle = rlJobTitle;
    this.rlRealName = rlRealName;
    this.teaching = teaching;
    this.tvDepartment = tvDepartment;
    this.tvDepartments = tvDepartments;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvEducation = tvEducation;
    this.tvExpertise = tvExpertise;
    this.tvHospital = tvHospital;
    this.tvHospitals = tvHospitals;
    this.tvIdentity = tvIdentity;
    this.tvSchool = tvSchool;
    this.tvSpecialized = tvSpecialized;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to the constructor, the same object on every call.
    return rootView;
  }

  @NonNull
  public static IncludePersonalInformationIdentityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root gets no parent layout
    // params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePersonalInformationIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach set to false, so the return value
    // is the inflated root that bind needs, not the parent.
    View root = inflater.inflate(R.layout.include_personal_information_identity, parent, false);
    // If attachToParent is true, parent must be non-null; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePersonalInformationIdentityBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with id holding that child's id.
    int id;
    // The thirty-five lookups run in the listed order, and only the first miss is reported. For
    // example, if both lin_school (checked twelfth) and tv_school (checked thirty-third) are
    // absent, the message names only lin_school. After fixing that, the next call reports
    // tv_school.
    missingId: {
      id = R.id.et_expertise;
      EditText etExpertise = ViewBindings.findChildViewById(rootView, id);
      if (etExpertise == null) {
        break missingId;
      }

      id = R.id.et_research;
      EditText etResearch = ViewBindings.findChildViewById(rootView, id);
      if (etResearch == null) {
        break missingId;
      }

      id = R.id.et_teaching;
      EditText etTeaching = ViewBindings.findChildViewById(rootView, id);
      if (etTeaching == null) {
        break missingId;
      }

      id = R.id.et_unit;
      EditText etUnit = ViewBindings.findChildViewById(rootView, id);
      if (etUnit == null) {
        break missingId;
      }

      id = R.id.lin_departments;
      LinearLayout linDepartments = ViewBindings.findChildViewById(rootView, id);
      if (linDepartments == null) {
        break missingId;
      }

      id = R.id.lin_education;
      LinearLayout linEducation = ViewBindings.findChildViewById(rootView, id);
      if (linEducation == null) {
        break missingId;
      }

      id = R.id.lin_expertise;
      LinearLayout linExpertise = ViewBindings.findChildViewById(rootView, id);
      if (linExpertise == null) {
        break missingId;
      }

      id = R.id.lin_hospital;
      LinearLayout linHospital = ViewBindings.findChildViewById(rootView, id);
      if (linHospital == null) {
        break missingId;
      }

      id = R.id.lin_job_title;
      LinearLayout linJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (linJobTitle == null) {
        break missingId;
      }

      id = R.id.lin_real_name;
      LinearLayout linRealName = ViewBindings.findChildViewById(rootView, id);
      if (linRealName == null) {
        break missingId;
      }

      id = R.id.lin_research;
      LinearLayout linResearch = ViewBindings.findChildViewById(rootView, id);
      if (linResearch == null) {
        break missingId;
      }

      id = R.id.lin_school;
      LinearLayout linSchool = ViewBindings.findChildViewById(rootView, id);
      if (linSchool == null) {
        break missingId;
      }

      id = R.id.lin_specialized;
      LinearLayout linSpecialized = ViewBindings.findChildViewById(rootView, id);
      if (linSpecialized == null) {
        break missingId;
      }

      id = R.id.lin_teaching;
      LinearLayout linTeaching = ViewBindings.findChildViewById(rootView, id);
      if (linTeaching == null) {
        break missingId;
      }

      id = R.id.lin_unit;
      LinearLayout linUnit = ViewBindings.findChildViewById(rootView, id);
      if (linUnit == null) {
        break missingId;
      }

      // real_name is looked up after all the lin_ ids and before research; that position decides
      // which id is reported when several are missing.
      id = R.id.real_name;
      EditText realName = ViewBindings.findChildViewById(rootView, id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.research;
      TextView research = ViewBindings.findChildViewById(rootView, id);
      if (research == null) {
        break missingId;
      }

      id = R.id.rl_departments;
      RelativeLayout rlDepartments = ViewBindings.findChildViewById(rootView, id);
      if (rlDepartments == null) {
        break missingId;
      }

      id = R.id.rl_expertise;
      RelativeLayout rlExpertise = ViewBindings.findChildViewById(rootView, id);
      if (rlExpertise == null) {
        break missingId;
      }

      id = R.id.rl_hospital;
      RelativeLayout rlHospital = ViewBindings.findChildViewById(rootView, id);
      if (rlHospital == null) {
        break missingId;
      }

      id = R.id.rl_identity;
      RelativeLayout rlIdentity = ViewBindings.findChildViewById(rootView, id);
      if (rlIdentity == null) {
        break missingId;
      }

      id = R.id.rl_job_title;
      RelativeLayout rlJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlJobTitle == null) {
        break missingId;
      }

      id = R.id.rl_real_name;
      RelativeLayout rlRealName = ViewBindings.findChildViewById(rootView, id);
      if (rlRealName == null) {
        break missingId;
      }

      id = R.id.teaching;
      TextView teaching = ViewBindings.findChildViewById(rootView, id);
      if (teaching == null) {
        break missingId;
      }

      // tv_department is checked before tv_departments, and each has its own break. A layout that
      // defines only one of the two still fails.
      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_departments;
      TextView tvDepartments = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartments == null) {
        break missingId;
      }

      id = R.id.tv_doctor_title;
      TextView tvDoctorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorTitle == null) {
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

      id = R.id.tv_hospital;
      TextView tvHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_hospitals;
      TextView tvHospitals = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitals == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_specialized;
      TextView tvSpecialized = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialized == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The rootView cast throws ClassCastException if the
      // root is not a LinearLayout, and the arguments follow the constructor's parameter order.
      return new IncludePersonalInformationIdentityBinding((LinearLayout) rootView, etExpertise,
          etResearch, etTeaching, etUnit, linDepartments, linEducation, linExpertise, linHospital,
          linJobTitle, linRealName, linResearch, linSchool, linSpecialized, linTeaching, linUnit,
          realName, research, rlDepartments, rlExpertise, rlHospital, rlIdentity, rlJobTitle,
          rlRealName, teaching, tvDepartment, tvDepartments, tvDoctorTitle, tvEducation,
          tvExpertise, tvHospital, tvHospitals, tvIdentity, tvSchool, tvSpecialized, unit);
    }
    // getResourceName gives the id in package:type/entry form, such as one ending in id/tv_school,
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
