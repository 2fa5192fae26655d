/*
 * Inflates the college search layout and holds non-null references to its eight child views plus
 * the LinearLayout root. Both inflate overloads end in bind. bind looks up each view by id in a
 * fixed order and either returns a fully populated binding or throws, naming the first id it could
 * not find. Callers keep the instance and read the public final fields, which never change after
 * construction.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class CollegeSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linSearch;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final TextView searchBack;

  @NonNull
  public final ImageView tvClear;

  @NonNull
  public final TextView tvNosearch;

  private CollegeSearchLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull LinearLayout linSearch, @NonNull RecyclerView listView,
      @NonNull LinearLayout rl, @NonNull TextView searchBack, @NonNull ImageView tvClear,
      @NonNull TextView tvNosearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.linSearch = linSearch;
    this.listView = listView;
    this.rl = rl;
    this.searchBack = searchBack;
    this.tvClear = tvClear;
    this.tvNosearch = tvNosearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollegeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollegeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets LayoutInflater build layout params from
    // the parent without adding the view. The add is done by hand below, so bind always gets the
    // inflated root rather than the parent. attachToParent may only be true when parent is
    // non-null.
    View root = inflater.inflate(R.layout.college_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollegeSearchLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id naming the first
    // missing view. For example, if et_search is found but iv_back is not, the exception reports
    // iv_back and the six later views are never searched.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lin_search;
      LinearLayout linSearch = ViewBindings.findChildViewById(rootView, id);
      if (linSearch == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.rl;
      LinearLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.search_back;
      TextView searchBack = ViewBindings.findChildViewById(rootView, id);
      if (searchBack == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      ImageView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_nosearch;
      TextView tvNosearch = ViewBindings.findChildViewById(rootView, id);
      if (tvNosearch == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CollegeSearchLayoutBinding((LinearLayout) rootView, etSearch, ivBack, linSearch,
          listView, rl, searchBack, tvClear, tvNosearch);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the view
    // exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
