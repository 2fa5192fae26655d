/*
 * Binds the ai_chat_literaturec_pdf_layout resource, whose LinearLayout root must contain a
 * frameLayoutBottom view. inflate builds the tree and passes it to bind. bind either returns the
 * binding or throws a NullPointerException naming the missing id.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class AiChatLiteraturecPdfLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutBottom;

  /**
   * Private, so the only way in is bind, which has already confirmed frameLayoutBottom exists.
   */
  private AiChatLiteraturecPdfLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayoutBottom) {
    this.rootView = rootView;
    this.frameLayoutBottom = frameLayoutBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiChatLiteraturecPdfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for layout params, then adds the view itself when asked. A null
   * parent with attachToParent true fails at addView.
   */
  @NonNull
  public static AiChatLiteraturecPdfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_chat_literaturec_pdf_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiChatLiteraturecPdfLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, the throw below can only ever report frameLayoutBottom. A root that is
    // not a LinearLayout instead fails on the cast in the return.
    missingId: {
      id = R.id.frameLayoutBottom;
      FrameLayout frameLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutBottom == null) {
        break missingId;
      }

      return new AiChatLiteraturecPdfLayoutBinding((LinearLayout) rootView, frameLayoutBottom);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
