/*
 * Binds the layout_pop_today_window layout, a LinearLayout root, to its single RecyclerView found
 * by lv_pop_list. Both inflate overloads and direct callers go through bind. bind builds the
 * object only when that view exists, and otherwise throws NullPointerException naming the id.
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

public final class LayoutPopTodayWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lv_pop_list view must be a RecyclerView or a subclass, or the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RecyclerView lvPopList;

  private LayoutPopTodayWindowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lvPopList) {
    this.rootView = rootView;
    this.lvPopList = lvPopList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopTodayWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopTodayWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root; attaching when requested happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pop_today_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopTodayWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing lv_pop_list breaks out of this block with id still set, so the code below can name
    // it in the exception.
    missingId: {
      id = R.id.lv_pop_list;
      RecyclerView lvPopList = ViewBindings.findChildViewById(rootView, id);
      if (lvPopList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top element of the layout is not a
      // LinearLayout.
      return new LayoutPopTodayWindowBinding((LinearLayout) rootView, lvPopList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
