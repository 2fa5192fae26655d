/*
 * Binds the views of the ic_mistakes layout to typed fields, so callers skip repeated id lookups.
 * Both inflate overloads end in bind, which looks up eight required descendants in a fixed order.
 * It then either builds an immutable holder or throws, naming the first missing id. The root must
 * be a LinearLayout, and getRoot returns that same object.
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

/**
 * Instances exist only through bind because the constructor is private, so every field is set once
 * and is non-null.
 */
public final class IcMistakesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TiKuFlowRadioGroup fullScreenradiogroup;

  @NonNull
  public final TiKuFlowRadioGroup nextRadiogroup;

  @NonNull
  public final RadioButton nextRb;

  @NonNull
  public final RadioButton nextRb1;

  @NonNull
  public final RadioButton screenradiogroupRb;

  @NonNull
  public final RadioButton screenradiogroupRb1;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPatterns;

  private IcMistakesBinding(@NonNull LinearLayout rootView,
      @NonNull TiKuFlowRadioGroup fullScreenradiogroup,
      @NonNull TiKuFlowRadioGroup nextRadiogroup, @NonNull RadioButton nextRb,
      @NonNull RadioButton nextRb1, @NonNull RadioButton screenradiogroupRb,
      @NonNull RadioButton screenradiogroupRb1, @NonNull TextView tvNumber,
      @NonNull TextView tvPatterns) {
    this.rootView = rootView;
    this.fullScreenradiogroup = fullScreenradiogroup;
    this.nextRadiogroup = nextRadiogroup;
    this.nextRb = nextRb;
    this.nextRb1 = nextRb1;
    this.screenradiogroupRb = screenradiogroupRb;
    this.screenradiogroupRb1 = screenradiogroupRb1;
    this.tvNumber = tvNumber;
    this.tvPatterns = tvPatterns;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IcMistakesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root keeps only its own XML layout attributes and is added
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcMistakesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned View is the layout's own root, which bind
    // needs; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.ic_mistakes, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcMistakesBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Any failed lookup breaks out with id still set to that view's id. For example, if next_rb is
    // absent, the two group lookups succeed and id holds R.id.next_rb. The exception below names
    // that id, and the later lookups never run.
    missingId: {
      id = R.id.full_screenradiogroup;
      TiKuFlowRadioGroup fullScreenradiogroup = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenradiogroup == null) {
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

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_patterns;
      TextView tvPatterns = ViewBindings.findChildViewById(rootView, id);
      if (tvPatterns == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all eight
      // views were found.
      return new IcMistakesBinding((LinearLayout) rootView, fullScreenradiogroup,
          nextRadiogroup, nextRb, nextRb1, screenradiogroupRb, screenradiogroupRb1, tvNumber,
          tvPatterns);
    }
    // getResourceName turns the int id into its package:type/entry name for the message; for an id
    // the resources do not know, it throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
