/*
 * Collects twenty-one views of one layout into typed final fields, one of which is the root
 * itself, alongside the RelativeLayout root. Both inflate overloads end in bind. bind resolves
 * twenty child ids in a fixed order, takes the root directly for main, and builds an instance only
 * when every lookup succeeds. A single missing view makes bind throw with that view's resource
 * name, so callers never see a partly bound object. The fields are final and public, so callers
 * read them directly and cannot reassign them.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;

public final class ActivityExpertInsighDemBinding implements ViewBinding {
  /**
   * bind casts the supplied view to RelativeLayout, so any other root type fails with
   * ClassCastException before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's CustomRefreshRecyclerView rather than a plain RecyclerView. The view at
   * this id must be that class or a subclass.
   */
  @NonNull
  public final CustomRefreshRecyclerView customRefreshRecyclerView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout linTitleBar;

  /**
   * Holds the same object as rootView. bind assigns it by casting the root, not by looking it up
   * among children.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Like recyclerViewQuantity, only the view instance is bound here. Any adapter has to be set by
   * the holder of this binding.
   */
  @NonNull
  public final RecyclerView recyclerViewCreening;

  @NonNull
  public final RecyclerView recyclerViewQuantity;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayoutCreening;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvAcademicPush;

  /**
   * Declared as ImageView, so the view at tv_back must be an ImageView or subclass, despite its
   * prefix.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvCreening;

  @NonNull
  public final TextView tvEnterpriseName;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumberBindings;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvTitle;

  /**
   * Twenty-two parameters: the root, then views in the same order bind passes them. Many
   * neighbours share a type, such as the long run of TextViews at the end, so a reordering would
   * compile but bind views to the wrong fields.
   */
  private ActivityExpertInsighDemBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRefreshRecyclerView customRefreshRecyclerView, @NonNull ImageView imageview,
      @NonNull ImageView ivHead, @NonNull LinearLayout lin, @NonNull LinearLayout linTitleBar,
      @NonNull RelativeLayout main, @NonNull RecyclerView recyclerViewCreening,
      @NonNull RecyclerView recyclerViewQuantity, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout relativeLayoutCreening, @NonNull RelativeLayout titleBar,
      @NonNull TextView titleText, @NonNull TextView tvAcademicPush, @NonNull ImageView tvBack,
      @NonNull TextView tvCreening, @NonNull TextView tvEnterpriseName, @NonNull TextView tvHint,
      @NonNull TextView tvName, @NonNull TextView tvNumberBindings, @NonNull TextView tvScreen,
      @NonNull TextView tvTitle) {
    // rootView and main receive the same reference, because bind passes the root twice.
    this.rootView = rootView;
    this.customRefreshRecyclerView = customRefreshRecyclerView;
    this.imageview = imageview;
    this.ivHead = ivHead;
    this.lin = lin;
    this.linTitleBar = linTitleBar;
    this.main = main;
    this.recyclerViewCreening = recyclerViewCreening;
    this.recyclerViewQuantity = recyclerViewQuantity;
    this.relativeLayout = relativeLayout;
    this.relativeLayoutCreening = relativeLayoutCreening;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.tvAcademicPush = tvAcademicPush;
    this.tvBack = tvBack;
    this.tvCreening = tvCreening;
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvNumberBindings = tvNumberBindings;
    this.tvScreen = tvScreen;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpertInsighDemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertInsighDemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The addView below does it instead, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_expert_insigh_dem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpertInsighDemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookups run in the order of the constructor arguments, and the first null ends the
    // block. For example, with iv_head missing, id stays at iv_head and the later checks,
    // including main, never run.
    missingId: {
      id = R.id.customRefreshRecyclerView;
      CustomRefreshRecyclerView customRefreshRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customRefreshRecyclerView == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.lin_title_bar;
      LinearLayout linTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (linTitleBar == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, because ViewBindings.findChildViewById
      // searches only among the root's children. The cast relies on the same RelativeLayout check
      // made again at construction.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recyclerViewCreening;
      RecyclerView recyclerViewCreening = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCreening == null) {
        break missingId;
      }

      id = R.id.recyclerViewQuantity;
      RecyclerView recyclerViewQuantity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewQuantity == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCreening;
      RelativeLayout relativeLayoutCreening = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCreening == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_academic_push;
      TextView tvAcademicPush = ViewBindings.findChildViewById(rootView, id);
      if (tvAcademicPush == null) {
        break missingId;
      }

      // The id is named tv_back, but the lookup is typed ImageView. If the layout's view at this
      // id is not an ImageView, the assignment fails at runtime instead of returning null.
      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_creening;
      TextView tvCreening = ViewBindings.findChildViewById(rootView, id);
      if (tvCreening == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_name;
      TextView tvEnterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseName == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number_bindings;
      TextView tvNumberBindings = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberBindings == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all twenty lookups have returned non-null views. rootView is cast again
      // for the first argument and is the same object as main.
      return new ActivityExpertInsighDemBinding((RelativeLayout) rootView,
          customRefreshRecyclerView, imageview, ivHead, lin, linTitleBar, main,
          recyclerViewCreening, recyclerViewQuantity, relativeLayout, relativeLayoutCreening,
          titleBar, titleText, tvAcademicPush, tvBack, tvCreening, tvEnterpriseName, tvHint, tvName,
          tvNumberBindings, tvScreen, tvTitle);
    }
    // id holds whichever lookup broke out of the block, and its resource name is placed into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
