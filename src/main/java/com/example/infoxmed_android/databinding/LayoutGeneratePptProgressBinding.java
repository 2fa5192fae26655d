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

import com.airbnb.lottie.LottieAnimationView;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.progressbar.CustomProgressBar;

/**
 * A view binding class for the layout 'layout_generate_ppt_progress.xml'.
 * This class provides a way to bind views within the layout to their IDs.
 */
public final class LayoutGeneratePptProgressBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomProgressBar customProgressBar;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvLoad;

  /**
   * Constructor for the binding class.
   *
   * @param rootView    The root layout view.
   * @param customProgressBar CustomProgressBar view.
   * @param lottieAnimationView LottieAnimationView.
   * @param tvLoad      TextView for loading.
   */
  private LayoutGeneratePptProgressBinding(@NonNull LinearLayout rootView,
      @NonNull CustomProgressBar customProgressBar,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView tvLoad) {
    this.rootView = rootView;
    this.customProgressBar = customProgressBar;
    this.lottieAnimationView = lottieAnimationView;
    this.tvLoad = tvLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without attaching it to a parent view.
   *
   * @param inflater The layout inflater.
   * @return A new instance of LayoutGeneratePptProgressBinding.
   */
  @NonNull
  public static LayoutGeneratePptProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's own layout params are resolved without a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it to a parent view.
   *
   * @param inflater The layout inflater.
   * @param parent   The parent view onto which the inflated layout should be attached (can be null).
   * @param attachToParent Whether to attach the inflated layout to the parent view.
   * @return A new instance of LayoutGeneratePptProgressBinding.
   */
  @NonNull
  public static LayoutGeneratePptProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view, so the root is added at most once, by the explicit addView below.
    View root = inflater.inflate(R.layout.layout_generate_ppt_progress, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly; a null parent here throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided layout view to this binding object.
   *
   * @param rootView The root view of the layout.
   * @return A new instance of LayoutGeneratePptProgressBinding.
   */
  @NonNull
  public static LayoutGeneratePptProgressBinding bind(@NonNull View rootView) {
    // Define the missingId variable for storing the missing ID if not found.
    String missingId;

    int id;

    // Bind to the 'customProgressBar' view.
    id = R.id.customProgressBar;
    // The search covers the root and its descendants, so the view may sit at any depth in the
    // layout, not only as a direct child.
    CustomProgressBar customProgressBar = ViewBindings.findChildViewById(rootView, id);
    if (customProgressBar == null) {
      // If view is missing, throw an exception with the missing ID.
      missingId = rootView.getResources().getResourceName(id);
      // Each required view is checked in field order, and the first one missing stops binding with
      // its full resource name, so later views are never looked up.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Bind to the 'lottieAnimationView' view.
    id = R.id.lottieAnimationView;
    LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
    if (lottieAnimationView == null) {
      // If view is missing, throw an exception with the missing ID.
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Bind to the 'tvLoad' view.
    id = R.id.tv_load;
    TextView tvLoad = ViewBindings.findChildViewById(rootView, id);
    if (tvLoad == null) {
      // If view is missing, throw an exception with the missing ID.
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Return a new instance of the binding class with the bound views.
    return new LayoutGeneratePptProgressBinding((LinearLayout) rootView, customProgressBar,
        lottieAnimationView, tvLoad);
  }
}
