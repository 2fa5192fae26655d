/*
 * Binds the item_intelligent_dialogue_literature_footer layout, which has a LinearLayout root and
 * one required TextView, tv_see_more. inflate creates the view tree and hands its root to bind,
 * which either returns the binding or throws naming tv_see_more.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

/**
 * 脚
 */
public final class ItemIntelligentDialogueLiteratureFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null for every binding that exists, because bind throws instead of constructing one when
   * tv_see_more is absent.
   */
  @NonNull
  public final TextView tvSeeMore;

  private ItemIntelligentDialogueLiteratureFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSeeMore) {
    this.rootView = rootView;
    this.tvSeeMore = tvSeeMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntelligentDialogueLiteratureFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntelligentDialogueLiteratureFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always declined here; when attachToParent is true, parent.addView is called
    // separately, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_intelligent_dialogue_literature_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntelligentDialogueLiteratureFooterBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so when this block is broken, id is always tv_see_more.
    missingId: {
      id = R.id.tv_see_more;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ItemIntelligentDialogueLiteratureFooterBinding((LinearLayout) rootView, tvSeeMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
