/*
 * Wraps the dialog_seracg_primary layout: a LinearLayout root with six required RelativeLayout
 * children, from rlAbstract to rlTitle. inflate creates the views and hands the root to bind. bind
 * resolves the six ids in a fixed order and either returns a binding holding all of them or throws
 * naming the first id it could not find.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class DialogSeracgPrimaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlAbstract;

  @NonNull
  public final RelativeLayout rlAuthor;

  @NonNull
  public final RelativeLayout rlJournal;

  @NonNull
  public final RelativeLayout rlKeyword;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind calls it only
   * after every lookup has returned non-null. Each field is therefore set once and never null.
   */
  private DialogSeracgPrimaryBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlAbstract, @NonNull RelativeLayout rlAuthor,
      @NonNull RelativeLayout rlJournal, @NonNull RelativeLayout rlKeyword,
      @NonNull RelativeLayout rlTime, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.rlAbstract = rlAbstract;
    this.rlAuthor = rlAuthor;
    this.rlJournal = rlJournal;
    this.rlKeyword = rlKeyword;
    this.rlTime = rlTime;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeracgPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeracgPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent generate the root's layout params,
    // while the call still returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_seracg_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeracgPrimaryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that a break carries the failing id out of the block.
    // If rl_journal is absent, rl_keyword, rl_time and rl_title are never looked up and the
    // message names rl_journal.
    missingId: {
      id = R.id.rl_abstract;
      RelativeLayout rlAbstract = ViewBindings.findChildViewById(rootView, id);
      if (rlAbstract == null) {
        break missingId;
      }

      id = R.id.rl_author;
      RelativeLayout rlAuthor = ViewBindings.findChildViewById(rootView, id);
      if (rlAuthor == null) {
        break missingId;
      }

      id = R.id.rl_journal;
      RelativeLayout rlJournal = ViewBindings.findChildViewById(rootView, id);
      if (rlJournal == null) {
        break missingId;
      }

      id = R.id.rl_keyword;
      RelativeLayout rlKeyword = ViewBindings.findChildViewById(rootView, id);
      if (rlKeyword == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      return new DialogSeracgPrimaryBinding((LinearLayout) rootView, rlAbstract, rlAuthor,
          rlJournal, rlKeyword, rlTime, rlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
