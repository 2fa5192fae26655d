/*
 * Binds R.layout.fragment_smart_assistants, a NestedScrollView root whose one required child is
 * the list popRecyclerView. Callers get an instance from inflate, which inflates the layout and
 * delegates to bind, or from bind directly. bind either returns a binding holding that list or
 * throws an exception naming the missing id.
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
 * A view binding for resource R.layout.fragment_smart_assistants.
 */
public final class FragmentSmartAssistantsBinding implements ViewBinding {
  /**
   * Top-level view handed back by getRoot; bind casts to NestedScrollView, so the layout's root
   * must be of that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView popRecyclerView;

  private FragmentSmartAssistantsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView popRecyclerView) {
    this.rootView = rootView;
    this.popRecyclerView = popRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartAssistantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartAssistantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the layout's own root is returned; attachToParent
    // then adds it to the parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_smart_assistants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartAssistantsBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so the failure path after the labelled block can report it.
    int id;
    missingId: {
      id = R.id.popRecyclerView;
      RecyclerView popRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (popRecyclerView == null) {
        break missingId;
      }

      // Runs only after popRecyclerView was found; the cast throws if the root is not a
      // NestedScrollView.
      return new FragmentSmartAssistantsBinding((NestedScrollView) rootView, popRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
