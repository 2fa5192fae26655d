/*
 * Binds the views of the activity_video_top layout, whose root must be a ConstraintLayout, to
 * typed final fields. inflate builds the layout and passes its root to bind. bind resolves eight
 * children by id in a fixed sequence. It either returns a complete binding or throws an exception
 * naming the first id it could not find. One field uses the app's own CustomChatEditTextBottomView
 * type, and one is typed only as View.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.edittext.CustomChatEditTextBottomView;

public final class ActivityVideoTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomChatEditTextBottomView customAiEditTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerviewChat;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView titleLeftIcon;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, so callers must cast it to use anything beyond View methods.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityVideoTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomChatEditTextBottomView customAiEditTextView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerviewChat,
      @NonNull RelativeLayout titleBar, @NonNull ImageView titleLeftIcon,
      @NonNull TextView titleRight, @NonNull TextView titleText, @NonNull View view) {
    this.rootView = rootView;
    this.customAiEditTextView = customAiEditTextView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerviewChat = recyclerviewChat;
    this.titleBar = titleBar;
    this.titleLeftIcon = titleLeftIcon;
    this.titleRight = titleRight;
    this.titleText = titleText;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so nothing is attached and the
    // root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. If it were true, the inflater would return the parent,
    // and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_video_top, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoTopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id names it in the error.
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so id names the failing view when control
      // breaks out of the labelled block.
      id = R.id.customAiEditTextView;
      // The generic lookup result is cast to the declared type on assignment. A view of another
      // class found under this id would throw a ClassCastException here.
      CustomChatEditTextBottomView customAiEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (customAiEditTextView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerviewChat;
      RecyclerView recyclerviewChat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewChat == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_leftIcon;
      ImageView titleLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftIcon == null) {
        break missingId;
      }

      id = R.id.title_right;
      TextView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. A root that is not a ConstraintLayout throws a
      // ClassCastException here.
      return new ActivityVideoTopBinding((ConstraintLayout) rootView, customAiEditTextView,
          nestedScrollView, recyclerviewChat, titleBar, titleLeftIcon, titleRight, titleText, view);
    }
    // For example, if recyclerviewChat is absent, id equals R.id.recyclerviewChat and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
