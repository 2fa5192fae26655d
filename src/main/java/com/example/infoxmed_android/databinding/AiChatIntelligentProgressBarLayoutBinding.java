/*
 * Binds the ai_chat_intelligent_progress_bar_layout layout to typed fields for a linear container,
 * a progress bar and a text view under a RelativeLayout root. inflate builds the tree and
 * delegates to bind. bind finds the three children and constructs the binding, or throws naming
 * the first one it could not find.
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

public final class AiChatIntelligentProgressBarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView text;

  private AiChatIntelligentProgressBarLayoutBinding(@NonNull RelativeLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static AiChatIntelligentProgressBarLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiChatIntelligentProgressBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the inflater only borrows the parent's layout params. Adding to
    // the parent is done in the branch below and needs a non-null parent.
    View root = inflater.inflate(R.layout.ai_chat_intelligent_progress_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiChatIntelligentProgressBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order linearlayout, progressbar, text. Each records its id first so a
    // break can report it.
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

      // The root cast assumes a RelativeLayout at the top of the layout.
      return new AiChatIntelligentProgressBarLayoutBinding((RelativeLayout) rootView, linearlayout,
          progressbar, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
