/*
 * Binds layout_new_conference_live_broadcast, a LinearLayout root with a FrameLayout and a
 * RecyclerView beneath it. inflate creates the tree and hands it to bind, which looks up both
 * children in order and constructs the binding only when both exist. A missing child ends in a
 * NullPointerException naming its id instead of a partial binding.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class LayoutNewConferenceLiveBroadcastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id fragmentContainer must be a FrameLayout, or bind throws ClassCastException
   * when assigning it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Looked up second; if fragmentContainer is also missing, the error names fragmentContainer
   * instead.
   */
  @NonNull
  public final RecyclerView relativeLayoutMenu;

  private LayoutNewConferenceLiveBroadcastBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull RecyclerView relativeLayoutMenu) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.relativeLayoutMenu = relativeLayoutMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewConferenceLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewConferenceLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is this layout's root even when parent is
    // given.
    View root = inflater.inflate(R.layout.layout_new_conference_live_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewConferenceLiveBroadcastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMenu;
      RecyclerView relativeLayoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMenu == null) {
        break missingId;
      }

      // Both lookups succeeded here; the cast of the root to LinearLayout is the last check.
      return new LayoutNewConferenceLiveBroadcastBinding((LinearLayout) rootView, fragmentContainer,
          relativeLayoutMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
