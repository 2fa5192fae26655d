/*
 * Wraps the layer_simple_frends layout the same way LayerSimpleFrends1Binding wraps
 * layer_simple_frends1: a RelativeLayout root with one ImageView field. The two classes differ
 * only in the layout resource inflated. bind accepts any tree that has an imageview child under a
 * RelativeLayout root, whichever layout it came from.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class LayerSimpleFrendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageview;

  private LayerSimpleFrendsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageview) {
    this.rootView = rootView;
    this.imageview = imageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerSimpleFrendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerSimpleFrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to compute layout params and never attaches. addView below
    // does the attaching, and it would throw on a null parent with attachToParent set to true.
    View root = inflater.inflate(R.layout.layer_simple_frends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerSimpleFrendsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      // Reached only after imageview is found; a root that is not a RelativeLayout makes this cast
      // throw ClassCastException.
      return new LayerSimpleFrendsBinding((RelativeLayout) rootView, imageview);
    }
    // Reached only when imageview is absent, so the message built here always ends in
    // id/imageview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
