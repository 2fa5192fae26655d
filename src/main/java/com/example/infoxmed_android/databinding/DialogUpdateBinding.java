/*
 * Wraps the dialog_update layout, whose LinearLayout root must contain three TextViews:
 * tvCancelUpdata, tvDoc and tvUpdate. inflate produces the root and passes it to bind. bind finds
 * each id in turn and either returns the filled binding or throws naming the first id it did not
 * find.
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

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancelUpdata;

  @NonNull
  public final TextView tvDoc;

  @NonNull
  public final TextView tvUpdate;

  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancelUpdata,
      @NonNull TextView tvDoc, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.tvCancelUpdata = tvCancelUpdata;
    this.tvDoc = tvDoc;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent is given and nothing is attached, so the
   * returned root has no parent.
   */
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id still set to the lookup that failed. With tv_doc missing,
    // tv_update is never searched and the message names tv_doc.
    missingId: {
      id = R.id.tv_cancel_updata;
      TextView tvCancelUpdata = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelUpdata == null) {
        break missingId;
      }

      id = R.id.tv_doc;
      TextView tvDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvDoc == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      return new DialogUpdateBinding((LinearLayout) rootView, tvCancelUpdata, tvDoc, tvUpdate);
    }
    // getResourceName throws Resources.NotFoundException if the id is not in these resources, and
    // that exception then replaces the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
