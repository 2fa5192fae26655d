/*
 * Binds item_selection_today2: a LinearLayout root with an ImageView image, a nested LinearLayout
 * lin and twelve TextViews. inflate hands the new view to bind, which looks up each child in a
 * fixed order and throws naming the first one missing. The linearlayout field is not looked up at
 * all but is the root itself, so it and getRoot refer to the same view.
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

public final class ItemSelectionToday2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout lin;

  /**
   * Same object as rootView; set from the root rather than found among its children.
   */
  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final TextView tvFq;

  @NonNull
  public final TextView tvFwl;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvIf;

  @NonNull
  public final TextView tvIssn;

  @NonNull
  public final TextView tvJc;

  @NonNull
  public final TextView tvLy;

  @NonNull
  public final TextView tvMzl;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZhName;

  @NonNull
  public final TextView tvZq;

  /**
   * Private: built only by bind once every looked-up view is non-null.
   */
  private ItemSelectionToday2Binding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout lin, @NonNull LinearLayout linearlayout, @NonNull TextView tvFq,
      @NonNull TextView tvFwl, @NonNull TextView tvHot, @NonNull TextView tvIf,
      @NonNull TextView tvIssn, @NonNull TextView tvJc, @NonNull TextView tvLy,
      @NonNull TextView tvMzl, @NonNull TextView tvNumber, @NonNull TextView tvTitle,
      @NonNull TextView tvZhName, @NonNull TextView tvZq) {
    this.rootView = rootView;
    this.image = image;
    this.lin = lin;
    this.linearlayout = linearlayout;
    this.tvFq = tvFq;
    this.tvFwl = tvFwl;
    this.tvHot = tvHot;
    this.tvIf = tvIf;
    this.tvIssn = tvIssn;
    this.tvJc = tvJc;
    this.tvLy = tvLy;
    this.tvMzl = tvMzl;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.tvZhName = tvZhName;
    this.tvZq = tvZq;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectionToday2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectionToday2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate, then manual addView, so the method returns the row itself while parent
    // still provides its layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_selection_today2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere too, as long as it holds every required child; checks run
   * image, lin, then the TextViews.
   */
  @NonNull
  public static ItemSelectionToday2Binding bind(@NonNull View rootView) {
    int id;
    // id records each lookup before it runs, so a break leaves it on the view that was absent; if
    // image and lin exist but tv_fq does not, the message names tv_fq and the rest are skipped.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      // No lookup and no id update: the root itself serves as linearlayout, so this step never
      // breaks out of the block, though the cast throws if the root is not a LinearLayout.
      LinearLayout linearlayout = (LinearLayout) rootView;

      id = R.id.tv_fq;
      TextView tvFq = ViewBindings.findChildViewById(rootView, id);
      if (tvFq == null) {
        break missingId;
      }

      id = R.id.tv_fwl;
      TextView tvFwl = ViewBindings.findChildViewById(rootView, id);
      if (tvFwl == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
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

      id = R.id.tv_jc;
      TextView tvJc = ViewBindings.findChildViewById(rootView, id);
      if (tvJc == null) {
        break missingId;
      }

      id = R.id.tv_ly;
      TextView tvLy = ViewBindings.findChildViewById(rootView, id);
      if (tvLy == null) {
        break missingId;
      }

      id = R.id.tv_mzl;
      TextView tvMzl = ViewBindings.findChildViewById(rootView, id);
      if (tvMzl == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zh_name;
      TextView tvZhName = ViewBindings.findChildViewById(rootView, id);
      if (tvZhName == null) {
        break missingId;
      }

      id = R.id.tv_zq;
      TextView tvZq = ViewBindings.findChildViewById(rootView, id);
      if (tvZq == null) {
        break missingId;
      }

      // rootView and linearlayout are passed as the same view, so both fields end up pointing at
      // the root.
      return new ItemSelectionToday2Binding((LinearLayout) rootView, image, lin, linearlayout, tvFq,
          tvFwl, tvHot, tvIf, tvIssn, tvJc, tvLy, tvMzl, tvNumber, tvTitle, tvZhName, tvZq);
    }
    // The resource name is resolved only on this failure path to give a readable id in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
