/*
 * Gives typed access to history_search_view: a LinearLayout root holding deleteIcon,
 * noHistoryTextView and recyclerView. Callers inflate the resource or pass an existing view to
 * bind. Either way, bind looks the three children up in that order and stops at the first one not
 * found, throwing a NullPointerException with its resource name; otherwise it returns an object
 * whose fields are all non-null.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class HistorySearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView noHistoryTextView;

  @NonNull
  public final RecyclerView recyclerView;

  private HistorySearchViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteIcon,
      @NonNull TextView noHistoryTextView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.noHistoryTextView = noHistoryTextView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, typed narrower than View.
    return rootView;
  }

  @NonNull
  public static HistorySearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached until a caller
    // adds it to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistorySearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.history_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistorySearchViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.deleteIcon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.noHistoryTextView;
      TextView noHistoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (noHistoryTextView == null) {
        break missingId;
      }

      // Looked up last, so if it and deleteIcon are both absent, the exception names deleteIcon.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new HistorySearchViewBinding((LinearLayout) rootView, deleteIcon, noHistoryTextView,
          recyclerView);
    }
    // id holds whichever lookup failed, as each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
