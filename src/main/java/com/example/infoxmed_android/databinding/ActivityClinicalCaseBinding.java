/*
 * Binds the activity_clinical_case layout, giving direct access to seventeen child views of its
 * LinearLayout root: a CheckBox, a CountDownTimerTextView, four ClearableEditText fields, an
 * ImageView, three LinearLayouts, a RelativeLayout and six TextViews. inflate creates the tree and
 * hands it to bind. bind looks the views up one at a time in a fixed order and calls the private
 * constructor only once every lookup has succeeded. The result is all-or-nothing: either each
 * field refers to a live view, or bind throws and no binding exists.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.ClearableEditText;
import com.example.infoxmed_android.weight.CountDownTimerTextView;

public final class ActivityClinicalCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelected;

  @NonNull
  public final CountDownTimerTextView countDownTimerTextView;

  @NonNull
  public final ClearableEditText etCode;

  @NonNull
  public final ClearableEditText etConfirmNewPassword;

  @NonNull
  public final ClearableEditText etNewPassword;

  @NonNull
  public final ClearableEditText etPhone;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final LinearLayout linAgreement;

  @NonNull
  public final LinearLayout linFirst;

  @NonNull
  public final LinearLayout linSecond;

  @NonNull
  public final RelativeLayout relativeModifiedSuccess;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSure;

  /**
   * Only bind calls this private constructor, and it passes each view only after checking that it
   * is non-null, so the fields never hold null.
   */
  private ActivityClinicalCaseBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelected, @NonNull CountDownTimerTextView countDownTimerTextView,
      @NonNull ClearableEditText etCode, @NonNull ClearableEditText etConfirmNewPassword,
      @NonNull ClearableEditText etNewPassword, @NonNull ClearableEditText etPhone,
      @NonNull ImageView ivSuccess, @NonNull LinearLayout linAgreement,
      @NonNull LinearLayout linFirst, @NonNull LinearLayout linSecond,
      @NonNull RelativeLayout relativeModifiedSuccess, @NonNull TextView tvCode,
      @NonNull TextView tvLogin, @NonNull TextView tvNextStep, @NonNull TextView tvPhone,
      @NonNull TextView tvService, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.countDownTimerTextView = countDownTimerTextView;
    this.etCode = etCode;
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etNewPassword = etNewPassword;
    this.etPhone = etPhone;
    this.ivSuccess = ivSuccess;
    this.linAgreement = linAgreement;
    this.linFirst = linFirst;
    this.linSecond = linSecond;
    this.relativeModifiedSuccess = relativeModifiedSuccess;
    this.tvCode = tvCode;
    this.tvLogin = tvLogin;
    this.tvNextStep = tvNextStep;
    this.tvPhone = tvPhone;
    this.tvService = tvService;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClinicalCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no container layout
    // parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClinicalCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout parameters from
    // parent while still returning the layout's own root rather than parent. That root is what
    // bind expects. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_clinical_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClinicalCaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in this fixed order and stop at the first miss. Because id is set before
    // each search, breaking out leaves it on the missing view. For example, if cb_selected and
    // countDownTimerTextView are found but et_code is not, the error names et_code and the
    // remaining fourteen views are never searched.
    missingId: {
      id = R.id.cb_selected;
      CheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.countDownTimerTextView;
      // findChildViewById is generic, so the view is cast to the declared type on assignment. A
      // view of another class under this ID would throw ClassCastException rather than break out.
      CountDownTimerTextView countDownTimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (countDownTimerTextView == null) {
        break missingId;
      }

      id = R.id.et_code;
      ClearableEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_confirm_new_password;
      ClearableEditText etConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      ClearableEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearableEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.lin_agreement;
      LinearLayout linAgreement = ViewBindings.findChildViewById(rootView, id);
      if (linAgreement == null) {
        break missingId;
      }

      id = R.id.lin_first;
      LinearLayout linFirst = ViewBindings.findChildViewById(rootView, id);
      if (linFirst == null) {
        break missingId;
      }

      id = R.id.lin_second;
      LinearLayout linSecond = ViewBindings.findChildViewById(rootView, id);
      if (linSecond == null) {
        break missingId;
      }

      id = R.id.relative_modified_success;
      RelativeLayout relativeModifiedSuccess = ViewBindings.findChildViewById(rootView, id);
      if (relativeModifiedSuccess == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so bind must be given a tree whose root
      // is a LinearLayout.
      return new ActivityClinicalCaseBinding((LinearLayout) rootView, cbSelected,
          countDownTimerTextView, etCode, etConfirmNewPassword, etNewPassword, etPhone, ivSuccess,
          linAgreement, linFirst, linSecond, relativeModifiedSuccess, tvCode, tvLogin, tvNextStep,
          tvPhone, tvService, tvSure);
    }
    // Reached only through a break. getResourceName converts the numeric ID into its
    // package:type/name form so the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
