/*
 * Binds the item_intelligent_dialogue_literature layout, whose root LinearLayout is exposed twice:
 * once through getRoot and once as the linearlayout field. Four required TextViews are found under
 * it. inflate hands the new root to bind, and bind either returns the complete binding or throws
 * naming the first TextView id it could not find.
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

public final class ItemIntelligentDialogueLiteratureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns it by casting the root, not by a lookup. Changing either
   * one's properties affects both.
   */
  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final TextView tvIf;

  @NonNull
  public final TextView tvJournal;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * rootView and linearlayout always receive the same reference from bind, so the two parameters
   * are never different views.
   */
  private ItemIntelligentDialogueLiteratureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayout, @NonNull TextView tvIf, @NonNull TextView tvJournal,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.linearlayout = linearlayout;
    this.tvIf = tvIf;
    this.tvJournal = tvJournal;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntelligentDialogueLiteratureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntelligentDialogueLiteratureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_intelligent_dialogue_literature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntelligentDialogueLiteratureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is assigned. A non-LinearLayout root therefore fails with
      // ClassCastException before any missing-view check can run. This is safe for the later error
      // path because every break happens after id is set.
      LinearLayout linearlayout = (LinearLayout) rootView;

      // Lookups run tv_if, tv_journal, tv_time, tv_title. The first absent one ends the block with
      // id set to it.
      id = R.id.tv_if;
      TextView tvIf = ViewBindings.findChildViewById(rootView, id);
      if (tvIf == null) {
        break missingId;
      }

      id = R.id.tv_journal;
      TextView tvJournal = ViewBindings.findChildViewById(rootView, id);
      if (tvJournal == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemIntelligentDialogueLiteratureBinding((LinearLayout) rootView, linearlayout,
          tvIf, tvJournal, tvTime, tvTitle);
    }
    // Turns the failing id into its full resource name, so the NullPointerException message names
    // the absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
