/*
 * Binds the layout_direction layout, a LinearLayout root with a LoopView and two TextViews,
 * tvCancel and tvSure, to typed fields. inflate creates the views, optionally attaches them to a
 * parent, and passes the root to bind. bind looks up loopview, tv_cancel and tv_sure in that
 * order, and the first missing one aborts with a NullPointerException naming its id.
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
import com.weigan.loopview.LoopView;

public final class LayoutDirectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * LoopView comes from the com.weigan.loopview library; this binding only holds the reference and
   * sets no state on it.
   */
  @NonNull
  public final LoopView loopview;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private LayoutDirectionBinding(@NonNull LinearLayout rootView, @NonNull LoopView loopview,
      @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.loopview = loopview;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so it is added to parent at most once, through the branch
    // below.
    View root = inflater.inflate(R.layout.layout_direction, parent, false);
    if (attachToParent) {
      // A true attachToParent requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDirectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.loopview;
      LoopView loopview = ViewBindings.findChildViewById(rootView, id);
      if (loopview == null) {
        break missingId;
      }

      // Runs only if loopview was found; a missing loopview ends the search before the two
      // TextViews are checked.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // All three views were found, so every public field is non-null; the cast requires a
      // LinearLayout root.
      return new LayoutDirectionBinding((LinearLayout) rootView, loopview, tvCancel, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
