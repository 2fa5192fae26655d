/*
 * Wraps the item_message layout. inflate builds the view tree from the layout resource and hands
 * its root to bind. bind looks up eleven child views by id and stores them as final fields next to
 * the LinearLayout root, so callers read the public fields instead of repeating findViewById
 * calls. bind either returns a fully populated instance or throws, so every field of a built
 * instance is non-null. The fields are fixed at construction and the class holds no other state.
 */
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

import com.example.infoxmed_android.R;

public final class ItemMessageBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind casts it to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ivDay;

  @NonNull
  public final TextView questionContent;

  @NonNull
  public final TextView questionLiterature;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final LinearLayout rlFirst;

  @NonNull
  public final LinearLayout rlId;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  private ItemMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ivDay,
      @NonNull TextView questionContent, @NonNull TextView questionLiterature,
      @NonNull TextView questionTitle, @NonNull LinearLayout rlFirst, @NonNull LinearLayout rlId,
      @NonNull TextView time, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.ivDay = ivDay;
    this.questionContent = questionContent;
    this.questionLiterature = questionLiterature;
    this.questionTitle = questionTitle;
    this.rlFirst = rlFirst;
    this.rlId = rlId;
    this.time = time;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the root take layout params from
    // parent while attaching stays optional; attachToParent true with a null parent fails at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null breaks out of this block, skipping the return
    // and leaving id on that lookup; e.g. if question_title is absent, the three lookups before it
    // succeed and question_title is the one reported.
    missingId: {
      id = R.id.iv_day;
      LinearLayout ivDay = ViewBindings.findChildViewById(rootView, id);
      if (ivDay == null) {
        break missingId;
      }

      id = R.id.question_content;
      TextView questionContent = ViewBindings.findChildViewById(rootView, id);
      if (questionContent == null) {
        break missingId;
      }

      id = R.id.question_literature;
      TextView questionLiterature = ViewBindings.findChildViewById(rootView, id);
      if (questionLiterature == null) {
        break missingId;
      }

      id = R.id.question_title;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.rl_first;
      LinearLayout rlFirst = ViewBindings.findChildViewById(rootView, id);
      if (rlFirst == null) {
        break missingId;
      }

      id = R.id.rl_id;
      LinearLayout rlId = ViewBindings.findChildViewById(rootView, id);
      if (rlId == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemMessageBinding((LinearLayout) rootView, ivDay, questionContent,
          questionLiterature, questionTitle, rlFirst, rlId, time, tvContent, tvTitle, view, view1);
    }
    // getResourceName yields the full name, such as
    // com.example.infoxmed_android:id/question_title, so the message points at the exact missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
