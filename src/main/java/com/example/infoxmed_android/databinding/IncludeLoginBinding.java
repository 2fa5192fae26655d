/*
 * Gives typed access to the 23 views of the include_login layout: text fields, a checkbox, image
 * views, containers and a CountDownTimerTextView. Calling code can use them without its own id
 * lookups. The layout is inflated with the parent used only for layout params, then attached by
 * hand if asked, and the root goes to bind. bind walks the ids one by one and stops at the first
 * that has no matching child. Only when all 23 are present does it call the private constructor,
 * so a returned object has every field set to a non-null view.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.CountDownTimerTextView;

public final class IncludeLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, so it must be the layout's LinearLayout
   * root for the cast in bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementTextView;

  @NonNull
  public final CheckBox checkBoxAgree;

  /**
   * A custom view class from the app; the view found under countDownTimerTextView must be an
   * instance of it for bind to succeed.
   */
  @NonNull
  public final CountDownTimerTextView countDownTimerTextView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPasswordCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView ipName;

  @NonNull
  public final ImageView ivDelPhone;

  @NonNull
  public final ImageView ivId;

  @NonNull
  public final ImageView ivId1;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout linAgreement;

  @NonNull
  public final LinearLayout linId2;

  @NonNull
  public final LinearLayout linIpLogin;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final TextView tvLogType;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPasswordGetcode;

  @NonNull
  public final TextView tvPasswordLogin;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvQuickLogin;

  @NonNull
  public final TextView tvRegister;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each field is assigned
   * once with a non-null view.
   */
  private IncludeLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreementTextView, @NonNull CheckBox checkBoxAgree,
      @NonNull CountDownTimerTextView countDownTimerTextView, @NonNull EditText etCode,
      @NonNull EditText etPasswordCode, @NonNull EditText etPhone, @NonNull TextView ipName,
      @NonNull ImageView ivDelPhone, @NonNull ImageView ivId, @NonNull ImageView ivId1,
      @NonNull ImageView ivTop, @NonNull LinearLayout linAgreement, @NonNull LinearLayout linId2,
      @NonNull LinearLayout linIpLogin, @NonNull RelativeLayout rlCode,
      @NonNull RelativeLayout rlPassword, @NonNull TextView tvLogType, @NonNull TextView tvLogin,
      @NonNull TextView tvPasswordGetcode, @NonNull TextView tvPasswordLogin,
      @NonNull TextView tvPhoneTitle, @NonNull TextView tvQuickLogin,
      @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.agreementTextView = agreementTextView;
    this.checkBoxAgree = checkBoxAgree;
    this.countDownTimerTextView = countDownTimerTextView;
    this.etCode = etCode;
    this.etPasswordCode = etPasswordCode;
    this.etPhone = etPhone;
    this.ipName = ipName;
    this.ivDelPhone = ivDelPhone;
    this.ivId = ivId;
    this.ivId1 = ivId1;
    this.ivTop = ivTop;
    this.linAgreement = linAgreement;
    this.linId2 = linId2;
    this.linIpLogin = linIpLogin;
    this.rlCode = rlCode;
    this.rlPassword = rlPassword;
    this.tvLogType = tvLogType;
    this.tvLogin = tvLogin;
    this.tvPasswordGetcode = tvPasswordGetcode;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvQuickLogin = tvQuickLogin;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent layout params and is not
    // attached anywhere yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs;
    // when given, the parent only provides layout params here.
    View root = inflater.inflate(R.layout.include_login, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which then requires a non-null parent; addView
      // appends the root after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds these ids, such as the root of an included layout; the
   * views are looked up beneath rootView, not inflated again.
   */
  @NonNull
  public static IncludeLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in a fixed order, and the first null ends the block; if both agreementTextView
      // and tv_register are missing, only agreementTextView is reported.
      id = R.id.agreementTextView;
      TextView agreementTextView = ViewBindings.findChildViewById(rootView, id);
      if (agreementTextView == null) {
        break missingId;
      }

      id = R.id.checkBoxAgree;
      CheckBox checkBoxAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAgree == null) {
        break missingId;
      }

      id = R.id.countDownTimerTextView;
      // The lookup result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException instead of reaching the missing-view path.
      CountDownTimerTextView countDownTimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (countDownTimerTextView == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password_code;
      EditText etPasswordCode = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ip_name;
      TextView ipName = ViewBindings.findChildViewById(rootView, id);
      if (ipName == null) {
        break missingId;
      }

      id = R.id.iv_del_phone;
      ImageView ivDelPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivDelPhone == null) {
        break missingId;
      }

      id = R.id.iv_id;
      ImageView ivId = ViewBindings.findChildViewById(rootView, id);
      if (ivId == null) {
        break missingId;
      }

      id = R.id.iv_id1;
      ImageView ivId1 = ViewBindings.findChildViewById(rootView, id);
      if (ivId1 == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.lin_agreement;
      LinearLayout linAgreement = ViewBindings.findChildViewById(rootView, id);
      if (linAgreement == null) {
        break missingId;
      }

      id = R.id.lin_id2;
      LinearLayout linId2 = ViewBindings.findChildViewById(rootView, id);
      if (linId2 == null) {
        break missingId;
      }

      id = R.id.lin_ip_login;
      LinearLayout linIpLogin = ViewBindings.findChildViewById(rootView, id);
      if (linIpLogin == null) {
        break missingId;
      }

      id = R.id.rl_code;
      RelativeLayout rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rl_password;
      RelativeLayout rlPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.tv_log_type;
      TextView tvLogType = ViewBindings.findChildViewById(rootView, id);
      if (tvLogType == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_password_getcode;
      TextView tvPasswordGetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordGetcode == null) {
        break missingId;
      }

      id = R.id.tv_password_login;
      TextView tvPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_quick_login;
      TextView tvQuickLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters one for one; the cast needs the root
      // to be a LinearLayout.
      return new IncludeLoginBinding((LinearLayout) rootView, agreementTextView, checkBoxAgree,
          countDownTimerTextView, etCode, etPasswordCode, etPhone, ipName, ivDelPhone, ivId, ivId1,
          ivTop, linAgreement, linId2, linIpLogin, rlCode, rlPassword, tvLogType, tvLogin,
          tvPasswordGetcode, tvPasswordLogin, tvPhoneTitle, tvQuickLogin, tvRegister);
    }
    // Example: if the first 21 lookups succeed and tv_quick_login fails, id holds
    // R.id.tv_quick_login and the exception message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
