/*
 * Binds the activity_search_result layout to eleven typed child-view fields plus its LinearLayout
 * root. Both inflate overloads end in bind, which looks up each child by ID in a fixed order. It
 * stops at the first one not found and throws with that view's resource name; only when all are
 * present does it call the private constructor. Nothing here changes a field after construction,
 * so binding a new view tree needs a new instance from bind.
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

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * layout's type.
 */
public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout linAnalyze;

  @NonNull
  public final LinearLayout linSelect;

  @NonNull
  public final RecyclerView reResult;

  @NonNull
  public final TextView tvLiterature;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectAnalysis;

  @NonNull
  public final TextView tvSort;

  private ActivitySearchResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSelect, @NonNull LinearLayout linAnalyze,
      @NonNull LinearLayout linSelect, @NonNull RecyclerView reResult,
      @NonNull TextView tvLiterature, @NonNull TextView tvModify, @NonNull TextView tvScreen,
      @NonNull TextView tvSelect, @NonNull TextView tvSelectAnalysis, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSelect = ivSelect;
    this.linAnalyze = linAnalyze;
    this.linSelect = linSelect;
    this.reResult = reResult;
    this.tvLiterature = tvLiterature;
    this.tvModify = tvModify;
    this.tvScreen = tvScreen;
    this.tvSelect = tvSelect;
    this.tvSelectAnalysis = tvSelectAnalysis;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the returned root is not part of any hierarchy
    // until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root; parent only
    // supplies layout params here. Attaching, if asked for, follows through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eleven lookups sets id first and breaks out on null, so the code after the block
    // knows which ID failed without a separate check per view. Example: if every view exists
    // except tv_modify, the checks pass from iv_back through tv_literature and break at tv_modify.
    // tv_screen and the views after it are never looked up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.lin_analyze;
      LinearLayout linAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (linAnalyze == null) {
        break missingId;
      }

      id = R.id.lin_select;
      LinearLayout linSelect = ViewBindings.findChildViewById(rootView, id);
      if (linSelect == null) {
        break missingId;
      }

      id = R.id.re_result;
      RecyclerView reResult = ViewBindings.findChildViewById(rootView, id);
      if (reResult == null) {
        break missingId;
      }

      id = R.id.tv_literature;
      TextView tvLiterature = ViewBindings.findChildViewById(rootView, id);
      if (tvLiterature == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_select_analysis;
      TextView tvSelectAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null. The root cast fails with
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivitySearchResultBinding((LinearLayout) rootView, ivBack, ivSelect, linAnalyze,
          linSelect, reResult, tvLiterature, tvModify, tvScreen, tvSelect, tvSelectAnalysis, tvSort);
    }
    // getResourceName turns the numeric ID into a readable name for the message. The error is
    // raised as a NullPointerException instead of leaving a required field null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
