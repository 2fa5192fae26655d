/*
 * Binds the layout_collegelive layout, a LinearLayout root with two ImageViews, a RelativeLayout
 * and a TextView, to typed fields. inflate builds the tree and passes the root to bind. bind finds
 * the four views by id in a fixed order and throws on the first one missing.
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

public final class LayoutCollegeliveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivId;

  @NonNull
  public final ImageView ivPlayback;

  @NonNull
  public final RelativeLayout rlId;

  @NonNull
  public final TextView tvTitle;

  private LayoutCollegeliveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivId,
      @NonNull ImageView ivPlayback, @NonNull RelativeLayout rlId, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivId = ivId;
    this.ivPlayback = ivPlayback;
    this.rlId = rlId;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollegeliveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollegeliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the view is added only once,
    // by addView below.
    View root = inflater.inflate(R.layout.layout_collegelive, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollegeliveBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Order matters for the error only. If iv_playback and tv_title are both absent, iv_playback
      // is the one named, because the search stops at the first miss.
      id = R.id.iv_id;
      ImageView ivId = ViewBindings.findChildViewById(rootView, id);
      if (ivId == null) {
        break missingId;
      }

      id = R.id.iv_playback;
      ImageView ivPlayback = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayback == null) {
        break missingId;
      }

      id = R.id.rl_id;
      RelativeLayout rlId = ViewBindings.findChildViewById(rootView, id);
      if (rlId == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded to get here, so all four fields are non-null as annotated.
      return new LayoutCollegeliveBinding((LinearLayout) rootView, ivId, ivPlayback, rlId, tvTitle);
    }
    // id still holds the id whose lookup returned null, because each step sets id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
