/*
 * Binds the activity_pdf layout to typed fields: a LinearLayout root with a PDFView from the
 * barteksc pdfviewer library, a download ProgressBar, a page text view and a title bar with
 * several icons. Both inflate overloads go through bind, which searches the ten ids one after
 * another and throws with the name of the first one not found. The constructor is private and runs
 * only after every lookup passes, so each public field is non-null once a binding exists.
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

public final class ActivityPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconSplitScreen;

  @NonNull
  public final ProgressBar pbMainDownload;

  /**
   * Typed as the library's PDFView, so the view with the pdfView id must be of that class or the
   * lookup's cast fails.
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
  public final ImageView titleShare;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView titleYesRightIco;

  @NonNull
  public final TextView tvPage;

  private ActivityPdfBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconSplitScreen, @NonNull ProgressBar pbMainDownload,
      @NonNull PDFView pdfView, @NonNull RelativeLayout titleBar, @NonNull ImageView titleLeftIco,
      @NonNull ImageView titleRightIco, @NonNull ImageView titleShare, @NonNull TextView titleText,
      @NonNull ImageView titleYesRightIco, @NonNull TextView tvPage) {
    this.rootView = rootView;
    this.iconSplitScreen = iconSplitScreen;
    this.pbMainDownload = pbMainDownload;
    this.pdfView = pdfView;
    this.titleBar = titleBar;
    this.titleLeftIco = titleLeftIco;
    this.titleRightIco = titleRightIco;
    this.titleShare = titleShare;
    this.titleText = titleText;
    this.titleYesRightIco = titleYesRightIco;
    this.tvPage = tvPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, because attaching inside inflate would return parent rather than
    // the layout root that bind must cast. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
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
      // A view with this id that is not a PDFView fails here with ClassCastException, not with the
      // missing-view message.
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

      id = R.id.title_share;
      ImageView titleShare = ViewBindings.findChildViewById(rootView, id);
      if (titleShare == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // title_yes_rightIco and title_rightIco are separate ids and both are required; dropping
      // either from the layout makes bind throw.
      id = R.id.title_yes_rightIco;
      ImageView titleYesRightIco = ViewBindings.findChildViewById(rootView, id);
      if (titleYesRightIco == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      // All ten views were found; the LinearLayout cast matches the return type of getRoot.
      return new ActivityPdfBinding((LinearLayout) rootView, iconSplitScreen, pbMainDownload,
          pdfView, titleBar, titleLeftIco, titleRightIco, titleShare, titleText, titleYesRightIco,
          tvPage);
    }
    // Example: if only tv_page is missing, the nine earlier lookups succeed, id ends as
    // R.id.tv_page, and the message names id/tv_page.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
