/*
 * Connects item_litera_turekey_words, whose root is itself a TextView. There is no child lookup,
 * so tvCondition and getRoot are the same object.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.infoxmed_android.R;

public final class ItemLiteraTurekeyWordsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCondition;

  private ItemLiteraTurekeyWordsBinding(@NonNull TextView rootView,
      @NonNull TextView tvCondition) {
    this.rootView = rootView;
    this.tvCondition = tvCondition;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiteraTurekeyWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiteraTurekeyWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_litera_turekey_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiteraTurekeyWordsBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, this null check and the cast below are the only failure
    // points. A null argument throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the view passed in is not a TextView.
    TextView tvCondition = (TextView) rootView;

    // One reference fills both the root and the tvCondition field.
    return new ItemLiteraTurekeyWordsBinding((TextView) rootView, tvCondition);
  }
}
