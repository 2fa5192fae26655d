/*
 * Wraps a view inflated from R.layout.item_periodical with typed references to its RelativeLayout
 * root and eleven required children: two ImageViews, one LinearLayout and eight TextViews. Both
 * inflate overloads end in bind, which finds each child once by id and hands all of them to the
 * private constructor. Callers then read the views through public final fields instead of
 * searching the tree again. A binding exists only when every child was found; otherwise bind
 * throws and no instance is made.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ItemPeriodicalBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; typed as RelativeLayout because bind casts the view
   * it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivId;

  @NonNull
  public final ImageView ivSubscribedHead;

  @NonNull
  public final LinearLayout linIssn;

  @NonNull
  public final TextView tvEissn;

  @NonNull
  public final TextView tvField;

  @NonNull
  public final TextView tvIf;

  @NonNull
  public final TextView tvIssn;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView upDataNumber;

  /**
   * Private so instances come only from bind, after every argument has been checked against null;
   * the fields are never reassigned afterwards.
   */
  private ItemPeriodicalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivId,
      @NonNull ImageView ivSubscribedHead, @NonNull LinearLayout linIssn,
      @NonNull TextView tvEissn, @NonNull TextView tvField, @NonNull TextView tvIf,
      @NonNull TextView tvIssn, @NonNull TextView tvNum, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull TextView upDataNumber) {
    this.rootView = rootView;
    this.ivId = ivId;
    this.ivSubscribedHead = ivSubscribedHead;
    this.linIssn = linIssn;
    this.tvEissn = tvEissn;
    this.tvField = tvField;
    this.tvIf = tvIf;
    this.tvIssn = tvIssn;
    this.tvNum = tvNum;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.upDataNumber = upDataNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeriodicalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout attributes are not applied and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeriodicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater can still build layout params from parent
    // while attachment happens below. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_periodical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeriodicalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the failing lookup. For
    // example, if both tv_field and tv_title are absent, id holds R.id.tv_field when the break
    // runs, because tv_field is checked earlier.
    missingId: {
      id = R.id.iv_id;
      ImageView ivId = ViewBindings.findChildViewById(rootView, id);
      if (ivId == null) {
        break missingId;
      }

      id = R.id.iv_subscribed_head;
      ImageView ivSubscribedHead = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribedHead == null) {
        break missingId;
      }

      id = R.id.lin_issn;
      LinearLayout linIssn = ViewBindings.findChildViewById(rootView, id);
      if (linIssn == null) {
        break missingId;
      }

      id = R.id.tv_eissn;
      TextView tvEissn = ViewBindings.findChildViewById(rootView, id);
      if (tvEissn == null) {
        break missingId;
      }

      id = R.id.tv_field;
      TextView tvField = ViewBindings.findChildViewById(rootView, id);
      if (tvField == null) {
        break missingId;
      }

      id = R.id.tv_if;
      TextView tvIf = ViewBindings.findChildViewById(rootView, id);
      if (tvIf == null) {
        break missingId;
      }

      id = R.id.tv_issn;
      TextView tvIssn = ViewBindings.findChildViewById(rootView, id);
      if (tvIssn == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.upData_number;
      TextView upDataNumber = ViewBindings.findChildViewById(rootView, id);
      if (upDataNumber == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast throws ClassCastException if the
      // view given to bind is not a RelativeLayout.
      return new ItemPeriodicalBinding((RelativeLayout) rootView, ivId, ivSubscribedHead, linIssn,
          tvEissn, tvField, tvIf, tvIssn, tvNum, tvSubtitle, tvTitle, upDataNumber);
    }
    // getResourceName returns the full package:type/entry form, so the message names the package
    // and id entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
