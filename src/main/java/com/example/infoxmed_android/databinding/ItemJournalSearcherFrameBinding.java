/*
 * Binds the item_journal_searcher_frame layout: a LinearLayout root holding one required
 * ImageView, iv_id, and two required TextViews, tv_sub_title and tv_title. inflate builds the tree
 * and passes the root to bind. bind finds each child once, in that order, and either returns the
 * finished binding or throws naming the first id that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ItemJournalSearcherFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivId;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every binding comes from bind and always holds three non-null children.
   */
  private ItemJournalSearcherFrameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivId, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivId = ivId;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJournalSearcherFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root that parent's layout params without
   * adding it. This suits callers that attach the view themselves later.
   */
  @NonNull
  public static ItemJournalSearcherFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_journal_searcher_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJournalSearcherFrameBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go iv_id, tv_sub_title, tv_title. If only tv_sub_title is missing, iv_id has already
    // been found, tv_title is never searched, and the error names tv_sub_title.
    missingId: {
      id = R.id.iv_id;
      ImageView ivId = ViewBindings.findChildViewById(rootView, id);
      if (ivId == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three children exist at this point; the cast still requires the root to be a
      // LinearLayout.
      return new ItemJournalSearcherFrameBinding((LinearLayout) rootView, ivId, tvSubTitle,
          tvTitle);
    }
    // The id captured at the break is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
