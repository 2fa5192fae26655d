/*
 * Wraps the layout_ai_chat_attachments layout, whose LinearLayout root must contain five required
 * children. The inflate overloads build the tree and pass it to bind. bind looks up the children
 * in order and either constructs the holder or throws an exception naming the first missing id.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class LayoutAiChatAttachmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageview;

  /**
   * A separate ImageView with its own id, imageview_delete, distinct from the imageview field
   * above.
   */
  @NonNull
  public final ImageView imageviewDelete;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSub;

  private LayoutAiChatAttachmentsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageview, @NonNull ImageView imageviewDelete,
      @NonNull LinearLayout linearlayout, @NonNull TextView tvFileName,
      @NonNull TextView tvFileSub) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.imageviewDelete = imageviewDelete;
    this.linearlayout = linearlayout;
    this.tvFileName = tvFileName;
    this.tvFileSub = tvFileSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiChatAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiChatAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. The manual addView below attaches the root
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ai_chat_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiChatAttachmentsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order imageview, imageview_delete, linearlayout, tv_file_name,
    // tv_file_sub. For example, if only tv_file_sub is absent, id is R.id.tv_file_sub at the
    // break.
    missingId: {
      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.imageview_delete;
      ImageView imageviewDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDelete == null) {
        break missingId;
      }

      // R.id.linearlayout is shared with other layouts, but the search is confined to this
      // rootView.
      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_sub;
      TextView tvFileSub = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSub == null) {
        break missingId;
      }

      // Runs only when all five children were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutAiChatAttachmentsBinding((LinearLayout) rootView, imageview, imageviewDelete,
          linearlayout, tvFileName, tvFileSub);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
