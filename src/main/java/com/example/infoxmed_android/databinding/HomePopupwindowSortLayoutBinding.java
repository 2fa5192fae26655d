/*
 * Holds typed references to the views of the home_popupwindow_sort_layout resource, so callers
 * reach them through fields. Both inflate overloads build the view tree and pass its root to bind.
 * bind is also the entry point when the tree was inflated elsewhere; it resolves each of the
 * seventeen child IDs and hands them to the private constructor. The resulting instance never
 * changes: every field is final, set once and non-null, because bind throws instead of
 * constructing when any child is absent.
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

public final class HomePopupwindowSortLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * RelativeLayout; bind casts the supplied root to that type, so a layout whose top element is
   * another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * lin_id and view_id are also bound by HomeSearchScreenLayoutBinding; the shared IDs do not
   * clash because each lookup only searches below the root passed to bind.
   */
  @NonNull
  public final LinearLayout linId;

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

  @NonNull
  public final View viewId;

  /**
   * Private so that instances come only from bind, after every child has been found; the parameter
   * order must match the argument list at the return in bind, since several parameters share a
   * type and a swap would still compile.
   */
  private HomePopupwindowSortLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAdopted, @NonNull ImageView ivApprove, @NonNull ImageView ivIf,
      @NonNull ImageView ivPertinence, @NonNull ImageView ivReleaseDate,
      @NonNull LinearLayout linId, @NonNull RelativeLayout rlAdopted,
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
    this.linId = linId;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePopupwindowSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_* attributes on the XML root have no parent to turn them
    // into LayoutParams until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePopupwindowSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so a non-null parent only
    // supplies LayoutParams here; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.home_popupwindow_sort_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a missing child fails the same
    // way for every entry point.
    return bind(root);
  }

  @NonNull
  public static HomePopupwindowSortLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    // missingId labels this block so that any failed lookup can skip the constructor call; labels
    // live in their own namespace, so it does not conflict with the String of the same name
    // declared after the block.
    missingId: {
      // id is reassigned before each lookup, so at a break it holds the ID that was not found; for
      // example, if iv_adopted is present but iv_approve is not, the block exits there and the
      // exception names iv_approve.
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

      id = R.id.lin_id;
      LinearLayout linId = ViewBindings.findChildViewById(rootView, id);
      if (linId == null) {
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
      View viewId = ViewBindings.findChildViewById(rootView, id);
      if (viewId == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views.
      return new HomePopupwindowSortLayoutBinding((RelativeLayout) rootView, ivAdopted, ivApprove,
          ivIf, ivPertinence, ivReleaseDate, linId, rlAdopted, rlApprove, rlIf, rlPertinence,
          rlReleaseDate, tvAdopted, tvDate, tvDefault, tvDependency, tvIf, viewId);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message ends
    // in something like <package>:id/iv_approve rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null is what lets every public field be declared
    // @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
