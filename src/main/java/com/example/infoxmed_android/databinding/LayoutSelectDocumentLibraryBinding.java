/*
 * Wraps one inflated instance of the layout_select_document_library layout, giving callers its
 * LinearLayout root and thirteen child views as public final fields instead of repeated
 * findViewById calls. Both inflate overloads inflate the layout and pass its root to bind, and
 * bind can also be called on a view tree that was inflated elsewhere. bind resolves every id in a
 * fixed order and builds the object only after all of them are found, so no field is ever null.
 * The binding holds references to the live views and keeps no other state.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;

public final class LayoutSelectDocumentLibraryBinding implements ViewBinding {
  /**
   * Private and final; callers reach it only through getRoot, whose return type is narrowed from
   * View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRefreshRecyclerView customRecyclerView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivEtDel;

  @NonNull
  public final LinearLayout linId1;

  @NonNull
  public final RelativeLayout linSearch;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView sortRecyclerView;

  @NonNull
  public final TextView tvAdvancedSearch;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchNum;

  @NonNull
  public final TextView tvSelectionGenerateReview;

  @NonNull
  public final TextView tvSort;

  /**
   * Private so that bind is the only way to create an instance, which ties every argument to views
   * found under the same root.
   */
  private LayoutSelectDocumentLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRefreshRecyclerView customRecyclerView, @NonNull EditText etSearch,
      @NonNull ImageView ivEtDel, @NonNull LinearLayout linId1, @NonNull RelativeLayout linSearch,
      @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView sortRecyclerView,
      @NonNull TextView tvAdvancedSearch, @NonNull TextView tvScreen, @NonNull TextView tvSearch,
      @NonNull TextView tvSearchNum, @NonNull TextView tvSelectionGenerateReview,
      @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.customRecyclerView = customRecyclerView;
    this.etSearch = etSearch;
    this.ivEtDel = ivEtDel;
    this.linId1 = linId1;
    this.linSearch = linSearch;
    this.relativeLayout = relativeLayout;
    this.sortRecyclerView = sortRecyclerView;
    this.tvAdvancedSearch = tvAdvancedSearch;
    this.tvScreen = tvScreen;
    this.tvSearch = tvSearch;
    this.tvSearchNum = tvSearchNum;
    this.tvSelectionGenerateReview = tvSelectionGenerateReview;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectDocumentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the root's
    // layout_ attributes are not applied and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectDocumentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create LayoutParams of the right type;
    // attachToRoot is false so the call returns the layout's own root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.layout_select_document_library, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; a true attachToParent with a null parent throws
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectDocumentLibraryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Ids are checked in this order and the first absent one ends the search, so if both iv_et_del
    // and tv_sort are missing the error names only iv_et_del.
    missingId: {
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

      id = R.id.lin_search;
      RelativeLayout linSearch = ViewBindings.findChildViewById(rootView, id);
      if (linSearch == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.sortRecyclerView;
      RecyclerView sortRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sortRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_advanced_search;
      TextView tvAdvancedSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedSearch == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_num;
      TextView tvSearchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNum == null) {
        break missingId;
      }

      id = R.id.tv_selection_generate_review;
      TextView tvSelectionGenerateReview = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionGenerateReview == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast expects the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new LayoutSelectDocumentLibraryBinding((LinearLayout) rootView, customRecyclerView,
          etSearch, ivEtDel, linId1, linSearch, relativeLayout, sortRecyclerView, tvAdvancedSearch,
          tvScreen, tvSearch, tvSearchNum, tvSelectionGenerateReview, tvSort);
    }
    // id still holds the id that failed; getResourceName turns it into a package:type/entry
    // string, for example one ending in id/et_search, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
