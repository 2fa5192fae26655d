/*
 * Gives typed access to the activity_retrieve_password layout. Its views are a
 * CountDownTimerTextView, four ClearableEditText fields, three LinearLayout sections and four
 * TextViews, all under a LinearLayout root. Both inflate overloads inflate that layout and pass
 * the root to bind. bind resolves the twelve ids in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only when all twelve are present does
 * it call the private constructor, so every public field of an instance is non-null.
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
import com.example.infoxmed_android.weight.ClearableEditText;
import com.example.infoxmed_android.weight.CountDownTimerTextView;

/**
 * View Binding
 */
public final class ActivityRetrievePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A custom view from the app's weight package, found by the id countDownTimerTextView; its
   * behaviour lives in that class.
   */
  @NonNull
  public final CountDownTimerTextView countDownTimerTextView;

  /**
   * The four ClearableEditText fields come from the app's weight package and are looked up by the
   * ids et_code, et_confirm_new_password, et_new_password and et_phone.
   */
  @NonNull
  public final ClearableEditText etCode;

  @NonNull
  public final ClearableEditText etConfirmNewPassword;

  @NonNull
  public final ClearableEditText etNewPassword;

  @NonNull
  public final ClearableEditText etPhone;

  /**
   * lin_first, lin_modified_success and lin_second are separate LinearLayout sections, each bound
   * to its own field; this class does not decide which one is shown.
   */
  @NonNull
  public final LinearLayout linFirst;

  @NonNull
  public final LinearLayout linModifiedSuccess;

  @NonNull
  public final LinearLayout linSecond;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so instances come only from bind, which passes twelve views it has already checked
   * for null.
   */
  private ActivityRetrievePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull CountDownTimerTextView countDownTimerTextView, @NonNull ClearableEditText etCode,
      @NonNull ClearableEditText etConfirmNewPassword, @NonNull ClearableEditText etNewPassword,
      @NonNull ClearableEditText etPhone, @NonNull LinearLayout linFirst,
      @NonNull LinearLayout linModifiedSuccess, @NonNull LinearLayout linSecond,
      @NonNull TextView tvCode, @NonNull TextView tvNextStep, @NonNull TextView tvPhone,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.countDownTimerTextView = countDownTimerTextView;
    this.etCode = etCode;
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etNewPassword = etNewPassword;
    this.etPhone = etPhone;
    this.linFirst = linFirst;
    this.linModifiedSuccess = linModifiedSuccess;
    this.linSecond = linSecond;
    this.tvCode = tvCode;
    this.tvNextStep = tvNextStep;
    this.tvPhone = tvPhone;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied, and the caller must place
    // getRoot(), for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, and the addView below does the attaching. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_retrieve_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetrievePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported when several views are missing. Example: if
    // et_new_password and tv_sure are both absent, the break happens at et_new_password, so only
    // that name appears and the remaining ids are never searched.
    missingId: {
      id = R.id.countDownTimerTextView;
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

      id = R.id.lin_first;
      LinearLayout linFirst = ViewBindings.findChildViewById(rootView, id);
      if (linFirst == null) {
        break missingId;
      }

      id = R.id.lin_modified_success;
      LinearLayout linModifiedSuccess = ViewBindings.findChildViewById(rootView, id);
      if (linModifiedSuccess == null) {
        break missingId;
      }

      id = R.id.lin_second;
      LinearLayout linSecond = ViewBindings.findChildViewById(rootView, id);
      if (linSecond == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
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

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new ActivityRetrievePasswordBinding((LinearLayout) rootView, countDownTimerTextView,
          etCode, etConfirmNewPassword, etNewPassword, etPhone, linFirst, linModifiedSuccess,
          linSecond, tvCode, tvNextStep, tvPhone, tvSure);
    }
    // The numeric id is turned into its resource name so the exception message points at the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
