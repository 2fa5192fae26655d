/*
 * Binds the journal_search_layout layout, a RelativeLayout root with an ImageView, a LinearLayout,
 * a RecyclerView, a nested RelativeLayout and four TextViews. inflate builds the tree and passes
 * it to bind. bind looks up the eight children in order and builds the binding only when all are
 * found. The first missing child stops the search and is named in a NullPointerException.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class JournalSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final LinearLayout linId;

  @NonNull
  public final RecyclerView recycle;

  /**
   * Typed as RelativeLayout like the root, but it is a separate descendant found by the id
   * rl_title, not the root itself.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvJia;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so each instance comes from bind with all eight children already checked to be
   * non-null.
   */
  private JournalSearchLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDismiss,
      @NonNull LinearLayout linId, @NonNull RecyclerView recycle, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvCondition, @NonNull TextView tvJia, @NonNull TextView tvReset,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.linId = linId;
    this.recycle = recycle;
    this.rlTitle = rlTitle;
    this.tvCondition = tvCondition;
    this.tvJia = tvJia;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JournalSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from a container;
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JournalSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the inflater uses parent only for layout params. addView
    // below attaches the root when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.journal_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JournalSearchLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The checks run in the order iv_dismiss, lin_id, recycle, rl_title, tv_condition, tv_jia,
    // tv_reset, tv_search. If only recycle and tv_reset are absent, the exception names recycle
    // because it is checked first.
    missingId: {
      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.lin_id;
      LinearLayout linId = ViewBindings.findChildViewById(rootView, id);
      if (linId == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_jia;
      TextView tvJia = ViewBindings.findChildViewById(rootView, id);
      if (tvJia == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the bound view is not a RelativeLayout.
      return new JournalSearchLayoutBinding((RelativeLayout) rootView, ivDismiss, linId, recycle,
          rlTitle, tvCondition, tvJia, tvReset, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
