/*
 * Binds the surgical video detail layout to typed fields: a JzvdStd player, six LinearLayouts and
 * nine TextViews. inflate builds the tree from R.layout.activity_surgical_video_detail_page and
 * passes its root to bind. bind looks up all sixteen views by ID in field order, and builds the
 * holder only when every lookup succeeds. The first missing view aborts the chain and throws a
 * NullPointerException naming its ID. Fields are final and set once by the private constructor.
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

import cn.jzvd.JzvdStd;

import com.example.infoxmed_android.R;

public final class ActivitySurgicalVideoDetailPageBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed LinearLayout to match the cast in bind, and returned with
   * that type by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Player view from the cn.jzvd library. bind returns it as found and sets no video source on it.
   */
  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final LinearLayout linearLayoutAuthor;

  @NonNull
  public final LinearLayout linearLayoutKeyWords;

  @NonNull
  public final LinearLayout linearLayoutSurgeon;

  @NonNull
  public final LinearLayout linearLayoutVideoScript;

  /**
   * The ID R.id.linearLayoutorrespondingAuthor used in bind must match the layout's id exactly.
   * Changing the spelling in only one of the two places makes bind throw.
   */
  @NonNull
  public final LinearLayout linearLayoutorrespondingAuthor;

  @NonNull
  public final LinearLayout linearlayoutDoi;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCorrespondingAuthor;

  @NonNull
  public final TextView tvDoi;

  @NonNull
  public final TextView tvKeyWords;

  @NonNull
  public final TextView tvSurgeon;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoScript;

  @NonNull
  public final TextView tvZhTitle;

  /**
   * Private, so instances come only from bind, which reaches this call only after checking every
   * argument for null.
   */
  private ActivitySurgicalVideoDetailPageBinding(@NonNull LinearLayout rootView,
      @NonNull JzvdStd jzVideo, @NonNull LinearLayout linearLayoutAuthor,
      @NonNull LinearLayout linearLayoutKeyWords, @NonNull LinearLayout linearLayoutSurgeon,
      @NonNull LinearLayout linearLayoutVideoScript,
      @NonNull LinearLayout linearLayoutorrespondingAuthor, @NonNull LinearLayout linearlayoutDoi,
      @NonNull TextView tvAuthor, @NonNull TextView tvCorrespondingAuthor, @NonNull TextView tvDoi,
      @NonNull TextView tvKeyWords, @NonNull TextView tvSurgeon, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvVideoScript, @NonNull TextView tvZhTitle) {
    this.rootView = rootView;
    this.jzVideo = jzVideo;
    this.linearLayoutAuthor = linearLayoutAuthor;
    this.linearLayoutKeyWords = linearLayoutKeyWords;
    this.linearLayoutSurgeon = linearLayoutSurgeon;
    this.linearLayoutVideoScript = linearLayoutVideoScript;
    this.linearLayoutorrespondingAuthor = linearLayoutorrespondingAuthor;
    this.linearlayoutDoi = linearlayoutDoi;
    this.tvAuthor = tvAuthor;
    this.tvCorrespondingAuthor = tvCorrespondingAuthor;
    this.tvDoi = tvDoi;
    this.tvKeyWords = tvKeyWords;
    this.tvSurgeon = tvSurgeon;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVideoScript = tvVideoScript;
    this.tvZhTitle = tvZhTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurgicalVideoDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurgicalVideoDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params; attaching is always left to
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_surgical_video_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurgicalVideoDetailPageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block holds the whole lookup chain. Any null breaks out to the error path
    // below, skipping the constructor, so a partly bound holder is never returned.
    missingId: {
      id = R.id.jz_video;
      // The generic lookup takes its type from this variable. If the view under jz_video is not a
      // JzvdStd, the assignment throws ClassCastException rather than returning null.
      JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.linearLayoutAuthor;
      LinearLayout linearLayoutAuthor = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAuthor == null) {
        break missingId;
      }

      id = R.id.linearLayoutKeyWords;
      LinearLayout linearLayoutKeyWords = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutKeyWords == null) {
        break missingId;
      }

      id = R.id.linearLayoutSurgeon;
      LinearLayout linearLayoutSurgeon = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSurgeon == null) {
        break missingId;
      }

      id = R.id.linearLayoutVideoScript;
      LinearLayout linearLayoutVideoScript = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVideoScript == null) {
        break missingId;
      }

      // Here id is set to this ID before the lookup. If it is absent, the error names this ID even
      // though the six text lookups after it never run.
      id = R.id.linearLayoutorrespondingAuthor;
      LinearLayout linearLayoutorrespondingAuthor = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutorrespondingAuthor == null) {
        break missingId;
      }

      id = R.id.linearlayoutDoi;
      LinearLayout linearlayoutDoi = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutDoi == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_corresponding_author;
      TextView tvCorrespondingAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrespondingAuthor == null) {
        break missingId;
      }

      id = R.id.tv_doi;
      TextView tvDoi = ViewBindings.findChildViewById(rootView, id);
      if (tvDoi == null) {
        break missingId;
      }

      id = R.id.tv_keyWords;
      TextView tvKeyWords = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyWords == null) {
        break missingId;
      }

      id = R.id.tv_surgeon;
      TextView tvSurgeon = ViewBindings.findChildViewById(rootView, id);
      if (tvSurgeon == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_script;
      TextView tvVideoScript = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoScript == null) {
        break missingId;
      }

      // Last lookup in the chain; reaching the constructor means all sixteen views were found
      // under the root.
      id = R.id.tv_zh_title;
      TextView tvZhTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvZhTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout. Argument order matches
      // the constructor's parameter order, so swapping two same-typed views here would compile but
      // bind the wrong views.
      return new ActivitySurgicalVideoDetailPageBinding((LinearLayout) rootView, jzVideo,
          linearLayoutAuthor, linearLayoutKeyWords, linearLayoutSurgeon, linearLayoutVideoScript,
          linearLayoutorrespondingAuthor, linearlayoutDoi, tvAuthor, tvCorrespondingAuthor, tvDoi,
          tvKeyWords, tvSurgeon, tvTime, tvTitle, tvVideoScript, tvZhTitle);
    }
    // id still holds the ID of the failed lookup, so the message names exactly one view, the first
    // missing in field order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
