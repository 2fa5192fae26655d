/*
 * Wraps the ppt stencil layout's root LinearLayout and gives typed access to its generatePPT text
 * view and its recycleView list. Callers get an instance through either inflate overload, which
 * inflates the layout and hands the root to bind, or by calling bind directly on a view already
 * inflated from this layout. bind looks up each child by id and builds the instance only when
 * every one is present.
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

public final class AiChatPptStencilLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView generatePPT;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Private so that every instance comes from bind, which has already checked that each view is
   * non-null.
   */
  private AiChatPptStencilLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView generatePPT, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.generatePPT = generatePPT;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiChatPptStencilLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiChatPptStencilLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; the view is
    // added below only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.ai_chat_ppt_stencil_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiChatPptStencilLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.generatePPT;
      TextView generatePPT = ViewBindings.findChildViewById(rootView, id);
      if (generatePPT == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      return new AiChatPptStencilLayoutBinding((LinearLayout) rootView, generatePPT, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
