/*
 * Gives typed access to the rapid focus drill screen, a RelativeLayout root whose title bar holds
 * a left icon and a title text. inflate builds the layout and passes the root to bind, and bind
 * finds the three views by id before it creates the binding, so a binding is never made with a
 * view missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ActivityRapidFocusDrillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView titleLeftIco;

  @NonNull
  public final TextView titleText;

  private ActivityRapidFocusDrillBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout titleBar, @NonNull ImageView titleLeftIco,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.titleLeftIco = titleLeftIco;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRapidFocusDrillBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRapidFocusDrillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so LayoutParams can be generated; adding it by hand afterwards
    // keeps the return value the layout root, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_rapid_focus_drill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRapidFocusDrillBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks follow the order title_bar, title_leftIco, title_text, so when title_bar is missing
    // the exception names it even if the other two are also absent.
    missingId: {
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

      // Requires the root view to be a RelativeLayout, otherwise a ClassCastException is thrown.
      return new ActivityRapidFocusDrillBinding((RelativeLayout) rootView, titleBar, titleLeftIco,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
