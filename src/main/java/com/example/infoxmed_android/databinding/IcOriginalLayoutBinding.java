/*
 * Binds the ic_original_layout layout: inflate feeds bind, which treats the root LinearLayout as
 * linOriginal and looks up two TextViews beneath it. A missing TextView stops binding with a
 * NullPointerException naming its id, so a returned holder always has all three references.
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

public final class IcOriginalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linOriginal;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView tvSee;

  private IcOriginalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linOriginal, @NonNull TextView tvOriginal, @NonNull TextView tvSee) {
    this.rootView = rootView;
    this.linOriginal = linOriginal;
    this.tvOriginal = tvOriginal;
    this.tvSee = tvSee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IcOriginalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcOriginalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ic_original_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcOriginalLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root doubles as linOriginal, so linOriginal and getRoot() are the same object. The
      // cast runs before any lookup, so a non-LinearLayout root fails with ClassCastException
      // rather than the missing-view message.
      LinearLayout linOriginal = (LinearLayout) rootView;

      // Lookups search below the root. If tv_original is absent, tv_see is never looked up and id
      // stays R.id.tv_original for the message.
      id = R.id.tv_original;
      TextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      return new IcOriginalLayoutBinding((LinearLayout) rootView, linOriginal, tvOriginal, tvSee);
    }
    // Only reached through a break; id holds the failed lookup's id, which is converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
