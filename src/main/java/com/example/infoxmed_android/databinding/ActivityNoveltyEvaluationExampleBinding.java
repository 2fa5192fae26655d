/*
 * Binds the activity_novelty_evaluation_example layout, a LinearLayout root with two text views,
 * to typed fields. Each inflate overload ends in bind, which finds tv_content and then tv_copy by
 * id. It builds the binding only when both exist, and otherwise throws with the name of the first
 * missing one.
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

import com.example.infoxmed_android.R;

public final class ActivityNoveltyEvaluationExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopy;

  private ActivityNoveltyEvaluationExampleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoveltyEvaluationExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoveltyEvaluationExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand afterward, so root stays the layout's own top view
    // rather than parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_novelty_evaluation_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoveltyEvaluationExampleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      // Construction happens only after both lookups pass; a root that is not a LinearLayout fails
      // the cast.
      return new ActivityNoveltyEvaluationExampleBinding((LinearLayout) rootView, tvContent,
          tvCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
