/*
 * Gives typed access to the views of the activity_local_fund layout. inflate creates the tree and
 * passes its root to bind. bind looks up four children by resource ID, starting with the refresh
 * list and then three text views. A binding is built only when all four are found; otherwise a
 * NullPointerException names the first absent ID.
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

public final class ActivityLocalFundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The app's own refresh list widget from the weight package, required by bind like the text
   * views.
   */
  @NonNull
  public final CustomRefreshRecyclerView customRefreshRecyclerView;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvModification;

  @NonNull
  public final TextView tvNumber;

  private ActivityLocalFundBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRefreshRecyclerView customRefreshRecyclerView,
      @NonNull TextView tvCondition, @NonNull TextView tvModification,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.customRefreshRecyclerView = customRefreshRecyclerView;
    this.tvCondition = tvCondition;
    this.tvModification = tvModification;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so it returns the layout root itself; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_local_fund, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalFundBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup breaks to the throw below on null, so the exception reports the earliest
    // missing view in this order.
    missingId: {
      id = R.id.customRefreshRecyclerView;
      CustomRefreshRecyclerView customRefreshRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customRefreshRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_modification;
      TextView tvModification = ViewBindings.findChildViewById(rootView, id);
      if (tvModification == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only once all four views are found; the root is cast to LinearLayout here.
      return new ActivityLocalFundBinding((LinearLayout) rootView, customRefreshRecyclerView,
          tvCondition, tvModification, tvNumber);
    }
    // Turns the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
