/*
 * Binds the item_submissiontraining layout: a LinearLayout root with one required child, the
 * tv_option TextView. The inflate overloads create the views and route them through bind. bind is
 * the single place that checks the child exists, so any instance it returns holds it.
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

public final class ItemSubmissiontrainingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOption;

  private ItemSubmissiontrainingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubmissiontrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubmissiontrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then adding the root separately, gives the root its
    // parent's layout params without attaching twice. This path requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_submissiontraining, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubmissiontrainingBinding bind(@NonNull View rootView) {
    int id;
    // With a single child there is only one possible failure, so when the block is left by break,
    // id is always R.id.tv_option.
    missingId: {
      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      return new ItemSubmissiontrainingBinding((LinearLayout) rootView, tvOption);
    }
    // The resource name of the missing id goes into the message, giving something like a string
    // ending in id/tv_option instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
