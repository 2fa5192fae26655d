/*
 * Builds a typed holder for the examination practice layout: a LinearLayout root holding two
 * TiKuFlowRadioGroup views, four radio buttons, a circular head image and two text views. inflate
 * loads R.layout.ic_examination_practice and hands the root to bind. bind searches for each view
 * by id across the whole hierarchy below the root, so the radio buttons are found directly and not
 * through their groups. The first missing id aborts with a NullPointerException naming it.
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

public final class IcExaminationPracticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both group fields use the app's own TiKuFlowRadioGroup class from the weight package, not the
   * platform RadioGroup.
   */
  @NonNull
  public final TiKuFlowRadioGroup fullScreenradiogroup;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TiKuFlowRadioGroup nextRadiogroup;

  /**
   * The four radio buttons are held as separate fields; nothing here links a button to either
   * group object.
   */
  @NonNull
  public final RadioButton nextRb;

  @NonNull
  public final RadioButton nextRb1;

  @NonNull
  public final RadioButton screenradiogroupRb;

  @NonNull
  public final RadioButton screenradiogroupRb1;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, once all nine children have been found.
   */
  private IcExaminationPracticeBinding(@NonNull LinearLayout rootView,
      @NonNull TiKuFlowRadioGroup fullScreenradiogroup, @NonNull CircleImageView ivHead,
      @NonNull TiKuFlowRadioGroup nextRadiogroup, @NonNull RadioButton nextRb,
      @NonNull RadioButton nextRb1, @NonNull RadioButton screenradiogroupRb,
      @NonNull RadioButton screenradiogroupRb1, @NonNull TextView tvStart,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fullScreenradiogroup = fullScreenradiogroup;
    this.ivHead = ivHead;
    this.nextRadiogroup = nextRadiogroup;
    this.nextRb = nextRb;
    this.nextRb1 = nextRb1;
    this.screenradiogroupRb = screenradiogroupRb;
    this.screenradiogroupRb1 = screenradiogroupRb1;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IcExaminationPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcExaminationPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach the root; when attachToParent is true the next line adds
    // it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ic_examination_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcExaminationPracticeBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw below, leaving id set to the view that was not found.
    missingId: {
      id = R.id.full_screenradiogroup;
      // The generic result is cast on assignment, so a view of another class under
      // full_screenradiogroup throws ClassCastException instead of reaching the missing-id path.
      TiKuFlowRadioGroup fullScreenradiogroup = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenradiogroup == null) {
        break missingId;
      }

      id = R.id.iv_head;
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
      // Looked up from rootView like every other view, so bind does not depend on where the button
      // sits in the tree.
      RadioButton nextRb = ViewBindings.findChildViewById(rootView, id);
      if (nextRb == null) {
        break missingId;
      }

      id = R.id.next_rb1;
      RadioButton nextRb1 = ViewBindings.findChildViewById(rootView, id);
      if (nextRb1 == null) {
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

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new IcExaminationPracticeBinding((LinearLayout) rootView, fullScreenradiogroup, ivHead,
          nextRadiogroup, nextRb, nextRb1, screenradiogroupRb, screenradiogroupRb1, tvStart,
          tvTitle);
    }
    // For example, a missing next_rb1 is reported as com.example.infoxmed_android:id/next_rb1;
    // lookups stop at the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
