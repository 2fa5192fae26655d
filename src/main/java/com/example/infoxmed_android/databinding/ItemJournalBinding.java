/*
 * Binds the item_journal layout, which has a LinearLayout root and two required TextViews, tv_num
 * and tv_yean. inflate creates the tree and hands its root to bind. bind either returns a binding
 * holding both views or throws naming the first one it could not find.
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

public final class ItemJournalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvYean;

  /**
   * Private, so the only way to get an instance is through bind or inflate, both of which
   * guarantee that both TextViews were found.
   */
  private ItemJournalBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNum,
      @NonNull TextView tvYean) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvYean = tvYean;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJournalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always declined at inflation; the root is added to parent afterwards only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_journal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJournalBinding bind(@NonNull View rootView) {
    int id;
    // tv_num is checked before tv_yean, so if both are missing, only tv_num appears in the error.
    missingId: {
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_yean;
      TextView tvYean = ViewBindings.findChildViewById(rootView, id);
      if (tvYean == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException instead of
      // returning.
      return new ItemJournalBinding((LinearLayout) rootView, tvNum, tvYean);
    }
    // Only reached via a break, so the id here is the failing one and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
