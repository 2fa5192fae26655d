/*
 * Binds R.layout.fragment_submission_success, a RelativeLayout root with one required text view,
 * tv_commit_information. inflate creates the layout and passes its root to bind. bind looks the
 * text view up and returns the binding, or throws an exception whose message gives the resource
 * name of the missing id.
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
 * A view binding for resource R.layout.fragment_submission_success.
 */
public final class FragmentSubmissionSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to RelativeLayout, so a root of any other type
   * fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCommitInformation;

  private FragmentSubmissionSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCommitInformation) {
    this.rootView = rootView;
    this.tvCommitInformation = tvCommitInformation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmissionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmissionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout's root; addView attaches it afterwards only
    // when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_submission_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmissionSuccessBinding bind(@NonNull View rootView) {
    // Recorded before the lookup so the error path knows which id failed.
    int id;
    missingId: {
      id = R.id.tv_commit_information;
      TextView tvCommitInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitInformation == null) {
        break missingId;
      }

      // Reached only when the text view exists; the cast requires a RelativeLayout root.
      return new FragmentSubmissionSuccessBinding((RelativeLayout) rootView, tvCommitInformation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
