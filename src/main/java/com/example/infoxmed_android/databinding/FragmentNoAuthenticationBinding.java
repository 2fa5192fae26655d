/*
 * Binds the views of R.layout.fragment_no_authentication, a RelativeLayout holding a frame, two
 * lists and two text views. A binding is made either through inflate, which builds the layout and
 * forwards its root, or through bind on an existing root. bind checks frameLayout,
 * recycle_identity, recycle_information, tv_submit and tv_your_current in that order. The first
 * absent view aborts with an exception naming it, while success yields one object whose fields are
 * all non-null.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

/**
 * A view binding for resource R.layout.fragment_no_authentication.
 */
public final class FragmentNoAuthenticationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Told apart from recycleInformation only by its id; both lists are required and are looked up
   * separately.
   */
  @NonNull
  public final RecyclerView recycleIdentity;

  @NonNull
  public final RecyclerView recycleInformation;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvYourCurrent;

  /**
   * Private, and bind is its only caller, so each field is set once from a view already checked
   * for null.
   */
  private FragmentNoAuthenticationBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull RecyclerView recycleIdentity,
      @NonNull RecyclerView recycleInformation, @NonNull TextView tvSubmit,
      @NonNull TextView tvYourCurrent) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.recycleIdentity = recycleIdentity;
    this.recycleInformation = recycleInformation;
    this.tvSubmit = tvSubmit;
    this.tvYourCurrent = tvYourCurrent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root for bind; when
    // attachToParent is true, the addView below attaches it, and a null parent then fails.
    View root = inflater.inflate(R.layout.fragment_no_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoAuthenticationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the failure path after the labelled block knows which view
    // was absent.
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.recycle_identity;
      RecyclerView recycleIdentity = ViewBindings.findChildViewById(rootView, id);
      if (recycleIdentity == null) {
        break missingId;
      }

      id = R.id.recycle_information;
      RecyclerView recycleInformation = ViewBindings.findChildViewById(rootView, id);
      if (recycleInformation == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_your_current;
      TextView tvYourCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvYourCurrent == null) {
        break missingId;
      }

      // Built only when all five lookups succeed; the cast requires the passed root to be a
      // RelativeLayout.
      return new FragmentNoAuthenticationBinding((RelativeLayout) rootView, frameLayout,
          recycleIdentity, recycleInformation, tvSubmit, tvYourCurrent);
    }
    // Resolves the failing id to its resource name so the exception message points at the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
