/*
 * Gives typed access to the three required children of layout_msgfrom_journal_item, which are a
 * LinearLayout and two TextViews under a LinearLayout root. inflate creates the view tree and
 * passes it to bind. bind checks for each child in turn and either builds the object or throws an
 * exception with the missing ID's name.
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

public final class LayoutMsgfromJournalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private, so only bind creates instances, and only after all three lookups return non-null
   * views.
   */
  private LayoutMsgfromJournalItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayout, @NonNull TextView tvMore, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.linearlayout = linearlayout;
    this.tvMore = tvMore;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgfromJournalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgfromJournalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_msgfrom_journal_item, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgfromJournalItemBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order and the first failure breaks out to the throw. For example, if
    // tv_more is missing, linearlayout is found, id is left at R.id.tv_more, and tv_number is
    // never searched.
    missingId: {
      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutMsgfromJournalItemBinding((LinearLayout) rootView, linearlayout, tvMore,
          tvNumber);
    }
    // Turns the numeric ID into its package:id/name string so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
