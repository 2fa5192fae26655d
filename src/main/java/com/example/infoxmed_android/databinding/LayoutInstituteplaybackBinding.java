/*
 * Wraps the layout_instituteplayback view tree in an object whose final fields point at its root
 * LinearLayout and six child views, so callers reach them without repeated id lookups. Both
 * inflate overloads end in bind. bind looks each required id up once, in a fixed order, and either
 * builds the object or throws, naming the first id it could not find. An instance holds only the
 * view references set at construction.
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

public final class LayoutInstituteplaybackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivId;

  @NonNull
  public final ImageView ivPlayback;

  @NonNull
  public final ImageView ivSelectedFalse;

  @NonNull
  public final ImageView ivSelectedTrue;

  @NonNull
  public final RelativeLayout rlId;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * was found and is not null.
   */
  private LayoutInstituteplaybackBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivId,
      @NonNull ImageView ivPlayback, @NonNull ImageView ivSelectedFalse,
      @NonNull ImageView ivSelectedTrue, @NonNull RelativeLayout rlId, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivId = ivId;
    this.ivPlayback = ivPlayback;
    this.ivSelectedFalse = ivSelectedFalse;
    this.ivSelectedTrue = ivSelectedTrue;
    this.rlId = rlId;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInstituteplaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInstituteplaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout's own root instead of parent, which bind and
    // its cast need. Parent still supplies layout parameters, and attaching is done below by hand.
    View root = inflater.inflate(R.layout.layout_instituteplayback, parent, false);
    // A true flag needs a non-null parent; with a null parent, addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInstituteplaybackBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_id;
      ImageView ivId = ViewBindings.findChildViewById(rootView, id);
      if (ivId == null) {
        break missingId;
      }

      id = R.id.iv_playback;
      ImageView ivPlayback = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayback == null) {
        break missingId;
      }

      id = R.id.iv_selected_false;
      ImageView ivSelectedFalse = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedFalse == null) {
        break missingId;
      }

      id = R.id.iv_selected_true;
      ImageView ivSelectedTrue = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedTrue == null) {
        break missingId;
      }

      id = R.id.rl_id;
      RelativeLayout rlId = ViewBindings.findChildViewById(rootView, id);
      if (rlId == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new LayoutInstituteplaybackBinding((LinearLayout) rootView, ivId, ivPlayback,
          ivSelectedFalse, ivSelectedTrue, rlId, tvTitle);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if the first
    // four images exist but rl_id does not, the message names rl_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
