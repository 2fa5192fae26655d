/*
 * Ties the views of submission_training_layout, a TextView named numb and a RecyclerView, to typed
 * fields. Inflation feeds bind, which needs both children and throws naming the first absent one.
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

public final class SubmissionTrainingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView numb;

  @NonNull
  public final RecyclerView recycleview;

  private SubmissionTrainingLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView numb,
      @NonNull RecyclerView recycleview) {
    this.rootView = rootView;
    this.numb = numb;
    this.recycleview = recycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmissionTrainingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmissionTrainingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires parent to be non-null, since addView below is called on it.
    View root = inflater.inflate(R.layout.submission_training_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmissionTrainingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // numb is looked up before recycleview; if both are absent the message names numb.
    missingId: {
      id = R.id.numb;
      TextView numb = ViewBindings.findChildViewById(rootView, id);
      if (numb == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      // A LinearLayout root is required or this cast throws ClassCastException.
      return new SubmissionTrainingLayoutBinding((LinearLayout) rootView, numb, recycleview);
    }
    // getResourceName turns the int id into its package:id/name text for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
