/*
 * Wraps the widget_sprint_user_dialog layout, whose root is a RelativeLayout, in typed references
 * to one LinearLayout, three AppCompatTextViews and two TextViews. Callers get a binding either
 * from inflate, which inflates the layout and hands the root to bind, or from bind directly on an
 * existing tree. bind resolves the six children in a fixed sequence. It either returns a fully
 * populated binding or throws an exception naming the first id it could not find.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class WidgetSprintUserDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as LinearLayout, and the lookup in bind is assigned to that type, so the view under
   * R.id.linearlayout must be a LinearLayout or a ClassCastException follows.
   */
  @NonNull
  public final LinearLayout linearlayout;

  /**
   * This field, tvSprintContent and tvSprintTitle are AppCompatTextView rather than TextView, so
   * the matching views in the layout must be of that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final TextView tvDialogNo;

  @NonNull
  public final TextView tvDialogOk;

  @NonNull
  public final AppCompatTextView tvSprintContent;

  @NonNull
  public final AppCompatTextView tvSprintTitle;

  private WidgetSprintUserDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearlayout, @NonNull AppCompatTextView tvAgreement,
      @NonNull TextView tvDialogNo, @NonNull TextView tvDialogOk,
      @NonNull AppCompatTextView tvSprintContent, @NonNull AppCompatTextView tvSprintTitle) {
    this.rootView = rootView;
    this.linearlayout = linearlayout;
    this.tvAgreement = tvAgreement;
    this.tvDialogNo = tvDialogNo;
    this.tvDialogOk = tvDialogOk;
    this.tvSprintContent = tvSprintContent;
    this.tvSprintTitle = tvSprintTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSprintUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSprintUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true with a null parent throws a NullPointerException at addView. With
    // false, the root is returned unattached and the caller adds it.
    View root = inflater.inflate(R.layout.widget_sprint_user_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSprintUserDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Six lookups, each setting id before its search. If everything up to tv_sprint_content exists
    // but tv_sprint_title is missing, the message reports tv_sprint_title; if several are missing,
    // only the earliest in this order is named.
    missingId: {
      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      AppCompatTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_dialog_no;
      TextView tvDialogNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNo == null) {
        break missingId;
      }

      id = R.id.tv_dialog_ok;
      TextView tvDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOk == null) {
        break missingId;
      }

      id = R.id.tv_sprint_content;
      AppCompatTextView tvSprintContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSprintContent == null) {
        break missingId;
      }

      id = R.id.tv_sprint_title;
      AppCompatTextView tvSprintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSprintTitle == null) {
        break missingId;
      }

      return new WidgetSprintUserDialogBinding((RelativeLayout) rootView, linearlayout, tvAgreement,
          tvDialogNo, tvDialogOk, tvSprintContent, tvSprintTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
