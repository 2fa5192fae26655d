/*
 * Binds the ai_chat_new_literaturec_list_layout resource, exposing a container, a RecyclerView and
 * two text views under a LinearLayout root. The inflate overloads create the tree and pass it to
 * bind. bind checks each required view in order and throws a NullPointerException for the first id
 * that is absent. The root is also exposed as linearlayoutFather, so that field and getRoot()
 * refer to the same view.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class AiChatNewLiteraturecListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearlayout;

  /**
   * Not found by id: bind assigns the root itself here, so it always exists whenever the cast
   * succeeds.
   */
  @NonNull
  public final LinearLayout linearlayoutFather;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance has passed bind's lookups.
   */
  private AiChatNewLiteraturecListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayout, @NonNull LinearLayout linearlayoutFather,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSee, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.linearlayout = linearlayout;
    this.linearlayoutFather = linearlayoutFather;
    this.recyclerView = recyclerView;
    this.tvSee = tvSee;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static AiChatNewLiteraturecListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so bind gets this layout's root, then adds it to parent when
   * asked. A true attachToParent requires a non-null parent.
   */
  @NonNull
  public static AiChatNewLiteraturecListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_chat_new_literaturec_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiChatNewLiteraturecListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run linearlayout, recyclerView, tv_see, tv_title. Whichever is first missing is the
    // id that reaches the throw.
    missingId: {
      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be null. id still holds linearlayout here, but no
      // break happens before id is reassigned.
      LinearLayout linearlayoutFather = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all three remaining lookups succeed. The root is passed both as
      // rootView and as linearlayoutFather.
      return new AiChatNewLiteraturecListLayoutBinding((LinearLayout) rootView, linearlayout,
          linearlayoutFather, recyclerView, tvSee, tvTitle);
    }
    // Turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
