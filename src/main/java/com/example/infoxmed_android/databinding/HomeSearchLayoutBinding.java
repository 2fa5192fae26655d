/*
 * Binds the home_search_layout resource: a LinearLayout root with eight required children, namely
 * two ImageViews, an EditText, a FrameLayout, two RecyclerViews and two TextViews. inflate builds
 * the tree and always ends in bind, which resolves the IDs in order, throws on the first one that
 * is absent, and passes the found views to the private constructor. Callers then read the children
 * through the public final fields and the root through getRoot.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class HomeSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aiLiteratureSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout historicalSearches;

  @NonNull
  public final ImageView ivEtDel;

  @NonNull
  public final RecyclerView rvOrientation;

  /**
   * The field named search is a TextView bound to R.id.search, not an EditText; the text input is
   * etSearch.
   */
  @NonNull
  public final TextView search;

  /**
   * Bound to R.id.topRecyclerview, an ID already in camel case unlike its snake_case neighbours,
   * so the field name is the same as the ID.
   */
  @NonNull
  public final RecyclerView topRecyclerview;

  @NonNull
  public final TextView tvAdvancedSearch;

  /**
   * The parameter order must follow the argument list in bind; the two ImageView, two RecyclerView
   * and two TextView parameters can be swapped without a compile error.
   */
  private HomeSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView aiLiteratureSearch, @NonNull EditText etSearch,
      @NonNull FrameLayout historicalSearches, @NonNull ImageView ivEtDel,
      @NonNull RecyclerView rvOrientation, @NonNull TextView search,
      @NonNull RecyclerView topRecyclerview, @NonNull TextView tvAdvancedSearch) {
    this.rootView = rootView;
    this.aiLiteratureSearch = aiLiteratureSearch;
    this.etSearch = etSearch;
    this.historicalSearches = historicalSearches;
    this.ivEtDel = ivEtDel;
    this.rvOrientation = rvOrientation;
    this.search = search;
    this.topRecyclerview = topRecyclerview;
    this.tvAdvancedSearch = tvAdvancedSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters declared on the XML root are not applied until
    // the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps the parent as a source of
    // LayoutParams only; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.ai_literature_search;
      ImageView aiLiteratureSearch = ViewBindings.findChildViewById(rootView, id);
      if (aiLiteratureSearch == null) {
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

      id = R.id.iv_et_del;
      ImageView ivEtDel = ViewBindings.findChildViewById(rootView, id);
      if (ivEtDel == null) {
        break missingId;
      }

      id = R.id.rv_orientation;
      RecyclerView rvOrientation = ViewBindings.findChildViewById(rootView, id);
      if (rvOrientation == null) {
        break missingId;
      }

      // R.id.search must resolve inside this layout; a view with that ID elsewhere in the window
      // is not found, because the search starts from rootView's children.
      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.topRecyclerview;
      RecyclerView topRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (topRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_advanced_search;
      TextView tvAdvancedSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedSearch == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new HomeSearchLayoutBinding((LinearLayout) rootView, aiLiteratureSearch, etSearch,
          historicalSearches, ivEtDel, rvOrientation, search, topRecyclerview, tvAdvancedSearch);
    }
    // id still holds the last ID tried, which is the missing one; for example, if et_search is
    // absent, the message names et_search and no later ID is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
