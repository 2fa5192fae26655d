/*
 * Binds the journal subject layout, whose root is a RelativeLayout holding a RecyclerView and a
 * subscription TextView. inflate creates the tree detached, optionally adds it to the parent, and
 * then calls bind, which resolves both children in order and reports only the first one that is
 * absent.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class LayoutHomeJournalSubjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView subscription;

  private LayoutHomeJournalSubjectBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull TextView subscription) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.subscription = subscription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeJournalSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeJournalSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. If attachToParent is true
    // and parent is null, addView below fails with NullPointerException.
    View root = inflater.inflate(R.layout.layout_home_journal_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeJournalSubjectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // Breaking out skips the return and lands on the throw with id still set to the lookup that
    // failed. For example, it holds R.id.subscription when recycleView was found but subscription
    // was not.
    missingId: {
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.subscription;
      TextView subscription = ViewBindings.findChildViewById(rootView, id);
      if (subscription == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout to match getRoot's return type, so another root type
      // throws ClassCastException.
      return new LayoutHomeJournalSubjectBinding((RelativeLayout) rootView, recycleView,
          subscription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
