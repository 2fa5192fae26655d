/*
 * Gives typed access to the chat screen, a ConstraintLayout root with the app's chat input view at
 * the bottom, a NestedScrollView, a RecyclerView for messages and a title bar with an icon, a
 * title and three text views on the right. inflate builds the layout and passes its root to bind.
 * bind finds the nine views by id, each as its declared type, and creates the binding only when
 * every one is present. The fields are final, so they keep pointing at the views of the tree they
 * were bound from.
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

public final class ActivityRecycleviewChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the app's own CustomChatEditTextBottomView, so the view under the
   * customAiEditTextView id must be that class or a subclass, or bind throws ClassCastException
   * instead of a missing-id error.
   */
  @NonNull
  public final CustomChatEditTextBottomView customAiEditTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerviewChat;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView titleLeftIco;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView titleRightBlankPoint;

  @NonNull
  public final TextView titleRightDocumentation;

  @NonNull
  public final TextView titleText;

  private ActivityRecycleviewChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomChatEditTextBottomView customAiEditTextView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerviewChat,
      @NonNull RelativeLayout titleBar, @NonNull ImageView titleLeftIco,
      @NonNull TextView titleRight, @NonNull TextView titleRightBlankPoint,
      @NonNull TextView titleRightDocumentation, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.customAiEditTextView = customAiEditTextView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerviewChat = recyclerviewChat;
    this.titleBar = titleBar;
    this.titleLeftIco = titleLeftIco;
    this.titleRight = titleRight;
    this.titleRightBlankPoint = titleRightBlankPoint;
    this.titleRightDocumentation = titleRightDocumentation;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecycleviewChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes are not turned into LayoutParams until
    // a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecycleviewChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, comes back from the inflater, and
    // the parent still provides LayoutParams; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_recycleview_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecycleviewChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run from customAiEditTextView to title_text in the order below, so only the first
    // missing id is reported even when several are gone.
    missingId: {
      id = R.id.customAiEditTextView;
      // The lookup searches the views under rootView for this id and yields null when none has it;
      // the declared type is checked when the result is assigned.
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

      id = R.id.title_leftIco;
      ImageView titleLeftIco = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftIco == null) {
        break missingId;
      }

      id = R.id.title_right;
      TextView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.title_right_blank_point;
      TextView titleRightBlankPoint = ViewBindings.findChildViewById(rootView, id);
      if (titleRightBlankPoint == null) {
        break missingId;
      }

      id = R.id.title_right_documentation;
      TextView titleRightDocumentation = ViewBindings.findChildViewById(rootView, id);
      if (titleRightDocumentation == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // even though all nine children were found.
      return new ActivityRecycleviewChatBinding((ConstraintLayout) rootView, customAiEditTextView,
          nestedScrollView, recyclerviewChat, titleBar, titleLeftIco, titleRight,
          titleRightBlankPoint, titleRightDocumentation, titleText);
    }
    // getResourceName turns the id into a package:id/name string, so a missing chat list gives a
    // message ending in id/recyclerviewChat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
