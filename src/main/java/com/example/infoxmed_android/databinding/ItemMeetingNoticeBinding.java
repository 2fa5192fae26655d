/*
 * Wraps the item_meeting_notice layout, a LinearLayout root holding four TextViews named
 * tvCountries, tvDepartment, tvTilte and tvYean. inflate creates the tree and forwards it to bind,
 * which resolves tv_countries, tv_department, tv_tilte and tv_yean in that order. Binding succeeds
 * only when all four are present; otherwise the first absent id is reported by name in a
 * NullPointerException.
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

public final class ItemMeetingNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCountries;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvTilte;

  @NonNull
  public final TextView tvYean;

  private ItemMeetingNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCountries,
      @NonNull TextView tvDepartment, @NonNull TextView tvTilte, @NonNull TextView tvYean) {
    this.rootView = rootView;
    this.tvCountries = tvCountries;
    this.tvDepartment = tvDepartment;
    this.tvTilte = tvTilte;
    this.tvYean = tvYean;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so no layout params are derived for the root until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the item root for bind; the manual
    // addView below fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_meeting_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If only tv_yean is missing, the first three lookups succeed, id ends on R.id.tv_yean, and
    // the break skips construction.
    missingId: {
      id = R.id.tv_countries;
      TextView tvCountries = ViewBindings.findChildViewById(rootView, id);
      if (tvCountries == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_tilte;
      TextView tvTilte = ViewBindings.findChildViewById(rootView, id);
      if (tvTilte == null) {
        break missingId;
      }

      id = R.id.tv_yean;
      TextView tvYean = ViewBindings.findChildViewById(rootView, id);
      if (tvYean == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise ClassCastException.
      return new ItemMeetingNoticeBinding((LinearLayout) rootView, tvCountries, tvDepartment,
          tvTilte, tvYean);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
