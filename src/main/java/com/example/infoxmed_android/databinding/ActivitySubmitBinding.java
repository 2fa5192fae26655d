/*
 * Binds the submit form layout: six EditText inputs, a nested title bar binding and two text
 * views. inflate builds the tree from R.layout.activity_submit and passes its root to bind, which
 * finds each child by ID in field order. The title entry differs: its view is found here, then
 * wrapped by TitleBarBinding.bind, so that field holds a binding object rather than a view. The
 * first missing view ends the lookups and throws a NullPointerException naming its ID.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ActivitySubmitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etField;

  @NonNull
  public final EditText etHospitalName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPrompt;

  @NonNull
  public final EditText etWx;

  /**
   * Nested binding for the included title bar; its child views are reached through this object,
   * not through fields here.
   */
  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSub;

  private ActivitySubmitBinding(@NonNull RelativeLayout rootView, @NonNull EditText etEmail,
      @NonNull EditText etField, @NonNull EditText etHospitalName, @NonNull EditText etName,
      @NonNull EditText etPrompt, @NonNull EditText etWx, @NonNull TitleBarBinding title,
      @NonNull TextView tvService, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etField = etField;
    this.etHospitalName = etHospitalName;
    this.etName = etName;
    this.etPrompt = etPrompt;
    this.etWx = etWx;
    this.title = title;
    this.tvService = tvService;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching; the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call never attaches. The optional addView below does that, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID of the first
    // missing view, which the error path names.
    missingId: {
      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_field;
      EditText etField = ViewBindings.findChildViewById(rootView, id);
      if (etField == null) {
        break missingId;
      }

      id = R.id.et_hospital_name;
      EditText etHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (etHospitalName == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_prompt;
      EditText etPrompt = ViewBindings.findChildViewById(rootView, id);
      if (etPrompt == null) {
        break missingId;
      }

      id = R.id.et_wx;
      EditText etWx = ViewBindings.findChildViewById(rootView, id);
      if (etWx == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because its concrete type comes from the included layout; this
      // null check covers only the include's root.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Wrapping happens before tv_service and tv_sub are checked. Any exception thrown inside
      // TitleBarBinding.bind therefore surfaces before those two are looked up.
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; otherwise every argument
      // here is already known to be non-null.
      return new ActivitySubmitBinding((RelativeLayout) rootView, etEmail, etField, etHospitalName,
          etName, etPrompt, etWx, binding_title, tvService, tvSub);
    }
    // Runs only after a break, with id at the failed lookup, so the message names one ID even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
