/*
 * Holds typed references to the views of item_naturalrelevantpapers, whose RelativeLayout root is
 * also exposed as content. inflate passes the inflated root to bind, which looks up four text
 * views in order and throws with the first missing id.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ItemNaturalrelevantpapersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same reference as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView tvAuthors;

  @NonNull
  public final TextView tvJournalName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemNaturalrelevantpapersBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull TextView tvAuthors,
      @NonNull TextView tvJournalName, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.tvAuthors = tvAuthors;
    this.tvJournalName = tvJournalName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNaturalrelevantpapersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNaturalrelevantpapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attachment happens by hand below, so the returned view is the layout's root, and a given
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_naturalrelevantpapers, parent, false);
    // Calls addView on parent directly, so parent must be non-null when attachToRoot is true.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNaturalrelevantpapersBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Taken from the root without a lookup, so it cannot be missing. The cast requires a
      // RelativeLayout root.
      RelativeLayout content = (RelativeLayout) rootView;

      // Order decides the reported id. With tv_authors and tv_title both missing, the error names
      // tv_authors.
      id = R.id.tv_authors;
      TextView tvAuthors = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthors == null) {
        break missingId;
      }

      id = R.id.tv_journal_name;
      TextView tvJournalName = ViewBindings.findChildViewById(rootView, id);
      if (tvJournalName == null) {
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

      // Reached only after all four lookups succeed.
      return new ItemNaturalrelevantpapersBinding((RelativeLayout) rootView, content, tvAuthors,
          tvJournalName, tvTime, tvTitle);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
