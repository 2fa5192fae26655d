/*
 * Binds the ic_quick_links_choose_layout layout, exposing fourteen required descendants: three
 * TiKuFlowRadioGroup containers, eight RadioButtons, a CircleImageView and two TextViews. inflate
 * produces the root LinearLayout and hands it to bind. bind finds each view by id in a fixed order
 * and builds the holder only when all are present. The first absent id ends binding with a
 * NullPointerException carrying its resource name, so a returned instance never has a null field.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.TiKuFlowRadioGroup;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields are final and assigned once in the private constructor, whose parameter order matches the
 * order of the lookups in bind.
 */
public final class IcQuickLinksChooseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TiKuFlowRadioGroup fullScreenradiogroup;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TiKuFlowRadioGroup nextRadiogroup;

  @NonNull
  public final RadioButton nextRb;

  @NonNull
  public final RadioButton nextRb1;

  /**
   * This class records no parent-child relation among these views; which group contains each
   * button is fixed only by the layout.
   */
  @NonNull
  public final RadioButton radioBt1;

  @NonNull
  public final RadioButton radioBt2;

  @NonNull
  public final RadioButton radioBt3;

  @NonNull
  public final RadioButton radioBt4;

  @NonNull
  public final TiKuFlowRadioGroup radiogroup;

  @NonNull
  public final RadioButton screenradiogroupRb;

  @NonNull
  public final RadioButton screenradiogroupRb1;

  @NonNull
  public final TextView tvPatterns;

  @NonNull
  public final TextView tvProblemModel;

  private IcQuickLinksChooseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TiKuFlowRadioGroup fullScreenradiogroup, @NonNull CircleImageView ivHead,
      @NonNull TiKuFlowRadioGroup nextRadiogroup, @NonNull RadioButton nextRb,
      @NonNull RadioButton nextRb1, @NonNull RadioButton radioBt1, @NonNull RadioButton radioBt2,
      @NonNull RadioButton radioBt3, @NonNull RadioButton radioBt4,
      @NonNull TiKuFlowRadioGroup radiogroup, @NonNull RadioButton screenradiogroupRb,
      @NonNull RadioButton screenradiogroupRb1, @NonNull TextView tvPatterns,
      @NonNull TextView tvProblemModel) {
    this.rootView = rootView;
    this.fullScreenradiogroup = fullScreenradiogroup;
    this.ivHead = ivHead;
    this.nextRadiogroup = nextRadiogroup;
    this.nextRb = nextRb;
    this.nextRb1 = nextRb1;
    this.radioBt1 = radioBt1;
    this.radioBt2 = radioBt2;
    this.radioBt3 = radioBt3;
    this.radioBt4 = radioBt4;
    this.radiogroup = radiogroup;
    this.screenradiogroupRb = screenradiogroupRb;
    this.screenradiogroupRb1 = screenradiogroupRb1;
    this.tvPatterns = tvPatterns;
    this.tvProblemModel = tvProblemModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IcQuickLinksChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root carries only its own XML layout attributes until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcQuickLinksChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below with addView, so root is the layout's
    // own LinearLayout, which bind requires.
    View root = inflater.inflate(R.layout.ic_quick_links_choose_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with attachToParent true and parent null, this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcQuickLinksChooseLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in alphabetical order of id names and stop at the first failure. For example, if
    // radio_bt3 is absent, the seven earlier lookups succeed and id is left as R.id.radio_bt3.
    // radio_bt4 through tv_problem_model are then never searched.
    missingId: {
      id = R.id.full_screenradiogroup;
      TiKuFlowRadioGroup fullScreenradiogroup = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenradiogroup == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // findChildViewById returns the match typed as the declared variable, so a view with this id
      // but of a different class would fail with ClassCastException at this assignment.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.next_radiogroup;
      TiKuFlowRadioGroup nextRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (nextRadiogroup == null) {
        break missingId;
      }

      id = R.id.next_rb;
      RadioButton nextRb = ViewBindings.findChildViewById(rootView, id);
      if (nextRb == null) {
        break missingId;
      }

      id = R.id.next_rb1;
      RadioButton nextRb1 = ViewBindings.findChildViewById(rootView, id);
      if (nextRb1 == null) {
        break missingId;
      }

      id = R.id.radio_bt1;
      RadioButton radioBt1 = ViewBindings.findChildViewById(rootView, id);
      if (radioBt1 == null) {
        break missingId;
      }

      id = R.id.radio_bt2;
      RadioButton radioBt2 = ViewBindings.findChildViewById(rootView, id);
      if (radioBt2 == null) {
        break missingId;
      }

      id = R.id.radio_bt3;
      RadioButton radioBt3 = ViewBindings.findChildViewById(rootView, id);
      if (radioBt3 == null) {
        break missingId;
      }

      id = R.id.radio_bt4;
      RadioButton radioBt4 = ViewBindings.findChildViewById(rootView, id);
      if (radioBt4 == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      // radiogroup is checked after all four radio_bt buttons, so a missing group is reported only
      // when those buttons are present.
      TiKuFlowRadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.screenradiogroup_rb;
      RadioButton screenradiogroupRb = ViewBindings.findChildViewById(rootView, id);
      if (screenradiogroupRb == null) {
        break missingId;
      }

      id = R.id.screenradiogroup_rb1;
      RadioButton screenradiogroupRb1 = ViewBindings.findChildViewById(rootView, id);
      if (screenradiogroupRb1 == null) {
        break missingId;
      }

      id = R.id.tv_patterns;
      TextView tvPatterns = ViewBindings.findChildViewById(rootView, id);
      if (tvPatterns == null) {
        break missingId;
      }

      id = R.id.tv_problem_model;
      TextView tvProblemModel = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemModel == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; the root cast throws
      // ClassCastException for a root that is not a LinearLayout.
      return new IcQuickLinksChooseLayoutBinding((LinearLayout) rootView, fullScreenradiogroup,
          ivHead, nextRadiogroup, nextRb, nextRb1, radioBt1, radioBt2, radioBt3, radioBt4,
          radiogroup, screenradiogroupRb, screenradiogroupRb1, tvPatterns, tvProblemModel);
    }
    // Reached only via break; getResourceName gives the package:type/entry name of the failed id,
    // or throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
