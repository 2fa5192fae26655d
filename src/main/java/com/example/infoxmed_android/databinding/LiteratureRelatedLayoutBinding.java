/*
 * Binds the literature related layout: a CustomRefreshRecyclerView and three TextViews under a
 * LinearLayout root. Both inflate overloads end in bind, which resolves the four ids in the order
 * the fields are declared and returns a binding only when all are present. The first absent id
 * aborts the lookup and is named in a NullPointerException. getRoot returns the root for display.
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
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;

public final class LiteratureRelatedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRefreshRecyclerView customRecyclerView;

  @NonNull
  public final TextView tvQuoted;

  @NonNull
  public final TextView tvReferenceLiterature;

  @NonNull
  public final TextView tvRelatedLiterature;

  private LiteratureRelatedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRefreshRecyclerView customRecyclerView, @NonNull TextView tvQuoted,
      @NonNull TextView tvReferenceLiterature, @NonNull TextView tvRelatedLiterature) {
    this.rootView = rootView;
    this.customRecyclerView = customRecyclerView;
    this.tvQuoted = tvQuoted;
    this.tvReferenceLiterature = tvReferenceLiterature;
    this.tvRelatedLiterature = tvRelatedLiterature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiteratureRelatedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiteratureRelatedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout parameters keeps the return value the inflated root, which bind
    // casts to LinearLayout; attaching is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.literature_related_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiteratureRelatedLayoutBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Any null lookup breaks straight to the throw, so no binding holds a null field. Example:
    // with customRecyclerView and tv_quoted present but tv_reference_literature absent, id is
    // R.id.tv_reference_literature at the break, and tv_related_literature is never looked up.
    missingId: {
      id = R.id.customRecyclerView;
      CustomRefreshRecyclerView customRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_quoted;
      TextView tvQuoted = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoted == null) {
        break missingId;
      }

      id = R.id.tv_reference_literature;
      TextView tvReferenceLiterature = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceLiterature == null) {
        break missingId;
      }

      id = R.id.tv_related_literature;
      TextView tvRelatedLiterature = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedLiterature == null) {
        break missingId;
      }

      return new LiteratureRelatedLayoutBinding((LinearLayout) rootView, customRecyclerView,
          tvQuoted, tvReferenceLiterature, tvRelatedLiterature);
    }
    // The value left in id is the one that failed, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
