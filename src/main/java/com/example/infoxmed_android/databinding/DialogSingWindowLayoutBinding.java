/*
 * Wraps dialog_sing_window_layout: a LinearLayout root holding a LinearLayout named content and
 * three TextViews, title, message and positiveButton. bind resolves the four ids in order and
 * returns a binding when all exist; otherwise it throws with the first missing id's resource name.
 * Both inflate overloads end in bind.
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

public final class DialogSingWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView message;

  /**
   * Typed as a TextView, not a Button, so the view with this id must be a TextView or a subclass
   * of it. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView title;

  private DialogSingWindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull TextView message, @NonNull TextView positiveButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.message = message;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params for the
    // root. The separate addView keeps the return value as the inflated root in both cases.
    View root = inflater.inflate(R.layout.dialog_sing_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingWindowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is looked up first, so if it and title are both absent the exception names content
      // and the remaining lookups are skipped.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogSingWindowLayoutBinding((LinearLayout) rootView, content, message,
          positiveButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
