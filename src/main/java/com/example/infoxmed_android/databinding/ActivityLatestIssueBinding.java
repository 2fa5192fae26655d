/*
 * Gives typed access to the views of the activity_latest_issue layout. inflate creates the view
 * tree and hands the root to bind, which looks up eight children by resource ID in order,
 * beginning with image and ending with tv_title. A complete binding is built only when all eight
 * are present. The first missing ID stops the search and is reported in a NullPointerException.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

/**
 * 期刊 - 最新一期
 */
public final class ActivityLatestIssueBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot and cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * A plain androidx RecyclerView, unlike the refresh wrapper used by other bindings in this
   * package; bind requires it like the rest.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvIf;

  @NonNull
  public final TextView tvIssn;

  @NonNull
  public final TextView tvLy;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberPian;

  @NonNull
  public final TextView tvTitle;

  private ActivityLatestIssueBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull RecyclerView recycleView, @NonNull TextView tvIf, @NonNull TextView tvIssn,
      @NonNull TextView tvLy, @NonNull TextView tvNumber, @NonNull TextView tvNumberPian,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.recycleView = recycleView;
    this.tvIf = tvIf;
    this.tvIssn = tvIssn;
    this.tvLy = tvLy;
    this.tvNumber = tvNumber;
    this.tvNumberPian = tvNumberPian;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLatestIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLatestIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout root; the parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_latest_issue, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLatestIssueBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the error path can name it.
    int id;
    // Each null result breaks out of this labeled block to the throw below. For example, a missing
    // tv_ly stops the search with id equal to R.id.tv_ly, and tv_number through tv_title are never
    // looked up.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_if;
      TextView tvIf = ViewBindings.findChildViewById(rootView, id);
      if (tvIf == null) {
        break missingId;
      }

      id = R.id.tv_issn;
      TextView tvIssn = ViewBindings.findChildViewById(rootView, id);
      if (tvIssn == null) {
        break missingId;
      }

      id = R.id.tv_ly;
      TextView tvLy = ViewBindings.findChildViewById(rootView, id);
      if (tvLy == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_pian;
      TextView tvNumberPian = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPian == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new ActivityLatestIssueBinding((LinearLayout) rootView, image, recycleView, tvIf,
          tvIssn, tvLy, tvNumber, tvNumberPian, tvTitle);
    }
    // Converts the numeric ID to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
