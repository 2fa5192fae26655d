/*
 * Binds the item_setting_common_types layout, whose root is a single TextView, so getRoot and
 * tvCondition return the same view. inflate creates that view and hands it to bind, which checks
 * it and casts it without any id lookup.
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

public final class ItemSettingCommonTypesBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCondition;

  private ItemSettingCommonTypesBinding(@NonNull TextView rootView,
      @NonNull TextView tvCondition) {
    this.rootView = rootView;
    this.tvCondition = tvCondition;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Creates the TextView with no parent and attaches nothing.
   */
  @NonNull
  public static ItemSettingCommonTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingCommonTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is attached by hand so that bind receives the TextView itself and not
    // parent.
    View root = inflater.inflate(R.layout.item_setting_common_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingCommonTypesBinding bind(@NonNull View rootView) {
    // This check exists because the root is used directly and never looked up, so a null would
    // otherwise only fail later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view given is not a TextView; no child search
    // happens, because the layout has no children.
    TextView tvCondition = (TextView) rootView;

    return new ItemSettingCommonTypesBinding((TextView) rootView, tvCondition);
  }
}
