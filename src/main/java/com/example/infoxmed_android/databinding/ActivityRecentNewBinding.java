/*
 * Gives typed access to the recent-new screen, a RelativeLayout root with a refreshable list, a
 * search field with its clear icon and container, a history area, a background image, a
 * LinearLayout and a title bar with icon and text. inflate builds the layout and passes the root
 * to bind. bind finds the ten views by id, each by its exact declared type, and creates the
 * binding only once all of them are found. Because the fields are final, the binding keeps
 * referring to the views of the tree it was given.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;

public final class ActivityRecentNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as the app's own CustomRefreshRecyclerView, so if the view under this id is some
   * other class, the assignment in bind fails with ClassCastException instead of reporting a
   * missing id.
   */
  @NonNull
  public final CustomRefreshRecyclerView customRefreshRecyclerView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout historicalSearches;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView ivEtDel;

  @NonNull
  public final LinearLayout linId1;

  @NonNull
  public final RelativeLayout relativeLayoutSearch;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView titleLeftIco;

  @NonNull
  public final TextView titleText;

  private ActivityRecentNewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRefreshRecyclerView customRefreshRecyclerView, @NonNull EditText etSearch,
      @NonNull FrameLayout historicalSearches, @NonNull ImageView imageBg,
      @NonNull ImageView ivEtDel, @NonNull LinearLayout linId1,
      @NonNull RelativeLayout relativeLayoutSearch, @NonNull RelativeLayout titleBar,
      @NonNull ImageView titleLeftIco, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.customRefreshRecyclerView = customRefreshRecyclerView;
    this.etSearch = etSearch;
    this.historicalSearches = historicalSearches;
    this.imageBg = imageBg;
    this.ivEtDel = ivEtDel;
    this.linId1 = linId1;
    this.relativeLayoutSearch = relativeLayoutSearch;
    this.titleBar = titleBar;
    this.titleLeftIco = titleLeftIco;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into LayoutParams until
    // it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams; attachToRoot is false so the layout root
    // is returned, and attaching is done below only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recent_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecentNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups follow the declaration order, starting with customRefreshRecyclerView and ending
    // with title_text, so the first absent id in that order is the one reported.
    missingId: {
      id = R.id.customRefreshRecyclerView;
      // The generic lookup returns null when no view under rootView has this id, and the result is
      // checked against the declared type when it is assigned.
      CustomRefreshRecyclerView customRefreshRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customRefreshRecyclerView == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.historical_searches;
      FrameLayout historicalSearches = ViewBindings.findChildViewById(rootView, id);
      if (historicalSearches == null) {
        break missingId;
      }

      id = R.id.imageBg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.iv_et_del;
      ImageView ivEtDel = ViewBindings.findChildViewById(rootView, id);
      if (ivEtDel == null) {
        break missingId;
      }

      id = R.id.lin_id1;
      LinearLayout linId1 = ViewBindings.findChildViewById(rootView, id);
      if (linId1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout_search;
      RelativeLayout relativeLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSearch == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_leftIco;
      ImageView titleLeftIco = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftIco == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; a different root type throws ClassCastException
      // even after all ten children were found.
      return new ActivityRecentNewBinding((RelativeLayout) rootView, customRefreshRecyclerView,
          etSearch, historicalSearches, imageBg, ivEtDel, linId1, relativeLayoutSearch, titleBar,
          titleLeftIco, titleText);
    }
    // getResourceName gives a package:id/name string, so a missing search field yields a message
    // ending in id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
