/*
 * Gives typed access to the activity_research layout, a TextView and a WebView under a
 * LinearLayout root. inflate builds the tree and calls bind, which looks up tv_look and then
 * wb_id. If either is missing, bind throws a NullPointerException naming it. Otherwise it returns
 * an instance holding both views and the root.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

/**
 * View Binding
 */
public final class ActivityResearchBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final WebView wbId;

  /**
   * Private, so the only way to get an instance is through bind, with both views already checked
   * for null.
   */
  private ActivityResearchBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull TextView tvLook, @NonNull WebView wbId) {
    this.rootView = rootView;
    this.tvLook = tvLook;
    this.wbId = wbId;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied, and the caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then calls addView itself when asked. attachToParent true
    // with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_research, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in declaration order, so if both views are absent the message names tv_look and
    // wb_id is never searched.
    missingId: {
      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.wb_id;
      WebView wbId = ViewBindings.findChildViewById(rootView, id);
      if (wbId == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityResearchBinding((android.widget.LinearLayout) rootView, tvLook, wbId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
