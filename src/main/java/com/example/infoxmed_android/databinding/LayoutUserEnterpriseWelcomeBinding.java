/*
 * Binds a layout with a LinearLayout root to a check box, an ImageView and four text views, and
 * exposes each as a final public field. inflate builds the view tree from its layout resource and
 * then calls bind; bind can also wrap a tree that is already inflated. bind finds the six children
 * one after another and throws on the first that is missing, so a binding exists only when all of
 * them are present.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class LayoutUserEnterpriseWelcomeBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as LinearLayout, so callers can use LinearLayout methods
   * without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivEnterpriseLogo;

  @NonNull
  public final TextView tvEnableUse;

  @NonNull
  public final TextView tvEnterpriseMingyan;

  @NonNull
  public final TextView tvEnterpriseName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to build a binding is through bind, which checks every argument
   * first.
   */
  private LayoutUserEnterpriseWelcomeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ImageView ivEnterpriseLogo,
      @NonNull TextView tvEnableUse, @NonNull TextView tvEnterpriseMingyan,
      @NonNull TextView tvEnterpriseName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivEnterpriseLogo = ivEnterpriseLogo;
    this.tvEnableUse = tvEnableUse;
    this.tvEnterpriseMingyan = tvEnterpriseMingyan;
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserEnterpriseWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserEnterpriseWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, so the root is added with a
    // separate addView call rather than by the inflater.
    View root = inflater.inflate(R.layout.layout_user_enterprise_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserEnterpriseWelcomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order check_box, iv_enterprise_logo, tv_enable_use,
    // tv_enterprise_mingyan, tv_enterprise_name, tv_title; if both tv_enable_use and tv_title are
    // missing, only tv_enable_use is reported, because the block exits at the first miss.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_enterprise_logo;
      ImageView ivEnterpriseLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterpriseLogo == null) {
        break missingId;
      }

      id = R.id.tv_enable_use;
      TextView tvEnableUse = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableUse == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_mingyan;
      TextView tvEnterpriseMingyan = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseMingyan == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_name;
      TextView tvEnterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutUserEnterpriseWelcomeBinding((LinearLayout) rootView, checkBox,
          ivEnterpriseLogo, tvEnableUse, tvEnterpriseMingyan, tvEnterpriseName, tvTitle);
    }
    // getResourceName turns the int ID left in id back into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
