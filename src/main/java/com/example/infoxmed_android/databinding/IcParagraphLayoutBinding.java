/*
 * Binds the ic_paragraph_layout layout to typed fields. inflate produces the root, and bind treats
 * that root LinearLayout as linParagraph, then finds two TextViews, tv_paragraph and then
 * tv_tv_see_text. If either lookup fails, binding ends with a NullPointerException naming that id,
 * so no partly filled holder is ever built.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class IcParagraphLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linParagraph;

  @NonNull
  public final TextView tvParagraph;

  @NonNull
  public final TextView tvTvSeeText;

  private IcParagraphLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linParagraph, @NonNull TextView tvParagraph,
      @NonNull TextView tvTvSeeText) {
    this.rootView = rootView;
    this.linParagraph = linParagraph;
    this.tvParagraph = tvParagraph;
    this.tvTvSeeText = tvTvSeeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IcParagraphLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcParagraphLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ic_paragraph_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcParagraphLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // linParagraph is the root itself, so it and getRoot() return one object. This cast also
      // means a root of another type fails with ClassCastException before any lookup.
      LinearLayout linParagraph = (LinearLayout) rootView;

      id = R.id.tv_paragraph;
      TextView tvParagraph = ViewBindings.findChildViewById(rootView, id);
      if (tvParagraph == null) {
        break missingId;
      }

      // Reached only after tv_paragraph was found; if this lookup fails, id now holds
      // R.id.tv_tv_see_text and that name goes into the message.
      id = R.id.tv_tv_see_text;
      TextView tvTvSeeText = ViewBindings.findChildViewById(rootView, id);
      if (tvTvSeeText == null) {
        break missingId;
      }

      return new IcParagraphLayoutBinding((LinearLayout) rootView, linParagraph, tvParagraph,
          tvTvSeeText);
    }
    // getResourceName gives the package:type/entry form of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
