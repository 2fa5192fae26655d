/*
 * Wraps the item_major layout, a LinearLayout root holding one TextView, tvMajorName. inflate
 * creates the tree and forwards it to bind, which looks up that single child and either builds the
 * binding or throws, naming the missing id.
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

public final class ItemMajorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMajorName;

  private ItemMajorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMajorName) {
    this.rootView = rootView;
    this.tvMajorName = tvMajorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMajorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, then attaches by hand, so bind always gets
    // the item root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_major, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMajorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tv_major_name is absent, id still holds its value at the break, and the code after the
    // block turns it into the error message.
    missingId: {
      id = R.id.tv_major_name;
      TextView tvMajorName = ViewBindings.findChildViewById(rootView, id);
      if (tvMajorName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemMajorBinding((LinearLayout) rootView, tvMajorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
