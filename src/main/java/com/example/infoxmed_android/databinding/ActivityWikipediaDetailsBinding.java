/*
 * Holds the five child views of the activity_wikipedia_details layout, two RecyclerViews and three
 * TextViews, under a LinearLayout root. inflate builds the layout and delegates to bind. bind
 * checks the ids rv_details, rv_related, tv_details, tv_enname and tv_name in that order and stops
 * at the first one that is not present.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ActivityWikipediaDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final RecyclerView rvRelated;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvEnname;

  @NonNull
  public final TextView tvName;

  /**
   * Reached only from bind, after every lookup has returned a view.
   */
  private ActivityWikipediaDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDetails, @NonNull RecyclerView rvRelated, @NonNull TextView tvDetails,
      @NonNull TextView tvEnname, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rvDetails = rvDetails;
    this.rvRelated = rvRelated;
    this.tvDetails = tvDetails;
    this.tvEnname = tvEnname;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWikipediaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWikipediaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root. Attaching, if
    // requested, follows through addView.
    View root = inflater.inflate(R.layout.activity_wikipedia_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWikipediaDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id names it in the error.
    int id;
    missingId: {
      // Because id is reassigned before each lookup, the error always names the first view that is
      // missing. For instance, a missing tv_enname leaves id at R.id.tv_enname even though
      // rv_details, rv_related and tv_details were found.
      id = R.id.rv_details;
      RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.rv_related;
      RecyclerView rvRelated = ViewBindings.findChildViewById(rootView, id);
      if (rvRelated == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_enname;
      TextView tvEnname = ViewBindings.findChildViewById(rootView, id);
      if (tvEnname == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a LinearLayout; otherwise it throws a
      // ClassCastException.
      return new ActivityWikipediaDetailsBinding((LinearLayout) rootView, rvDetails, rvRelated,
          tvDetails, tvEnname, tvName);
    }
    // Builds the exception message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
