/*
 * Wraps the dialog_seniorsearch layout, whose LinearLayout root must hold two buttons, delete and
 * jump, and the text field etext. Both inflate overloads build the view tree and pass it to bind.
 * bind finds each child by id and returns a binding only when all three exist.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class DialogSeniorsearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button delete;

  @NonNull
  public final EditText etext;

  @NonNull
  public final Button jump;

  private DialogSeniorsearchBinding(@NonNull LinearLayout rootView, @NonNull Button delete,
      @NonNull EditText etext, @NonNull Button jump) {
    this.rootView = rootView;
    this.delete = delete;
    this.etext = etext;
    this.jump = jump;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeniorsearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeniorsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true the view is added
    // below, so parent must then be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_seniorsearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeniorsearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and break out at the first null, leaving id set to that
    // view's id. With etext and jump both absent, the message names etext.
    missingId: {
      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.etext;
      EditText etext = ViewBindings.findChildViewById(rootView, id);
      if (etext == null) {
        break missingId;
      }

      id = R.id.jump;
      Button jump = ViewBindings.findChildViewById(rootView, id);
      if (jump == null) {
        break missingId;
      }

      return new DialogSeniorsearchBinding((LinearLayout) rootView, delete, etext, jump);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
