/*
 * Ties the views of subscribe_periodicals_layout to typed fields, where the root LinearLayout
 * itself doubles as linSubscribed. The inflate overloads build the tree and hand it to bind, which
 * looks up the image and text children and returns the binding.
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

public final class SubscribePeriodicalsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSubscribed;

  /**
   * Refers to the same object as rootView, not a separate child; changes through either field
   * affect the same layout.
   */
  @NonNull
  public final LinearLayout linSubscribed;

  @NonNull
  public final TextView tvSubscribed;

  private SubscribePeriodicalsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSubscribed, @NonNull LinearLayout linSubscribed,
      @NonNull TextView tvSubscribed) {
    this.rootView = rootView;
    this.ivSubscribed = ivSubscribed;
    this.linSubscribed = linSubscribed;
    this.tvSubscribed = tvSubscribed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribePeriodicalsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and left unattached, with no container layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribePeriodicalsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below runs only for attachToParent true and needs a non-null parent then.
    View root = inflater.inflate(R.layout.subscribe_periodicals_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribePeriodicalsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_subscribed;
      ImageView ivSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribed == null) {
        break missingId;
      }

      // No lookup here: linSubscribed is the root view itself, so there is nothing to miss and id
      // is not updated for it.
      LinearLayout linSubscribed = (LinearLayout) rootView;

      id = R.id.tv_subscribed;
      TextView tvSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribed == null) {
        break missingId;
      }

      // A non-LinearLayout root would already fail at the cast above, before this one.
      return new SubscribePeriodicalsLayoutBinding((LinearLayout) rootView, ivSubscribed,
          linSubscribed, tvSubscribed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
