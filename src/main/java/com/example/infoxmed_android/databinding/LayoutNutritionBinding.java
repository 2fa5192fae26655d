/*
 * Binds layout_nutrition: four EditText inputs and four TextViews under a LinearLayout root.
 * inflate builds the tree and passes it to bind, which fetches the eight children by id in field
 * order and calls the private constructor only when every lookup succeeds. On the first missing id
 * it stops and throws, naming that id, so later ids are not checked. The binding holds references
 * only; reading or writing the inputs is left to its callers.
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

public final class LayoutNutritionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The EditText fields only reference the input views; nothing here validates or parses their
   * text.
   */
  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etTransferrin;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final EditText etWrinkle;

  /**
   * TextViews are looked up after all four EditTexts, so a missing EditText is reported first.
   */
  @NonNull
  public final TextView tvResults;

  @NonNull
  public final TextView tvTransferrin;

  @NonNull
  public final TextView tvWegint;

  @NonNull
  public final TextView tvWrinkle;

  /**
   * Parameters arrive in the same order bind resolves them; swapping two of the same type would
   * compile but mix up the fields.
   */
  private LayoutNutritionBinding(@NonNull LinearLayout rootView, @NonNull EditText etHeight,
      @NonNull EditText etTransferrin, @NonNull EditText etWeight, @NonNull EditText etWrinkle,
      @NonNull TextView tvResults, @NonNull TextView tvTransferrin, @NonNull TextView tvWegint,
      @NonNull TextView tvWrinkle) {
    this.rootView = rootView;
    this.etHeight = etHeight;
    this.etTransferrin = etTransferrin;
    this.etWeight = etWeight;
    this.etWrinkle = etWrinkle;
    this.tvResults = tvResults;
    this.tvTransferrin = tvTransferrin;
    this.tvWegint = tvWegint;
    this.tvWrinkle = tvWrinkle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNutritionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNutritionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached below, if at all, so bind always
    // receives layout_nutrition's own root.
    View root = inflater.inflate(R.layout.layout_nutrition, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNutritionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_height;
      EditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_transferrin;
      EditText etTransferrin = ViewBindings.findChildViewById(rootView, id);
      if (etTransferrin == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.et_wrinkle;
      EditText etWrinkle = ViewBindings.findChildViewById(rootView, id);
      if (etWrinkle == null) {
        break missingId;
      }

      // Example: if et_wrinkle exists but tv_results does not, id is R.id.tv_results when the
      // break happens, and the message ends with id/tv_results.
      id = R.id.tv_results;
      TextView tvResults = ViewBindings.findChildViewById(rootView, id);
      if (tvResults == null) {
        break missingId;
      }

      id = R.id.tv_transferrin;
      TextView tvTransferrin = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferrin == null) {
        break missingId;
      }

      id = R.id.tv_wegint;
      TextView tvWegint = ViewBindings.findChildViewById(rootView, id);
      if (tvWegint == null) {
        break missingId;
      }

      id = R.id.tv_wrinkle;
      TextView tvWrinkle = ViewBindings.findChildViewById(rootView, id);
      if (tvWrinkle == null) {
        break missingId;
      }

      // Only reached with all eight views found; the root must be a LinearLayout.
      return new LayoutNutritionBinding((LinearLayout) rootView, etHeight, etTransferrin, etWeight,
          etWrinkle, tvResults, tvTransferrin, tvWegint, tvWrinkle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
