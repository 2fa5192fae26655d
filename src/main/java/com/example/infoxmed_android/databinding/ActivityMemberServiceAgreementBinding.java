/*
 * Gives typed access to the views of the activity_member_service_agreement layout, including a
 * WebView, two LinearLayouts, two TextViews and two plain views. The inflate overloads inflate the
 * layout, optionally attach it to a parent, and hand the root to bind. bind searches for the seven
 * ids in a fixed order and either builds the binding or throws with the resource name of the first
 * one it did not find.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ActivityMemberServiceAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linEnjoyVip;

  @NonNull
  public final LinearLayout linStudentVip;

  @NonNull
  public final TextView tvLiteratur;

  @NonNull
  public final TextView tvMedical;

  /**
   * view and view1 are declared as plain View, so any view class with these ids passes bind
   * without a cast failure.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * The WebView field is final and refers to the view found in this layout. Any settings or page
   * loading are left to the caller.
   */
  @NonNull
  public final WebView webView;

  private ActivityMemberServiceAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linEnjoyVip, @NonNull LinearLayout linStudentVip,
      @NonNull TextView tvLiteratur, @NonNull TextView tvMedical, @NonNull View view,
      @NonNull View view1, @NonNull WebView webView) {
    this.rootView = rootView;
    this.linEnjoyVip = linEnjoyVip;
    this.linStudentVip = linStudentVip;
    this.tvLiteratur = tvLiteratur;
    this.tvMedical = tvMedical;
    this.view = view;
    this.view1 = view1;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberServiceAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberServiceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. The parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_member_service_agreement, parent, false);
    // This needs a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberServiceAgreementBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported
    int id;
    // Each assignment to id comes before its search, so a break leaves id on the missing view. The
    // return at the end of the block runs only after all seven views are found.
    missingId: {
      id = R.id.lin_enjoy_vip;
      LinearLayout linEnjoyVip = ViewBindings.findChildViewById(rootView, id);
      if (linEnjoyVip == null) {
        break missingId;
      }

      id = R.id.lin_student_vip;
      LinearLayout linStudentVip = ViewBindings.findChildViewById(rootView, id);
      if (linStudentVip == null) {
        break missingId;
      }

      id = R.id.tv_literatur;
      TextView tvLiteratur = ViewBindings.findChildViewById(rootView, id);
      if (tvLiteratur == null) {
        break missingId;
      }

      id = R.id.tv_medical;
      TextView tvMedical = ViewBindings.findChildViewById(rootView, id);
      if (tvMedical == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityMemberServiceAgreementBinding((LinearLayout) rootView, linEnjoyVip,
          linStudentVip, tvLiteratur, tvMedical, view, view1, webView);
    }
    // getResourceName gives names such as "package:id/webView", so a missing webView is reported
    // by name rather than by integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
