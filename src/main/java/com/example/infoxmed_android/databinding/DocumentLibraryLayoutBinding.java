/*
 * Wraps document_library_layout, whose LinearLayout root holds four EditTexts, one RelativeLayout
 * named rlSbss and six TextViews, all required. The inflate overloads inflate the layout and hand
 * the root to bind, which looks up the eleven ids in a fixed order. bind returns a binding only
 * when every lookup succeeds. At the first missing view it stops and throws a NullPointerException
 * naming that id.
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

public final class DocumentLibraryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEnterProjectName;

  @NonNull
  public final EditText etProjectApprovalNumber;

  @NonNull
  public final EditText etResponsiblePersonName;

  @NonNull
  public final EditText etUnitName;

  /**
   * rlSbss and tvSbss come from separate ids, rl_sbss and tv_sbss, and each is looked up and
   * required on its own.
   */
  @NonNull
  public final RelativeLayout rlSbss;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSbss;

  @NonNull
  public final TextView tvSelectProject;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSure;

  /**
   * Only bind calls this, with eleven views it has already checked for null, so every public field
   * is non-null once a binding exists.
   */
  private DocumentLibraryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEnterProjectName, @NonNull EditText etProjectApprovalNumber,
      @NonNull EditText etResponsiblePersonName, @NonNull EditText etUnitName,
      @NonNull RelativeLayout rlSbss, @NonNull TextView tvFinishTime, @NonNull TextView tvReset,
      @NonNull TextView tvSbss, @NonNull TextView tvSelectProject, @NonNull TextView tvStartTime,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etEnterProjectName = etEnterProjectName;
    this.etProjectApprovalNumber = etProjectApprovalNumber;
    this.etResponsiblePersonName = etResponsiblePersonName;
    this.etUnitName = etUnitName;
    this.rlSbss = rlSbss;
    this.tvFinishTime = tvFinishTime;
    this.tvReset = tvReset;
    this.tvSbss = tvSbss;
    this.tvSelectProject = tvSelectProject;
    this.tvStartTime = tvStartTime;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentLibraryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentLibraryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so the parent can build the root's
    // layout params. When attachToParent is true the root is added here, and a null parent then
    // fails at addView.
    View root = inflater.inflate(R.layout.document_library_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentLibraryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, and the first null ends the block with id set to that view's id.
    // If et_unit_name and tv_sure are both missing, the message names et_unit_name and none of the
    // seven later ids is checked.
    missingId: {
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

      id = R.id.rl_sbss;
      RelativeLayout rlSbss = ViewBindings.findChildViewById(rootView, id);
      if (rlSbss == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      TextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_sbss;
      TextView tvSbss = ViewBindings.findChildViewById(rootView, id);
      if (tvSbss == null) {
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

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // eleven lookups have passed.
      return new DocumentLibraryLayoutBinding((LinearLayout) rootView, etEnterProjectName,
          etProjectApprovalNumber, etResponsiblePersonName, etUnitName, rlSbss, tvFinishTime,
          tvReset, tvSbss, tvSelectProject, tvStartTime, tvSure);
    }
    // The message uses the id's full resource name, so it reads as the fixed prefix followed by a
    // name ending in id/ and the XML id, such as id/tv_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
