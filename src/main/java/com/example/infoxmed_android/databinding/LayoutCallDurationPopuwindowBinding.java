/*
 * Gives typed access to the views of the layout_call_duration_popuwindow layout, whose CardView
 * root holds a BlurView, a call icon, a RelativeLayout and a time text. inflate builds the tree
 * from that resource and hands the root to bind, which resolves the four children by id and throws
 * if any one is absent.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

import eightbitlab.com.blurview.BlurView;

public final class LayoutCallDurationPopuwindowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvTime;

  private LayoutCallDurationPopuwindowBinding(@NonNull CardView rootView,
      @NonNull BlurView blurView, @NonNull ImageView ivCall,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.ivCall = ivCall;
    this.relativeLayout = relativeLayout;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallDurationPopuwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallDurationPopuwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, yet attaching is left to the branch below,
    // so with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_call_duration_popuwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallDurationPopuwindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id, which lets the code after the block report exactly which
      // view caused the break.
      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to CardView to match getRoot's return type; a layout with a different
      // root type fails this cast.
      return new LayoutCallDurationPopuwindowBinding((CardView) rootView, blurView, ivCall,
          relativeLayout, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
