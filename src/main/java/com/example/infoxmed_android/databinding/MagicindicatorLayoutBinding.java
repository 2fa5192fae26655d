/*
 * Wraps a layout whose top view is itself a MagicIndicator and gives callers typed access to it
 * after inflation. Both inflate overloads end in bind, which casts the root instead of searching
 * for children, so rootView and magicIndicators always hold the same object.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.infoxmed_android.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MagicindicatorLayoutBinding implements ViewBinding {
  @NonNull
  private final MagicIndicator rootView;

  @NonNull
  public final MagicIndicator magicIndicators;

  private MagicindicatorLayoutBinding(@NonNull MagicIndicator rootView,
      @NonNull MagicIndicator magicIndicators) {
    this.rootView = rootView;
    this.magicIndicators = magicIndicators;
  }

  @Override
  @NonNull
  public MagicIndicator getRoot() {
    return rootView;
  }

  @NonNull
  public static MagicindicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MagicindicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.magicindicator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagicindicatorLayoutBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // whose non-null fields hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a MagicIndicator.
    MagicIndicator magicIndicators = (MagicIndicator) rootView;

    return new MagicindicatorLayoutBinding((MagicIndicator) rootView, magicIndicators);
  }
}
