/*
 * Gives typed access to the question search screen's layout, whose root is a LinearLayout holding
 * a list, a title bar and three text views. Callers get an instance from inflate, which builds the
 * layout and passes its root to bind, or from bind on a tree that is already inflated. bind finds
 * all eight child views by id before it creates the object, so a binding never exists with a view
 * left out. The fields are final and set once, so they keep pointing at the tree that was bound
 * and are not looked up again.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ActivityQuestionSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView titleLeftIco;

  @NonNull
  public final ImageView titleRightIco;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvRightAnswers;

  @NonNull
  public final TextView tvTitle;

  private ActivityQuestionSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout titleBar,
      @NonNull ImageView titleLeftIco, @NonNull ImageView titleRightIco,
      @NonNull TextView titleText, @NonNull TextView tvAnalysis, @NonNull TextView tvRightAnswers,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.titleBar = titleBar;
    this.titleLeftIco = titleLeftIco;
    this.titleRightIco = titleRightIco;
    this.titleText = titleText;
    this.tvAnalysis = tvAnalysis;
    this.tvRightAnswers = tvRightAnswers;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the layout
    // attributes on the root are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets LayoutParams be built from it, while attachment is done by hand
    // below so this call returns the layout root instead of the parent; attachToParent true with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_question_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order below, so if both recyclerview and tv_title are absent the message
    // names recyclerview, the first one checked.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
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

      id = R.id.title_rightIco;
      ImageView titleRightIco = ViewBindings.findChildViewById(rootView, id);
      if (titleRightIco == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_analysis;
      TextView tvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_right_answers;
      TextView tvRightAnswers = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAnswers == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new ActivityQuestionSearchBinding((LinearLayout) rootView, recyclerview, titleBar,
          titleLeftIco, titleRightIco, titleText, tvAnalysis, tvRightAnswers, tvTitle);
    }
    // getResourceName turns the numeric id into a package:id/name string, giving a message such as
    // Missing required view with ID: <package>:id/tv_analysis.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
