/*
 * Binds the activity_home_training_assessment layout to a LinearLayout root and six typed child
 * views, among them a ViewPager2 and a TwoLevelTabLayout from the app's weight package. inflate
 * builds the tree and passes its root to bind. bind looks up the six ids in a fixed order and
 * constructs the binding only when all are found. Otherwise it throws a NullPointerException
 * naming the first id it could not find, so a returned binding has every field set.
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
import androidx.viewpager2.widget.ViewPager2;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.TwoLevelTabLayout;

public final class ActivityHomeTrainingAssessmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContinue;

  @NonNull
  public final ViewPager2 myViewpage;

  /**
   * Typed as LinearLayout: the view with id nested_scrollview must be of that class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout nestedScrollview;

  @NonNull
  public final RelativeLayout relativeLastTime;

  @NonNull
  public final TwoLevelTabLayout tabLayout;

  @NonNull
  public final TextView tvLastTimeTitle;

  private ActivityHomeTrainingAssessmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContinue, @NonNull ViewPager2 myViewpage,
      @NonNull LinearLayout nestedScrollview, @NonNull RelativeLayout relativeLastTime,
      @NonNull TwoLevelTabLayout tabLayout, @NonNull TextView tvLastTimeTitle) {
    this.rootView = rootView;
    this.ivContinue = ivContinue;
    this.myViewpage = myViewpage;
    this.nestedScrollview = nestedScrollview;
    this.relativeLastTime = relativeLastTime;
    this.tabLayout = tabLayout;
    this.tvLastTimeTitle = tvLastTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeTrainingAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeTrainingAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root instead of parent, so bind gets the
    // right view; parent still shapes the layout params.
    View root = inflater.inflate(R.layout.activity_home_training_assessment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since null would make this
      // call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeTrainingAssessmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The order here decides what is reported: if iv_continue is found but my_viewpage and
      // tab_layout are both missing, the break at my_viewpage leaves id as my_viewpage, and
      // tab_layout is never checked.
      id = R.id.iv_continue;
      ImageView ivContinue = ViewBindings.findChildViewById(rootView, id);
      if (ivContinue == null) {
        break missingId;
      }

      id = R.id.my_viewpage;
      ViewPager2 myViewpage = ViewBindings.findChildViewById(rootView, id);
      if (myViewpage == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      LinearLayout nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.relative_last_time;
      RelativeLayout relativeLastTime = ViewBindings.findChildViewById(rootView, id);
      if (relativeLastTime == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TwoLevelTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_last_time_title;
      TextView tvLastTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTimeTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the inflated root to be a
      // LinearLayout.
      return new ActivityHomeTrainingAssessmentBinding((LinearLayout) rootView, ivContinue,
          myViewpage, nestedScrollview, relativeLastTime, tabLayout, tvLastTimeTitle);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
