/*
 * Binds the layout_choose_standardized_exam layout, a LinearLayout root holding one RecyclerView,
 * to typed fields. inflate creates the views, optionally adds them to a parent, and hands the root
 * to bind. bind resolves oneLevelRecycle by id and fails fast if it is absent.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class LayoutChooseStandardizedExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView oneLevelRecycle;

  private LayoutChooseStandardizedExamBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView oneLevelRecycle) {
    this.rootView = rootView;
    this.oneLevelRecycle = oneLevelRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseStandardizedExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseStandardizedExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply; attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.layout_choose_standardized_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseStandardizedExamBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.one_level_recycle;
      RecyclerView oneLevelRecycle = ViewBindings.findChildViewById(rootView, id);
      if (oneLevelRecycle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root element is
      // of another type.
      return new LayoutChooseStandardizedExamBinding((LinearLayout) rootView, oneLevelRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name of the id, so the message points to
    // the exact view id that the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
