/*
 * Binds the views of the ic_search_layout resource to typed, final fields so callers reach them
 * without repeated lookups. Callers either inflate the layout, which then calls bind on the new
 * root, or pass an inflated root to bind directly. bind looks up seven child views in a fixed
 * order. It builds an instance only when every one is found, and otherwise throws, naming the
 * first id that is absent.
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
import com.example.infoxmed_android.weight.edittext.EditTextField;

public final class IcSearchLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it holds the same view object that was passed
   * to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextField etSearch;

  @NonNull
  public final ImageView ivAiSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linId1;

  @NonNull
  public final RelativeLayout linSearch;

  @NonNull
  public final RecyclerView searchRecyclerview;

  @NonNull
  public final TextView tvSearch;

  private IcSearchLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditTextField etSearch,
      @NonNull ImageView ivAiSearch, @NonNull ImageView ivBack, @NonNull LinearLayout linId1,
      @NonNull RelativeLayout linSearch, @NonNull RecyclerView searchRecyclerview,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivAiSearch = ivAiSearch;
    this.ivBack = ivBack;
    this.linId1 = linId1;
    this.linSearch = linSearch;
    this.searchRecyclerview = searchRecyclerview;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IcSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the new root gets no parent layout params
    // and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because inflate would otherwise return
    // the parent instead of the layout root that bind needs; a non-null parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.ic_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcSearchLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_search;
      EditTextField etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_ai_search;
      ImageView ivAiSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivAiSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.searchRecyclerview;
      RecyclerView searchRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new IcSearchLayoutBinding((LinearLayout) rootView, etSearch, ivAiSearch, ivBack,
          linId1, linSearch, searchRecyclerview, tvSearch);
    }
    // Example: if et_search and iv_ai_search are found but iv_back is not, id still holds
    // R.id.iv_back here, and the message ends with that id's full name in package:id/iv_back form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
