/*
 * Exposes the views of the item_hotsearch layout: a RelativeLayout root with a TextView hotTitle,
 * an ImageView ivId and a TextView numTextView. inflate builds the layout, adds it to a parent
 * only on request, and passes the root to bind. bind resolves the three children in order and
 * throws a NullPointerException naming the first ID it cannot find.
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

public final class ItemHotsearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hotTitle;

  @NonNull
  public final ImageView ivId;

  @NonNull
  public final TextView numTextView;

  private ItemHotsearchBinding(@NonNull RelativeLayout rootView, @NonNull TextView hotTitle,
      @NonNull ImageView ivId, @NonNull TextView numTextView) {
    this.rootView = rootView;
    this.hotTitle = hotTitle;
    this.ivId = ivId;
    this.numTextView = numTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotsearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params while the view stays detached; it is added below
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_hotsearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotsearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go hotTitle, ivId, numTextView, each recording its ID first. If ivId and numTextView
    // are both missing, the exception names ivId alone.
    missingId: {
      id = R.id.hotTitle;
      TextView hotTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotTitle == null) {
        break missingId;
      }

      id = R.id.ivId;
      ImageView ivId = ViewBindings.findChildViewById(rootView, id);
      if (ivId == null) {
        break missingId;
      }

      id = R.id.numTextView;
      TextView numTextView = ViewBindings.findChildViewById(rootView, id);
      if (numTextView == null) {
        break missingId;
      }

      // Reaching this line means all three children were found. The root cast still requires a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ItemHotsearchBinding((RelativeLayout) rootView, hotTitle, ivId, numTextView);
    }
    // getResourceName converts the failed numeric ID into its resource name so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
