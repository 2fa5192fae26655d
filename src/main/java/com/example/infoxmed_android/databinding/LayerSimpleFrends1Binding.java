/*
 * Wraps the layer_simple_frends1 layout, a RelativeLayout root holding one ImageView reachable as
 * imageview. Both inflate overloads end in bind, which builds the binding only when imageview is
 * found and otherwise throws NullPointerException naming its id.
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

public final class LayerSimpleFrends1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageview;

  private LayerSimpleFrends1Binding(@NonNull RelativeLayout rootView,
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
  public static LayerSimpleFrends1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerSimpleFrends1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching happens in addView
    // below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layer_simple_frends1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerSimpleFrends1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; other root types fail with
      // ClassCastException.
      return new LayerSimpleFrends1Binding((RelativeLayout) rootView, imageview);
    }
    // Since imageview is the only lookup, the id here is always R.id.imageview. getResourceName
    // turns it into a package:type/entry name, so the message ends in id/imageview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
