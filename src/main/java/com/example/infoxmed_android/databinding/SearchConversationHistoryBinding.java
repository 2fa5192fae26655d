/*
 * Provides typed handles for the search conversation history layout. Its LinearLayout root holds a
 * CustomRefreshRecyclerView, an EditText, an ImageView, a RelativeLayout and a TextView. inflate
 * builds the view tree and passes its root to bind. bind searches for the five children in a fixed
 * order, keeps the first missing id in a local and turns it into a resource name for the
 * exception. Every field is therefore non-null on any instance it returns.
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

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;

/**
 * A view binding class for the layout "search_conversation_history.xml".
 */
public final class SearchConversationHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A class from the app's weight package. The view with this id must be of that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomRefreshRecyclerView customRefreshRecyclerView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so instances come only from bind, which guarantees that each argument was found.
   */
  private SearchConversationHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRefreshRecyclerView customRefreshRecyclerView, @NonNull EditText editSearch,
      @NonNull ImageView ivSearch, @NonNull RelativeLayout rlSearch, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.customRefreshRecyclerView = customRefreshRecyclerView;
    this.editSearch = editSearch;
    this.ivSearch = ivSearch;
    this.rlSearch = rlSearch;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchConversationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchConversationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_conversation_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchConversationHistoryBinding bind(@NonNull View rootView) {
    // Set before each findChildViewById call, so after a break it identifies the failing lookup.
    // For example, if only rl_search is missing, the first three lookups succeed and id ends
    // holding the rl_search id.
    int id;
    missingId: {
      id = R.id.customRefreshRecyclerView;
      CustomRefreshRecyclerView customRefreshRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customRefreshRecyclerView == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new SearchConversationHistoryBinding((LinearLayout) rootView,
          customRefreshRecyclerView, editSearch, ivSearch, rlSearch, tvCancel);
    }
    // getResourceName throws Resources.NotFoundException for an id the resources do not know;
    // otherwise it yields the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
