/*
 * Holds typed references to the fifteen required child views of home_medical_question_bank_layout
 * under a LinearLayout root: four images, three nested LinearLayouts, two RecyclerViews, a
 * ScrollView and five text views. Both inflate overloads create the tree from the resource and
 * hand it to bind. bind resolves the children one by one in a fixed order and calls the private
 * constructor only after all fifteen are found. The first id that resolves to nothing ends the
 * lookup and is reported by resource name in a NullPointerException, so no binding exists with a
 * null field.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class HomeMedicalQuestionBankLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExamination;

  @NonNull
  public final ImageView ivRapidFocusDrill;

  @NonNull
  public final ImageView ivWrong;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final LinearLayout linHead;

  @NonNull
  public final LinearLayout oneLinear;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView rvAnnouncement;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvCategory;

  /**
   * Declared and looked up as an ImageView, so callers get image methods on it, not TextView ones.
   */
  @NonNull
  public final ImageView tvCollectTopic;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvGrand;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToday;

  /**
   * Private, so the only way to obtain an instance is bind, which calls it after all fifteen null
   * checks pass.
   */
  private HomeMedicalQuestionBankLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExamination, @NonNull ImageView ivRapidFocusDrill,
      @NonNull ImageView ivWrong, @NonNull LinearLayout linContent, @NonNull LinearLayout linHead,
      @NonNull LinearLayout oneLinear, @NonNull RecyclerView recyclerview,
      @NonNull RecyclerView rvAnnouncement, @NonNull ScrollView scrollview,
      @NonNull TextView tvCategory, @NonNull ImageView tvCollectTopic, @NonNull TextView tvCorrect,
      @NonNull TextView tvGrand, @NonNull TextView tvTitle, @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.ivExamination = ivExamination;
    this.ivRapidFocusDrill = ivRapidFocusDrill;
    this.ivWrong = ivWrong;
    this.linContent = linContent;
    this.linHead = linHead;
    this.oneLinear = oneLinear;
    this.recyclerview = recyclerview;
    this.rvAnnouncement = rvAnnouncement;
    this.scrollview = scrollview;
    this.tvCategory = tvCategory;
    this.tvCollectTopic = tvCollectTopic;
    this.tvCorrect = tvCorrect;
    this.tvGrand = tvGrand;
    this.tvTitle = tvTitle;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMedicalQuestionBankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: with no parent, the root's layout_ attributes get no
    // LayoutParams until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMedicalQuestionBankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams, but the inflater never attaches the root. The addView
    // below attaches it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_medical_question_bank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, as long as it is a LinearLayout containing every
   * required id.
   */
  @NonNull
  public static HomeMedicalQuestionBankLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_examination;
      ImageView ivExamination = ViewBindings.findChildViewById(rootView, id);
      if (ivExamination == null) {
        break missingId;
      }

      id = R.id.iv_rapid_focus_drill;
      ImageView ivRapidFocusDrill = ViewBindings.findChildViewById(rootView, id);
      if (ivRapidFocusDrill == null) {
        break missingId;
      }

      id = R.id.iv_wrong;
      ImageView ivWrong = ViewBindings.findChildViewById(rootView, id);
      if (ivWrong == null) {
        break missingId;
      }

      id = R.id.lin_content;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.lin_head;
      LinearLayout linHead = ViewBindings.findChildViewById(rootView, id);
      if (linHead == null) {
        break missingId;
      }

      id = R.id.one_linear;
      LinearLayout oneLinear = ViewBindings.findChildViewById(rootView, id);
      if (oneLinear == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rv_announcement;
      RecyclerView rvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (rvAnnouncement == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_collect_topic;
      ImageView tvCollectTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectTopic == null) {
        break missingId;
      }

      id = R.id.tv_correct;
      TextView tvCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tv_grand;
      TextView tvGrand = ViewBindings.findChildViewById(rootView, id);
      if (tvGrand == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last of fifteen lookups. If iv_wrong and tv_today are both missing, for example, the
      // exception names iv_wrong because it is checked third.
      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      return new HomeMedicalQuestionBankLayoutBinding((LinearLayout) rootView, ivExamination,
          ivRapidFocusDrill, ivWrong, linContent, linHead, oneLinear, recyclerview, rvAnnouncement,
          scrollview, tvCategory, tvCollectTopic, tvCorrect, tvGrand, tvTitle, tvToday);
    }
    // id is the last value assigned before the break, so it always names the child that failed,
    // never one checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
