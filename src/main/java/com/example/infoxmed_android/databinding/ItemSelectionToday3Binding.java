/*
 * Holds typed references to the fourteen child views of the item_selection_today3 layout and to
 * its LinearLayout root, so callers read them as fields instead of looking each one up by id.
 * Either inflate overload builds the view tree and passes its root to bind, and a caller that
 * already has an inflated root can call bind directly. bind finds every required child id under
 * that root, then either builds the object through the private constructor or throws, naming the
 * first id it could not find. Every field is final and set once, so an instance stays tied to the
 * one view tree it was bound from.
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

public final class ItemSelectionToday3Binding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as the LinearLayout that
   * the cast in bind requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout lin;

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
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ItemSelectionToday3Binding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout lin, @NonNull TextView tvFq, @NonNull TextView tvFwl,
      @NonNull TextView tvHot, @NonNull TextView tvIf, @NonNull TextView tvIssn,
      @NonNull TextView tvJc, @NonNull TextView tvLy, @NonNull TextView tvMzl,
      @NonNull TextView tvNumber, @NonNull TextView tvTitle, @NonNull TextView tvZhName,
      @NonNull TextView tvZq) {
    this.rootView = rootView;
    this.image = image;
    this.lin = lin;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectionToday3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout attributes are not turned into
    // parent-specific layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectionToday3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while attachToRoot is false lets it build layout params
    // suited to that parent but still return the inflated root itself, which is what bind must
    // receive; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_selection_today3, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectionToday3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before testing its result, so a break carries the failing id out: if
    // tv_hot is absent, id is R.id.tv_hot at the break, the message names tv_hot, and the ids from
    // tv_if onward are never looked up.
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

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when every child id was found.
      return new ItemSelectionToday3Binding((LinearLayout) rootView, image, lin, tvFq, tvFwl, tvHot,
          tvIf, tvIssn, tvJc, tvLy, tvMzl, tvNumber, tvTitle, tvZhName, tvZq);
    }
    // getResourceName returns the full package:type/entry name, so the message shows a readable id
    // name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
