/*
 * Inflates the literature correction layout and binds ten child views to public final fields of a
 * binding whose root is a LinearLayout. These are three check boxes, three RelativeLayouts, a text
 * field, a dismiss image and two text views. Both inflate overloads funnel into bind, which
 * resolves the views in declaration order and throws a NullPointerException naming the first
 * absent id, so no partly built instance is ever returned. The binding keeps no state beyond these
 * references.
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

public final class CorrectionLiteratureLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckIsOpenPrinter;

  @NonNull
  public final CheckBox ckOriginalContentIncomplete;

  @NonNull
  public final CheckBox ckOther;

  @NonNull
  public final EditText etContext;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RelativeLayout relaOther;

  @NonNull
  public final RelativeLayout rlOriginalContentIncomplete;

  @NonNull
  public final RelativeLayout rlOriginalTextDoes;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances come only from bind, which passes every argument only after checking it
   * is non-null.
   */
  private CorrectionLiteratureLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox ckIsOpenPrinter, @NonNull CheckBox ckOriginalContentIncomplete,
      @NonNull CheckBox ckOther, @NonNull EditText etContext, @NonNull ImageView ivDismiss,
      @NonNull RelativeLayout relaOther, @NonNull RelativeLayout rlOriginalContentIncomplete,
      @NonNull RelativeLayout rlOriginalTextDoes, @NonNull TextView tvAmount,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ckIsOpenPrinter = ckIsOpenPrinter;
    this.ckOriginalContentIncomplete = ckOriginalContentIncomplete;
    this.ckOther = ckOther;
    this.etContext = etContext;
    this.ivDismiss = ivDismiss;
    this.relaOther = relaOther;
    this.rlOriginalContentIncomplete = rlOriginalContentIncomplete;
    this.rlOriginalTextDoes = rlOriginalTextDoes;
    this.tvAmount = tvAmount;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectionLiteratureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and no attachment, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectionLiteratureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false lets the parent contribute layout params without LayoutInflater
    // returning the parent instead of the layout root.
    View root = inflater.inflate(R.layout.correction_literature_layout, parent, false);
    // Only valid with a non-null parent. The view is added after inflation, so the returned
    // binding still wraps the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectionLiteratureLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order. If ck_isOpenPrinter and ck_original_content_incomplete resolve
    // but ck_other does not, id holds R.id.ck_other at the break and the remaining seven views are
    // never searched.
    missingId: {
      id = R.id.ck_isOpenPrinter;
      CheckBox ckIsOpenPrinter = ViewBindings.findChildViewById(rootView, id);
      if (ckIsOpenPrinter == null) {
        break missingId;
      }

      id = R.id.ck_original_content_incomplete;
      CheckBox ckOriginalContentIncomplete = ViewBindings.findChildViewById(rootView, id);
      if (ckOriginalContentIncomplete == null) {
        break missingId;
      }

      id = R.id.ck_other;
      CheckBox ckOther = ViewBindings.findChildViewById(rootView, id);
      if (ckOther == null) {
        break missingId;
      }

      id = R.id.et_context;
      EditText etContext = ViewBindings.findChildViewById(rootView, id);
      if (etContext == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.rela_other;
      RelativeLayout relaOther = ViewBindings.findChildViewById(rootView, id);
      if (relaOther == null) {
        break missingId;
      }

      id = R.id.rl_original_content_incomplete;
      RelativeLayout rlOriginalContentIncomplete = ViewBindings.findChildViewById(rootView, id);
      if (rlOriginalContentIncomplete == null) {
        break missingId;
      }

      id = R.id.rl_original_text_does;
      RelativeLayout rlOriginalTextDoes = ViewBindings.findChildViewById(rootView, id);
      if (rlOriginalTextDoes == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // All ten lookups succeeded. The root cast requires the layout's top element to be a
      // LinearLayout, otherwise ClassCastException.
      return new CorrectionLiteratureLayoutBinding((LinearLayout) rootView, ckIsOpenPrinter,
          ckOriginalContentIncomplete, ckOther, etContext, ivDismiss, relaOther,
          rlOriginalContentIncomplete, rlOriginalTextDoes, tvAmount, tvSubmit);
    }
    // Converts the failing id to its full resource name so the exception message points at the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
