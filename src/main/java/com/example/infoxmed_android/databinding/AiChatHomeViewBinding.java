/*
 * Wraps the ai_chat_home_view layout: a RelativeLayout root holding a MagicIndicator, a ViewPager,
 * an inner RelativeLayout, a text view and a plain View. Both inflate overloads call bind, which
 * looks up these five children in order and builds the binding only if all are present.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class AiChatHomeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvOldVersion;

  /**
   * Typed as a plain View, so callers that need a subtype must cast it themselves.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  private AiChatHomeViewBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tvOldVersion, @NonNull View view, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.relativeLayout = relativeLayout;
    this.tvOldVersion = tvOldVersion;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiChatHomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiChatHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach is false, and the view is added by hand
    // below. A null parent with attachToParent true therefore fails in addView.
    View root = inflater.inflate(R.layout.ai_chat_home_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiChatHomeViewBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. On the first null result the break leaves
    // the block, and the code after it reports that id. If magic_indicator is missing, for
    // example, the later views are never searched.
    int id;
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_old_version;
      TextView tvOldVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvOldVersion == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new AiChatHomeViewBinding((RelativeLayout) rootView, magicIndicator, relativeLayout,
          tvOldVersion, view, viewPager);
    }
    // Converts the numeric id into its resource name for the message and throws
    // NullPointerException, so a layout lacking any of the five views cannot produce a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
