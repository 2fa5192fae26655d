/*
 * Gives typed access to the activity_school layout: a cancel TextView, a CustomRefreshRecyclerView
 * from the app's weight package and a search EditText, under a LinearLayout root. The inflate
 * overloads inflate the layout and pass its root to bind. bind finds cancel, customRecyclerView
 * and et_search in that order and throws a NullPointerException naming the first one that is
 * missing. When all three are present, the private constructor stores them, so no public field of
 * an instance is ever null.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;

/**
 * View Binding
 */
public final class ActivitySchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * A custom view from the app's weight package, found by the id customRecyclerView; how it
   * refreshes is defined in that class.
   */
  @NonNull
  public final CustomRefreshRecyclerView customRecyclerView;

  @NonNull
  public final EditText etSearch;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned a view.
   */
  private ActivitySchoolBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull CustomRefreshRecyclerView customRecyclerView, @NonNull EditText etSearch) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.customRecyclerView = customRecyclerView;
    this.etSearch = etSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent drops the root's layout_ attributes, so the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The addView below does, and when attachToParent is true it needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Example: if cancel is found but customRecyclerView is not, the break leaves id at
    // customRecyclerView, which the message names, and et_search is not checked.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.customRecyclerView;
      CustomRefreshRecyclerView customRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customRecyclerView == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ActivitySchoolBinding((LinearLayout) rootView, cancel, customRecyclerView,
          etSearch);
    }
    // The id is resolved to its resource name so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
