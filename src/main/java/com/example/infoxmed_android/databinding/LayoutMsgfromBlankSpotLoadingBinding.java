/*
 * Binds the layout_msgfrom_blank_spot_loading layout: a LinearLayout root holding a FrameLayout,
 * an ImageView and a TextView title. The inflate overloads inflate the layout and hand its root to
 * bind. bind finds frame_layout, imageview and tv_title in that order and returns a binding only
 * when all three exist. Otherwise it throws a NullPointerException that names the first missing
 * id.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class LayoutMsgfromBlankSpotLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextView tvTitle;

  private LayoutMsgfromBlankSpotLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageview, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageview = imageview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgfromBlankSpotLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgfromBlankSpotLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater. The root is inflated with
    // the parent's layout params and added once, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_msgfrom_blank_spot_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgfromBlankSpotLoadingBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the id that is reported.
    int id;
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed. A root that is not a LinearLayout
      // therefore surfaces as a ClassCastException rather than a missing-id error.
      return new LayoutMsgfromBlankSpotLoadingBinding((LinearLayout) rootView, frameLayout,
          imageview, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
