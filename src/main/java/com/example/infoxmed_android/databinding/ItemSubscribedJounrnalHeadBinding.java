/*
 * Binds the item_subscribed_jounrnal_head layout, a RelativeLayout root with two ImageViews and
 * eight TextViews. Construction always goes inflate, then bind, then the private constructor. bind
 * checks the ten children one at a time, so a returned binding has every field set. A layout
 * missing any of them fails at bind time, before any caller touches the fields.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ItemSubscribedJounrnalHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivId;

  @NonNull
  public final ImageView ivSubscribedHead;

  @NonNull
  public final TextView tvEissn;

  @NonNull
  public final TextView tvField;

  @NonNull
  public final TextView tvIf;

  @NonNull
  public final TextView tvIssn;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView upDataNumber;

  /**
   * The constructor takes the views in the same order bind resolves them, which is the
   * alphabetical order of their ids. It only stores the references.
   */
  private ItemSubscribedJounrnalHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivId, @NonNull ImageView ivSubscribedHead, @NonNull TextView tvEissn,
      @NonNull TextView tvField, @NonNull TextView tvIf, @NonNull TextView tvIssn,
      @NonNull TextView tvNum, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull TextView upDataNumber) {
    this.rootView = rootView;
    this.ivId = ivId;
    this.ivSubscribedHead = ivSubscribedHead;
    this.tvEissn = tvEissn;
    this.tvField = tvField;
    this.tvIf = tvIf;
    this.tvIssn = tvIssn;
    this.tvNum = tvNum;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.upDataNumber = upDataNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribedJounrnalHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribedJounrnalHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the RelativeLayout root. Attachment is left to addView
    // below and happens only when requested, with parent required to be non-null in that case.
    View root = inflater.inflate(R.layout.item_subscribed_jounrnal_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribedJounrnalHeadBinding bind(@NonNull View rootView) {
    // id is overwritten before each of the ten lookups and read only after a break. At that point
    // it identifies the first absent child.
    int id;
    missingId: {
      // The checks stop at the first gap. If iv_id and iv_subscribed_head exist but tv_eissn does
      // not, the seven later views are never searched for, and the message names tv_eissn even if
      // others are also missing.
      id = R.id.iv_id;
      ImageView ivId = ViewBindings.findChildViewById(rootView, id);
      if (ivId == null) {
        break missingId;
      }

      id = R.id.iv_subscribed_head;
      ImageView ivSubscribedHead = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribedHead == null) {
        break missingId;
      }

      id = R.id.tv_eissn;
      TextView tvEissn = ViewBindings.findChildViewById(rootView, id);
      if (tvEissn == null) {
        break missingId;
      }

      id = R.id.tv_field;
      TextView tvField = ViewBindings.findChildViewById(rootView, id);
      if (tvField == null) {
        break missingId;
      }

      id = R.id.tv_if;
      TextView tvIf = ViewBindings.findChildViewById(rootView, id);
      if (tvIf == null) {
        break missingId;
      }

      id = R.id.tv_issn;
      TextView tvIssn = ViewBindings.findChildViewById(rootView, id);
      if (tvIssn == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The id here is written upData_number, with mixed case, while the field is upDataNumber.
      // The field name comes from converting the id to camel case, so renaming the id in the
      // layout changes the field callers use.
      id = R.id.upData_number;
      TextView upDataNumber = ViewBindings.findChildViewById(rootView, id);
      if (upDataNumber == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a RelativeLayout; any other type throws
      // a ClassCastException instead of the missing-view exception.
      return new ItemSubscribedJounrnalHeadBinding((RelativeLayout) rootView, ivId, ivSubscribedHead,
          tvEissn, tvField, tvIf, tvIssn, tvNum, tvSubtitle, tvTitle, upDataNumber);
    }
    // The resource name, not the integer, goes into the message. For example, a missing tv_issn
    // yields a name ending in id/tv_issn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
