/*
 * Binds the ai_chat_local_fund_more resource, pairing the app's CustomRefreshRecyclerView list
 * with the advanced-search text view under a LinearLayout root. The inflate overloads create the
 * tree and delegate to bind. bind looks the two views up in order and throws a
 * NullPointerException naming the first id it cannot find.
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

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;

public final class AiChatLocalFundMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own refreshable list class. The generic lookup result is cast to this type,
   * so a different widget class at that id would fail with ClassCastException inside bind.
   */
  @NonNull
  public final CustomRefreshRecyclerView customRecyclerView;

  @NonNull
  public final TextView tvAdvancedSearch;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private AiChatLocalFundMoreBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRefreshRecyclerView customRecyclerView, @NonNull TextView tvAdvancedSearch) {
    this.rootView = rootView;
    this.customRecyclerView = customRecyclerView;
    this.tvAdvancedSearch = tvAdvancedSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiChatLocalFundMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds to parent only when attachToParent is true, in which case parent
   * must not be null.
   */
  @NonNull
  public static AiChatLocalFundMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_chat_local_fund_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiChatLocalFundMoreBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // If customRecyclerView is present but tv_advanced_search is not, the break leaves id at
    // tv_advanced_search, and that name appears in the exception.
    missingId: {
      id = R.id.customRecyclerView;
      CustomRefreshRecyclerView customRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_advanced_search;
      TextView tvAdvancedSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedSearch == null) {
        break missingId;
      }

      return new AiChatLocalFundMoreBinding((LinearLayout) rootView, customRecyclerView,
          tvAdvancedSearch);
    }
    // Maps the failing id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
