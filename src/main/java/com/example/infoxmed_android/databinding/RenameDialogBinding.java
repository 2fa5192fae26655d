/*
 * Exposes the rename dialog layout: an EditText and three TextViews under a LinearLayout root.
 * inflate hands the root to bind, which resolves the four children in a fixed order. The binding
 * is built only when every child is found, so each public field is non-null on any instance that
 * exists.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

/**
 * A view binding class for the layout "rename_dialog.xml".
 */
public final class RenameDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFolder;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView tvNum;

  private RenameDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etFolder,
      @NonNull TextView negativeButton, @NonNull TextView positiveButton,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.etFolder = etFolder;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: the view is inflated with no parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rename_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenameDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is assigned before each search so that, on
    // failure, it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.et_folder;
      EditText etFolder = ViewBindings.findChildViewById(rootView, id);
      if (etFolder == null) {
        break missingId;
      }

      // Example: if et_folder is found but negativeButton is not, id now holds the negativeButton
      // id. The break leaves the block, and the exception message names that id.
      id = R.id.negativeButton;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new RenameDialogBinding((LinearLayout) rootView, etFolder, negativeButton,
          positiveButton, tvNum);
    }
    // Reached only by a break out of missingId. getResourceName turns the numeric id into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
