/*
 * Gives typed access to the views of the layout_ai_chat_pdf_original layout: a RelativeLayout root
 * holding a LiveWebView, a FrameLayout, two LinearLayouts and six TextViews. Both inflate
 * overloads inflate the layout and then hand the root to bind, and bind can also wrap a root that
 * was inflated elsewhere. bind looks up every child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. So an instance exists only when all ten
 * child references were found. Every reference is final and is set once in the private
 * constructor.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.literature.pdf.LiveWebView;

public final class LayoutAiChatPdfOriginalBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; the cast in bind requires the
   * layout's top-level view to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final LiveWebView liveWebView;

  @NonNull
  public final LinearLayout switcher;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvErrorCorrection;

  @NonNull
  public final TextView tvInterpret;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvRotation;

  @NonNull
  public final TextView tvSplitScreen;

  /**
   * Private, so bind is the only way an instance gets built, and its null checks guard every
   * argument.
   */
  private LayoutAiChatPdfOriginalBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearlayout,
      @NonNull LiveWebView liveWebView, @NonNull LinearLayout switcher,
      @NonNull TextView tvDownload, @NonNull TextView tvErrorCorrection,
      @NonNull TextView tvInterpret, @NonNull TextView tvNotes, @NonNull TextView tvRotation,
      @NonNull TextView tvSplitScreen) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.linearlayout = linearlayout;
    this.liveWebView = liveWebView;
    this.switcher = switcher;
    this.tvDownload = tvDownload;
    this.tvErrorCorrection = tvErrorCorrection;
    this.tvInterpret = tvInterpret;
    this.tvNotes = tvNotes;
    this.tvRotation = tvRotation;
    this.tvSplitScreen = tvSplitScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against any container, so the
   * root's own layout params are dropped.
   */
  @NonNull
  public static LayoutAiChatPdfOriginalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiChatPdfOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below so that the inflater always returns the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.layout_ai_chat_pdf_original, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiChatPdfOriginalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the id that failed; views
    // later in the order are never searched.
    missingId: {
      id = R.id.frameLayout;
      // findChildViewById searches below rootView and infers its return type from the variable, so
      // a view with this id but a different class fails with ClassCastException here, not with the
      // missing-view error.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.liveWebView;
      LiveWebView liveWebView = ViewBindings.findChildViewById(rootView, id);
      if (liveWebView == null) {
        break missingId;
      }

      id = R.id.switcher;
      LinearLayout switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_error_correction;
      TextView tvErrorCorrection = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCorrection == null) {
        break missingId;
      }

      id = R.id.tv_interpret;
      TextView tvInterpret = ViewBindings.findChildViewById(rootView, id);
      if (tvInterpret == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_rotation;
      TextView tvRotation = ViewBindings.findChildViewById(rootView, id);
      if (tvRotation == null) {
        break missingId;
      }

      id = R.id.tv_split_screen;
      TextView tvSplitScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvSplitScreen == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new LayoutAiChatPdfOriginalBinding((RelativeLayout) rootView, frameLayout, linearlayout,
          liveWebView, switcher, tvDownload, tvErrorCorrection, tvInterpret, tvNotes, tvRotation,
          tvSplitScreen);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, a
    // missing tv_notes gives a message ending in id/tv_notes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
