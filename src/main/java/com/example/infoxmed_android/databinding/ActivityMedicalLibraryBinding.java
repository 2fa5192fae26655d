/*
 * Gives typed access to the views of the activity_medical_library layout: a RelativeLayout, two
 * RecyclerViews and two TextViews under a LinearLayout root. inflate builds the layout without
 * letting the inflater attach it, attaches it by hand if asked, and passes the root to bind. bind
 * checks the five ids in a fixed order and either builds the binding or throws with the resource
 * name of the first view it did not find.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ActivityMedicalLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relative;

  /**
   * rl_list and searchRecyclerview are separate ids, and each must be present, even if a screen
   * shows only one of the lists.
   */
  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final RecyclerView searchRecyclerview;

  @NonNull
  public final TextView tvIfTitle;

  @NonNull
  public final TextView tvModifyInterval;

  private ActivityMedicalLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relative, @NonNull RecyclerView rlList,
      @NonNull RecyclerView searchRecyclerview, @NonNull TextView tvIfTitle,
      @NonNull TextView tvModifyInterval) {
    this.rootView = rootView;
    this.relative = relative;
    this.rlList = rlList;
    this.searchRecyclerview = searchRecyclerview;
    this.tvIfTitle = tvIfTitle;
    this.tvModifyInterval = tvModifyInterval;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the returned view is the layout root rather than
    // the parent. The parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_medical_library, parent, false);
    // Passing true with a null parent throws at addView, so callers that attach must supply a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalLibraryBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported
    int id;
    // id is set before each search, so breaking out leaves it naming the failed lookup. The
    // constructor call at the end runs only if all five searches succeed.
    missingId: {
      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.searchRecyclerview;
      RecyclerView searchRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_if_title;
      TextView tvIfTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIfTitle == null) {
        break missingId;
      }

      id = R.id.tv_modify_interval;
      TextView tvModifyInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyInterval == null) {
        break missingId;
      }

      // The cast makes a LinearLayout root a requirement of this layout; another root type fails
      // with ClassCastException.
      return new ActivityMedicalLibraryBinding((LinearLayout) rootView, relative, rlList,
          searchRecyclerview, tvIfTitle, tvModifyInterval);
    }
    // For example, a missing tv_if_title gives a message ending in ":id/tv_if_title", because
    // getResourceName returns the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
