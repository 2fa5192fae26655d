/*
 * Gives typed access to the three required views of R.layout.fragment_my under a LinearLayout
 * root. inflate builds the layout and passes its root to bind. bind looks up drag_float,
 * recycleView and smartRefreshLayout in that order. It throws an exception naming the first one
 * that is absent, and otherwise builds the binding through the private constructor.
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
import com.example.infoxmed_android.weight.view.DragFloatActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding for resource R.layout.fragment_my.
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it receives to LinearLayout, so a layout with a
   * different top-level type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DragFloatActionButton dragFloat;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentMyBinding(@NonNull LinearLayout rootView,
      @NonNull DragFloatActionButton dragFloat, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.dragFloat = dragFloat;
    this.recycleView = recycleView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the layout's root, not the parent, comes back; the
    // parent only provides layout params, and addView below attaches the root on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Set before each lookup so the code after the labelled block can report which id was not
    // found.
    int id;
    missingId: {
      id = R.id.drag_float;
      DragFloatActionButton dragFloat = ViewBindings.findChildViewById(rootView, id);
      if (dragFloat == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only once all three lookups have returned non-null views.
      return new FragmentMyBinding((LinearLayout) rootView, dragFloat, recycleView,
          smartRefreshLayout);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
