/*
 * Wraps the activity_labor_registration layout, whose root is itself a WebView, so no child
 * lookups are needed. inflate produces the root and bind only casts it, exposing it both as
 * getRoot and as the webView field.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.infoxmed_android.R;

public final class ActivityLaborRegistrationBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  /**
   * The same object as rootView, because the layout root is the WebView itself.
   */
  @NonNull
  public final WebView webView;

  private ActivityLaborRegistrationBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaborRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaborRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_labor_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaborRegistrationBinding bind(@NonNull View rootView) {
    // An explicit null guard, because this bind has no lookup step that would otherwise report a
    // bad argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a WebView.
    WebView webView = (WebView) rootView;

    return new ActivityLaborRegistrationBinding((WebView) rootView, webView);
  }
}
