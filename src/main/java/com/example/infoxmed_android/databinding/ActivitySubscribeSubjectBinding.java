/*
 * Binds the subscribe subject screen: a back icon, a heading text, a RecyclerView, a save text and
 * two title texts. inflate creates the tree from R.layout.activity_subscribe_subject and hands the
 * root to bind. bind resolves each view by ID and builds the holder only when all six are present;
 * otherwise it throws a NullPointerException naming the first missing ID. Fields are final and set
 * once in the private constructor, so an instance always refers to one fixed view tree.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ActivitySubscribeSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView chooseSubject;

  /**
   * Only the list view itself; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView save;

  /**
   * Typed TextView. bind assigns the lookup to a TextView, so a view under title_rightIco that is
   * not a TextView throws ClassCastException there.
   */
  @NonNull
  public final TextView titleRightIco;

  @NonNull
  public final TextView titleText;

  private ActivitySubscribeSubjectBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView chooseSubject, @NonNull RecyclerView recyclerview, @NonNull TextView save,
      @NonNull TextView titleRightIco, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.back = back;
    this.chooseSubject = chooseSubject;
    this.recyclerview = recyclerview;
    this.save = save;
    this.titleRightIco = titleRightIco;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_subscribe_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeSubjectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, with id left at that view's ID for
    // the error path.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.choose_subject;
      TextView chooseSubject = ViewBindings.findChildViewById(rootView, id);
      if (chooseSubject == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title_rightIco;
      TextView titleRightIco = ViewBindings.findChildViewById(rootView, id);
      if (titleRightIco == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the bound root is another type.
      return new ActivitySubscribeSubjectBinding((LinearLayout) rootView, back, chooseSubject,
          recyclerview, save, titleRightIco, titleText);
    }
    // getResourceName converts the remaining id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
