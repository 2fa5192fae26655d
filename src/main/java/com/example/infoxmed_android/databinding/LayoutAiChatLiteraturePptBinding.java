/*
 * Binds a LinearLayout containing a SlidingTabLayout from the flyco tablayout library, a TextView
 * and a ViewPager, and exposes them as final fields. inflate builds the view tree and passes it to
 * bind, which resolves the three children in order and throws if any is absent. Callers holding an
 * instance can therefore use every field without null checks.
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
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class LayoutAiChatLiteraturePptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Connecting this tab strip to viewPagerPPt is not done here; binding only finds both views.
   */
  @NonNull
  public final SlidingTabLayout tabLayoutPPt;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final ViewPager viewPagerPPt;

  private LayoutAiChatLiteraturePptBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabLayoutPPt, @NonNull TextView tvShare,
      @NonNull ViewPager viewPagerPPt) {
    this.rootView = rootView;
    this.tabLayoutPPt = tabLayoutPPt;
    this.tvShare = tvShare;
    this.viewPagerPPt = viewPagerPPt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiChatLiteraturePptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiChatLiteraturePptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that root stays the inflated LinearLayout; with attachToParent true, a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_ai_chat_literature_ppt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiChatLiteraturePptBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The order is tabLayoutPPt, tv_share, viewPagerPPt, so if both tv_share and viewPagerPPt are
    // missing, the error names tv_share.
    missingId: {
      id = R.id.tabLayoutPPt;
      SlidingTabLayout tabLayoutPPt = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutPPt == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.viewPagerPPt;
      ViewPager viewPagerPPt = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPPt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new LayoutAiChatLiteraturePptBinding((LinearLayout) rootView, tabLayoutPPt, tvShare,
          viewPagerPPt);
    }
    // The message carries the package:id/entry name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
