/*
 * Binds the item_seniorsearch layout to final fields: a LinearLayout root, an EditTextField, two
 * ImageViews, two nested LinearLayouts, a RadioGroup, three RadioButtons and a TextView. inflate
 * builds the tree and passes its root to bind. bind looks up each of the ten child ids below that
 * root, builds the instance through the private constructor once all are found, and otherwise
 * throws, naming the first id that is missing. The binding does not check how the radio buttons
 * relate to the group, only that each id exists somewhere under the root.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.edittext.EditTextField;

public final class ItemSeniorsearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's EditTextField, so the lookup in bind returns that class and not a plain
   * EditText.
   */
  @NonNull
  public final EditTextField etContent;

  @NonNull
  public final ImageView ivDele;

  @NonNull
  public final ImageView ivEtDel;

  @NonNull
  public final LinearLayout linInput;

  @NonNull
  public final LinearLayout linSeleType;

  @NonNull
  public final RadioButton rbAnd;

  @NonNull
  public final RadioButton rbNot;

  @NonNull
  public final RadioButton rbOr;

  @NonNull
  public final RadioGroup rgId;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which has confirmed that each of the ten views is
   * present.
   */
  private ItemSeniorsearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextField etContent, @NonNull ImageView ivDele, @NonNull ImageView ivEtDel,
      @NonNull LinearLayout linInput, @NonNull LinearLayout linSeleType, @NonNull RadioButton rbAnd,
      @NonNull RadioButton rbNot, @NonNull RadioButton rbOr, @NonNull RadioGroup rgId,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivDele = ivDele;
    this.ivEtDel = ivEtDel;
    this.linInput = linInput;
    this.linSeleType = linSeleType;
    this.rbAnd = rbAnd;
    this.rbNot = rbNot;
    this.rbOr = rbOr;
    this.rgId = rgId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeniorsearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching, so no parent-specific layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeniorsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this layout's root, which bind needs,
    // rather than parent; passing parent still lets it build matching layout params.
    View root = inflater.inflate(R.layout.item_seniorsearch, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeniorsearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // ViewBindings.findChildViewById searches beneath the root, not the root itself. The first
    // miss ends the search: if rb_not is absent, id is R.id.rb_not at the break, and rb_or, rg_id
    // and tv_name are not looked up.
    missingId: {
      id = R.id.et_content;
      EditTextField etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_dele;
      ImageView ivDele = ViewBindings.findChildViewById(rootView, id);
      if (ivDele == null) {
        break missingId;
      }

      id = R.id.iv_et_del;
      ImageView ivEtDel = ViewBindings.findChildViewById(rootView, id);
      if (ivEtDel == null) {
        break missingId;
      }

      id = R.id.lin_input;
      LinearLayout linInput = ViewBindings.findChildViewById(rootView, id);
      if (linInput == null) {
        break missingId;
      }

      id = R.id.lin_sele_type;
      LinearLayout linSeleType = ViewBindings.findChildViewById(rootView, id);
      if (linSeleType == null) {
        break missingId;
      }

      id = R.id.rb_and;
      RadioButton rbAnd = ViewBindings.findChildViewById(rootView, id);
      if (rbAnd == null) {
        break missingId;
      }

      id = R.id.rb_not;
      RadioButton rbNot = ViewBindings.findChildViewById(rootView, id);
      if (rbNot == null) {
        break missingId;
      }

      id = R.id.rb_or;
      RadioButton rbOr = ViewBindings.findChildViewById(rootView, id);
      if (rbOr == null) {
        break missingId;
      }

      id = R.id.rg_id;
      RadioGroup rgId = ViewBindings.findChildViewById(rootView, id);
      if (rgId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the view given to bind is not a LinearLayout.
      return new ItemSeniorsearchBinding((LinearLayout) rootView, etContent, ivDele, ivEtDel,
          linInput, linSeleType, rbAnd, rbNot, rbOr, rgId, tvName);
    }
    // getResourceName turns the stored id into a package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
