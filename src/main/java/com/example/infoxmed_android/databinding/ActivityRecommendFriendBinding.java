/*
 * Gives typed access to the recommend-friend screen, a RelativeLayout root with two RecyclerViews,
 * a header layout, a SmartRefreshLayout from the smartrefresh library, a left icon and two text
 * views. inflate builds the layout and passes the root to bind, and bind finds the seven views by
 * id before it creates the binding. If any view is missing, no binding is returned and the
 * exception names the first missing one.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityRecommendFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final RecyclerView recycleTopics;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * Typed as SmartRefreshLayout, so bind needs the view under the smarrefresh id to be that class
   * or a subclass, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smarrefresh;

  @NonNull
  public final ImageView titleLeftIco;

  @NonNull
  public final TextView topicsAll;

  @NonNull
  public final TextView tvFadUpdate;

  private ActivityRecommendFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycle, @NonNull RecyclerView recycleTopics,
      @NonNull RelativeLayout rlHead, @NonNull SmartRefreshLayout smarrefresh,
      @NonNull ImageView titleLeftIco, @NonNull TextView topicsAll, @NonNull TextView tvFadUpdate) {
    this.rootView = rootView;
    this.recycle = recycle;
    this.recycleTopics = recycleTopics;
    this.rlHead = rlHead;
    this.smarrefresh = smarrefresh;
    this.titleLeftIco = titleLeftIco;
    this.topicsAll = topicsAll;
    this.tvFadUpdate = tvFadUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no LayoutParams taken from its own layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gets LayoutParams from it while still returning
    // the layout root; the later addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recommend_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendFriendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order matters only for the message: with recycle and tv_fad_update both missing, recycle is
    // reported because it is checked first.
    missingId: {
      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.recycle_topics;
      RecyclerView recycleTopics = ViewBindings.findChildViewById(rootView, id);
      if (recycleTopics == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.smarrefresh;
      SmartRefreshLayout smarrefresh = ViewBindings.findChildViewById(rootView, id);
      if (smarrefresh == null) {
        break missingId;
      }

      id = R.id.title_leftIco;
      ImageView titleLeftIco = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftIco == null) {
        break missingId;
      }

      id = R.id.topics_all;
      TextView topicsAll = ViewBindings.findChildViewById(rootView, id);
      if (topicsAll == null) {
        break missingId;
      }

      id = R.id.tv_fad_update;
      TextView tvFadUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvFadUpdate == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException at this cast.
      return new ActivityRecommendFriendBinding((RelativeLayout) rootView, recycle, recycleTopics,
          rlHead, smarrefresh, titleLeftIco, topicsAll, tvFadUpdate);
    }
    // The id is turned into a package:id/name string for the message, for example ending in
    // id/topics_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
