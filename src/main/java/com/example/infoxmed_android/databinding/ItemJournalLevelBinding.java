/*
 * Binds the item_journal_level layout, exposing its LinearLayout root both through getRoot and as
 * the linearlayout field, plus one required TextView with the id title. inflate passes the new
 * root to bind, which returns the binding when title is found and throws naming it when it is not.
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

public final class ItemJournalLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root itself: bind takes it by casting rootView, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final TextView title;

  private ItemJournalLevelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.linearlayout = linearlayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJournalLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJournalLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the next step, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_journal_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJournalLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes first, so a root of another type throws ClassCastException before the
      // title lookup. id is still unset at that point, but no break can occur before it is
      // assigned.
      LinearLayout linearlayout = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when title was found under the root.
      return new ItemJournalLevelBinding((LinearLayout) rootView, linearlayout, title);
    }
    // With a single lookup, a failure here always reports the title id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
