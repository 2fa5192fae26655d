/*
 * Binds the item_journa_condition layout: a LinearLayout root with ten required children, namely
 * an EditText, two ImageViews, two nested LinearLayouts, three RadioButtons, a RadioGroup and a
 * TextView. inflate builds the tree and passes its root to bind. bind resolves each child by id in
 * a fixed order and returns the binding only when all ten exist, otherwise throwing with the first
 * missing id. The fields are then fixed references into that single view tree.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ItemJournaConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  /**
   * ivDel and ivDele are bound from different ids, iv_del and iv_dele, so each field points at its
   * own ImageView.
   */
  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivDele;

  @NonNull
  public final LinearLayout linInput;

  @NonNull
  public final LinearLayout linSeleType;

  /**
   * rbAnd, rbNot and rbOr are each looked up on their own by id. This binding sets up no link
   * between them and rgId; any grouping comes from the layout itself.
   */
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
   * The parameter order matches the lookup order in bind. Swapping same-typed arguments, such as
   * ivDel with ivDele or the three RadioButtons, would still compile but would mix up which view
   * each field refers to.
   */
  private ItemJournaConditionBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivDel, @NonNull ImageView ivDele, @NonNull LinearLayout linInput,
      @NonNull LinearLayout linSeleType, @NonNull RadioButton rbAnd, @NonNull RadioButton rbNot,
      @NonNull RadioButton rbOr, @NonNull RadioGroup rgId, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivDel = ivDel;
    this.ivDele = ivDele;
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
  public static ItemJournaConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJournaConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only for layout params; adding to it is done separately and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_journa_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJournaConditionBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups, from et_content to tv_name. For example, if lin_sele_type and rg_id were both
    // absent, the error would name lin_sele_type, because checks stop at the fifth lookup.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_dele;
      ImageView ivDele = ViewBindings.findChildViewById(rootView, id);
      if (ivDele == null) {
        break missingId;
      }

      id = R.id.lin_input;
      // The lookup is typed by the local variable, so if the view found under lin_input is not a
      // LinearLayout, a ClassCastException follows.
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

      // Runs only after all ten lookups succeed; the root must also be a LinearLayout or this cast
      // throws.
      return new ItemJournaConditionBinding((LinearLayout) rootView, etContent, ivDel, ivDele,
          linInput, linSeleType, rbAnd, rbNot, rbOr, rgId, tvName);
    }
    // id still holds the lookup that broke the block, and it is turned into a resource name for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
