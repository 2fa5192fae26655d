/*
 * Ties the views of switch_agent_pop to typed fields: four ImageViews and four RelativeLayout
 * rows, numbered 1 to 4. The inflate overloads create the tree and hand it to bind, which requires
 * all eight children, looked up in a fixed order, and returns a binding holding them along with
 * the LinearLayout root.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class SwitchAgentPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The iv_item and rl_switch fields share the numbers 1 to 4, but the binding only holds them
   * side by side and does not link one to the other.
   */
  @NonNull
  public final ImageView ivItem1;

  @NonNull
  public final ImageView ivItem2;

  @NonNull
  public final ImageView ivItem3;

  @NonNull
  public final ImageView ivItem4;

  @NonNull
  public final RelativeLayout rlSwitch1;

  @NonNull
  public final RelativeLayout rlSwitch2;

  @NonNull
  public final RelativeLayout rlSwitch3;

  @NonNull
  public final RelativeLayout rlSwitch4;

  private SwitchAgentPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItem1,
      @NonNull ImageView ivItem2, @NonNull ImageView ivItem3, @NonNull ImageView ivItem4,
      @NonNull RelativeLayout rlSwitch1, @NonNull RelativeLayout rlSwitch2,
      @NonNull RelativeLayout rlSwitch3, @NonNull RelativeLayout rlSwitch4) {
    this.rootView = rootView;
    this.ivItem1 = ivItem1;
    this.ivItem2 = ivItem2;
    this.ivItem3 = ivItem3;
    this.ivItem4 = ivItem4;
    this.rlSwitch1 = rlSwitch1;
    this.rlSwitch2 = rlSwitch2;
    this.rlSwitch3 = rlSwitch3;
    this.rlSwitch4 = rlSwitch4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchAgentPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchAgentPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; the addView below attaches on request and needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.switch_agent_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchAgentPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All four images are checked before any row, so with iv_item3 and rl_switch1 both missing the
    // error names iv_item3.
    missingId: {
      id = R.id.iv_item1;
      ImageView ivItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem1 == null) {
        break missingId;
      }

      id = R.id.iv_item2;
      ImageView ivItem2 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem2 == null) {
        break missingId;
      }

      id = R.id.iv_item3;
      ImageView ivItem3 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem3 == null) {
        break missingId;
      }

      id = R.id.iv_item4;
      ImageView ivItem4 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem4 == null) {
        break missingId;
      }

      // Row lookups start only after every image has been found.
      id = R.id.rl_switch1;
      RelativeLayout rlSwitch1 = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitch1 == null) {
        break missingId;
      }

      id = R.id.rl_switch2;
      RelativeLayout rlSwitch2 = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitch2 == null) {
        break missingId;
      }

      id = R.id.rl_switch3;
      RelativeLayout rlSwitch3 = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitch3 == null) {
        break missingId;
      }

      id = R.id.rl_switch4;
      RelativeLayout rlSwitch4 = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitch4 == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new SwitchAgentPopBinding((LinearLayout) rootView, ivItem1, ivItem2, ivItem3, ivItem4,
          rlSwitch1, rlSwitch2, rlSwitch3, rlSwitch4);
    }
    // For example, a missing rl_switch4 yields a message ending in id/rl_switch4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
