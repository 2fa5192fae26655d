/*
 * Wraps the activity_dictionary layout in one holder object. Either inflate method builds the view
 * tree and hands its root to bind. bind looks up fifteen child views by id and stores them, along
 * with the RelativeLayout root, in final fields. Callers reach the views through the public fields
 * and use getRoot for the view to display. Lookup runs in a fixed order and stops at the first id
 * not found, throwing an error that names it, so a binding object exists only when every view was
 * found.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ActivityDictionaryBinding implements ViewBinding {
  /**
   * The view that bind received. getRoot returns it, and it is not exposed as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout guideTitleBar;

  @NonNull
  public final LinearLayout linAbstract;

  @NonNull
  public final LinearLayout linChAbstract;

  @NonNull
  public final LinearLayout linClose;

  @NonNull
  public final LinearLayout linOpen;

  @NonNull
  public final LinearLayout linShowAbstract;

  @NonNull
  public final TextView lookGuide;

  @NonNull
  public final TextView tvAbstract;

  @NonNull
  public final TextView tvChAbstract;

  @NonNull
  public final TextView tvCnTitle;

  @NonNull
  public final TextView tvEnTitle;

  @NonNull
  public final TextView tvFramer;

  @NonNull
  public final TextView tvNoAbstract;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to create an instance. Every argument it receives has already
   * been checked non-null.
   */
  private ActivityDictionaryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout guideTitleBar, @NonNull LinearLayout linAbstract,
      @NonNull LinearLayout linChAbstract, @NonNull LinearLayout linClose,
      @NonNull LinearLayout linOpen, @NonNull LinearLayout linShowAbstract,
      @NonNull TextView lookGuide, @NonNull TextView tvAbstract, @NonNull TextView tvChAbstract,
      @NonNull TextView tvCnTitle, @NonNull TextView tvEnTitle, @NonNull TextView tvFramer,
      @NonNull TextView tvNoAbstract, @NonNull TextView tvSource, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.guideTitleBar = guideTitleBar;
    this.linAbstract = linAbstract;
    this.linChAbstract = linChAbstract;
    this.linClose = linClose;
    this.linOpen = linOpen;
    this.linShowAbstract = linShowAbstract;
    this.lookGuide = lookGuide;
    this.tvAbstract = tvAbstract;
    this.tvChAbstract = tvChAbstract;
    this.tvCnTitle = tvCnTitle;
    this.tvEnTitle = tvEnTitle;
    this.tvFramer = tvFramer;
    this.tvNoAbstract = tvNoAbstract;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same object bind was given, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root's layout attributes are not resolved against any container
   * and the view is not attached. The caller must place getRoot() into a window or parent itself.
   */
  @NonNull
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach=false, even when attachToParent is true. The parent only
    // supplies layout params here, and attaching happens separately below. This way bind gets the
    // layout's own root; inflating with attach=true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_dictionary, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that already holds this layout, not only one made by inflate. rootView
   * must be a RelativeLayout. The cast happens only after all fifteen lookups succeed, so a wrong
   * root type shows up as a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityDictionaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, for the error below.
    int id;
    missingId: {
      // Only the first missing id is reported. If tv_abstract and tv_time were both absent, id
      // still holds R.id.tv_abstract at the break, and tv_time is never searched.
      id = R.id.guide_title_bar;
      RelativeLayout guideTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (guideTitleBar == null) {
        break missingId;
      }

      id = R.id.lin_abstract;
      LinearLayout linAbstract = ViewBindings.findChildViewById(rootView, id);
      if (linAbstract == null) {
        break missingId;
      }

      id = R.id.lin_ch_abstract;
      LinearLayout linChAbstract = ViewBindings.findChildViewById(rootView, id);
      if (linChAbstract == null) {
        break missingId;
      }

      id = R.id.lin_close;
      LinearLayout linClose = ViewBindings.findChildViewById(rootView, id);
      if (linClose == null) {
        break missingId;
      }

      id = R.id.lin_open;
      LinearLayout linOpen = ViewBindings.findChildViewById(rootView, id);
      if (linOpen == null) {
        break missingId;
      }

      id = R.id.lin_show_abstract;
      LinearLayout linShowAbstract = ViewBindings.findChildViewById(rootView, id);
      if (linShowAbstract == null) {
        break missingId;
      }

      id = R.id.look_guide;
      TextView lookGuide = ViewBindings.findChildViewById(rootView, id);
      if (lookGuide == null) {
        break missingId;
      }

      id = R.id.tv_abstract;
      TextView tvAbstract = ViewBindings.findChildViewById(rootView, id);
      if (tvAbstract == null) {
        break missingId;
      }

      id = R.id.tv_ch_abstract;
      TextView tvChAbstract = ViewBindings.findChildViewById(rootView, id);
      if (tvChAbstract == null) {
        break missingId;
      }

      id = R.id.tv_cn_title;
      TextView tvCnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCnTitle == null) {
        break missingId;
      }

      id = R.id.tv_en_title;
      TextView tvEnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnTitle == null) {
        break missingId;
      }

      id = R.id.tv_framer;
      TextView tvFramer = ViewBindings.findChildViewById(rootView, id);
      if (tvFramer == null) {
        break missingId;
      }

      id = R.id.tv_no_abstract;
      TextView tvNoAbstract = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAbstract == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityDictionaryBinding((RelativeLayout) rootView, guideTitleBar, linAbstract,
          linChAbstract, linClose, linOpen, linShowAbstract, lookGuide, tvAbstract, tvChAbstract,
          tvCnTitle, tvEnTitle, tvFramer, tvNoAbstract, tvSource, tvTime);
    }
    // getResourceName returns the full package:id/name form, so the message shows the entry name,
    // such as one ending in id/tv_time, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
