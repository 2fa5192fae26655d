/*
 * Binds the skeleton diagram layout, whose root is a RelativeLayout, to typed fields for its
 * linearlayout container, its progressbar and its text view. inflate builds the view tree from the
 * layout and forwards the root to bind. bind looks up each child by id in the order linearlayout,
 * progressbar, text. It returns a binding only when all three exist; otherwise it throws, naming
 * the first missing id.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class AiChatSkeletonDiagramLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView text;

  private AiChatSkeletonDiagramLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearlayout, @NonNull ProgressBar progressbar,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.linearlayout = linearlayout;
    this.progressbar = progressbar;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, which the caller adds to a hierarchy when inflate was
    // called without attachToParent.
    return rootView;
  }

  @NonNull
  public static AiChatSkeletonDiagramLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiChatSkeletonDiagramLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_chat_skeleton_diagram_layout, parent, false);
    // Adding after inflation, instead of letting the inflater attach, keeps the returned root
    // equal to the layout's own top view, which bind needs for its cast.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiChatSkeletonDiagramLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new AiChatSkeletonDiagramLayoutBinding((RelativeLayout) rootView, linearlayout,
          progressbar, text);
    }
    // getResourceName turns the int id into its package:type/name form so the exception text says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
