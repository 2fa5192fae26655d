/*
 * Gives typed access to the ai_chat_journal_item_layout views: an image, a LinearLayout and seven
 * text views, all under a RelativeLayout root. The inflate overloads build the tree and pass it to
 * bind. bind finds each of the nine children once, in declaration order, and either builds the
 * binding from them or throws for the first absent one. Once built, the fields never change, so
 * callers can keep the binding and reuse its references instead of searching again.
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

public final class AiChatJournalItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivId;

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

  /**
   * Private so that instances only come from bind, where each argument has already passed its null
   * check.
   */
  private AiChatJournalItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivId, @NonNull LinearLayout linIssn, @NonNull TextView tvEissn,
      @NonNull TextView tvField, @NonNull TextView tvIf, @NonNull TextView tvIssn,
      @NonNull TextView tvNum, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivId = ivId;
    this.linIssn = linIssn;
    this.tvEissn = tvEissn;
    this.tvField = tvField;
    this.tvIf = tvIf;
    this.tvIssn = tvIssn;
    this.tvNum = tvNum;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, which leaves the root without
   * parent-derived layout params.
   */
  @NonNull
  public static AiChatJournalItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiChatJournalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the layout params come from the parent.
    // The addView below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ai_chat_journal_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiChatJournalItemLayoutBinding bind(@NonNull View rootView) {
    // The labeled block collects every failure path: the id set just before a lookup is what the
    // code after the block reports. For example, a missing tv_if stops the search before tv_issn,
    // tv_num, tv_subtitle and tv_title are tried.
    int id;
    missingId: {
      id = R.id.iv_id;
      ImageView ivId = ViewBindings.findChildViewById(rootView, id);
      if (ivId == null) {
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

      return new AiChatJournalItemLayoutBinding((RelativeLayout) rootView, ivId, linIssn, tvEissn,
          tvField, tvIf, tvIssn, tvNum, tvSubtitle, tvTitle);
    }
    // Only reached after a break. Turns the recorded id into a resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
