/*
 * Binds the start page layout to typed fields. inflate builds the view tree from
 * R.layout.activity_start_page and passes its root to bind. bind looks up the image, the skip row
 * and the countdown text by ID, and builds the holder only when all three are found. Otherwise it
 * throws a NullPointerException naming the first ID that was not found.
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

public final class ActivityStartPageBinding implements ViewBinding {
  /**
   * Private, and read through getRoot, whose return type is narrowed to RelativeLayout so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPage;

  @NonNull
  public final LinearLayout linSkip;

  @NonNull
  public final TextView tvCountdown;

  private ActivityStartPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPage,
      @NonNull LinearLayout linSkip, @NonNull TextView tvCountdown) {
    this.rootView = rootView;
    this.ivPage = ivPage;
    this.linSkip = linSkip;
    this.tvCountdown = tvCountdown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is
    // always done by the addView call below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_start_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartPageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup. A break therefore leaves id at the first
    // missing view, and because lookups run in field order, that is the one reported when several
    // are missing.
    missingId: {
      id = R.id.iv_page;
      ImageView ivPage = ViewBindings.findChildViewById(rootView, id);
      if (ivPage == null) {
        break missingId;
      }

      id = R.id.lin_skip;
      LinearLayout linSkip = ViewBindings.findChildViewById(rootView, id);
      if (linSkip == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a RelativeLayout, even after
      // every lookup succeeded.
      return new ActivityStartPageBinding((RelativeLayout) rootView, ivPage, linSkip, tvCountdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
