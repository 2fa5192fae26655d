/*
 * Wraps the activity_play_station2 layout in a holder for its root LinearLayout and fifteen child
 * views: six LinearLayouts, four ImageViews, two TextViews, a ProgressBar, a LiveWebView and a
 * plain View. The inflate methods build the tree and pass its root to bind. bind resolves every id
 * in a fixed order and builds the object only when all are found. Every field is final and
 * non-null once the object exists, so the views can be used at once.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.literature.pdf.LiveWebView;

public final class ActivityPlayStation2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivErrorCorrection;

  @NonNull
  public final LinearLayout linDownload;

  @NonNull
  public final LinearLayout linInterpret;

  @NonNull
  public final LinearLayout linNotes;

  @NonNull
  public final LinearLayout linOutlineButton;

  @NonNull
  public final LinearLayout linShare;

  @NonNull
  public final TextView pageNumber;

  @NonNull
  public final ProgressBar pbMainDownload;

  /**
   * Typed as the app's LiveWebView, so whatever sits under pdfView must be that class for bind to
   * succeed.
   */
  @NonNull
  public final LiveWebView pdfView;

  @NonNull
  public final ImageView shareButton;

  /**
   * Read as a LinearLayout here, while ActivityPersonalizedBinding reads the same switcher id as a
   * Switch; each binding follows its own layout.
   */
  @NonNull
  public final LinearLayout switcher;

  @NonNull
  public final ImageView titleLeftIco;

  @NonNull
  public final ImageView titleRightIco;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as View, so any kind of view under the id view is accepted.
   */
  @NonNull
  public final View view;

  private ActivityPlayStation2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivErrorCorrection, @NonNull LinearLayout linDownload,
      @NonNull LinearLayout linInterpret, @NonNull LinearLayout linNotes,
      @NonNull LinearLayout linOutlineButton, @NonNull LinearLayout linShare,
      @NonNull TextView pageNumber, @NonNull ProgressBar pbMainDownload,
      @NonNull LiveWebView pdfView, @NonNull ImageView shareButton, @NonNull LinearLayout switcher,
      @NonNull ImageView titleLeftIco, @NonNull ImageView titleRightIco, @NonNull TextView titleText,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivErrorCorrection = ivErrorCorrection;
    this.linDownload = linDownload;
    this.linInterpret = linInterpret;
    this.linNotes = linNotes;
    this.linOutlineButton = linOutlineButton;
    this.linShare = linShare;
    this.pageNumber = pageNumber;
    this.pbMainDownload = pbMainDownload;
    this.pdfView = pdfView;
    this.shareButton = shareButton;
    this.switcher = switcher;
    this.titleLeftIco = titleLeftIco;
    this.titleRightIco = titleRightIco;
    this.titleText = titleText;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayStation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayStation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches below, because inflating with true returns the parent rather than
    // this layout's root, and bind must receive the root.
    View root = inflater.inflate(R.layout.activity_play_station2, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after attaching, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPlayStation2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in the order the constructor takes them; the first null ends the block, so
      // later ids are not looked up at all.
      id = R.id.ivErrorCorrection;
      ImageView ivErrorCorrection = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorCorrection == null) {
        break missingId;
      }

      id = R.id.lin_download;
      LinearLayout linDownload = ViewBindings.findChildViewById(rootView, id);
      if (linDownload == null) {
        break missingId;
      }

      id = R.id.lin_interpret;
      LinearLayout linInterpret = ViewBindings.findChildViewById(rootView, id);
      if (linInterpret == null) {
        break missingId;
      }

      id = R.id.lin_notes;
      LinearLayout linNotes = ViewBindings.findChildViewById(rootView, id);
      if (linNotes == null) {
        break missingId;
      }

      id = R.id.lin_outline_button;
      LinearLayout linOutlineButton = ViewBindings.findChildViewById(rootView, id);
      if (linOutlineButton == null) {
        break missingId;
      }

      id = R.id.linShare;
      LinearLayout linShare = ViewBindings.findChildViewById(rootView, id);
      if (linShare == null) {
        break missingId;
      }

      id = R.id.pageNumber;
      TextView pageNumber = ViewBindings.findChildViewById(rootView, id);
      if (pageNumber == null) {
        break missingId;
      }

      id = R.id.pb_main_download;
      // The ProgressBar is only found here; bind sets no progress or visibility on any view, so
      // their state comes from the layout and whatever code uses the fields.
      ProgressBar pbMainDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbMainDownload == null) {
        break missingId;
      }

      id = R.id.pdfView;
      LiveWebView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.switcher;
      LinearLayout switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups succeed; the root cast to LinearLayout throws a
      // ClassCastException if the layout root is another type.
      return new ActivityPlayStation2Binding((LinearLayout) rootView, ivErrorCorrection,
          linDownload, linInterpret, linNotes, linOutlineButton, linShare, pageNumber,
          pbMainDownload, pdfView, shareButton, switcher, titleLeftIco, titleRightIco, titleText,
          view);
    }
    // Example: with every view present except view, all fourteen earlier checks pass, id is left
    // as R.id.view and the message ends with package:id/view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
