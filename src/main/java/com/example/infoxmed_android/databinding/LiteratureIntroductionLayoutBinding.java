/*
 * Binds the literature introduction layout: four LinearLayouts, one RelativeLayout and eleven
 * TextViews become final fields of one object, looked up once when the binding is created. Both
 * inflate overloads funnel into bind, which resolves the sixteen ids in declaration order and
 * constructs the binding only after every one is found. The first id that cannot be found stops
 * the search and is reported by resource name in a NullPointerException, so later absent ids stay
 * unreported until that one is added. getRoot returns the outer LinearLayout.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class LiteratureIntroductionLayoutBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout authorLinear;

  @NonNull
  public final LinearLayout doiCopy;

  @NonNull
  public final LinearLayout linSub;

  @NonNull
  public final LinearLayout pmidCopy;

  @NonNull
  public final RelativeLayout rlWithdraw;

  @NonNull
  public final TextView tvChTitle;

  @NonNull
  public final TextView tvCitedBy;

  @NonNull
  public final TextView tvDoi;

  @NonNull
  public final TextView tvIf;

  @NonNull
  public final TextView tvNoticeType;

  @NonNull
  public final TextView tvPmid;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdrawType;

  @NonNull
  public final TextView tvZky;

  /**
   * Private, so an instance can exist only through bind, which has already checked every argument
   * against null.
   */
  private LiteratureIntroductionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout authorLinear, @NonNull LinearLayout doiCopy,
      @NonNull LinearLayout linSub, @NonNull LinearLayout pmidCopy,
      @NonNull RelativeLayout rlWithdraw, @NonNull TextView tvChTitle,
      @NonNull TextView tvCitedBy, @NonNull TextView tvDoi, @NonNull TextView tvIf,
      @NonNull TextView tvNoticeType, @NonNull TextView tvPmid, @NonNull TextView tvSource,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvWithdrawType,
      @NonNull TextView tvZky) {
    this.rootView = rootView;
    this.authorLinear = authorLinear;
    this.doiCopy = doiCopy;
    this.linSub = linSub;
    this.pmidCopy = pmidCopy;
    this.rlWithdraw = rlWithdraw;
    this.tvChTitle = tvChTitle;
    this.tvCitedBy = tvCitedBy;
    this.tvDoi = tvDoi;
    this.tvIf = tvIf;
    this.tvNoticeType = tvNoticeType;
    this.tvPmid = tvPmid;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWithdrawType = tvWithdrawType;
    this.tvZky = tvZky;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiteratureIntroductionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached, and the caller must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiteratureIntroductionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps the parent's layout parameters on the
    // root while returning the root, the view bind expects; passing true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.literature_introduction_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiteratureIntroductionLayoutBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // A break anywhere below skips the constructor and lands on the throw, so the binding is never
    // built with a missing child. Example: if the layout lacks tv_pmid but has every earlier id,
    // ten checks pass, id is set to R.id.tv_pmid, the lookup returns null and the block breaks,
    // and the message ends with that id's resource name.
    missingId: {
      id = R.id.author_linear;
      LinearLayout authorLinear = ViewBindings.findChildViewById(rootView, id);
      if (authorLinear == null) {
        break missingId;
      }

      id = R.id.doi_copy;
      LinearLayout doiCopy = ViewBindings.findChildViewById(rootView, id);
      if (doiCopy == null) {
        break missingId;
      }

      id = R.id.lin_sub;
      LinearLayout linSub = ViewBindings.findChildViewById(rootView, id);
      if (linSub == null) {
        break missingId;
      }

      id = R.id.pmid_copy;
      LinearLayout pmidCopy = ViewBindings.findChildViewById(rootView, id);
      if (pmidCopy == null) {
        break missingId;
      }

      id = R.id.rl_withdraw;
      RelativeLayout rlWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (rlWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_ch_title;
      TextView tvChTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChTitle == null) {
        break missingId;
      }

      id = R.id.tv_citedBy;
      TextView tvCitedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvCitedBy == null) {
        break missingId;
      }

      id = R.id.tv_doi;
      TextView tvDoi = ViewBindings.findChildViewById(rootView, id);
      if (tvDoi == null) {
        break missingId;
      }

      id = R.id.tv_if;
      TextView tvIf = ViewBindings.findChildViewById(rootView, id);
      if (tvIf == null) {
        break missingId;
      }

      id = R.id.tv_notice_type;
      TextView tvNoticeType = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeType == null) {
        break missingId;
      }

      id = R.id.tv_pmid;
      TextView tvPmid = ViewBindings.findChildViewById(rootView, id);
      if (tvPmid == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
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

      id = R.id.tv_withdraw_type;
      TextView tvWithdrawType = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawType == null) {
        break missingId;
      }

      id = R.id.tv_zky;
      TextView tvZky = ViewBindings.findChildViewById(rootView, id);
      if (tvZky == null) {
        break missingId;
      }

      // The cast requires the inflated or passed root to be a LinearLayout; any other root type
      // fails here with a ClassCastException even when every child exists.
      return new LiteratureIntroductionLayoutBinding((LinearLayout) rootView, authorLinear, doiCopy,
          linSub, pmidCopy, rlWithdraw, tvChTitle, tvCitedBy, tvDoi, tvIf, tvNoticeType, tvPmid,
          tvSource, tvTime, tvTitle, tvWithdrawType, tvZky);
    }
    // getResourceName turns the numeric id into its package:type/entry name, giving a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
