/*
 * Binds the activity_mistakes layout, a RelativeLayout root holding a RelativeLayout, an ImageView
 * and a TextView, and exposes those three as non-null fields. inflate creates the tree from the
 * layout resource and hands it to bind, and bind can also be called on a root inflated elsewhere.
 * bind resolves title_bar, title_leftIco and title_text in that order. It builds the binding only
 * when all three exist and throws otherwise.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ActivityMistakesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView titleLeftIco;

  @NonNull
  public final TextView titleText;

  private ActivityMistakesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout titleBar, @NonNull ImageView titleLeftIco,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.titleLeftIco = titleLeftIco;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMistakesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMistakesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mistakes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMistakesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Checking stops at the first failure, so if title_bar and title_text are both absent the
      // exception names title_bar.
      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_leftIco;
      ImageView titleLeftIco = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftIco == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a RelativeLayout; anything else throws
      // ClassCastException.
      return new ActivityMistakesBinding((RelativeLayout) rootView, titleBar, titleLeftIco,
          titleText);
    }
    // The message names the id as package:type/entry, for example
    // com.example.infoxmed_android:id/title_leftIco.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
