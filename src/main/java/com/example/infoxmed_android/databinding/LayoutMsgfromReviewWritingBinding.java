/*
 * Gives typed access to the views of layout_msgfrom_review_writing: inflate builds the view tree
 * and passes its root to bind, which finds one RecyclerView and three TextViews by ID and keeps
 * them with the LinearLayout root. If any of them is absent, bind throws a NullPointerException
 * naming it, and no partly filled binding is returned.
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

public final class LayoutMsgfromReviewWritingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvModification;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSelection;

  /**
   * Only bind calls this, after every view has been found.
   */
  private LayoutMsgfromReviewWritingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvModification,
      @NonNull TextView tvMore, @NonNull TextView tvSelection) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvModification = tvModification;
    this.tvMore = tvMore;
    this.tvSelection = tvSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgfromReviewWritingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgfromReviewWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout's own root; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_msgfrom_review_writing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgfromReviewWritingBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_modification;
      TextView tvModification = ViewBindings.findChildViewById(rootView, id);
      if (tvModification == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_selection;
      TextView tvSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvSelection == null) {
        break missingId;
      }

      // Reached only once all four lookups succeed; a root of any type other than LinearLayout
      // fails this cast with ClassCastException.
      return new LayoutMsgfromReviewWritingBinding((LinearLayout) rootView, recyclerView,
          tvModification, tvMore, tvSelection);
    }
    // id still holds the lookup that failed, for example tv_more when recyclerView and
    // tv_modification were found, and getResourceName turns it into a full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
