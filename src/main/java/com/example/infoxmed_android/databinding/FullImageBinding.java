/*
 * Binds R.layout.full_image, a RelativeLayout root holding a frame, a PDFView from the barteksc
 * pdf viewer library, and a ShapeTextView. inflate builds the layout and delegates to bind. bind
 * looks up graphicVersionFrameLayout, pdfView and tv_share in that order and throws, naming the
 * first id that is missing. Otherwise it returns a binding with all three views set.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.hjq.shape.view.ShapeTextView;

/**
 * A view binding for resource R.layout.full_image.
 */
public final class FullImageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to RelativeLayout, so other root types fail at
   * that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout graphicVersionFrameLayout;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ShapeTextView tvShare;

  private FullImageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout graphicVersionFrameLayout, @NonNull PDFView pdfView,
      @NonNull ShapeTextView tvShare) {
    this.rootView = rootView;
    this.graphicVersionFrameLayout = graphicVersionFrameLayout;
    this.pdfView = pdfView;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout's root; addView then attaches it
    // only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.full_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullImageBinding bind(@NonNull View rootView) {
    // Holds the id currently looked up, so the failure path after the labelled block names the
    // right view.
    int id;
    missingId: {
      id = R.id.graphicVersionFrameLayout;
      FrameLayout graphicVersionFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (graphicVersionFrameLayout == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.tv_share;
      ShapeTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Built only when the frame, the PDF view and the share text view were all found.
      return new FullImageBinding((RelativeLayout) rootView, graphicVersionFrameLayout, pdfView,
          tvShare);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
