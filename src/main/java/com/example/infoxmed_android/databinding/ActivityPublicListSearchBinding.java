/*
 * Binds the views of the activity_public_list_search layout to public fields: an EditText with two
 * ImageViews, a TextView, two layouts, a MagicIndicator and a ViewPager, all under a LinearLayout
 * root. inflate creates the tree and calls bind. bind resolves eight children by id in a fixed
 * order before calling the private constructor. If any lookup returns null, no binding is built
 * and a NullPointerException names that id.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds only final references; after bind returns, every field points to a non-null view beneath
 * rootView.
 */
public final class ActivityPublicListSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEtDel;

  @NonNull
  public final LinearLayout linId1;

  @NonNull
  public final RelativeLayout linSearch;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewPager;

  private ActivityPublicListSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivEtDel,
      @NonNull LinearLayout linId1, @NonNull RelativeLayout linSearch,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView tvSearch,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivEtDel = ivEtDel;
    this.linId1 = linId1;
    this.linSearch = linSearch;
    this.magicIndicator = magicIndicator;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached, for the caller to install.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the root is added below, once, when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_public_list_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicListSearchBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // throw, with id left at the failed lookup.
    missingId: {
      // et_search is checked first, so if it and tv_search were both missing the error would name
      // et_search.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_et_del;
      ImageView ivEtDel = ViewBindings.findChildViewById(rootView, id);
      if (ivEtDel == null) {
        break missingId;
      }

      id = R.id.lin_id1;
      LinearLayout linId1 = ViewBindings.findChildViewById(rootView, id);
      if (linId1 == null) {
        break missingId;
      }

      id = R.id.lin_search;
      RelativeLayout linSearch = ViewBindings.findChildViewById(rootView, id);
      if (linSearch == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      // The generic lookup returns whatever view has this id; if it is not a MagicIndicator, this
      // assignment throws ClassCastException instead of reaching the missing-view error.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown here.
      return new ActivityPublicListSearchBinding((LinearLayout) rootView, etSearch, ivBack, ivEtDel,
          linId1, linSearch, magicIndicator, tvSearch, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
