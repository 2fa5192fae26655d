/*
 * Builds a typed holder for a search results layout, whose LinearLayout root holds a
 * SmartRefreshLayout, a RecyclerView, four text views and four plain views. inflate loads
 * R.layout.ic_collegesearch_recycle and calls bind, which collects the children by id. The root
 * itself also appears as the linRecycle field, so that field and getRoot return the same object. A
 * missing id makes bind throw a NullPointerException naming it.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class IcCollegesearchRecycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind fills it with the root rather than with a looked-up child.
   */
  @NonNull
  public final LinearLayout linRecycle;

  /**
   * Pull-to-refresh container from the scwang SmartRefreshLayout library; it is found by id like
   * the other children.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvComprehensive;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvLiterature;

  @NonNull
  public final TextView tvNotice;

  /**
   * Typed only as View, so any view class under view_id1 is accepted, and likewise for the next
   * three fields.
   */
  @NonNull
  public final View viewId1;

  @NonNull
  public final View viewId2;

  @NonNull
  public final View viewId3;

  @NonNull
  public final View viewId4;

  /**
   * Private; the root arrives twice, once as rootView and once as linRecycle.
   */
  private IcCollegesearchRecycleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linRecycle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvSearch, @NonNull TextView tvComprehensive, @NonNull TextView tvGuide,
      @NonNull TextView tvLiterature, @NonNull TextView tvNotice, @NonNull View viewId1,
      @NonNull View viewId2, @NonNull View viewId3, @NonNull View viewId4) {
    this.rootView = rootView;
    this.linRecycle = linRecycle;
    this.refreshLayout = refreshLayout;
    this.rvSearch = rvSearch;
    this.tvComprehensive = tvComprehensive;
    this.tvGuide = tvGuide;
    this.tvLiterature = tvLiterature;
    this.tvNotice = tvNotice;
    this.viewId1 = viewId1;
    this.viewId2 = viewId2;
    this.viewId3 = viewId3;
    this.viewId4 = viewId4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IcCollegesearchRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcCollegesearchRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; a true attachToParent makes the next line add
    // it and needs a non-null parent.
    View root = inflater.inflate(R.layout.ic_collegesearch_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcCollegesearchRecycleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id lookup here: the root view is taken as linRecycle, so a root that is not a
      // LinearLayout throws ClassCastException before any child is searched.
      LinearLayout linRecycle = (LinearLayout) rootView;

      id = R.id.refreshLayout;
      // First real lookup; id is assigned before any break, so the throw below always has an id to
      // name.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tv_comprehensive;
      TextView tvComprehensive = ViewBindings.findChildViewById(rootView, id);
      if (tvComprehensive == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_literature;
      TextView tvLiterature = ViewBindings.findChildViewById(rootView, id);
      if (tvLiterature == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.view_id1;
      // A plain View cannot fail a type check, so for these four ids only absence makes bind
      // throw.
      View viewId1 = ViewBindings.findChildViewById(rootView, id);
      if (viewId1 == null) {
        break missingId;
      }

      id = R.id.view_id2;
      View viewId2 = ViewBindings.findChildViewById(rootView, id);
      if (viewId2 == null) {
        break missingId;
      }

      id = R.id.view_id3;
      View viewId3 = ViewBindings.findChildViewById(rootView, id);
      if (viewId3 == null) {
        break missingId;
      }

      id = R.id.view_id4;
      View viewId4 = ViewBindings.findChildViewById(rootView, id);
      if (viewId4 == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving the same instance as linRecycle.
      return new IcCollegesearchRecycleBinding((LinearLayout) rootView, linRecycle, refreshLayout,
          rvSearch, tvComprehensive, tvGuide, tvLiterature, tvNotice, viewId1, viewId2, viewId3,
          viewId4);
    }
    // For example, a missing rv_search is reported as com.example.infoxmed_android:id/rv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
