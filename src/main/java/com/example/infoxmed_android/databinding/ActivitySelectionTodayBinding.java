/*
 * Binds the activity_selection_today layout to one holder: the root LinearLayout under two names,
 * plus ten children found by ID. The children include a RecyclerView list and a ScrollRulerLayout
 * from this app's own package. inflate creates the tree and hands its root to bind. bind checks
 * the children in a fixed order and throws a NullPointerException naming the first missing ID, so
 * every returned instance has all fields non-null. Callers read the fields after construction;
 * nothing here updates them.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.selection.ScrollRulerLayout;

public final class ActivitySelectionTodayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fatherBg;

  @NonNull
  public final ImageView ivToday;

  @NonNull
  public final LinearLayout linStudyState;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final ScrollRulerLayout rulerView;

  @NonNull
  public final ImageView titleLeftIco;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumberPeople;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvToday;

  private ActivitySelectionTodayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fatherBg, @NonNull ImageView ivToday,
      @NonNull LinearLayout linStudyState, @NonNull RecyclerView recyclerList,
      @NonNull ScrollRulerLayout rulerView, @NonNull ImageView titleLeftIco,
      @NonNull TextView tvBottom, @NonNull TextView tvName, @NonNull TextView tvNumberPeople,
      @NonNull TextView tvSubTitle, @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.fatherBg = fatherBg;
    this.ivToday = ivToday;
    this.linStudyState = linStudyState;
    this.recyclerList = recyclerList;
    this.rulerView = rulerView;
    this.titleLeftIco = titleLeftIco;
    this.tvBottom = tvBottom;
    this.tvName = tvName;
    this.tvNumberPeople = tvNumberPeople;
    this.tvSubTitle = tvSubTitle;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectionTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectionTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the layout's own top view and bind can
    // cast it. parent only supplies layout params, and attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_selection_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectionTodayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // here even if every child ID exists.
      LinearLayout fatherBg = (LinearLayout) rootView;

      id = R.id.iv_today;
      ImageView ivToday = ViewBindings.findChildViewById(rootView, id);
      if (ivToday == null) {
        break missingId;
      }

      id = R.id.lin_study_state;
      LinearLayout linStudyState = ViewBindings.findChildViewById(rootView, id);
      if (linStudyState == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.ruler_view;
      // Assigning the lookup to ScrollRulerLayout means a view with this ID of another type throws
      // ClassCastException instead of breaking out.
      ScrollRulerLayout rulerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.title_leftIco;
      ImageView titleLeftIco = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftIco == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number_people;
      TextView tvNumberPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPeople == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // rootView and fatherBg get the same LinearLayout; the constructor stores both without
      // comparing them.
      return new ActivitySelectionTodayBinding((LinearLayout) rootView, fatherBg, ivToday,
          linStudyState, recyclerList, rulerView, titleLeftIco, tvBottom, tvName, tvNumberPeople,
          tvSubTitle, tvToday);
    }
    // Example: if the first four children exist but title_leftIco does not, id was last set to
    // R.id.title_leftIco, so the message names that resource. The lookups from tv_bottom onward
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
