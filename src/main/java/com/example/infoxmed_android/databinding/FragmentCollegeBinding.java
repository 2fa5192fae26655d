/*
 * Binds the fragment_college layout, whose LinearLayout root holds a Banner, a
 * CustomRefreshRecyclerView, a CustomSearchBox, a MagicIndicator and a ViewPager. The inflate
 * methods build the tree and call bind. bind resolves the five children by id in order and throws
 * a NullPointerException naming the first one it cannot find. The linearlayout id belongs to the
 * root itself, so that field and getRoot return the same object.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.example.infoxmed_android.weight.CustomSearchBox;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 科普页面
 */
public final class FragmentCollegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CustomRefreshRecyclerView customRecyclerView;

  @NonNull
  public final CustomSearchBox customSearchBox;

  /**
   * Same instance as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager popularScienceViewPager;

  private FragmentCollegeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull CustomRefreshRecyclerView customRecyclerView,
      @NonNull CustomSearchBox customSearchBox, @NonNull LinearLayout linearlayout,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager popularScienceViewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.customRecyclerView = customRecyclerView;
    this.customSearchBox = customSearchBox;
    this.linearlayout = linearlayout;
    this.magicIndicator = magicIndicator;
    this.popularScienceViewPager = popularScienceViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives this layout's root. When the inflater attaches, it
    // returns the parent instead.
    View root = inflater.inflate(R.layout.fragment_college, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollegeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.customRecyclerView;
      CustomRefreshRecyclerView customRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customRecyclerView == null) {
        break missingId;
      }

      id = R.id.customSearchBox;
      CustomSearchBox customSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (customSearchBox == null) {
        break missingId;
      }

      // The root is cast instead of looked up because this id is on the root, and it needs no null
      // check. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout linearlayout = (LinearLayout) rootView;

      // The field is magicIndicator, but a missing view is reported under its resource name,
      // magic_indicator.
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.popularScienceViewPager;
      ViewPager popularScienceViewPager = ViewBindings.findChildViewById(rootView, id);
      if (popularScienceViewPager == null) {
        break missingId;
      }

      return new FragmentCollegeBinding((LinearLayout) rootView, banner, customRecyclerView,
          customSearchBox, linearlayout, magicIndicator, popularScienceViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
