/*
 * Binds the activity_change_password layout to typed fields: inflate creates the
 * LinearLayout-rooted tree and passes it to bind, which resolves ten required child views in a
 * fixed order and builds the binding only after every one is found. A missing child stops binding
 * with a NullPointerException that names the first absent resource ID. A layout edit that drops or
 * renames any of these IDs therefore fails when the binding is created, not later when a field is
 * used.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.ClearableEditText;
import com.example.infoxmed_android.weight.CountDownTimerTextView;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All fields are final and set once by the private constructor; instances come only from bind,
   * so each field refers to a view found in the bound tree.
   */
  @NonNull
  public final CountDownTimerTextView countDownTimerTextView;

  @NonNull
  public final ClearableEditText etCode;

  @NonNull
  public final ClearableEditText etConfirmNewPassword;

  @NonNull
  public final ClearableEditText etNewPassword;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final LinearLayout linModifiedSuccess;

  @NonNull
  public final LinearLayout linSecond;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSure;

  /**
   * Parameters follow the same order as the lookups in bind, so reordering one side without the
   * other would swap same-typed views, such as the three ClearableEditText or three TextView
   * arguments.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull CountDownTimerTextView countDownTimerTextView, @NonNull ClearableEditText etCode,
      @NonNull ClearableEditText etConfirmNewPassword, @NonNull ClearableEditText etNewPassword,
      @NonNull ImageView ivSuccess, @NonNull LinearLayout linModifiedSuccess,
      @NonNull LinearLayout linSecond, @NonNull TextView tvCode, @NonNull TextView tvPhone,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.countDownTimerTextView = countDownTimerTextView;
    this.etCode = etCode;
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etNewPassword = etNewPassword;
    this.ivSuccess = ivSuccess;
    this.linModifiedSuccess = linModifiedSuccess;
    this.linSecond = linSecond;
    this.tvCode = tvCode;
    this.tvPhone = tvPhone;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without adding the
    // view; the explicit addView attaches it and needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before searching, so a break leaves the ID of the first view
    // not found; if et_code is missing, countDownTimerTextView has already passed and the message
    // names et_code, even if later views are absent too.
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

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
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

      return new ActivityChangePasswordBinding((LinearLayout) rootView, countDownTimerTextView,
          etCode, etConfirmNewPassword, etNewPassword, ivSuccess, linModifiedSuccess, linSecond,
          tvCode, tvPhone, tvSure);
    }
    // getResourceName turns the numeric ID into its resource name for the message, so the failure
    // can be read without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
