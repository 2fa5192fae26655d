/*
 * Wraps the document details layout, whose only bound view is its root FrameLayout, so the binding
 * exposes that same view through getRoot and through the frameLayout field.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.infoxmed_android.R;

public final class AiDocumentDetailsFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  private AiDocumentDetailsFragmentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiDocumentDetailsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiDocumentDetailsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_document_details_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiDocumentDetailsFragmentLayoutBinding bind(@NonNull View rootView) {
    // bind does no id lookup here, so this explicit null check is the only guard; a null root
    // fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The frameLayout field is the root itself, not a child, so both constructor arguments are the
    // same object.
    FrameLayout frameLayout = (FrameLayout) rootView;

    return new AiDocumentDetailsFragmentLayoutBinding((FrameLayout) rootView, frameLayout);
  }
}
