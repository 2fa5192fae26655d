/*
 * Holds typed references to the views of the home fragment layout so callers avoid repeated
 * lookups. A caller either uses inflate, which builds the layout from R.layout.fragment_home and
 * passes its root to bind, or calls bind directly on a root that is already inflated. bind looks
 * up each required child by id, stops at the first one that is absent and throws, and otherwise
 * hands every found view to the private constructor. The included toolbar layout is wrapped in its
 * own IncludeToolbarCloseBinding rather than kept as a plain view.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.ClassicsHeader;
import com.example.infoxmed_android.weight.view.DragFloatActionButton;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;

/**
 * A view binding for resource R.layout.fragment_home.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the root it is given to
   * RelativeLayout, so the layout must have that type at its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final DragFloatActionButton btDebug;

  @NonNull
  public final ClassicsHeader classHeader;

  @NonNull
  public final TwoLevelHeader header;

  @NonNull
  public final ViewPager homeViewPager;

  /**
   * Binding for the included toolbar layout; its own views are reached through this object rather
   * than through fields of this class.
   */
  @NonNull
  public final IncludeToolbarCloseBinding includeToolbarClose;

  @NonNull
  public final FrameLayout secondFloorContent;

  @NonNull
  public final SmartRefreshLayout smarrefresh;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull DragFloatActionButton btDebug, @NonNull ClassicsHeader classHeader,
      @NonNull TwoLevelHeader header, @NonNull ViewPager homeViewPager,
      @NonNull IncludeToolbarCloseBinding includeToolbarClose,
      @NonNull FrameLayout secondFloorContent, @NonNull SmartRefreshLayout smarrefresh,
      @NonNull SlidingTabLayout tabLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btDebug = btDebug;
    this.classHeader = classHeader;
    this.header = header;
    this.homeViewPager = homeViewPager;
    this.includeToolbarClose = includeToolbarClose;
    this.secondFloorContent = secondFloorContent;
    this.smarrefresh = smarrefresh;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root is inflated without parent layout params and is left
   * unattached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind expects; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching happens by hand after inflation; parent must be non-null whenever attachToParent
    // is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so that, after a break out of the labelled block, the
    // error message can name the view that was not found.
    int id;
    // Lookups run in a fixed order, and the first absent view ends the block; for example, with
    // app_bar present but btDebug absent, id still equals R.id.btDebug when the break happens.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btDebug;
      DragFloatActionButton btDebug = ViewBindings.findChildViewById(rootView, id);
      if (btDebug == null) {
        break missingId;
      }

      id = R.id.class_header;
      ClassicsHeader classHeader = ViewBindings.findChildViewById(rootView, id);
      if (classHeader == null) {
        break missingId;
      }

      id = R.id.header;
      TwoLevelHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.homeViewPager;
      ViewPager homeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewPager == null) {
        break missingId;
      }

      id = R.id.include_toolbar_close;
      View includeToolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarClose == null) {
        break missingId;
      }
      // Wraps the found include root in its own binding, so any view missing inside that layout is
      // reported by that bind call rather than by this one.
      IncludeToolbarCloseBinding binding_includeToolbarClose = IncludeToolbarCloseBinding.bind(includeToolbarClose);

      id = R.id.second_floor_content;
      FrameLayout secondFloorContent = ViewBindings.findChildViewById(rootView, id);
      if (secondFloorContent == null) {
        break missingId;
      }

      id = R.id.smarrefresh;
      SmartRefreshLayout smarrefresh = ViewBindings.findChildViewById(rootView, id);
      if (smarrefresh == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, appBar, btDebug, classHeader, header,
          homeViewPager, binding_includeToolbarClose, secondFloorContent, smarrefresh, tabLayout,
          toolbar);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, so the exception
    // text identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
