/*
 * Binds the activity_feed_back layout: a LinearLayout root with an EditText, four RadioButtons, a
 * RadioGroup, a RelativeLayout and a submit TextView. inflate builds the tree and passes the root
 * to bind. bind resolves each ID in order, then either constructs the binding or throws an
 * exception naming the first ID that is absent. bind checks only that each ID exists somewhere
 * under the root; it does not check that the radio buttons sit inside radiogroup.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RadioButton radioBt1;

  @NonNull
  public final RadioButton radioBt2;

  @NonNull
  public final RadioButton radioBt3;

  @NonNull
  public final RadioButton radioBt4;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RelativeLayout rlId;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances are created only by bind. The four RadioButton parameters are adjacent
   * and share one type, so bind must pass them in order: radio_bt1 through radio_bt4 map to
   * radioBt1 through radioBt4.
   */
  private ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull RadioButton radioBt1, @NonNull RadioButton radioBt2, @NonNull RadioButton radioBt3,
      @NonNull RadioButton radioBt4, @NonNull RadioGroup radiogroup,
      @NonNull RelativeLayout rlId, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.radioBt1 = radioBt1;
    this.radioBt2 = radioBt2;
    this.radioBt3 = radioBt3;
    this.radioBt4 = radioBt4;
    this.radiogroup = radiogroup;
    this.rlId = rlId;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout root itself; parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // If et_content is present but radio_bt1 is not, the break leaves id equal to
      // R.id.radio_bt1, and that is the name in the exception.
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
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.rl_id;
      RelativeLayout rlId = ViewBindings.findChildViewById(rootView, id);
      if (rlId == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityFeedBackBinding((LinearLayout) rootView, etContent, radioBt1, radioBt2,
          radioBt3, radioBt4, radiogroup, rlId, tvSubmit);
    }
    // The message uses the resource's full package:type/entry name, not its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
