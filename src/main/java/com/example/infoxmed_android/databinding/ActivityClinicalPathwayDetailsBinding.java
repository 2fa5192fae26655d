/*
 * Wraps the activity_clinical_pathway_details layout, whose LinearLayout root must contain two
 * TextViews and a WebView. Views are reached through inflate or bind. bind is the only path that
 * builds an instance, and it checks each of the three lookups before calling the private
 * constructor.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ActivityClinicalPathwayDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wbId;

  /**
   * Stores the views exactly as bind passes them; the constructor itself does no checking.
   */
  private ActivityClinicalPathwayDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOriginal, @NonNull TextView tvTitle, @NonNull WebView wbId) {
    this.rootView = rootView;
    this.tvOriginal = tvOriginal;
    this.tvTitle = tvTitle;
    this.wbId = wbId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClinicalPathwayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClinicalPathwayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the returned view is the layout root itself.
    // The later addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_clinical_pathway_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClinicalPathwayDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_original;
      TextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup. If it returns null, id is left as R.id.wb_id and the exception
      // names the WebView.
      id = R.id.wb_id;
      WebView wbId = ViewBindings.findChildViewById(rootView, id);
      if (wbId == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityClinicalPathwayDetailsBinding((LinearLayout) rootView, tvOriginal, tvTitle,
          wbId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
