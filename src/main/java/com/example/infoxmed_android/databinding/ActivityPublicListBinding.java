/*
 * Binds six TextViews of the activity_public_list layout, under a LinearLayout root, to public
 * fields; ivContent is typed TextView and bound to iv_content. The path runs from inflate to bind
 * to the private constructor. bind checks every child before constructing, so a binding never
 * holds a null field.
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

/**
 * All six fields are final and set only by the constructor, so the references never change after
 * bind returns.
 */
public final class ActivityPublicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivContent;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvTilte;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUrl;

  private ActivityPublicListBinding(@NonNull LinearLayout rootView, @NonNull TextView ivContent,
      @NonNull TextView tvCity, @NonNull TextView tvDepartment, @NonNull TextView tvTilte,
      @NonNull TextView tvTime, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.tvCity = tvCity;
    this.tvDepartment = tvDepartment;
    this.tvTilte = tvTilte;
    this.tvTime = tvTime;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_public_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicListBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // A break from this block skips the return and reaches the throw, where id names the lookup
    // that failed.
    missingId: {
      // Checked in order iv_content, tv_city, tv_department, tv_tilte, tv_time, tv_url; with
      // tv_city and tv_url both missing, for example, only tv_city is reported.
      id = R.id.iv_content;
      TextView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_tilte;
      TextView tvTilte = ViewBindings.findChildViewById(rootView, id);
      if (tvTilte == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      return new ActivityPublicListBinding((LinearLayout) rootView, ivContent, tvCity, tvDepartment,
          tvTilte, tvTime, tvUrl);
    }
    // The id becomes a readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
