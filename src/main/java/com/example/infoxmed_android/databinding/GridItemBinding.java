/*
 * Binds the grid_item layout under a RelativeLayout root. inflate builds the view tree from that
 * resource, and bind resolves its three required children, iv_page, relative and tv_pagenum, then
 * keeps them in final public fields. Any absent child makes bind throw a NullPointerException
 * carrying that child's resource name instead of returning a partial binding.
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

public final class GridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPage;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvPagenum;

  private GridItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPage,
      @NonNull RelativeLayout relative, @NonNull TextView tvPagenum) {
    this.rootView = rootView;
    this.ivPage = ivPage;
    this.relative = relative;
    this.tvPagenum = tvPagenum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static GridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while requesting no attachment lets the parent shape the root's LayoutParams.
    // The addView call below does the actual attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_page;
      ImageView ivPage = ViewBindings.findChildViewById(rootView, id);
      if (ivPage == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.tv_pagenum;
      TextView tvPagenum = ViewBindings.findChildViewById(rootView, id);
      if (tvPagenum == null) {
        break missingId;
      }

      return new GridItemBinding((RelativeLayout) rootView, ivPage, relative, tvPagenum);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
