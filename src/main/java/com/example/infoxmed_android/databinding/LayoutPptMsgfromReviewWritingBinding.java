/*
 * Holds typed references to a RecyclerView and three TextViews, tvContent, tvModification and
 * tvSelection, in the layout_ppt_msgfrom_review_writing layout, rooted at a LinearLayout. Callers
 * create it through inflate, which inflates the layout and hands the result to bind, or call bind
 * directly on a view they already have. bind resolves every child before constructing the object,
 * so a returned binding never carries a null field.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class LayoutPptMsgfromReviewWritingBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, so the root is obtained the same way as for
   * any ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvModification;

  @NonNull
  public final TextView tvSelection;

  private LayoutPptMsgfromReviewWritingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvContent,
      @NonNull TextView tvModification, @NonNull TextView tvSelection) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvModification = tvModification;
    this.tvSelection = tvSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPptMsgfromReviewWritingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPptMsgfromReviewWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the view afterwards means bind always receives the
    // layout's own root, whether or not it gets attached.
    View root = inflater.inflate(R.layout.layout_ppt_msgfrom_review_writing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPptMsgfromReviewWritingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups run in declaration order; if recyclerView and tv_content are found but
    // tv_modification is not, id still holds tv_modification when the block is left, and that
    // resource name goes into the exception message.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_modification;
      TextView tvModification = ViewBindings.findChildViewById(rootView, id);
      if (tvModification == null) {
        break missingId;
      }

      id = R.id.tv_selection;
      TextView tvSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvSelection == null) {
        break missingId;
      }

      return new LayoutPptMsgfromReviewWritingBinding((LinearLayout) rootView, recyclerView,
          tvContent, tvModification, tvSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
