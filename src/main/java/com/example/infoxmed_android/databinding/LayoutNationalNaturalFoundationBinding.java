/*
 * Wraps the view tree of layout_national_natural_foundation in an object whose final fields hold
 * its 23 child views, looked up once by id. Both inflate methods inflate the layout and pass the
 * root to bind, which finds each child in a fixed order and only then calls the private
 * constructor. If any child is missing, bind throws instead of returning a partly filled binding,
 * so every field of a returned instance is non-null. The fields are final, so they point at the
 * same views for the binding's lifetime.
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

public final class LayoutNationalNaturalFoundationBinding implements ViewBinding {
  /**
   * The inflated root; bind casts it to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six EditText fields are declared in the same order bind looks them up, which is also the
   * order their ids are checked.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etAmounts;

  @NonNull
  public final EditText etEnterProjectName;

  @NonNull
  public final EditText etProjectApprovalNumber;

  @NonNull
  public final EditText etResponsiblePersonName;

  @NonNull
  public final EditText etUnitName;

  /**
   * Containers are looked up like the leaf views and are just as required: a missing
   * RelativeLayout fails bind the same way a missing TextView does.
   */
  @NonNull
  public final RelativeLayout relativeFirst;

  @NonNull
  public final RelativeLayout relativeSecond;

  @NonNull
  public final RelativeLayout relativeThree;

  @NonNull
  public final RelativeLayout rlXkfl;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvLevelSubject;

  @NonNull
  public final TextView tvMedicalsCiences;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSelectProject;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvThreeSubject;

  @NonNull
  public final TextView tvTwoSubject;

  @NonNull
  public final TextView tvVip;

  /**
   * Typed as plain View, so the layout may use any view class for these three ids.
   */
  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewSecond;

  @NonNull
  public final View viewThree;

  /**
   * Private, so bind is the only way to build a binding; it stores what it is given and checks
   * nothing, relying on bind having rejected missing views.
   */
  private LayoutNationalNaturalFoundationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAmount, @NonNull EditText etAmounts, @NonNull EditText etEnterProjectName,
      @NonNull EditText etProjectApprovalNumber, @NonNull EditText etResponsiblePersonName,
      @NonNull EditText etUnitName, @NonNull RelativeLayout relativeFirst,
      @NonNull RelativeLayout relativeSecond, @NonNull RelativeLayout relativeThree,
      @NonNull RelativeLayout rlXkfl, @NonNull TextView tvFinishTime,
      @NonNull TextView tvLevelSubject, @NonNull TextView tvMedicalsCiences,
      @NonNull TextView tvReset, @NonNull TextView tvSelectProject, @NonNull TextView tvStartTime,
      @NonNull TextView tvSure, @NonNull TextView tvThreeSubject, @NonNull TextView tvTwoSubject,
      @NonNull TextView tvVip, @NonNull View viewFirst, @NonNull View viewSecond,
      @NonNull View viewThree) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etAmounts = etAmounts;
    this.etEnterProjectName = etEnterProjectName;
    this.etProjectApprovalNumber = etProjectApprovalNumber;
    this.etResponsiblePersonName = etResponsiblePersonName;
    this.etUnitName = etUnitName;
    this.relativeFirst = relativeFirst;
    this.relativeSecond = relativeSecond;
    this.relativeThree = relativeThree;
    this.rlXkfl = rlXkfl;
    this.tvFinishTime = tvFinishTime;
    this.tvLevelSubject = tvLevelSubject;
    this.tvMedicalsCiences = tvMedicalsCiences;
    this.tvReset = tvReset;
    this.tvSelectProject = tvSelectProject;
    this.tvStartTime = tvStartTime;
    this.tvSure = tvSure;
    this.tvThreeSubject = tvThreeSubject;
    this.tvTwoSubject = tvTwoSubject;
    this.tvVip = tvVip;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
    this.viewThree = viewThree;
  }

  /**
   * Returns the root passed to bind, the view a caller adds to the screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes are not turned into layout params; use the
   * three-argument form when the container is known.
   */
  @NonNull
  public static LayoutNationalNaturalFoundationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since parent.addView is then called on
   * it.
   */
  @NonNull
  public static LayoutNationalNaturalFoundationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater build layout params of the parent's type, but attachToRoot is
    // always false so the call returns the layout's own root rather than parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.layout_national_natural_foundation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A mismatch between this class and the XML shows up here, at inflation time, as the exception
    // from bind.
    return bind(root);
  }

  @NonNull
  public static LayoutNationalNaturalFoundationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path with id still
    // holding the id that failed; the block never ends normally because its last statement
    // returns.
    missingId: {
      id = R.id.et_amount;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when none has the id; the result is cast to the declared type, so a view of the wrong
      // class throws ClassCastException here rather than reaching the null check.
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      // If both et_amount and et_amounts were missing, the error would name et_amount, since the
      // first break wins.
      id = R.id.et_amounts;
      EditText etAmounts = ViewBindings.findChildViewById(rootView, id);
      if (etAmounts == null) {
        break missingId;
      }

      id = R.id.et_enter_project_name;
      EditText etEnterProjectName = ViewBindings.findChildViewById(rootView, id);
      if (etEnterProjectName == null) {
        break missingId;
      }

      id = R.id.et_project_approval_number;
      EditText etProjectApprovalNumber = ViewBindings.findChildViewById(rootView, id);
      if (etProjectApprovalNumber == null) {
        break missingId;
      }

      id = R.id.et_responsible_person_name;
      EditText etResponsiblePersonName = ViewBindings.findChildViewById(rootView, id);
      if (etResponsiblePersonName == null) {
        break missingId;
      }

      id = R.id.et_unit_name;
      EditText etUnitName = ViewBindings.findChildViewById(rootView, id);
      if (etUnitName == null) {
        break missingId;
      }

      id = R.id.relative_first;
      RelativeLayout relativeFirst = ViewBindings.findChildViewById(rootView, id);
      if (relativeFirst == null) {
        break missingId;
      }

      id = R.id.relative_second;
      RelativeLayout relativeSecond = ViewBindings.findChildViewById(rootView, id);
      if (relativeSecond == null) {
        break missingId;
      }

      id = R.id.relative_three;
      RelativeLayout relativeThree = ViewBindings.findChildViewById(rootView, id);
      if (relativeThree == null) {
        break missingId;
      }

      id = R.id.rl_xkfl;
      RelativeLayout rlXkfl = ViewBindings.findChildViewById(rootView, id);
      if (rlXkfl == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      TextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_level_subject;
      TextView tvLevelSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelSubject == null) {
        break missingId;
      }

      id = R.id.tv_medicals_ciences;
      TextView tvMedicalsCiences = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalsCiences == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_select_project;
      TextView tvSelectProject = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProject == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_three_subject;
      TextView tvThreeSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeSubject == null) {
        break missingId;
      }

      id = R.id.tv_two_subject;
      TextView tvTwoSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoSubject == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.view_first;
      View viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      id = R.id.view_second;
      View viewSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewSecond == null) {
        break missingId;
      }

      id = R.id.view_three;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutNationalNaturalFoundationBinding((LinearLayout) rootView, etAmount, etAmounts,
          etEnterProjectName, etProjectApprovalNumber, etResponsiblePersonName, etUnitName,
          relativeFirst, relativeSecond, relativeThree, rlXkfl, tvFinishTime, tvLevelSubject,
          tvMedicalsCiences, tvReset, tvSelectProject, tvStartTime, tvSure, tvThreeSubject,
          tvTwoSubject, tvVip, viewFirst, viewSecond, viewThree);
    }
    // Turns the numeric id into its full resource name, package:type/entry, so the message names
    // the id as written in the XML, for example one ending in id/et_unit_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure; callers get either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
