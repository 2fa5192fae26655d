/*
 * Wraps the activity_perfect_information layout in a typed holder for its root LinearLayout and
 * seven child views. Both inflate methods build the view tree and pass its root to bind. bind
 * looks up each required id in a fixed order and calls the private constructor only when all seven
 * are found. Every public field is therefore set once and is non-null for the life of the object,
 * and this class has no other way to create an instance.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ActivityPerfectInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView finish;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final RecyclerView recycleIdentity;

  @NonNull
  public final RecyclerView recycleInformation;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvSave;

  /**
   * Private so that only bind creates instances, after it has found every view; the arguments are
   * stored as given, with no checks.
   */
  private ActivityPerfectInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView finish, @NonNull LinearLayout line,
      @NonNull RecyclerView recycleIdentity, @NonNull RecyclerView recycleInformation,
      @NonNull RelativeLayout titleBar, @NonNull TextView titleText, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.finish = finish;
    this.line = line;
    this.recycleIdentity = recycleIdentity;
    this.recycleInformation = recycleInformation;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerfectInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfectInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, because with true the inflater returns the parent
    // instead of the layout root that bind needs; a non-null parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_perfect_information, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so if a view is missing the exception is thrown with the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.finish;
      TextView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityPerfectInformationBinding((LinearLayout) rootView, finish, line,
          recycleIdentity, recycleInformation, titleBar, titleText, tvSave);
    }
    // Example: if finish and line are found but recycle_identity is not, id still holds
    // R.id.recycle_identity and the message ends with its full name in package:id/recycle_identity
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
