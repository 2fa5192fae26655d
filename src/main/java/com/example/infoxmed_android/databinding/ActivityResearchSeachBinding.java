/*
 * Gives typed access to the activity_research_seach layout: a search EditText, two ImageViews, a
 * LinearLayout, a RelativeLayout, a TextView and a ViewPager. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up seven ids in order and stops at the first one
 * that is absent, throwing a NullPointerException that names it. When all seven are found, the
 * private constructor stores them, so the public fields of a returned instance are never null.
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

/**
 * View Binding
 */
public final class ActivityResearchSeachBinding implements ViewBinding {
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

  /**
   * Holds a RelativeLayout even though its id is lin_search, so code that uses this field must
   * treat it as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout linSearch;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so the only way to get an instance is through bind, which passes it seven views it
   * has already checked.
   */
  private ActivityResearchSeachBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivEtDel, @NonNull LinearLayout linId1,
      @NonNull RelativeLayout linSearch, @NonNull TextView tvSearch,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivEtDel = ivEtDel;
    this.linId1 = linId1;
    this.linSearch = linSearch;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResearchSeachBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped, and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResearchSeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attaching happens through the
    // addView below, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_research_seach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResearchSeachBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each missing view breaks out with id still set to its own lookup. Example: if et_search,
    // iv_back and iv_et_del are present but lin_id1 is absent, the message names lin_id1, and
    // lin_search, tv_search and viewPager are not checked.
    missingId: {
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

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivityResearchSeachBinding((LinearLayout) rootView, etSearch, ivBack, ivEtDel,
          linId1, linSearch, tvSearch, viewPager);
    }
    // getResourceName yields the id's full resource name, which the message then uses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
