/*
 * Binds the activity_popular_science_article_details layout, whose LinearLayout root contains a
 * title bar, a page TextView, a ProgressBar and a PDFView from the barteksc pdfviewer library.
 * inflate builds the view tree and calls bind. bind resolves eight ids in a fixed order and passes
 * the views to the private constructor, or throws a NullPointerException naming the first id it
 * cannot find. After construction the fields never change, and getRoot returns the root that was
 * bound.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class ActivityPopularScienceArticleDetailsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, which is the class bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconSplitScreen;

  @NonNull
  public final ProgressBar pbMainDownload;

  /**
   * Declared as PDFView; a view of another class under the pdfView id fails in bind with a
   * ClassCastException when it is assigned.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView titleLeftIco;

  @NonNull
  public final ImageView titleRightIco;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvPage;

  /**
   * Reached only after every lookup in bind has succeeded, so all eight fields hold real views.
   */
  private ActivityPopularScienceArticleDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconSplitScreen, @NonNull ProgressBar pbMainDownload,
      @NonNull PDFView pdfView, @NonNull RelativeLayout titleBar, @NonNull ImageView titleLeftIco,
      @NonNull ImageView titleRightIco, @NonNull TextView titleText, @NonNull TextView tvPage) {
    this.rootView = rootView;
    this.iconSplitScreen = iconSplitScreen;
    this.pbMainDownload = pbMainDownload;
    this.pdfView = pdfView;
    this.titleBar = titleBar;
    this.titleLeftIco = titleLeftIco;
    this.titleRightIco = titleRightIco;
    this.titleText = titleText;
    this.tvPage = tvPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopularScienceArticleDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopularScienceArticleDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params for the root; attaching is done by hand
    // afterward.
    View root = inflater.inflate(R.layout.activity_popular_science_article_details, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are searched among the root's descendants, not the root itself. The order is
   * icon_split_screen, pb_main_download, pdfView, title_bar, title_leftIco, title_rightIco,
   * title_text, tv_page. A layout lacking both pb_main_download and tv_page reports only
   * pb_main_download, since the block is left at the first failure.
   */
  @NonNull
  public static ActivityPopularScienceArticleDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id naming that view.
    int id;
    missingId: {
      id = R.id.icon_split_screen;
      ImageView iconSplitScreen = ViewBindings.findChildViewById(rootView, id);
      if (iconSplitScreen == null) {
        break missingId;
      }

      id = R.id.pb_main_download;
      ProgressBar pbMainDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbMainDownload == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_leftIco;
      ImageView titleLeftIco = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftIco == null) {
        break missingId;
      }

      id = R.id.title_rightIco;
      ImageView titleRightIco = ViewBindings.findChildViewById(rootView, id);
      if (titleRightIco == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      // The cast to LinearLayout throws a ClassCastException if the bound root is of another
      // class.
      return new ActivityPopularScienceArticleDetailsBinding((LinearLayout) rootView, iconSplitScreen, pbMainDownload,
          pdfView, titleBar, titleLeftIco, titleRightIco, titleText, tvPage);
    }
    // Builds a readable resource name from the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
