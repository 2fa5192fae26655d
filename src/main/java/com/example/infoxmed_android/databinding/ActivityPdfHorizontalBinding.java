/*
 * Binds the activity_pdf_horizontal layout, a LinearLayout root holding a RecyclerView and four
 * text views, to typed fields. inflate builds the view tree unattached, adds it to parent if
 * asked, and hands the root to bind. bind finds recyclerView, tv_condition, tv_jia, tv_reset and
 * tv_search in that order. It constructs the binding once all five exist, and otherwise throws
 * naming the first absent id.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ActivityPdfHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvJia;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSearch;

  private ActivityPdfHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCondition, @NonNull TextView tvJia,
      @NonNull TextView tvReset, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCondition = tvCondition;
    this.tvJia = tvJia;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root stands alone until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than here, because an attached inflate
    // returns parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_pdf_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfHorizontalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // The id is recyclerView with a capital V, a different resource from the recyclerview id in
      // activity_open_file_list, so a layout using the other spelling throws here.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_jia;
      TextView tvJia = ViewBindings.findChildViewById(rootView, id);
      if (tvJia == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActivityPdfHorizontalBinding((LinearLayout) rootView, recyclerView, tvCondition,
          tvJia, tvReset, tvSearch);
    }
    // Example: with tv_reset absent, id holds R.id.tv_reset after the three earlier lookups pass,
    // so the message names id/tv_reset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
