/*
 * Binds nine views of the activity_question_search2 layout to public fields, all under a
 * LinearLayout root. They are an EditText, two ImageViews, two LinearLayouts, a RelativeLayout, a
 * TextView, a MagicIndicator and a ViewPager. inflate creates the tree and hands its root to bind,
 * which resolves the children in declaration order. bind calls the private constructor only if no
 * child is missing; otherwise it throws a NullPointerException naming the first absent id.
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
 * Every field is final and assigned once in the constructor; since bind is the sole caller, none
 * of them is null.
 */
public final class ActivityQuestionSearch2Binding implements ViewBinding {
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
  public final LinearLayout linear;

  @NonNull
  public final MagicIndicator magicIndicators;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewPager;

  private ActivityQuestionSearch2Binding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivEtDel,
      @NonNull LinearLayout linId1, @NonNull LinearLayout linear,
      @NonNull MagicIndicator magicIndicators, @NonNull RelativeLayout rlSearch,
      @NonNull TextView tvSearch, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivEtDel = ivEtDel;
    this.linId1 = linId1;
    this.linear = linear;
    this.magicIndicators = magicIndicators;
    this.rlSearch = rlSearch;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionSearch2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionSearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params; the add below runs when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_question_search2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionSearch2Binding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // A break jumps out of this labeled block, past the return, to the throw, with id still
    // holding the lookup that failed.
    missingId: {
      // Lookups follow this order, so with both et_search and viewPager missing, the message names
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

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.magic_indicators;
      // findChildViewById is generic, so a view with this id that is not a MagicIndicator would
      // fail with ClassCastException at this assignment, not with the missing-view error.
      MagicIndicator magicIndicators = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicators == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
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

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityQuestionSearch2Binding((LinearLayout) rootView, etSearch, ivBack, ivEtDel,
          linId1, linear, magicIndicators, rlSearch, tvSearch, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
