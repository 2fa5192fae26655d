/*
 * Binds item_selection_today1, a RelativeLayout root with a nested RelativeLayout rl and nine
 * TextViews. inflate creates the view and defers to bind, which resolves all ten children before
 * calling the private constructor and otherwise throws naming the first one missing. The binding
 * keeps the looked-up views in final fields, so each is found once per bind rather than on every
 * access.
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

/**
 * Each public field is non-null once constructed, because bind returns only after every lookup
 * succeeds.
 */
public final class ItemSelectionToday1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvIf;

  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final TextView tvQikan;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZhTitle;

  /**
   * Only bind calls this constructor, with views already checked for null.
   */
  private ItemSelectionToday1Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rl,
      @NonNull TextView tvAuthor, @NonNull TextView tvHot, @NonNull TextView tvIf,
      @NonNull TextView tvKeyword, @NonNull TextView tvQikan, @NonNull TextView tvSummary,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvZhTitle) {
    this.rootView = rootView;
    this.rl = rl;
    this.tvAuthor = tvAuthor;
    this.tvHot = tvHot;
    this.tvIf = tvIf;
    this.tvKeyword = tvKeyword;
    this.tvQikan = tvQikan;
    this.tvSummary = tvSummary;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvZhTitle = tvZhTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectionToday1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes have nothing to generate params from and are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectionToday1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflate detached so the returned view is the row itself; attaching is done next by
    // hand, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_selection_today1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectionToday1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss, leaving id on that view's id. For
    // instance, with rl and tv_author present but tv_hot absent, the exception message ends with
    // the resource name for tv_hot, and the remaining seven are not looked up.
    missingId: {
      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_if;
      TextView tvIf = ViewBindings.findChildViewById(rootView, id);
      if (tvIf == null) {
        break missingId;
      }

      id = R.id.tv_keyword;
      TextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      id = R.id.tv_qikan;
      TextView tvQikan = ViewBindings.findChildViewById(rootView, id);
      if (tvQikan == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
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

      id = R.id.tv_zh_title;
      TextView tvZhTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvZhTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout.
      return new ItemSelectionToday1Binding((RelativeLayout) rootView, rl, tvAuthor, tvHot, tvIf,
          tvKeyword, tvQikan, tvSummary, tvTime, tvTitle, tvZhTitle);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
