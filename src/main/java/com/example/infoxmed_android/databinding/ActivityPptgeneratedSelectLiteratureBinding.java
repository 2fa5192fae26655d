/*
 * Binds the views of the activity_pptgenerated_select_literature layout, whose root is a
 * RelativeLayout, to typed public fields. Either inflate overload inflates the layout and hands
 * the root to bind. bind looks up each required child by id in a fixed order and passes them all
 * to the private constructor. Callers that already hold an inflated root can call bind directly.
 * Once built, the object only holds its view references and exposes the root through getRoot.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Instances are immutable: every view reference is final and set once by the constructor, and none
 * is null when the constructor is reached through bind.
 */
public final class ActivityPptgeneratedSelectLiteratureBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; all the public fields below point to
   * views found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomRelativeLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final EditText etInputTopic;

  @NonNull
  public final ImageView ivSeeSelectAll;

  @NonNull
  public final LinearLayout linearlayout1;

  @NonNull
  public final LinearLayout linearlayoutEditText;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayoutInput;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvInputTitle;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvSelectNumber;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so the only way to obtain an instance is bind, which has already checked every
   * argument for null.
   */
  private ActivityPptgeneratedSelectLiteratureBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomRelativeLayout, @NonNull ImageView closeButton,
      @NonNull EditText etInputTopic, @NonNull ImageView ivSeeSelectAll,
      @NonNull LinearLayout linearlayout1, @NonNull LinearLayout linearlayoutEditText,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayoutInput,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull TextView tvClear,
      @NonNull TextView tvDone, @NonNull TextView tvInputTitle, @NonNull TextView tvRequired,
      @NonNull TextView tvSelectNumber, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomRelativeLayout = bottomRelativeLayout;
    this.closeButton = closeButton;
    this.etInputTopic = etInputTopic;
    this.ivSeeSelectAll = ivSeeSelectAll;
    this.linearlayout1 = linearlayout1;
    this.linearlayoutEditText = linearlayoutEditText;
    this.relativeLayout = relativeLayout;
    this.relativeLayoutInput = relativeLayoutInput;
    this.slidingTabLayout = slidingTabLayout;
    this.tvClear = tvClear;
    this.tvDone = tvDone;
    this.tvInputTitle = tvInputTitle;
    this.tvRequired = tvRequired;
    this.tvSelectNumber = tvSelectNumber;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller is responsible for placing
   * getRoot() into a window or container.
   */
  @NonNull
  public static ActivityPptgeneratedSelectLiteratureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; attachToParent decides whether the new root is added to
   * parent as its last child.
   */
  @NonNull
  public static ActivityPptgeneratedSelectLiteratureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it, so the add below happens at most once.
    View root = inflater.inflate(R.layout.activity_pptgenerated_select_literature, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView and builds the binding, or throws a
   * NullPointerException naming the first id that is absent.
   */
  @NonNull
  public static ActivityPptgeneratedSelectLiteratureBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Any break leaves this block past the return and lands on the throw below, with id still set
    // to the lookup that failed.
    missingId: {
      // Lookups run in this order, so only the earliest missing view is reported: if both tv_clear
      // and tv_done were absent, the message would name tv_clear.
      id = R.id.bottomRelativeLayout;
      LinearLayout bottomRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomRelativeLayout == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.et_input_topic;
      EditText etInputTopic = ViewBindings.findChildViewById(rootView, id);
      if (etInputTopic == null) {
        break missingId;
      }

      id = R.id.iv_see_select_all;
      ImageView ivSeeSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeSelectAll == null) {
        break missingId;
      }

      id = R.id.linearlayout1;
      LinearLayout linearlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout1 == null) {
        break missingId;
      }

      id = R.id.linearlayoutEditText;
      LinearLayout linearlayoutEditText = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutEditText == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayoutInput;
      RelativeLayout relativeLayoutInput = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutInput == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_input_title;
      TextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTitle == null) {
        break missingId;
      }

      id = R.id.tv_required;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tv_select_number;
      TextView tvSelectNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNumber == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of another type throws
      // ClassCastException here.
      return new ActivityPptgeneratedSelectLiteratureBinding((RelativeLayout) rootView,
          bottomRelativeLayout, closeButton, etInputTopic, ivSeeSelectAll, linearlayout1,
          linearlayoutEditText, relativeLayout, relativeLayoutInput, slidingTabLayout, tvClear,
          tvDone, tvInputTitle, tvRequired, tvSelectNumber, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view readably rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
