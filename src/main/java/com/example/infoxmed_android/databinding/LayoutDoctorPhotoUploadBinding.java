/*
 * Binds the doctor photo upload layout to typed fields: a LinearLayout root holding two EditText
 * inputs, three ImageTextViewUploadGroup widgets, two ImageView identity images and five
 * TextViews. Both inflate overloads end in bind. bind looks up each child by id in a fixed order,
 * then either builds the binding through the private constructor or throws with the name of the
 * first id it could not find. Every field is final and set once, so a binding describes one
 * inflated view tree, and re-inflating needs a new instance.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.information.ImageTextViewUploadGroup;

/**
 * 文件用途：
 * 生成医生照片上传视图绑定类。
 *
 * 主要功能说明：
 * - 为布局提供 ViewBinding 访问入口。
 * - 便于 Activity 或 Fragment 直接查找关键控件。
 */
public final class LayoutDoctorPhotoUploadBinding implements ViewBinding {
  /**
   * The view returned by getRoot; bind casts the passed view to LinearLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIdentificationNumber;

  @NonNull
  public final EditText etPhysicianCode;

  @NonNull
  public final ImageTextViewUploadGroup imageTextViewUploadGroup;

  @NonNull
  public final ImageTextViewUploadGroup imageTextViewUploadGroup1;

  @NonNull
  public final ImageTextViewUploadGroup imageTextViewUploadGroup2;

  @NonNull
  public final ImageView ivIdentityBack;

  @NonNull
  public final ImageView ivIdentityFront;

  @NonNull
  public final TextView tvBitian;

  @NonNull
  public final TextView tvPracticingCertificateTip1;

  @NonNull
  public final TextView tvPracticingCertificateTip2;

  @NonNull
  public final TextView tvPracticingCertificateTip3;

  @NonNull
  public final TextView tvTitleFile;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which means each
   * stored argument is non-null.
   */
  private LayoutDoctorPhotoUploadBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etIdentificationNumber, @NonNull EditText etPhysicianCode,
      @NonNull ImageTextViewUploadGroup imageTextViewUploadGroup,
      @NonNull ImageTextViewUploadGroup imageTextViewUploadGroup1,
      @NonNull ImageTextViewUploadGroup imageTextViewUploadGroup2, @NonNull ImageView ivIdentityBack,
      @NonNull ImageView ivIdentityFront, @NonNull TextView tvBitian,
      @NonNull TextView tvPracticingCertificateTip1,
      @NonNull TextView tvPracticingCertificateTip2,
      @NonNull TextView tvPracticingCertificateTip3, @NonNull TextView tvTitleFile) {
    this.rootView = rootView;
    this.etIdentificationNumber = etIdentificationNumber;
    this.etPhysicianCode = etPhysicianCode;
    this.imageTextViewUploadGroup = imageTextViewUploadGroup;
    this.imageTextViewUploadGroup1 = imageTextViewUploadGroup1;
    this.imageTextViewUploadGroup2 = imageTextViewUploadGroup2;
    this.ivIdentityBack = ivIdentityBack;
    this.ivIdentityFront = ivIdentityFront;
    this.tvBitian = tvBitian;
    this.tvPracticingCertificateTip1 = tvPracticingCertificateTip1;
    this.tvPracticingCertificateTip2 = tvPracticingCertificateTip2;
    this.tvPracticingCertificateTip3 = tvPracticingCertificateTip3;
    this.tvTitleFile = tvTitleFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoctorPhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoctorPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies the root's layout
    // params; attaching is done by hand below, which keeps root as the layout's own root rather
    // than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.layout_doctor_photo_upload, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only once root has already been added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutDoctorPhotoUploadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view, so later ids are never
      // checked once one is missing.
      id = R.id.et_identification_number;
      EditText etIdentificationNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdentificationNumber == null) {
        break missingId;
      }

      id = R.id.et_physician_code;
      EditText etPhysicianCode = ViewBindings.findChildViewById(rootView, id);
      if (etPhysicianCode == null) {
        break missingId;
      }

      id = R.id.imageTextViewUploadGroup;
      ImageTextViewUploadGroup imageTextViewUploadGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageTextViewUploadGroup == null) {
        break missingId;
      }

      id = R.id.imageTextViewUploadGroup1;
      ImageTextViewUploadGroup imageTextViewUploadGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (imageTextViewUploadGroup1 == null) {
        break missingId;
      }

      id = R.id.imageTextViewUploadGroup2;
      ImageTextViewUploadGroup imageTextViewUploadGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (imageTextViewUploadGroup2 == null) {
        break missingId;
      }

      id = R.id.iv_identity_back;
      ImageView ivIdentityBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityBack == null) {
        break missingId;
      }

      id = R.id.iv_identity_front;
      ImageView ivIdentityFront = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityFront == null) {
        break missingId;
      }

      id = R.id.tv_bitian;
      TextView tvBitian = ViewBindings.findChildViewById(rootView, id);
      if (tvBitian == null) {
        break missingId;
      }

      id = R.id.tv_practicing_certificate_tip1;
      TextView tvPracticingCertificateTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticingCertificateTip1 == null) {
        break missingId;
      }

      id = R.id.tv_practicing_certificate_tip2;
      TextView tvPracticingCertificateTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticingCertificateTip2 == null) {
        break missingId;
      }

      id = R.id.tv_practicing_certificate_tip3;
      TextView tvPracticingCertificateTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticingCertificateTip3 == null) {
        break missingId;
      }

      id = R.id.tv_title_file;
      TextView tvTitleFile = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFile == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new LayoutDoctorPhotoUploadBinding((LinearLayout) rootView, etIdentificationNumber,
          etPhysicianCode, imageTextViewUploadGroup, imageTextViewUploadGroup1,
          imageTextViewUploadGroup2, ivIdentityBack, ivIdentityFront, tvBitian,
          tvPracticingCertificateTip1, tvPracticingCertificateTip2, tvPracticingCertificateTip3,
          tvTitleFile);
    }
    // getResourceName turns the numeric id into its package:id/name form. For example, if
    // et_identification_number is found but et_physician_code is not, id last held
    // R.id.et_physician_code, and that full name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time with a NullPointerException, instead of leaving a
    // null field for later code to hit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
