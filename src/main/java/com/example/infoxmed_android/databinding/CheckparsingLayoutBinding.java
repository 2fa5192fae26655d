/*
 * Wraps checkparsing_layout, holding typed references to a RecyclerView, five TextViews and one
 * plain View from that tree. bind checks the seven ids in a fixed order, from recycleAnswer
 * through view_id, and stops at the first that findChildViewById cannot resolve. It reports that
 * id by resource name in a NullPointerException. Both inflate methods end in bind, and bind may
 * also wrap a tree inflated some other way, provided its root is a LinearLayout.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

@SuppressWarnings("all")
public final class CheckparsingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleAnswer;

  @NonNull
  public final TextView tvAiAnalyze;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvRiginAnswer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYouAnswer;

  /**
   * Typed as plain View, so bind accepts whatever view class carries view_id in the layout.
   */
  @NonNull
  public final View viewId;

  /**
   * Private; reached only from bind once all seven lookups have returned non-null.
   */
  private CheckparsingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleAnswer, @NonNull TextView tvAiAnalyze,
      @NonNull TextView tvAnalysis, @NonNull TextView tvRiginAnswer, @NonNull TextView tvTitle,
      @NonNull TextView tvYouAnswer, @NonNull View viewId) {
    this.rootView = rootView;
    this.recycleAnswer = recycleAnswer;
    this.tvAiAnalyze = tvAiAnalyze;
    this.tvAnalysis = tvAnalysis;
    this.tvRiginAnswer = tvRiginAnswer;
    this.tvTitle = tvTitle;
    this.tvYouAnswer = tvYouAnswer;
    this.viewId = viewId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckparsingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckparsingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; when it is true, the root is added to parent
    // below, and parent must then not be null.
    View root = inflater.inflate(R.layout.checkparsing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckparsingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Seven lookups. If tv_analysis is missing, recycleAnswer and tv_ai_analyze succeed, the third
    // check breaks with id set to R.id.tv_analysis, and the four remaining ids are never searched.
    missingId: {
      id = R.id.recycleAnswer;
      RecyclerView recycleAnswer = ViewBindings.findChildViewById(rootView, id);
      if (recycleAnswer == null) {
        break missingId;
      }

      id = R.id.tv_ai_analyze;
      TextView tvAiAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (tvAiAnalyze == null) {
        break missingId;
      }

      id = R.id.tv_analysis;
      TextView tvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_rigin_answer;
      TextView tvRiginAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvRiginAnswer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_you_answer;
      TextView tvYouAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvYouAnswer == null) {
        break missingId;
      }

      id = R.id.view_id;
      // Assigned to View, so any view that carries view_id passes this step with no narrower type
      // required.
      View viewId = ViewBindings.findChildViewById(rootView, id);
      if (viewId == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new CheckparsingLayoutBinding((LinearLayout) rootView, recycleAnswer, tvAiAnalyze,
          tvAnalysis, tvRiginAnswer, tvTitle, tvYouAnswer, viewId);
    }
    // The resource name is the "package:id/entry" string, ending in id/tv_analysis in the example
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
