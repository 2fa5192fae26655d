/*
 * Exposes the AI feedback layout's views under a LinearLayout root: an edit_feedback input, four
 * radio buttons, the radiogroup and a tv_submit text view. inflate produces the view tree and
 * delegates to bind, and bind can also be called on a root already inflated from this layout. bind
 * resolves the seven ids one by one and constructs the binding only after all are found. Otherwise
 * it throws, naming the first missing one.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class AiFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editFeedback;

  /**
   * The four buttons are looked up separately from radiogroup, so each one is reachable without
   * walking the group's children.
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
  public final RadioGroup radiogroup;

  @NonNull
  public final TextView tvSubmit;

  private AiFeedbackLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText editFeedback,
      @NonNull RadioButton radioBt1, @NonNull RadioButton radioBt2, @NonNull RadioButton radioBt3,
      @NonNull RadioButton radioBt4, @NonNull RadioGroup radiogroup, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.editFeedback = editFeedback;
    this.radioBt1 = radioBt1;
    this.radioBt2 = radioBt2;
    this.radioBt3 = radioBt3;
    this.radioBt4 = radioBt4;
    this.radiogroup = radiogroup;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_feedback_layout, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it; the
    // one-argument inflate always passes false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiFeedbackLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Order matters only for the error. edit_feedback is checked first and tv_submit last, so if
    // both radio_bt3 and tv_submit were absent the message names radio_bt3, because the break
    // skips every later check.
    missingId: {
      id = R.id.edit_feedback;
      EditText editFeedback = ViewBindings.findChildViewById(rootView, id);
      if (editFeedback == null) {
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
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The constructor receives the views in the same order as the checks above; the root cast
      // requires the layout's top view to be a LinearLayout.
      return new AiFeedbackLayoutBinding((LinearLayout) rootView, editFeedback, radioBt1, radioBt2,
          radioBt3, radioBt4, radiogroup, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
