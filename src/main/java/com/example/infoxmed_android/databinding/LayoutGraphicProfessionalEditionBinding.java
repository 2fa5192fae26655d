package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

/**
 * Binding class for the layout 'layout_graphic_professional_edition.xml'.
 */
public final class LayoutGraphicProfessionalEditionBinding implements ViewBinding {
  /**
   * The root view for this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headBg;

  @NonNull
  public final LinearLayout linearlayout;

  /**
   * Constructor for the binding object.
   *
   * @param rootView The root view.
   * @param headBg   The HeadBg view.
   * @param linearlayout   The Linearlayout view.
   */
  private LayoutGraphicProfessionalEditionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headBg, @NonNull LinearLayout linearlayout) {
    this.rootView = rootView;
    this.headBg = headBg;
    this.linearlayout = linearlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of the binding.
   * @param inflater LayoutInflater used to inflate the layout.
   * @return A new instance of LayoutGraphicProfessionalEditionBinding.
   */
  @NonNull
  public static LayoutGraphicProfessionalEditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and optionally attach the binding to a parent.
   * @param inflater LayoutInflater used to inflate the layout.
   * @param parent ViewGroup to attach the inflated layout to (can be null).
   * @param attachToParent Whether to attach the inflated layout to the parent.
   * @return A new instance of LayoutGraphicProfessionalEditionBinding.
   */
  @NonNull
  public static LayoutGraphicProfessionalEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below so that bind always
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_graphic_professional_edition, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind views from the provided view.
   * @param rootView The root view.
   * @return A new instance of LayoutGraphicProfessionalEditionBinding.
   */
  @NonNull
  public static LayoutGraphicProfessionalEditionBinding bind(@NonNull View rootView) {
    // Initialize an id variable to track missing views.
    int id;

    // Initialize a string to store the missing id if any.
    String missingId;

    // Find the HeadBg view.
    id = R.id.head_bg;
    LinearLayout headBg = ViewBindings.findChildViewById(rootView, id);
    if (headBg == null) {
      // If headBg is missing, set the missingId to its name.
      missingId = rootView.getResources().getResourceName(id);
      // The message carries the full resource name of the missing id, so a failing layout can be
      // traced to the exact view.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Find the Linearlayout view.
    id = R.id.linearlayout;
    LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
    if (linearlayout == null) {
      // If linearlayout is missing, set the missingId to its name.
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // If all views are found, return a new binding object.
    return new LayoutGraphicProfessionalEditionBinding((LinearLayout) rootView, headBg, linearlayout);
  }
}
