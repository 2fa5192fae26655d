/*
 * Holds the inflated item_search_screen_type_text layout, whose root is itself an ImageView, so
 * getRoot is the only view this binding exposes; both inflate overloads end in bind.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.infoxmed_android.R;

public final class ItemSearchScreenTypeTextBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemSearchScreenTypeTextBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchScreenTypeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchScreenTypeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the new view, not the parent, come back, while parent
    // still supplies layout params; attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_search_screen_type_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchScreenTypeTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails here with ClassCastException.
    return new ItemSearchScreenTypeTextBinding((ImageView) rootView);
  }
}
