/*
 * Binds the single RecyclerView of R.layout.fragment_smart_assistant, which sits inside a
 * NestedScrollView root. inflate builds the layout and passes its root to bind. bind finds the
 * list by R.id.recyclerView and throws with that id's resource name if it is absent.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

/**
 * A view binding for resource R.layout.fragment_smart_assistant.
 */
public final class FragmentSmartAssistantBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to NestedScrollView, so any other root type
   * fails there.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSmartAssistantBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false returns the layout root itself; the manual addView then attaches it only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_smart_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartAssistantBinding bind(@NonNull View rootView) {
    // Even with one lookup, the id is kept in a variable so the shared failure path below can name
    // it.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when the list was found; the cast assumes the root is a NestedScrollView.
      return new FragmentSmartAssistantBinding((NestedScrollView) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
