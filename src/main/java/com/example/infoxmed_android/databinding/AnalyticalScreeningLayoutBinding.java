/*
 * Gives typed access to the analytical screening layout under a LinearLayout root: the iv_back
 * image, the recy_age and recy_enterprise_research_result lists, three RelativeLayout rows
 * (rl_stage, rl_type_study and rv_gend) and the tv_gend and tv_sure text views. Either inflate
 * overload inflates the layout and passes its root to bind, and bind can also be called on a root
 * inflated elsewhere. bind resolves the eight ids in that order. It returns a binding only when
 * every one is found; otherwise it throws, naming the first that was not.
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

public final class AnalyticalScreeningLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyAge;

  @NonNull
  public final RecyclerView recyEnterpriseResearchResult;

  @NonNull
  public final RelativeLayout rlStage;

  @NonNull
  public final RelativeLayout rlTypeStudy;

  /**
   * bind assigns the rv_gend lookup to a RelativeLayout variable, so a view of another class under
   * that id would fail the cast there.
   */
  @NonNull
  public final RelativeLayout rvGend;

  @NonNull
  public final TextView tvGend;

  @NonNull
  public final TextView tvSure;

  private AnalyticalScreeningLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView recyAge,
      @NonNull RecyclerView recyEnterpriseResearchResult, @NonNull RelativeLayout rlStage,
      @NonNull RelativeLayout rlTypeStudy, @NonNull RelativeLayout rvGend, @NonNull TextView tvGend,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyAge = recyAge;
    this.recyEnterpriseResearchResult = recyEnterpriseResearchResult;
    this.rlStage = rlStage;
    this.rlTypeStudy = rlTypeStudy;
    this.rvGend = rvGend;
    this.tvGend = tvGend;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyticalScreeningLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyticalScreeningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.analytical_screening_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyticalScreeningLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Eight lookups share one id variable, and each assignment happens before its search. When,
    // say, rl_type_study is missing, iv_back through rl_stage succeed, id is set to rl_type_study,
    // the break skips the last three checks, and the message names rl_type_study.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recy_age;
      RecyclerView recyAge = ViewBindings.findChildViewById(rootView, id);
      if (recyAge == null) {
        break missingId;
      }

      id = R.id.recy_enterprise_research_result;
      RecyclerView recyEnterpriseResearchResult = ViewBindings.findChildViewById(rootView, id);
      if (recyEnterpriseResearchResult == null) {
        break missingId;
      }

      id = R.id.rl_stage;
      RelativeLayout rlStage = ViewBindings.findChildViewById(rootView, id);
      if (rlStage == null) {
        break missingId;
      }

      id = R.id.rl_type_study;
      RelativeLayout rlTypeStudy = ViewBindings.findChildViewById(rootView, id);
      if (rlTypeStudy == null) {
        break missingId;
      }

      id = R.id.rv_gend;
      RelativeLayout rvGend = ViewBindings.findChildViewById(rootView, id);
      if (rvGend == null) {
        break missingId;
      }

      id = R.id.tv_gend;
      TextView tvGend = ViewBindings.findChildViewById(rootView, id);
      if (tvGend == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new AnalyticalScreeningLayoutBinding((LinearLayout) rootView, ivBack, recyAge,
          recyEnterpriseResearchResult, rlStage, rlTypeStudy, rvGend, tvGend, tvSure);
    }
    // getResourceName yields the full resource name for the failing id, and the
    // NullPointerException carries it after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
