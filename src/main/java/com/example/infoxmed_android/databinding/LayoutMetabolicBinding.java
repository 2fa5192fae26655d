/*
 * Binds the four child views of the layout_metabolic layout, one EditText and three TextViews, to
 * final fields. Inflation and direct binding both go through bind. bind finds each view by id
 * under the root and creates the binding only when all four exist. A missing view ends the process
 * with a NullPointerException carrying its resource name.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class LayoutMetabolicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable view in this binding. Parsing its text and showing a result in tvResults are
   * left to the caller.
   */
  @NonNull
  public final EditText etWeight;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvResults;

  /**
   * Bound under the id tv_wegint exactly as spelled, so the layout must use the same id for the
   * lookup to find it.
   */
  @NonNull
  public final TextView tvWegint;

  private LayoutMetabolicBinding(@NonNull LinearLayout rootView, @NonNull EditText etWeight,
      @NonNull TextView tvId, @NonNull TextView tvResults, @NonNull TextView tvWegint) {
    this.rootView = rootView;
    this.etWeight = etWeight;
    this.tvId = tvId;
    this.tvResults = tvResults;
    this.tvWegint = tvWegint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMetabolicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMetabolicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root. attachToParent true then calls
    // addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.layout_metabolic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMetabolicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if et_weight and tv_id are found but tv_results is missing, id holds
    // R.id.tv_results when the break leaves the block, tv_wegint is never searched, and the
    // message ends in id/tv_results.
    missingId: {
      id = R.id.et_weight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_results;
      TextView tvResults = ViewBindings.findChildViewById(rootView, id);
      if (tvResults == null) {
        break missingId;
      }

      id = R.id.tv_wegint;
      TextView tvWegint = ViewBindings.findChildViewById(rootView, id);
      if (tvWegint == null) {
        break missingId;
      }

      // All four lookups returned views by this point. The root is cast to LinearLayout, so a root
      // of any other type throws here.
      return new LayoutMetabolicBinding((LinearLayout) rootView, etWeight, tvId, tvResults,
          tvWegint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
