/*
 * Gives typed access to the ten child views of the layout_author layout: the author and
 * translation texts, the custom AuthorLayout, two LinearLayout sections and a RecyclerView.
 * inflate creates the tree from that resource and passes its root to bind. bind looks each view up
 * by id under the root in a fixed order and builds the binding only once all ten are found.
 * Callers that already hold an inflated root can call bind directly and skip inflate.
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
import com.example.infoxmed_android.weight.AuthorLayout;

public final class LayoutAuthorBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it rather than looking it up by id, and getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView affiliations;

  @NonNull
  public final AuthorLayout authorlayout;

  @NonNull
  public final LinearLayout linAuthor;

  @NonNull
  public final LinearLayout linExhibition;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView spreadtextView;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvAuthorTranslation;

  @NonNull
  public final TextView tvTranslationTitle;

  @NonNull
  public final TextView tvZAuthor;

  private LayoutAuthorBinding(@NonNull LinearLayout rootView, @NonNull TextView affiliations,
      @NonNull AuthorLayout authorlayout, @NonNull LinearLayout linAuthor,
      @NonNull LinearLayout linExhibition, @NonNull RecyclerView recyclerview,
      @NonNull TextView spreadtextView, @NonNull TextView tvAuthor,
      @NonNull TextView tvAuthorTranslation, @NonNull TextView tvTranslationTitle,
      @NonNull TextView tvZAuthor) {
    this.rootView = rootView;
    this.affiliations = affiliations;
    this.authorlayout = authorlayout;
    this.linAuthor = linAuthor;
    this.linExhibition = linExhibition;
    this.recyclerview = recyclerview;
    this.spreadtextView = spreadtextView;
    this.tvAuthor = tvAuthor;
    this.tvAuthorTranslation = tvAuthorTranslation;
    this.tvTranslationTitle = tvTranslationTitle;
    this.tvZAuthor = tvZAuthor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach stays
    // false; attaching, when asked for, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuthorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, after any break, it holds the id of the first
      // view that was not found.
      id = R.id.affiliations;
      TextView affiliations = ViewBindings.findChildViewById(rootView, id);
      if (affiliations == null) {
        break missingId;
      }

      id = R.id.authorlayout;
      AuthorLayout authorlayout = ViewBindings.findChildViewById(rootView, id);
      if (authorlayout == null) {
        break missingId;
      }

      id = R.id.linAuthor;
      LinearLayout linAuthor = ViewBindings.findChildViewById(rootView, id);
      if (linAuthor == null) {
        break missingId;
      }

      id = R.id.linExhibition;
      LinearLayout linExhibition = ViewBindings.findChildViewById(rootView, id);
      if (linExhibition == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.spreadtextView;
      TextView spreadtextView = ViewBindings.findChildViewById(rootView, id);
      if (spreadtextView == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_author_translation;
      TextView tvAuthorTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorTranslation == null) {
        break missingId;
      }

      id = R.id.tv_translation_title;
      TextView tvTranslationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslationTitle == null) {
        break missingId;
      }

      id = R.id.tv_z_author;
      TextView tvZAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvZAuthor == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new LayoutAuthorBinding((LinearLayout) rootView, affiliations, authorlayout, linAuthor,
          linExhibition, recyclerview, spreadtextView, tvAuthor, tvAuthorTranslation,
          tvTranslationTitle, tvZAuthor);
    }
    // Reached only through a break. The id's resource name goes into the message, so a layout
    // without tv_author, for example, yields an exception naming that entry rather than a null
    // field found later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
