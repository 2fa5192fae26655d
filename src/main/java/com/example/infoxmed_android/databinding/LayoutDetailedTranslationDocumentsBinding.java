/*
 * Binds the layout_detailed_translation_documents layout, a LinearLayout root holding one
 * FrameLayout, to typed fields. Both inflate overloads build the tree and delegate to bind. bind
 * finds translationFrameLayout by id and either wraps it with the root or throws a
 * NullPointerException carrying the id's resource name.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class LayoutDetailedTranslationDocumentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by its id, so it is a descendant of the root and never the root itself.
   */
  @NonNull
  public final FrameLayout translationFrameLayout;

  private LayoutDetailedTranslationDocumentsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout translationFrameLayout) {
    this.rootView = rootView;
    this.translationFrameLayout = translationFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailedTranslationDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailedTranslationDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the attachToParent branch below controls attachment; parent still
    // provides layout parameters.
    View root = inflater.inflate(R.layout.layout_detailed_translation_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailedTranslationDocumentsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.translationFrameLayout;
      FrameLayout translationFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (translationFrameLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new LayoutDetailedTranslationDocumentsBinding((LinearLayout) rootView,
          translationFrameLayout);
    }
    // Reached only through the break above, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
