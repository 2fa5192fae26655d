/*
 * Binds the layout_overseas_video layout, whose root is a LinearLayout, to typed fields for four
 * child views: a CustomRefreshRecyclerView, a RecyclerView, a RelativeLayout and a TextView. Both
 * inflate overloads end in bind, which looks each child up by id in a fixed order. It builds the
 * instance only when all four are present, and otherwise throws NullPointerException naming the
 * first missing id.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class LayoutOverseasVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRefreshRecyclerView customRefreshRecyclerView;

  @NonNull
  public final RecyclerView recyclerViewMenu;

  @NonNull
  public final RelativeLayout relativeLayoutMenu;

  @NonNull
  public final TextView tvFastNavigation;

  private LayoutOverseasVideoBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRefreshRecyclerView customRefreshRecyclerView,
      @NonNull RecyclerView recyclerViewMenu, @NonNull RelativeLayout relativeLayoutMenu,
      @NonNull TextView tvFastNavigation) {
    this.rootView = rootView;
    this.customRefreshRecyclerView = customRefreshRecyclerView;
    this.recyclerViewMenu = recyclerViewMenu;
    this.relativeLayoutMenu = relativeLayoutMenu;
    this.tvFastNavigation = tvFastNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverseasVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the returned root is not yet in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOverseasVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root that bind expects;
    // the parent only supplies layout params, and attaching when asked happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_overseas_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOverseasVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out here with id set to that view's id, and the lookups after
    // it are skipped.
    missingId: {
      id = R.id.customRefreshRecyclerView;
      CustomRefreshRecyclerView customRefreshRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customRefreshRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewMenu;
      RecyclerView recyclerViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMenu == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMenu;
      RelativeLayout relativeLayoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMenu == null) {
        break missingId;
      }

      id = R.id.tv_fast_navigation;
      TextView tvFastNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvFastNavigation == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout and throws
      // ClassCastException otherwise.
      return new LayoutOverseasVideoBinding((LinearLayout) rootView, customRefreshRecyclerView,
          recyclerViewMenu, relativeLayoutMenu, tvFastNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
