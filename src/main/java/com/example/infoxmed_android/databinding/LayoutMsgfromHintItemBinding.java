/*
 * Wraps the views of the layout_msgfrom_hint_item layout so callers reach its nine required
 * children as typed final fields instead of repeated ID lookups. Callers either use inflate, which
 * builds the view tree and hands it to bind, or pass an already inflated view straight to bind.
 * bind looks up each child under the root and builds the object only when all nine are found;
 * otherwise it throws an exception naming the first missing ID.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class LayoutMsgfromHintItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final LinearLayout linearlayoutTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvCopyWriting;

  @NonNull
  public final TextView tvPdfTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private LayoutMsgfromHintItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull LinearLayout linearlayout, @NonNull LinearLayout linearlayoutTitle,
      @NonNull TextView tvContent, @NonNull TextView tvContentTitle,
      @NonNull TextView tvCopyWriting, @NonNull TextView tvPdfTitle, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.linearlayout = linearlayout;
    this.linearlayoutTitle = linearlayoutTitle;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvCopyWriting = tvCopyWriting;
    this.tvPdfTitle = tvPdfTitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * Returns the view that bind received, which is the top of the layout rather than any of the
   * child fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static LayoutMsgfromHintItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgfromHintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachToRoot
    // stays false and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_msgfrom_hint_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgfromHintItemBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break from this labelled block skips the return and falls through to the throw, with id
    // still holding the ID whose lookup failed.
    missingId: {
      id = R.id.iv_head;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when nothing carries the ID.
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.linearlayout_title;
      LinearLayout linearlayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_copy_writing;
      TextView tvCopyWriting = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyWriting == null) {
        break missingId;
      }

      id = R.id.tv_pdf_title;
      TextView tvPdfTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a view of another type that holds all
      // nine children fails here with ClassCastException.
      return new LayoutMsgfromHintItemBinding((LinearLayout) rootView, ivHead, linearlayout,
          linearlayoutTitle, tvContent, tvContentTitle, tvCopyWriting, tvPdfTitle, tvTitle,
          viewLine);
    }
    // getResourceName gives the package:type/entry form. For example, if tv_content is absent, the
    // three earlier lookups succeed and the message ends in id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
