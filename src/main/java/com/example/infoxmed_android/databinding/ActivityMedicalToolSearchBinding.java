/*
 * Gives typed access to the views of the activity_medical_tool_search layout, whose root is a
 * RelativeLayout. The inflate overloads inflate the layout, attach it to a parent only on request,
 * and pass the root to bind. bind finds eleven child views by id in a fixed order, and the first
 * one that is absent stops the lookup and raises an exception carrying its resource name. A
 * successful bind hands every view to the private constructor, which stores them in final fields.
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

import com.example.infoxmed_android.R;

public final class ActivityMedicalToolSearchBinding implements ViewBinding {
  /**
   * The root type differs from the other bindings here, so getRoot returns a RelativeLayout, and
   * callers that expect a LinearLayout root must not assume one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout icId;

  @NonNull
  public final ImageView ivEtDel;

  @NonNull
  public final LinearLayout linKnowMedicine;

  @NonNull
  public final LinearLayout linSearch;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView titleLeftIco;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchType;

  private ActivityMedicalToolSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout icId, @NonNull ImageView ivEtDel,
      @NonNull LinearLayout linKnowMedicine, @NonNull LinearLayout linSearch,
      @NonNull RelativeLayout rlSearch, @NonNull RelativeLayout titleBar,
      @NonNull ImageView titleLeftIco, @NonNull TextView titleText, @NonNull TextView tvIn,
      @NonNull TextView tvSearch, @NonNull TextView tvSearchType) {
    this.rootView = rootView;
    this.icId = icId;
    this.ivEtDel = ivEtDel;
    this.linKnowMedicine = linKnowMedicine;
    this.linSearch = linSearch;
    this.rlSearch = rlSearch;
    this.titleBar = titleBar;
    this.titleLeftIco = titleLeftIco;
    this.titleText = titleText;
    this.tvIn = tvIn;
    this.tvSearch = tvSearch;
    this.tvSearchType = tvSearchType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalToolSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root keeps only the layout params the inflater can
    // build without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalToolSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root; inflating with attach set to true
    // would return the parent and break the cast in bind.
    View root = inflater.inflate(R.layout.activity_medical_tool_search, parent, false);
    // This branch dereferences parent, so it needs a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalToolSearchBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported
    int id;
    // Each step stores the id before the search, so after a break the throw below can name exactly
    // the view that was absent.
    missingId: {
      id = R.id.ic_id;
      LinearLayout icId = ViewBindings.findChildViewById(rootView, id);
      if (icId == null) {
        break missingId;
      }

      id = R.id.iv_et_del;
      ImageView ivEtDel = ViewBindings.findChildViewById(rootView, id);
      if (ivEtDel == null) {
        break missingId;
      }

      id = R.id.lin_know_medicine;
      LinearLayout linKnowMedicine = ViewBindings.findChildViewById(rootView, id);
      if (linKnowMedicine == null) {
        break missingId;
      }

      id = R.id.lin_search;
      LinearLayout linSearch = ViewBindings.findChildViewById(rootView, id);
      if (linSearch == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_leftIco;
      // As with every lookup here, the generic result is cast to the declared type, so a view of
      // another class under title_leftIco throws ClassCastException rather than being skipped.
      ImageView titleLeftIco = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftIco == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_type;
      TextView tvSearchType = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchType == null) {
        break missingId;
      }

      // This cast requires the root to be a RelativeLayout; a root of another type fails here even
      // if all eleven children were found.
      return new ActivityMedicalToolSearchBinding((RelativeLayout) rootView, icId, ivEtDel,
          linKnowMedicine, linSearch, rlSearch, titleBar, titleLeftIco, titleText, tvIn, tvSearch,
          tvSearchType);
    }
    // Only the first absent view in lookup order is reported. For example, if both ic_id and tv_in
    // are missing, the message names ic_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
