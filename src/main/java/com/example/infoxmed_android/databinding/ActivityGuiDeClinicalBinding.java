/*
 * Binds the activity_gui_de_clinical layout: a LinearLayout root holding a ViewPager, a
 * MagicIndicator and an ImageView as public final fields. inflate builds the tree and passes its
 * root to bind, which resolves the three children in order. bind throws naming the first child it
 * cannot find, otherwise it constructs the binding. The binding only exposes these views; it does
 * not link the MagicIndicator to the ViewPager, so that is left to the caller.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityGuiDeClinicalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager indentViewpager;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView selectionSort;

  /**
   * Private, so the three child views reach an instance only through bind, after each has been
   * checked to be non-null.
   */
  private ActivityGuiDeClinicalBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager indentViewpager, @NonNull MagicIndicator magicIndicator,
      @NonNull ImageView selectionSort) {
    this.rootView = rootView;
    this.indentViewpager = indentViewpager;
    this.magicIndicator = magicIndicator;
    this.selectionSort = selectionSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuiDeClinicalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuiDeClinicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout root, not the parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_gui_de_clinical, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuiDeClinicalBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The ViewPager is checked first, then the indicator, then the image; if the indicator and
      // image are both absent, only magic_indicator is reported.
      id = R.id.indent_viewpager;
      ViewPager indentViewpager = ViewBindings.findChildViewById(rootView, id);
      if (indentViewpager == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.selection_sort;
      ImageView selectionSort = ViewBindings.findChildViewById(rootView, id);
      if (selectionSort == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityGuiDeClinicalBinding((LinearLayout) rootView, indentViewpager,
          magicIndicator, selectionSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
