/*
 * Binds item_second_message: a LinearLayout root containing a RelativeLayout relative and
 * TextViews tv_option and tv_title. The inflate overloads create the view and hand it to bind,
 * which resolves the three children in the order relative, tv_option, tv_title and throws on the
 * first one absent, so a returned binding always has every field non-null.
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

public final class ItemSecondMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvTitle;

  private ItemSecondMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relative, @NonNull TextView tvOption, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.relative = relative;
    this.tvOption = tvOption;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; the actual attach happens below so the
    // returned view is the inflated root.
    View root = inflater.inflate(R.layout.item_second_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondMessageBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips the constructor, and the last value stored in id tells which
    // lookup failed: with relative and tv_option found but tv_title missing, id holds
    // R.id.tv_title.
    missingId: {
      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting fails if the layout root is not a LinearLayout.
      return new ItemSecondMessageBinding((LinearLayout) rootView, relative, tvOption, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
