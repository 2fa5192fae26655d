/*
 * Gives typed access to layout_msgto_list_item: inflate builds the tree and bind finds its
 * FrameLayout and TextView by ID, keeping them with the LinearLayout root. If either is missing,
 * bind throws a NullPointerException naming it.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class LayoutMsgtoListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutAttachments;

  @NonNull
  public final TextView tvContent;

  /**
   * Only bind calls this, after both children were found.
   */
  private LayoutMsgtoListItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayoutAttachments, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.frameLayoutAttachments = frameLayoutAttachments;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgtoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgtoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root for bind; if attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_msgto_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgtoListItemBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.frameLayoutAttachments;
      FrameLayout frameLayoutAttachments = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutAttachments == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new LayoutMsgtoListItemBinding((LinearLayout) rootView, frameLayoutAttachments,
          tvContent);
    }
    // If frameLayoutAttachments is missing, tv_content is never tried and id names
    // frameLayoutAttachments in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
