/*
 * Binds the activity_fda_second layout: a LinearLayout root holding a RecyclerView, a
 * RelativeLayout title bar, an ImageView and a TextView title, each exposed as a public final
 * field. inflate creates the view tree and hands its root to bind. bind looks up the four children
 * in a fixed order and either builds the binding or throws an exception that names the first ID it
 * could not find. getRoot returns the same root view that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ActivityFdaSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView titleLeftIco;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, either directly or through inflate.
   */
  private ActivityFdaSecondBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rl,
      @NonNull RelativeLayout titleBar, @NonNull ImageView titleLeftIco,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.rl = rl;
    this.titleBar = titleBar;
    this.titleLeftIco = titleLeftIco;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFdaSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFdaSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent; parent is used only to
    // create layout params and is added to below.
    View root = inflater.inflate(R.layout.activity_fda_second, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFdaSecondBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the failing ID; if only
      // title_text is absent, the first three lookups succeed and title_text is the ID reported.
      id = R.id.rl;
      RecyclerView rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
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

      return new ActivityFdaSecondBinding((LinearLayout) rootView, rl, titleBar, titleLeftIco,
          titleText);
    }
    // getResourceName returns the package:type/entry form, so the message shows the full resource
    // name of the failing ID, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
