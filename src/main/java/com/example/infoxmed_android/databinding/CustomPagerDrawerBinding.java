/*
 * Inflates the pager drawer layout and binds seven child views to a binding rooted at a
 * LinearLayout. These are a CustomRefreshRecyclerView, three ImageViews, two RelativeLayouts and a
 * TextView. inflate hands the inflated root to bind. bind looks the views up in declaration order
 * and throws on the first missing id, so a returned instance has every field non-null.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;

public final class CustomPagerDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own view class, so the element with this id must be that class or a
   * subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomRefreshRecyclerView customRefreshRecyclerView;

  @NonNull
  public final ImageView ivDrawerBg;

  @NonNull
  public final ImageView ivFunctionPorch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvStartNewChat;

  private CustomPagerDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRefreshRecyclerView customRefreshRecyclerView, @NonNull ImageView ivDrawerBg,
      @NonNull ImageView ivFunctionPorch, @NonNull ImageView ivSearch,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rlSearch,
      @NonNull TextView tvStartNewChat) {
    this.rootView = rootView;
    this.customRefreshRecyclerView = customRefreshRecyclerView;
    this.ivDrawerBg = ivDrawerBg;
    this.ivFunctionPorch = ivFunctionPorch;
    this.ivSearch = ivSearch;
    this.relativeLayout = relativeLayout;
    this.rlSearch = rlSearch;
    this.tvStartNewChat = tvStartNewChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPagerDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPagerDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so bind receives the layout root. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_pager_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPagerDrawerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups stop at the first miss. If iv_search is absent, the exception names it, and
    // relativeLayout, rl_search and tv_start_new_chat are not searched.
    missingId: {
      id = R.id.customRefreshRecyclerView;
      CustomRefreshRecyclerView customRefreshRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customRefreshRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_drawer_bg;
      ImageView ivDrawerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawerBg == null) {
        break missingId;
      }

      id = R.id.iv_function_porch;
      ImageView ivFunctionPorch = ViewBindings.findChildViewById(rootView, id);
      if (ivFunctionPorch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tv_start_new_chat;
      TextView tvStartNewChat = ViewBindings.findChildViewById(rootView, id);
      if (tvStartNewChat == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root cast requires a LinearLayout top
      // element.
      return new CustomPagerDrawerBinding((LinearLayout) rootView, customRefreshRecyclerView,
          ivDrawerBg, ivFunctionPorch, ivSearch, relativeLayout, rlSearch, tvStartNewChat);
    }
    // id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
