/*
 * Binds the activity_share_posters layout, a LinearLayout root with two ImageViews and a WebView
 * among its descendants, to public fields. bind resolves the three ids in order and constructs the
 * binding only when all exist. Otherwise it throws a NullPointerException with the first missing
 * id.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ActivitySharePostersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSaveAlbum;

  @NonNull
  public final ImageView ivSharePoster;

  /**
   * Typed as android.webkit.WebView, so the view with id webView must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final WebView webView;

  private ActivitySharePostersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSaveAlbum, @NonNull ImageView ivSharePoster, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivSaveAlbum = ivSaveAlbum;
    this.ivSharePoster = ivSharePoster;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharePostersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharePostersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root for bind. Attachment, when
    // requested, is done next and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_share_posters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharePostersBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // With both iv_share_poster and webView missing, the error names iv_share_poster, the earlier
    // of the two.
    missingId: {
      id = R.id.iv_save_album;
      ImageView ivSaveAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveAlbum == null) {
        break missingId;
      }

      id = R.id.iv_share_poster;
      ImageView ivSharePoster = ViewBindings.findChildViewById(rootView, id);
      if (ivSharePoster == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivitySharePostersBinding((LinearLayout) rootView, ivSaveAlbum, ivSharePoster,
          webView);
    }
    // Builds the message from the resource name, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
