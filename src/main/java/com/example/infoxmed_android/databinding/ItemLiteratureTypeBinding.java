/*
 * Connects the item_literature_type layout, a LinearLayout holding a FlowLayout and three
 * TextViews, to typed fields. The inflate overloads build the tree and hand it to bind. bind looks
 * up each child in a fixed order and creates the holder only when all four are present. Otherwise
 * it throws a NullPointerException naming the first id it could not find.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.searchhistory.flowlayout.FlowLayout;

public final class ItemLiteratureTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flowlayout;

  @NonNull
  public final TextView tvChSubTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so bind is the only source of instances, and only after all four
   * children are found.
   */
  private ItemLiteratureTypeBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flowlayout, @NonNull TextView tvChSubTitle,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flowlayout = flowlayout;
    this.tvChSubTitle = tvChSubTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiteratureTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiteratureTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root and still lets parent supply layout params.
    // Attaching is a separate step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_literature_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiteratureTypeBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // The order is flowlayout, tv_ch_sub_title, tv_sub_title, then tv_title. For example, if
    // tv_ch_sub_title is missing, id is R.id.tv_ch_sub_title at the break and the last two lookups
    // never run.
    missingId: {
      id = R.id.flowlayout;
      // The generic lookup is cast to FlowLayout when assigned. A view of another class under this
      // id would throw a ClassCastException rather than return null.
      FlowLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.tv_ch_sub_title;
      TextView tvChSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new ItemLiteratureTypeBinding((LinearLayout) rootView, flowlayout, tvChSubTitle,
          tvSubTitle, tvTitle);
    }
    // The numeric id is mapped to its resource name so the exception reports which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
