/*
 * Binds the item_interpretation layout, whose root is a RelativeLayout exposed both by getRoot and
 * as the content field. Two required TextViews, tv_sbtitle and tv_title, are looked up under that
 * root. inflate feeds its new root into bind, which returns the binding only when both TextViews
 * are found and otherwise throws naming the missing id.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ItemInterpretationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same reference as rootView, taken from the root by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView tvSbtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemInterpretationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull TextView tvSbtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.tvSbtitle = tvSbtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterpretationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterpretationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_interpretation, parent, false);
    // Adds the root only on request, after inflation. A true flag with a null parent is not
    // handled here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterpretationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout content = (RelativeLayout) rootView;

      // If tv_sbtitle is missing, the block ends here and tv_title is never looked up.
      id = R.id.tv_sbtitle;
      TextView tvSbtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSbtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemInterpretationBinding((RelativeLayout) rootView, content, tvSbtitle, tvTitle);
    }
    // Only reachable through a break, so id is the failing lookup's id. Its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
