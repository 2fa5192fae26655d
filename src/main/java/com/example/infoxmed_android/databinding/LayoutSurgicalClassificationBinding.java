/*
 * Inflates or wraps a view tree whose root is a LinearLayout and keeps direct references to its
 * TikuFlowLayout and ImageView children. inflate creates the tree and passes it to bind, or a
 * caller can call bind alone on an existing tree; in both cases bind finds each child once and
 * throws if one is absent, so no public field is ever null.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.TikuFlowLayout;

public final class LayoutSurgicalClassificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TikuFlowLayout flow;

  @NonNull
  public final ImageView imageview;

  private LayoutSurgicalClassificationBinding(@NonNull LinearLayout rootView,
      @NonNull TikuFlowLayout flow, @NonNull ImageView imageview) {
    this.rootView = rootView;
    this.flow = flow;
    this.imageview = imageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSurgicalClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSurgicalClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root rather than the
    // parent; a non-null parent only supplies layout params, and any attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.layout_surgical_classification, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSurgicalClassificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so when a break leaves this block it still holds the view that
    // was not found: with flow present but imageview absent, the message names imageview.
    missingId: {
      id = R.id.flow;
      TikuFlowLayout flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      return new LayoutSurgicalClassificationBinding((LinearLayout) rootView, flow, imageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
