/*
 * Binds the literature title bar layout, giving typed access to its four ImageViews under a
 * RelativeLayout root. The inflate overloads create the layout and pass its root to bind. bind
 * finds iv_back, title_collect, title_share and title_yes_rightIco in that order and throws on the
 * first one absent. getRoot here returns a RelativeLayout rather than a LinearLayout.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class LiteratureTitlebarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView titleCollect;

  @NonNull
  public final ImageView titleShare;

  @NonNull
  public final ImageView titleYesRightIco;

  private LiteratureTitlebarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView titleCollect, @NonNull ImageView titleShare,
      @NonNull ImageView titleYesRightIco) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.titleCollect = titleCollect;
    this.titleShare = titleShare;
    this.titleYesRightIco = titleYesRightIco;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiteratureTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiteratureTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the RelativeLayout root. Until it is added
    // below, the parent, if any, contributes only layout parameters, and adding it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.literature_titlebar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiteratureTitlebarLayoutBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // A null result at any step breaks to the throw, leaving id at the failed lookup; for example,
    // a layout lacking title_share fails after two successful lookups and reports title_share.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.title_collect;
      ImageView titleCollect = ViewBindings.findChildViewById(rootView, id);
      if (titleCollect == null) {
        break missingId;
      }

      id = R.id.title_share;
      ImageView titleShare = ViewBindings.findChildViewById(rootView, id);
      if (titleShare == null) {
        break missingId;
      }

      id = R.id.title_yes_rightIco;
      ImageView titleYesRightIco = ViewBindings.findChildViewById(rootView, id);
      if (titleYesRightIco == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; a root of another type fails here with a
      // ClassCastException.
      return new LiteratureTitlebarLayoutBinding((RelativeLayout) rootView, ivBack, titleCollect,
          titleShare, titleYesRightIco);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
