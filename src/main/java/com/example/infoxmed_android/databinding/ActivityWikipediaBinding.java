/*
 * Wraps the activity_wikipedia layout: a LinearLayout root holding one RecyclerView with the id
 * thired_recyclerview. inflate creates the tree, and bind looks up that single child, throwing
 * when it is absent.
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

public final class ActivityWikipediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView thiredRecyclerview;

  private ActivityWikipediaBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView thiredRecyclerview) {
    this.rootView = rootView;
    this.thiredRecyclerview = thiredRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWikipediaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWikipediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wikipedia, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWikipediaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id names it in the error.
    int id;
    missingId: {
      // With only one lookup, a break here always means thired_recyclerview is missing.
      id = R.id.thired_recyclerview;
      RecyclerView thiredRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (thiredRecyclerview == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayout.
      return new ActivityWikipediaBinding((LinearLayout) rootView, thiredRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
