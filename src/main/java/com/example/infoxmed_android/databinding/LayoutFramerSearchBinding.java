/*
 * Binds the layout_framer_search tree: a RelativeLayout root plus a ClearableEditText, a
 * LinearLayout, a FrameLayout, a RecyclerView, an inner RelativeLayout, a SideBar and a TextView.
 * The inflate methods create the tree and pass it to bind, which resolves the seven children in
 * the listed order. It builds the binding only when all of them are present. A missing child stops
 * the lookup and becomes a NullPointerException whose message carries that child's resource name.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.ClearableEditText;
import com.example.infoxmed_android.weight.sidebar.SideBar;

public final class LayoutFramerSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * etContent and sbIndex have the project's own view types. The binding only stores the
   * references, so any setup on these views, such as listeners, is left to the caller.
   */
  @NonNull
  public final ClearableEditText etContent;

  @NonNull
  public final LinearLayout linearlayout;

  /**
   * A FrameLayout found under the id recycleView_search. It is a separate view from the
   * RecyclerView held in recycleview.
   */
  @NonNull
  public final FrameLayout recycleViewSearch;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final RelativeLayout relativelayout;

  @NonNull
  public final SideBar sbIndex;

  @NonNull
  public final TextView tvSearch;

  private LayoutFramerSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearableEditText etContent, @NonNull LinearLayout linearlayout,
      @NonNull FrameLayout recycleViewSearch, @NonNull RecyclerView recycleview,
      @NonNull RelativeLayout relativelayout, @NonNull SideBar sbIndex, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.linearlayout = linearlayout;
    this.recycleViewSearch = recycleViewSearch;
    this.recycleview = recycleview;
    this.relativelayout = relativelayout;
    this.sbIndex = sbIndex;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFramerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFramerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the root RelativeLayout that bind casts; parent
    // only contributes layout params. When attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.layout_framer_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFramerSearchBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.et_content;
      ClearableEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.recycleView_search;
      FrameLayout recycleViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewSearch == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.relativelayout;
      RelativeLayout relativelayout = ViewBindings.findChildViewById(rootView, id);
      if (relativelayout == null) {
        break missingId;
      }

      // For example, if sb_index is absent, id is left at R.id.sb_index and tv_search is never
      // searched. The thrown message names sb_index even if tv_search is missing too.
      id = R.id.sb_index;
      SideBar sbIndex = ViewBindings.findChildViewById(rootView, id);
      if (sbIndex == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all seven lookups have succeeded.
      return new LayoutFramerSearchBinding((RelativeLayout) rootView, etContent, linearlayout,
          recycleViewSearch, recycleview, relativelayout, sbIndex, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
