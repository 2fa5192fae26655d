/*
 * Binds the activity_login layout to typed fields. inflate builds the tree and hands its root to
 * bind, which looks up an included sub-layout and the iv_back and wx_login image views. bind
 * returns a binding only when all three are found and otherwise throws a NullPointerException
 * naming the first missing ID.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included sub-layout, built from the view found under include_login
   * rather than stored as a plain view.
   */
  @NonNull
  public final IncludeLoginBinding includeLogin;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView wxLogin;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeLoginBinding includeLogin, @NonNull ImageView ivBack,
      @NonNull ImageView wxLogin) {
    this.rootView = rootView;
    this.includeLogin = includeLogin;
    this.ivBack = ivBack;
    this.wxLogin = wxLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so bind always gets the layout's root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_login;
      // Looked up as a plain View because only its subtree matters; IncludeLoginBinding.bind then
      // resolves the included layout's own children.
      View includeLogin = ViewBindings.findChildViewById(rootView, id);
      if (includeLogin == null) {
        break missingId;
      }
      IncludeLoginBinding binding_includeLogin = IncludeLoginBinding.bind(includeLogin);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.wx_login;
      ImageView wxLogin = ViewBindings.findChildViewById(rootView, id);
      if (wxLogin == null) {
        break missingId;
      }

      return new ActivityLoginBinding((RelativeLayout) rootView, binding_includeLogin, ivBack,
          wxLogin);
    }
    // id holds the last ID assigned before the break, for example R.id.iv_back when the back image
    // is absent, and is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
