/*
 * Binds the view_select_text_operate layout: a LinearLayout root holding TextViews with the ids
 * it_cancel, it_copy and it_select_all. inflate creates the tree and passes it to bind. bind finds
 * the three TextViews by id, fails on the first absent one, and returns a holder of final
 * references.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ViewSelectTextOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itCancel;

  @NonNull
  public final TextView itCopy;

  @NonNull
  public final TextView itSelectAll;

  /**
   * Not a child of the root: bind sets it to the root view itself, so llItAll and getRoot() return
   * the same object.
   */
  @NonNull
  public final LinearLayout llItAll;

  private ViewSelectTextOperateBinding(@NonNull LinearLayout rootView, @NonNull TextView itCancel,
      @NonNull TextView itCopy, @NonNull TextView itSelectAll, @NonNull LinearLayout llItAll) {
    this.rootView = rootView;
    this.itCancel = itCancel;
    this.itCopy = itCopy;
    this.itSelectAll = itSelectAll;
    this.llItAll = llItAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectTextOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectTextOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_select_text_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectTextOperateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.it_cancel;
      TextView itCancel = ViewBindings.findChildViewById(rootView, id);
      if (itCancel == null) {
        break missingId;
      }

      id = R.id.it_copy;
      TextView itCopy = ViewBindings.findChildViewById(rootView, id);
      if (itCopy == null) {
        break missingId;
      }

      id = R.id.it_select_all;
      TextView itSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (itSelectAll == null) {
        break missingId;
      }

      // This field gets no lookup and no null check; the root is reused under a second name. Like
      // the cast in the return statement, it throws a ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout llItAll = (LinearLayout) rootView;

      return new ViewSelectTextOperateBinding((LinearLayout) rootView, itCancel, itCopy,
          itSelectAll, llItAll);
    }
    // With it_cancel present and it_copy missing, the block breaks while id equals R.id.it_copy,
    // and the thrown message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
