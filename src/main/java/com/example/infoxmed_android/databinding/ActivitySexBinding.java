/*
 * Binds the eight views of the activity_sex layout to public fields under a LinearLayout root.
 * inflate creates the layout and passes its root to bind. bind resolves the ids in a fixed order
 * and builds the binding only when all are found, so no field of an instance is null. Otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ActivitySexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final RelativeLayout rlFemale;

  @NonNull
  public final RelativeLayout rlMale;

  /**
   * Like every field here, titleBar must resolve: a layout without a view with id title_bar makes
   * bind throw.
   */
  @NonNull
  public final RelativeLayout titleBar;

  /**
   * The lookup uses the exact constant R.id.title_leftIco, so the layout id must keep that
   * mixed-case spelling.
   */
  @NonNull
  public final ImageView titleLeftIco;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so bind is the only way to get an instance, and its null checks always run first.
   */
  private ActivitySexBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFemale,
      @NonNull ImageView ivMale, @NonNull RelativeLayout rlFemale, @NonNull RelativeLayout rlMale,
      @NonNull RelativeLayout titleBar, @NonNull ImageView titleLeftIco,
      @NonNull TextView titleText, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.rlFemale = rlFemale;
    this.rlMale = rlMale;
    this.titleBar = titleBar;
    this.titleLeftIco = titleLeftIco;
    this.titleText = titleText;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the return value the inflated root. Attaching happens
   * afterwards and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivitySexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySexBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Checked in field order: with both rl_male and tv_sure missing, the error names rl_male.
    missingId: {
      id = R.id.iv_female;
      ImageView ivFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.iv_male;
      ImageView ivMale = ViewBindings.findChildViewById(rootView, id);
      if (ivMale == null) {
        break missingId;
      }

      id = R.id.rl_female;
      RelativeLayout rlFemale = ViewBindings.findChildViewById(rootView, id);
      if (rlFemale == null) {
        break missingId;
      }

      id = R.id.rl_male;
      RelativeLayout rlMale = ViewBindings.findChildViewById(rootView, id);
      if (rlMale == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_leftIco;
      ImageView titleLeftIco = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftIco == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all eight views exist; the cast requires a LinearLayout root and throws
      // ClassCastException otherwise.
      return new ActivitySexBinding((LinearLayout) rootView, ivFemale, ivMale, rlFemale, rlMale,
          titleBar, titleLeftIco, titleText, tvSure);
    }
    // Converts the int id to a readable name of the form package:id/entry before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
