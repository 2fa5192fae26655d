package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.ClearableEditText;

/**
 * Binding class for the layout 'layout_guide_search.xml'.
 */
public final class LayoutGuideSearchBinding implements ViewBinding {
  /**
   * Root view for the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearableEditText etContent;

  @NonNull
  public final LinearLayout linearlayoutTop;

  @NonNull
  public final FrameLayout recycleviewSearch;

  @NonNull
  public final RecyclerView recycleviewTop;

  @NonNull
  public final TextView tvSearch;

  /**
   * Constructor for the binding object.
   *
   * @param rootView        The root view.
   * @param etContent       The ClearableEditText view.
   * @param linearlayoutTop The LinearLayout view.
   * @param recycleviewSearch   The FrameLayout view.
   * @param recycleviewTop    The RecyclerView view.
   * @param tvSearch        The TextView view.
   */
  private LayoutGuideSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ClearableEditText etContent,
      @NonNull LinearLayout linearlayoutTop,
      @NonNull FrameLayout recycleviewSearch,
      @NonNull RecyclerView recycleviewTop,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.linearlayoutTop = linearlayoutTop;
    this.recycleviewSearch = recycleviewSearch;
    this.recycleviewTop = recycleviewTop;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of the binding.
   * @param inflater LayoutInflater used to inflate the layout.
   * @return A new instance of LayoutGuideSearchBinding.
   */
  @NonNull
  public static LayoutGuideSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and optionally attach the binding to a parent.
   * @param inflater LayoutInflater used to inflate the layout.
   * @param parent ViewGroup to attach the inflated layout to (can be null).
   * @param attachToParent Whether to attach the inflated layout to the parent.
   * @return A new instance of LayoutGuideSearchBinding.
   */
  @NonNull
  public static LayoutGuideSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_guide_search, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind views from the provided view.
   * @param rootView The root view.
   * @return A new instance of LayoutGuideSearchBinding.
   */
  @NonNull
  public static LayoutGuideSearchBinding bind(@NonNull View rootView) {
    // Initialize an id variable to track missing views.
    int id;

    // Initialize a string to store the missing id if any.
    String missingId;

    // Find the ClearableEditText view.
    id = R.id.et_content;
    // Views are looked up in field order, and binding stops at the first one missing, so only that
    // view's name appears in the exception.
    ClearableEditText etContent = ViewBindings.findChildViewById(rootView, id);
    if (etContent == null) {
      // If EtContent is missing, set the missingId to its name.
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Find the LinearLayout view.
    id = R.id.linearlayout_top;
    LinearLayout linearlayoutTop = ViewBindings.findChildViewById(rootView, id);
    if (linearlayoutTop == null) {
      // If linearlayoutTop is missing, set the missingId to its name.
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Find the FrameLayout view.
    id = R.id.recycleview_search;
    // The field is named like a list but is bound as a FrameLayout, so the layout must declare
    // recycleview_search with that type.
    FrameLayout recycleviewSearch = ViewBindings.findChildViewById(rootView, id);
    if (recycleviewSearch == null) {
      // If FrameLayout is missing, set the missingId to its name.
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Find the RecyclerView view.
    id = R.id.recycleview_top;
    // recycleview_top is the RecyclerView here; swapping the two ids in the layout would make one
    // of these assignments fail on type.
    RecyclerView recycleviewTop = ViewBindings.findChildViewById(rootView, id);
    if (recycleviewTop == null) {
      // If RecyclerView is missing, set the missingId to its name.
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Find the TextView view.
    id = R.id.tv_search;
    TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
    if (tvSearch == null) {
      // If TextView is missing, set the missingId to its name.
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // If all views are found, return a new binding object.
    return new LayoutGuideSearchBinding(
        (LinearLayout) rootView,
        etContent,
        linearlayoutTop,
        recycleviewSearch,
        recycleviewTop,
        tvSearch);
  }
}
