/*
 * Exposes the views of the item_folderlist layout: a RelativeLayout root, the two ImageViews iv
 * and iv_onclick, and the two TextViews tv_more and tv_title. The relative field is the root
 * itself, not a separate child. Both inflate overloads delegate to bind, which resolves the four
 * children by ID and throws naming the first one it cannot find.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ItemFolderlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivOnclick;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private ItemFolderlistBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivOnclick, @NonNull RelativeLayout relative, @NonNull TextView tvMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivOnclick = ivOnclick;
    this.relative = relative;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFolderlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFolderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the view is added to it below
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.item_folderlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFolderlistBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id still
    // holding the ID that failed. Lookups search the root's descendants in the order iv,
    // iv_onclick, tv_more, tv_title.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_onclick;
      ImageView ivOnclick = ViewBindings.findChildViewById(rootView, id);
      if (ivOnclick == null) {
        break missingId;
      }

      // relative is just the root cast to RelativeLayout, so it is the same object getRoot()
      // returns and can never trigger the missing-ID branch; a root of another type throws
      // ClassCastException instead.
      RelativeLayout relative = (RelativeLayout) rootView;

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFolderlistBinding((RelativeLayout) rootView, iv, ivOnclick, relative, tvMore,
          tvTitle);
    }
    // Reached only after a break: getResourceName turns the numeric id into its package:type/entry
    // name for the message. For example, a missing tv_more is reported by its resource name rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
