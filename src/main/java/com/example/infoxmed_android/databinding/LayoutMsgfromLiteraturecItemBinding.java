/*
 * Gives typed access to the layout_msgfrom_literaturec_item layout: a FrameLayout, an ImageView
 * and a TextView under a LinearLayout root. inflate creates the view tree and hands it to bind.
 * bind finds each child by ID and either returns a filled-in object or throws an exception that
 * names the first ID it could not find.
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

public final class LayoutMsgfromLiteraturecItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all three children already found.
   */
  private LayoutMsgfromLiteraturecItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageview, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageview = imageview;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the LinearLayout root that bind received, not one of the child views.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgfromLiteraturecItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgfromLiteraturecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_msgfrom_literaturec_item, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgfromLiteraturecItemBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks here to the throw. For example, a missing imageview leaves id at
    // R.id.imageview after frame_layout was found, and tv_title is never searched.
    missingId: {
      id = R.id.frame_layout;
      // Looked up as a plain FrameLayout under the ID frame_layout.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutMsgfromLiteraturecItemBinding((LinearLayout) rootView, frameLayout,
          imageview, tvTitle);
    }
    // The exception text ends with the resource name, for example id/imageview, rather than the
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
