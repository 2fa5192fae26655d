/*
 * Binds the activity_folder_list layout: a LinearLayout root holding a RecyclerView and an
 * ImageView, stored as public final fields. inflate creates the tree and passes its root to bind,
 * which finds both children, or throws naming the first one it did not find, before calling the
 * private constructor. getRoot returns the root given to bind.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ActivityFolderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView floderRecycleview;

  @NonNull
  public final ImageView ivAddFolder;

  private ActivityFolderListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView floderRecycleview, @NonNull ImageView ivAddFolder) {
    this.rootView = rootView;
    this.floderRecycleview = floderRecycleview;
    this.ivAddFolder = ivAddFolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFolderListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout root for bind, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_folder_list, parent, false);
    if (attachToParent) {
      // parent must not be null here; a null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFolderListBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both IDs are missing, floder_recycleview is the
      // one reported.
      id = R.id.floder_recycleview;
      RecyclerView floderRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (floderRecycleview == null) {
        break missingId;
      }

      id = R.id.iv_add_folder;
      ImageView ivAddFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFolder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityFolderListBinding((LinearLayout) rootView, floderRecycleview, ivAddFolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
