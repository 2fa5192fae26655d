/*
 * Binds the fragment_authentication_failed layout, a RelativeLayout root with three TextViews.
 * Both inflate methods call bind, which looks up tv_commit_information, tv_failure_reason and
 * tv_got in that order and stores them only if all three exist. If one is missing, the lookups
 * after it are skipped and a NullPointerException reports its resource name.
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
 * 审核失败页面
 */
public final class FragmentAuthenticationFailedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCommitInformation;

  @NonNull
  public final TextView tvFailureReason;

  @NonNull
  public final TextView tvGot;

  private FragmentAuthenticationFailedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCommitInformation, @NonNull TextView tvFailureReason,
      @NonNull TextView tvGot) {
    this.rootView = rootView;
    this.tvCommitInformation = tvCommitInformation;
    this.tvFailureReason = tvFailureReason;
    this.tvGot = tvGot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthenticationFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthenticationFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_authentication_failed, parent, false);
    // When this is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthenticationFailedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // For example, if tv_failure_reason is missing, id is left holding it, tv_got is never looked
    // up, and the message names tv_failure_reason.
    missingId: {
      id = R.id.tv_commit_information;
      TextView tvCommitInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitInformation == null) {
        break missingId;
      }

      id = R.id.tv_failure_reason;
      TextView tvFailureReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailureReason == null) {
        break missingId;
      }

      id = R.id.tv_got;
      TextView tvGot = ViewBindings.findChildViewById(rootView, id);
      if (tvGot == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentAuthenticationFailedBinding((RelativeLayout) rootView,
          tvCommitInformation, tvFailureReason, tvGot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
