/*
 * Holds typed references to the views of item_natural_collection, whose root is a LinearLayout.
 * Here content is a separate RelativeLayout looked up under that root, not the root itself. The
 * inflate overloads inflate the layout and hand its root to bind. bind checks 11 ids in a fixed
 * order and builds the binding only if all are found; otherwise it throws with the first missing
 * id.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ItemNaturalCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the root by R.id.content, so it is a different view from getRoot(), and its lookup
   * can fail like any other.
   */
  @NonNull
  public final RelativeLayout content;

  /**
   * Both selection image views are required, so the layout must contain each of them even if only
   * one is shown at a time.
   */
  @NonNull
  public final ImageView ivSelectedFalse;

  @NonNull
  public final ImageView ivSelectedTrue;

  @NonNull
  public final TextView tvAuthors;

  @NonNull
  public final TextView tvJournalName;

  @NonNull
  public final TextView tvOrganization;

  @NonNull
  public final TextView tvSbtitle;

  @NonNull
  public final TextView tvSubjectAreas;

  @NonNull
  public final TextView tvSupportType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind constructs a binding, after confirming each reference is non-null.
   */
  private ItemNaturalCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout content, @NonNull ImageView ivSelectedFalse,
      @NonNull ImageView ivSelectedTrue, @NonNull TextView tvAuthors,
      @NonNull TextView tvJournalName, @NonNull TextView tvOrganization,
      @NonNull TextView tvSbtitle, @NonNull TextView tvSubjectAreas,
      @NonNull TextView tvSupportType, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.ivSelectedFalse = ivSelectedFalse;
    this.ivSelectedTrue = ivSelectedTrue;
    this.tvAuthors = tvAuthors;
    this.tvJournalName = tvJournalName;
    this.tvOrganization = tvOrganization;
    this.tvSbtitle = tvSbtitle;
    this.tvSubjectAreas = tvSubjectAreas;
    this.tvSupportType = tvSupportType;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNaturalCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNaturalCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passes false and attaches manually below. A given parent only supplies LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.item_natural_collection, parent, false);
    // parent must be non-null when attachToRoot is true.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNaturalCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // content is checked first, so a layout missing content reports that id even if other views
      // are also absent.
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_selected_false;
      ImageView ivSelectedFalse = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedFalse == null) {
        break missingId;
      }

      id = R.id.iv_selected_true;
      ImageView ivSelectedTrue = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedTrue == null) {
        break missingId;
      }

      id = R.id.tv_authors;
      TextView tvAuthors = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthors == null) {
        break missingId;
      }

      id = R.id.tv_journal_name;
      TextView tvJournalName = ViewBindings.findChildViewById(rootView, id);
      if (tvJournalName == null) {
        break missingId;
      }

      id = R.id.tv_organization;
      TextView tvOrganization = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganization == null) {
        break missingId;
      }

      id = R.id.tv_sbtitle;
      TextView tvSbtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSbtitle == null) {
        break missingId;
      }

      id = R.id.tv_subject_areas;
      TextView tvSubjectAreas = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectAreas == null) {
        break missingId;
      }

      id = R.id.tv_support_type;
      TextView tvSupportType = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 11 lookups succeed. The cast requires the layout's root to be a
      // LinearLayout.
      return new ItemNaturalCollectionBinding((LinearLayout) rootView, content, ivSelectedFalse,
          ivSelectedTrue, tvAuthors, tvJournalName, tvOrganization, tvSbtitle, tvSubjectAreas,
          tvSupportType, tvTime, tvTitle);
    }
    // Names the missing view by its resource name, so a renamed or deleted id shows up clearly at
    // bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
