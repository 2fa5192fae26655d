/*
 * Gives typed access to the views of layout_msgfrom_zt: inflate builds the tree and passes its
 * root to bind, which finds two ImageViews, two LinearLayouts and two TextViews by ID. It keeps
 * them with the LinearLayout root and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class LayoutMsgfromZtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageHead;

  /**
   * Found through its own ID, imageView, which is a different lookup from imageHead, so the two
   * fields refer to separate views.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final LinearLayout thinkLinearlayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, once all six children have been found.
   */
  private LayoutMsgfromZtBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageHead,
      @NonNull ImageView imageView, @NonNull LinearLayout linTitle,
      @NonNull LinearLayout thinkLinearlayout, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageHead = imageHead;
    this.imageView = imageView;
    this.linTitle = linTitle;
    this.thinkLinearlayout = thinkLinearlayout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgfromZtBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and no layout params come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgfromZtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not the parent.
    View root = inflater.inflate(R.layout.layout_msgfrom_zt, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgfromZtBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.imageHead;
      ImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lin_title;
      LinearLayout linTitle = ViewBindings.findChildViewById(rootView, id);
      if (linTitle == null) {
        break missingId;
      }

      id = R.id.thinkLinearlayout;
      LinearLayout thinkLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (thinkLinearlayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all six lookups pass; a root that is not a LinearLayout fails this cast
      // with ClassCastException.
      return new LayoutMsgfromZtBinding((LinearLayout) rootView, imageHead, imageView, linTitle,
          thinkLinearlayout, tvContent, tvTitle);
    }
    // Only a break reaches here, so id names the failed lookup. If imageHead and imageView are
    // found but lin_title is not, the message ends with the full name of lin_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
