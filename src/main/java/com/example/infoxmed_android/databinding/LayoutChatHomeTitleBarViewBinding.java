/*
 * Gives typed access to the views of the layout_chat_home_title_bar_view layout: a RelativeLayout
 * root holding two icons, a LinearLayout, a left image and two title texts. inflate builds the
 * tree from that resource and passes the root to bind, which looks the children up by id and
 * throws on the first one missing. The relativeLayout field is filled from the root itself rather
 * than from a lookup.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class LayoutChatHomeTitleBarViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNewChat;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout linearlayout;

  /**
   * Holds the same object as rootView, so relativeLayout and getRoot() give one view, not a nested
   * layout.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView titleLeft;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView titleText;

  private LayoutChatHomeTitleBarViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNewChat, @NonNull ImageView ivSwitch,
      @NonNull LinearLayout linearlayout, @NonNull RelativeLayout relativeLayout,
      @NonNull ImageView titleLeft, @NonNull TextView titleRight, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.ivNewChat = ivNewChat;
    this.ivSwitch = ivSwitch;
    this.linearlayout = linearlayout;
    this.relativeLayout = relativeLayout;
    this.titleLeft = titleLeft;
    this.titleRight = titleRight;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatHomeTitleBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatHomeTitleBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching follows in the branch below, which
    // calls addView and so needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chat_home_title_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatHomeTitleBarViewBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failure path can read the id of the lookup that caused
    // the break.
    int id;
    missingId: {
      id = R.id.iv_new_chat;
      ImageView ivNewChat = ViewBindings.findChildViewById(rootView, id);
      if (ivNewChat == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      // No lookup and no id change here: findChildViewById searches only below the root, so the
      // root's own view is taken by casting and can never be the missing one.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.title_left;
      ImageView titleLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleLeft == null) {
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

      // rootView is cast again for the root field, so both fields name one object; a root that is
      // not a RelativeLayout would already have failed at the earlier cast.
      return new LayoutChatHomeTitleBarViewBinding((RelativeLayout) rootView, ivNewChat, ivSwitch,
          linearlayout, relativeLayout, titleLeft, titleRight, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
