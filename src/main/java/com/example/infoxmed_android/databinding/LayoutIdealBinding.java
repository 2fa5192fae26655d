/*
 * Binds the ideal layout, a LinearLayout root with one EditText, etWeight, and two TextViews,
 * tvResults and tvWegint. Both inflate overloads end in bind, which looks the three views up by id
 * in that order and throws NullPointerException naming the first id not found, so a returned
 * binding always has all fields set.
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

public final class LayoutIdealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final TextView tvResults;

  @NonNull
  public final TextView tvWegint;

  private LayoutIdealBinding(@NonNull LinearLayout rootView, @NonNull EditText etWeight,
      @NonNull TextView tvResults, @NonNull TextView tvWegint) {
    this.rootView = rootView;
    this.etWeight = etWeight;
    this.tvResults = tvResults;
    this.tvWegint = tvWegint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIdealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIdealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent supplying layout params, and attached next by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ideal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIdealBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // A failed lookup breaks out here, past the return, and id then names that view. For example,
    // it is R.id.tv_results if et_weight was found but tv_results was not.
    missingId: {
      id = R.id.et_weight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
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

      return new LayoutIdealBinding((LinearLayout) rootView, etWeight, tvResults, tvWegint);
    }
    // getResourceName maps the int id to its full resource name, so the message shows a readable
    // name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
