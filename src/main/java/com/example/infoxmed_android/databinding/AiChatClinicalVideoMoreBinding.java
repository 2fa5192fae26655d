/*
 * Holds typed references to the views of the ai_chat_clinical_video_more layout, whose root is a
 * LinearLayout. Callers get an instance by inflating the layout through one of the two inflate
 * methods, or by passing an already-inflated root to bind. Both routes end in bind, which looks up
 * each child view once and passes them all to the private constructor. After that the public
 * fields are plain final references, so no further lookups happen.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;

public final class AiChatClinicalVideoMoreBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It stays private and is exposed through getRoot to meet the
   * ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRefreshRecyclerView customRecyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout searchKey;

  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final TextView tvModification;

  @NonNull
  public final TextView tvScreening;

  @NonNull
  public final TextView tvSearchNum;

  @NonNull
  public final TextView tvSorting;

  private AiChatClinicalVideoMoreBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRefreshRecyclerView customRecyclerView,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout searchKey,
      @NonNull TextView tvKeyword, @NonNull TextView tvModification, @NonNull TextView tvScreening,
      @NonNull TextView tvSearchNum, @NonNull TextView tvSorting) {
    this.rootView = rootView;
    this.customRecyclerView = customRecyclerView;
    this.relativeLayout = relativeLayout;
    this.searchKey = searchKey;
    this.tvKeyword = tvKeyword;
    this.tvModification = tvModification;
    this.tvScreening = tvScreening;
    this.tvSearchNum = tvSearchNum;
    this.tvSorting = tvSorting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiChatClinicalVideoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiChatClinicalVideoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater builds layout params from the
    // parent without adding the view. The view is attached by hand below, so when attachToParent
    // is true the parent must not be null.
    View root = inflater.inflate(R.layout.ai_chat_clinical_video_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiChatClinicalVideoMoreBinding bind(@NonNull View rootView) {
    // Each lookup first stores its resource id in id, so a failed check can break out carrying
    // that id to the error below. The first absent view in this order decides the message: if
    // tv_keyword and tv_sorting are both absent, the message names tv_keyword.
    int id;
    missingId: {
      id = R.id.customRecyclerView;
      CustomRefreshRecyclerView customRecyclerView
          = ViewBindings.findChildViewById(rootView, id);
      if (customRecyclerView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.search_key;
      RelativeLayout searchKey = ViewBindings.findChildViewById(rootView, id);
      if (searchKey == null) {
        break missingId;
      }

      id = R.id.tv_keyword;
      TextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      id = R.id.tv_modification;
      TextView tvModification = ViewBindings.findChildViewById(rootView, id);
      if (tvModification == null) {
        break missingId;
      }

      id = R.id.tv_screening;
      TextView tvScreening = ViewBindings.findChildViewById(rootView, id);
      if (tvScreening == null) {
        break missingId;
      }

      id = R.id.tv_search_num;
      TextView tvSearchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNum == null) {
        break missingId;
      }

      id = R.id.tv_sorting;
      TextView tvSorting = ViewBindings.findChildViewById(rootView, id);
      if (tvSorting == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type raises
      // ClassCastException here rather than a missing-view error.
      return new AiChatClinicalVideoMoreBinding((LinearLayout) rootView, customRecyclerView,
          relativeLayout, searchKey, tvKeyword, tvModification, tvScreening, tvSearchNum,
          tvSorting);
    }
    // Reached only through a break. The id is turned into its full resource name so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
