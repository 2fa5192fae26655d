/*
 * Binds the fragment_authentication_added layout, a RelativeLayout root with two TextViews,
 * tv_certification and tv_commit_information. The inflate methods produce the root and pass it to
 * bind. bind checks both ids in that order and throws an error naming the first one missing.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

/**
 * 已添加页面
 */
public final class FragmentAuthenticationAddedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCertification;

  @NonNull
  public final TextView tvCommitInformation;

  private FragmentAuthenticationAddedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCertification, @NonNull TextView tvCommitInformation) {
    this.rootView = rootView;
    this.tvCertification = tvCertification;
    this.tvCommitInformation = tvCommitInformation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthenticationAddedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthenticationAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that bind receives the layout's own root. When the inflater
    // attaches, it returns the parent instead.
    View root = inflater.inflate(R.layout.fragment_authentication_added, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthenticationAddedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_certification;
      TextView tvCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvCertification == null) {
        break missingId;
      }

      id = R.id.tv_commit_information;
      TextView tvCommitInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitInformation == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException at this cast.
      return new FragmentAuthenticationAddedBinding((RelativeLayout) rootView, tvCertification,
          tvCommitInformation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
