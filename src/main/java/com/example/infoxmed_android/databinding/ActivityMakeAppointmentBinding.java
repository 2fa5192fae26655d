/*
 * Binds the activity_make_appointment layout to typed fields: text inputs, the rows that group
 * date, time, head count and discussion, their value labels, and an included title bar. inflate
 * builds the tree and passes its root to bind. bind resolves thirteen IDs in a fixed order,
 * wrapping the included title bar in its own nested binding. It returns a fully populated binding,
 * or throws a NullPointerException naming the first ID it could not find.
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

public final class ActivityMakeAppointmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etDiscuss;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView etName;

  @NonNull
  public final EditText etWechat;

  /**
   * Nested binding for the included title bar, built from the view found under ic_title instead of
   * being stored as a plain view.
   */
  @NonNull
  public final TitleBarBinding icTitle;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlDiscussion;

  @NonNull
  public final RelativeLayout rlNumberPeople;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so a binding exists only after bind has found every view; the parameter order must
   * match the call at the end of bind.
   */
  private ActivityMakeAppointmentBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etDiscuss, @NonNull EditText etEmail, @NonNull TextView etName,
      @NonNull EditText etWechat, @NonNull TitleBarBinding icTitle, @NonNull RelativeLayout rlDate,
      @NonNull RelativeLayout rlDiscussion, @NonNull RelativeLayout rlNumberPeople,
      @NonNull RelativeLayout rlTime, @NonNull TextView tvDate, @NonNull TextView tvMake,
      @NonNull TextView tvNumber, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etDiscuss = etDiscuss;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etWechat = etWechat;
    this.icTitle = icTitle;
    this.rlDate = rlDate;
    this.rlDiscussion = rlDiscussion;
    this.rlNumberPeople = rlNumberPeople;
    this.rlTime = rlTime;
    this.tvDate = tvDate;
    this.tvMake = tvMake;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView call below, so bind receives the layout's root instead
    // of the parent a one-step attach would return.
    View root = inflater.inflate(R.layout.activity_make_appointment, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeAppointmentBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so on a break it holds exactly the ID that was not found.
    int id;
    // Every failed lookup breaks to the error path after this block; success returns from inside
    // it, so the error path runs only on a miss.
    missingId: {
      id = R.id.et_discuss;
      EditText etDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (etDiscuss == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_wechat;
      EditText etWechat = ViewBindings.findChildViewById(rootView, id);
      if (etWechat == null) {
        break missingId;
      }

      id = R.id.ic_title;
      // Found as a plain View because only its subtree is needed; TitleBarBinding.bind then
      // resolves the title bar's own children.
      View icTitle = ViewBindings.findChildViewById(rootView, id);
      if (icTitle == null) {
        break missingId;
      }
      TitleBarBinding binding_icTitle = TitleBarBinding.bind(icTitle);

      id = R.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rl_discussion;
      RelativeLayout rlDiscussion = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscussion == null) {
        break missingId;
      }

      id = R.id.rl_number_people;
      RelativeLayout rlNumberPeople = ViewBindings.findChildViewById(rootView, id);
      if (rlNumberPeople == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_make;
      TextView tvMake = ViewBindings.findChildViewById(rootView, id);
      if (tvMake == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views, so every public field is
      // non-null.
      return new ActivityMakeAppointmentBinding((RelativeLayout) rootView, etDiscuss, etEmail,
          etName, etWechat, binding_icTitle, rlDate, rlDiscussion, rlNumberPeople, rlTime, tvDate,
          tvMake, tvNumber, tvTime);
    }
    // For example, if rl_date is absent, the break happens right after id was set to R.id.rl_date,
    // so the message names rl_date even though later IDs were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
