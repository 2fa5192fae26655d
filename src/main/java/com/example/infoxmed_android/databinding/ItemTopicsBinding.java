/*
 * Binds the item_topics layout: a LinearLayout root holding an ImageView, a nested LinearLayout
 * named lin_zh, a RecyclerView and two TextViews. Both inflate overloads pass the new tree to
 * bind. bind resolves the five children by id and throws at the first one missing, so a returned
 * binding is fully populated.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ItemTopicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout linZh;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvName;

  private ItemTopicsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull LinearLayout linZh, @NonNull RecyclerView recycle, @NonNull TextView tvLanguage,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.linZh = linZh;
    this.recycle = recycle;
    this.tvLanguage = tvLanguage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The root is added afterwards, and
    // only when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated ahead of each lookup so that a break leaves it naming the missing view,
    // whichever of the five it is.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // lin_zh is a separate LinearLayout found among the root's children, unlike the root, which
      // is reached only through getRoot.
      id = R.id.lin_zh;
      LinearLayout linZh = ViewBindings.findChildViewById(rootView, id);
      if (linZh == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout throws a ClassCastException if bind is given a view
      // of another type.
      return new ItemTopicsBinding((LinearLayout) rootView, ivPic, linZh, recycle, tvLanguage,
          tvName);
    }
    // getResourceName gives the readable id name for the message. If recycle is the first missing
    // child, the message ends with its id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
