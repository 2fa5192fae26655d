/*
 * Holds typed references to the views of the ai_chat_literaturec_layout resource, so callers can
 * reach them without repeated id lookups. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each required descendant in a fixed order. It then either builds the
 * binding or throws, naming the first id it could not find. The root must be a LinearLayout, and
 * it is stored twice: as rootView for getRoot, and as the public linearlayout field.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class AiChatLiteraturecLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree. The cast in bind guarantees it is a LinearLayout, and getRoot returns
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutBottom;

  @NonNull
  public final LinearLayout linSub;

  @NonNull
  public final LinearLayout linTitle;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot() are
   * the same object.
   */
  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCitedBy;

  @NonNull
  public final TextView tvDoi;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvJournal;

  @NonNull
  public final TextView tvKeywords;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvZhTitle;

  @NonNull
  public final TextView tvZky;

  /**
   * Private, so every instance comes from bind, which has already checked each looked-up view for
   * null.
   */
  private AiChatLiteraturecLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayoutBottom, @NonNull LinearLayout linSub,
      @NonNull LinearLayout linTitle, @NonNull LinearLayout linearlayout,
      @NonNull TextView tvAuthor, @NonNull TextView tvCitedBy, @NonNull TextView tvDoi,
      @NonNull TextView tvInfo, @NonNull TextView tvJournal, @NonNull TextView tvKeywords,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull TextView tvZhTitle, @NonNull TextView tvZky) {
    this.rootView = rootView;
    this.frameLayoutBottom = frameLayoutBottom;
    this.linSub = linSub;
    this.linTitle = linTitle;
    this.linearlayout = linearlayout;
    this.tvAuthor = tvAuthor;
    this.tvCitedBy = tvCitedBy;
    this.tvDoi = tvDoi;
    this.tvInfo = tvInfo;
    this.tvJournal = tvJournal;
    this.tvKeywords = tvKeywords;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvZhTitle = tvZhTitle;
    this.tvZky = tvZky;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static AiChatLiteraturecLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the view afterwards, so bind receives the
   * layout's own root rather than the parent. Passing parent still lets the inflater build layout
   * params for that root. When attachToParent is true, parent must be non-null because addView is
   * called on it.
   */
  @NonNull
  public static AiChatLiteraturecLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_chat_literaturec_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflating itself, so it can wrap an already inflated tree of this layout. It throws
   * NullPointerException when a looked-up view is absent, and ClassCastException when rootView is
   * not a LinearLayout.
   */
  @NonNull
  public static AiChatLiteraturecLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block ends only by returning. Any break falls through to the throw below, with
    // id still holding the lookup that failed. For example, if both tv_doi and tv_zky were absent,
    // the search stops at tv_doi and the message names that id.
    missingId: {
      id = R.id.frameLayoutBottom;
      FrameLayout frameLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutBottom == null) {
        break missingId;
      }

      id = R.id.lin_sub;
      LinearLayout linSub = ViewBindings.findChildViewById(rootView, id);
      if (linSub == null) {
        break missingId;
      }

      id = R.id.lin_title;
      LinearLayout linTitle = ViewBindings.findChildViewById(rootView, id);
      if (linTitle == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so it is taken by cast. id still holds
      // lin_title here, which matters to nothing because no break comes before id is reassigned.
      LinearLayout linearlayout = (LinearLayout) rootView;

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_citedBy;
      TextView tvCitedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvCitedBy == null) {
        break missingId;
      }

      id = R.id.tv_doi;
      TextView tvDoi = ViewBindings.findChildViewById(rootView, id);
      if (tvDoi == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_journal;
      TextView tvJournal = ViewBindings.findChildViewById(rootView, id);
      if (tvJournal == null) {
        break missingId;
      }

      id = R.id.tv_keywords;
      TextView tvKeywords = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywords == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_zh_title;
      TextView tvZhTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvZhTitle == null) {
        break missingId;
      }

      id = R.id.tv_zky;
      TextView tvZky = ViewBindings.findChildViewById(rootView, id);
      if (tvZky == null) {
        break missingId;
      }

      return new AiChatLiteraturecLayoutBinding((LinearLayout) rootView, frameLayoutBottom, linSub,
          linTitle, linearlayout, tvAuthor, tvCitedBy, tvDoi, tvInfo, tvJournal, tvKeywords, tvTime,
          tvTitle, tvType, tvZhTitle, tvZky);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
