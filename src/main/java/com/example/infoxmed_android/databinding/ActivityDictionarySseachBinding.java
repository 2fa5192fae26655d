/*
 * Binds the activity_dictionary_sseach layout, whose root is a LinearLayout, to a holder of seven
 * child views: an EditText, two ImageViews, a LinearLayout, a RelativeLayout, a TextView and a
 * ViewPager. inflate produces the view tree and passes its root to bind. bind resolves each id in
 * turn and either builds the holder with all of them or throws on the first id it cannot find.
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

public final class ActivityDictionarySseachBinding implements ViewBinding {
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
   * Typed as RelativeLayout. The lookup in bind assigns to this type, so if the layout element for
   * this id were another class, the assignment would fail with ClassCastException.
   */
  @NonNull
  public final RelativeLayout linSearch;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewPager;

  private ActivityDictionarySseachBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivEtDel,
      @NonNull LinearLayout linId1, @NonNull RelativeLayout linSearch, @NonNull TextView tvSearch,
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
  public static ActivityDictionarySseachBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and its layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDictionarySseachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. Attaching is done separately, so bind always
    // receives the inflated root and never the parent.
    View root = inflater.inflate(R.layout.activity_dictionary_sseach, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. The cast runs only after all seven lookups succeed.
   */
  @NonNull
  public static ActivityDictionarySseachBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, for the error below.
    int id;
    missingId: {
      // Order decides which id is reported. If et_search is present and iv_back is missing, the
      // break leaves id at R.id.iv_back, and the remaining views are never searched.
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

      return new ActivityDictionarySseachBinding((LinearLayout) rootView, etSearch, ivBack, ivEtDel,
          linId1, linSearch, tvSearch, viewPager);
    }
    // The resource name turns the integer id into a readable package:id/name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
