/*
 * Binds the author layout, whose root is a RelativeLayout, exposing its lin container and the
 * message_tint and tvSymbol text views. inflate inflates the layout and delegates to bind. bind
 * looks up lin, message_tint and tvSymbol in that order. It throws with the first missing id, or
 * returns a binding whose fields are all non-null.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class AuthorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView messageTint;

  @NonNull
  public final TextView tvSymbol;

  private AuthorBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lin,
      @NonNull TextView messageTint, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.lin = lin;
    this.messageTint = messageTint;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root rather than a plain View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static AuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, is passed so the inflater can build layout params for the root, but
    // attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.message_tint;
      TextView messageTint = ViewBindings.findChildViewById(rootView, id);
      if (messageTint == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of another type, from a different layout,
      // throws ClassCastException.
      return new AuthorBinding((RelativeLayout) rootView, lin, messageTint, tvSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
