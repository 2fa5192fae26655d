/*
 * Wraps one inflated instance of the layout_smart_assistant_menu_view layout, exposing its
 * LinearLayout root together with an OuterViewPager, a RecyclerView and a SlidingTabLayout as
 * public final fields. inflate builds the tree and forwards it to bind, which resolves the three
 * ids in order and throws, naming the first absent one, instead of returning a partial binding.
 * The class sets up no adapters or listeners; callers do that through the fields.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.tablayout.SlidingTabLayout;
import com.example.infoxmed_android.weight.viewpager.OuterViewPager;

public final class LayoutSmartAssistantMenuViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OuterViewPager outerViewpager;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Only bind calls this, after all three views were found.
   */
  private LayoutSmartAssistantMenuViewBinding(@NonNull LinearLayout rootView,
      @NonNull OuterViewPager outerViewpager, @NonNull RecyclerView recyclerView,
      @NonNull SlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.outerViewpager = outerViewpager;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmartAssistantMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmartAssistantMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; adding it to parent
    // happens below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_smart_assistant_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmartAssistantMenuViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // outerViewpager is checked first, then recyclerView, then tabLayout; the first null result
    // ends the block.
    missingId: {
      id = R.id.outerViewpager;
      OuterViewPager outerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (outerViewpager == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new LayoutSmartAssistantMenuViewBinding((LinearLayout) rootView, outerViewpager,
          recyclerView, tabLayout);
    }
    // id is the failed lookup's id, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
