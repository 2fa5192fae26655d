/*
 * Binds layout_literature_ranking_popupwindow to an object with its root LinearLayout, exposed
 * again as linearlayout, and one RecyclerView. inflate builds the tree and passes its root to
 * bind. bind casts the root, then looks up the single required child and either returns the object
 * or throws naming the missing id.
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

public final class LayoutLiteratureRankingPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rootView and linearlayout receive the same view from bind.
   */
  private LayoutLiteratureRankingPopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.linearlayout = linearlayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiteratureRankingPopupwindowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, so the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiteratureRankingPopupwindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout's root, which bind casts to LinearLayout; parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_literature_ranking_popupwindow, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiteratureRankingPopupwindowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    LinearLayout linearlayout = (LinearLayout) rootView;

    // The root was cast before this block, so a root that is not a LinearLayout throws
    // ClassCastException before any lookup happens.
    int id;
    missingId: {
      // recyclerView is the only child that is looked up, so it is the only id this method can
      // report as missing.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutLiteratureRankingPopupwindowBinding((LinearLayout) rootView, linearlayout,
          recyclerView);
    }
    // Reached only when recyclerView was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
