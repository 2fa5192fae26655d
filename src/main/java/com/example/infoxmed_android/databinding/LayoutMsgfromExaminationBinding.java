/*
 * Binds the layout_msgfrom_examination layout: three ImageViews (imageview, ivWrong and
 * tvCollectTopic) and four TextViews (tvCorrect, tvGrand, tvTitle and tvToday), under a
 * LinearLayout root reachable only through getRoot(). The inflate overloads inflate the layout and
 * pass its root to bind, and bind can also wrap a view inflated elsewhere. bind resolves the seven
 * ids in declaration order. It either returns a binding with every field set or throws a
 * NullPointerException naming the first id not found.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class LayoutMsgfromExaminationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView ivWrong;

  /**
   * Named with a tv prefix but typed as ImageView, which matches its lookup in bind.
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

  private LayoutMsgfromExaminationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageview, @NonNull ImageView ivWrong, @NonNull ImageView tvCollectTopic,
      @NonNull TextView tvCorrect, @NonNull TextView tvGrand, @NonNull TextView tvTitle,
      @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.ivWrong = ivWrong;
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
  public static LayoutMsgfromExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgfromExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the root is added by addView below only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_msgfrom_examination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgfromExaminationBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the id that is reported.
    int id;
    missingId: {
      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.iv_wrong;
      ImageView ivWrong = ViewBindings.findChildViewById(rootView, id);
      if (ivWrong == null) {
        break missingId;
      }

      // The generic lookup casts to the declared variable type. If tv_collect_topic were not an
      // ImageView in the layout, this line would throw a ClassCastException rather than report a
      // missing id.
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

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      return new LayoutMsgfromExaminationBinding((LinearLayout) rootView, imageview, ivWrong,
          tvCollectTopic, tvCorrect, tvGrand, tvTitle, tvToday);
    }
    // The id reported is the first of the seven, in the order above, that was absent. For example,
    // if both iv_wrong and tv_today are missing, the message names iv_wrong.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
