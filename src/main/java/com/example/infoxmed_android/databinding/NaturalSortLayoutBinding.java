/*
 * Binds the natural sort layout, a LinearLayout root with five RelativeLayouts, five ImageViews,
 * five TextViews and one plain View, sixteen children in all, each exposed as a public final
 * field. The rl and iv fields share the suffixes Adopted, Approve, If, Pertinence and ReleaseDate,
 * while the TextViews only partly use those names. inflate builds the tree and hands it to bind.
 * bind resolves all sixteen ids in a fixed sequence and constructs the binding only once every one
 * is found; otherwise it throws, naming the first missing id.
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

public final class NaturalSortLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Five ImageViews follow, and each one's suffix matches one of the RelativeLayouts declared
   * after them.
   */
  @NonNull
  public final ImageView ivAdopted;

  @NonNull
  public final ImageView ivApprove;

  @NonNull
  public final ImageView ivIf;

  @NonNull
  public final ImageView ivPertinence;

  @NonNull
  public final ImageView ivReleaseDate;

  /**
   * Five RelativeLayouts follow. bind looks each one up on its own, separately from its
   * same-suffix ImageView.
   */
  @NonNull
  public final RelativeLayout rlAdopted;

  @NonNull
  public final RelativeLayout rlApprove;

  @NonNull
  public final RelativeLayout rlIf;

  @NonNull
  public final RelativeLayout rlPertinence;

  @NonNull
  public final RelativeLayout rlReleaseDate;

  /**
   * Of the five TextViews, only tvAdopted and tvIf share a suffix with an rl/iv pair; tvDate,
   * tvDefault and tvDependency do not.
   */
  @NonNull
  public final TextView tvAdopted;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDependency;

  @NonNull
  public final TextView tvIf;

  /**
   * Typed as plain View, so the layout element with id view_id can be of any view class and needs
   * no narrower type.
   */
  @NonNull
  public final View viewId;

  /**
   * The argument order here must match the call at the end of bind, because several parameters
   * share a type and a swap would compile without error.
   */
  private NaturalSortLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdopted,
      @NonNull ImageView ivApprove, @NonNull ImageView ivIf, @NonNull ImageView ivPertinence,
      @NonNull ImageView ivReleaseDate, @NonNull RelativeLayout rlAdopted,
      @NonNull RelativeLayout rlApprove, @NonNull RelativeLayout rlIf,
      @NonNull RelativeLayout rlPertinence, @NonNull RelativeLayout rlReleaseDate,
      @NonNull TextView tvAdopted, @NonNull TextView tvDate, @NonNull TextView tvDefault,
      @NonNull TextView tvDependency, @NonNull TextView tvIf, @NonNull View viewId) {
    this.rootView = rootView;
    this.ivAdopted = ivAdopted;
    this.ivApprove = ivApprove;
    this.ivIf = ivIf;
    this.ivPertinence = ivPertinence;
    this.ivReleaseDate = ivReleaseDate;
    this.rlAdopted = rlAdopted;
    this.rlApprove = rlApprove;
    this.rlIf = rlIf;
    this.rlPertinence = rlPertinence;
    this.rlReleaseDate = rlReleaseDate;
    this.tvAdopted = tvAdopted;
    this.tvDate = tvDate;
    this.tvDefault = tvDefault;
    this.tvDependency = tvDependency;
    this.tvIf = tvIf;
    this.viewId = viewId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NaturalSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root attributes that need a parent's layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NaturalSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.natural_sort_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NaturalSortLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure reports which view is missing.
    int id;
    // The lookups run in the same order as the fields, and that order decides which id the error
    // names when several are absent.
    missingId: {
      id = R.id.iv_adopted;
      ImageView ivAdopted = ViewBindings.findChildViewById(rootView, id);
      if (ivAdopted == null) {
        break missingId;
      }

      id = R.id.iv_approve;
      ImageView ivApprove = ViewBindings.findChildViewById(rootView, id);
      if (ivApprove == null) {
        break missingId;
      }

      id = R.id.iv_if;
      ImageView ivIf = ViewBindings.findChildViewById(rootView, id);
      if (ivIf == null) {
        break missingId;
      }

      id = R.id.iv_pertinence;
      ImageView ivPertinence = ViewBindings.findChildViewById(rootView, id);
      if (ivPertinence == null) {
        break missingId;
      }

      id = R.id.iv_release_date;
      ImageView ivReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (ivReleaseDate == null) {
        break missingId;
      }

      id = R.id.rl_adopted;
      RelativeLayout rlAdopted = ViewBindings.findChildViewById(rootView, id);
      if (rlAdopted == null) {
        break missingId;
      }

      id = R.id.rl_approve;
      RelativeLayout rlApprove = ViewBindings.findChildViewById(rootView, id);
      if (rlApprove == null) {
        break missingId;
      }

      id = R.id.rl_if;
      RelativeLayout rlIf = ViewBindings.findChildViewById(rootView, id);
      if (rlIf == null) {
        break missingId;
      }

      id = R.id.rl_pertinence;
      RelativeLayout rlPertinence = ViewBindings.findChildViewById(rootView, id);
      if (rlPertinence == null) {
        break missingId;
      }

      id = R.id.rl_release_date;
      RelativeLayout rlReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (rlReleaseDate == null) {
        break missingId;
      }

      id = R.id.tv_adopted;
      TextView tvAdopted = ViewBindings.findChildViewById(rootView, id);
      if (tvAdopted == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_dependency;
      TextView tvDependency = ViewBindings.findChildViewById(rootView, id);
      if (tvDependency == null) {
        break missingId;
      }

      id = R.id.tv_if;
      TextView tvIf = ViewBindings.findChildViewById(rootView, id);
      if (tvIf == null) {
        break missingId;
      }

      id = R.id.view_id;
      // This is the last of the sixteen lookups; getting past it means every required child
      // exists.
      View viewId = ViewBindings.findChildViewById(rootView, id);
      if (viewId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is passed a view that is not a LinearLayout,
      // even when all sixteen children were found.
      return new NaturalSortLayoutBinding((LinearLayout) rootView, ivAdopted, ivApprove, ivIf,
          ivPertinence, ivReleaseDate, rlAdopted, rlApprove, rlIf, rlPertinence, rlReleaseDate,
          tvAdopted, tvDate, tvDefault, tvDependency, tvIf, viewId);
    }
    // Example: if rl_if is the first missing id, the five image lookups and two layout lookups
    // succeed, id is R.id.rl_if, and the message ends in id/rl_if.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
