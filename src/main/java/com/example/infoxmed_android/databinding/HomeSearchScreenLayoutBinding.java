/*
 * Binds the home_search_screen_layout resource: a RelativeLayout root with twenty-two required
 * children, including seven CheckBoxes, two FrameLayouts, four LinearLayouts, a RecyclerView, six
 * TextViews, a plain View and a ZFlowLayout. Both inflate overloads produce the view tree and
 * delegate to bind, which is the only path to the private constructor. bind checks IDs in a fixed
 * order and stops at the first absent one, so an instance exists only when every child was found,
 * and every field is non-null.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.searchhistory.flowlayout.ZFlowLayout;

public final class HomeSearchScreenLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the RelativeLayout type that the cast in bind enforces.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ckId3 to ckId6 map to ck_id3 to ck_id6 in that order; the IDs themselves start at 3, and this
   * class has no ckId1 or ckId2 fields.
   */
  @NonNull
  public final CheckBox ckId3;

  @NonNull
  public final CheckBox ckId4;

  @NonNull
  public final CheckBox ckId5;

  @NonNull
  public final CheckBox ckId6;

  @NonNull
  public final CheckBox ckOneYear;

  @NonNull
  public final CheckBox ckThreeYear;

  @NonNull
  public final CheckBox ckTwoYear;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Bound from R.id.frameLayout1, an ID separate from R.id.frameLayout, so each field gets its own
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final LinearLayout linEndTime;

  /**
   * lin_id and view_id are also used in HomePopupwindowSortLayoutBinding; the shared IDs cause no
   * clash because lookups only search below the root given to bind.
   */
  @NonNull
  public final LinearLayout linId;

  @NonNull
  public final LinearLayout linStartTime;

  @NonNull
  public final LinearLayout linTime;

  @NonNull
  public final RecyclerView rvAge;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSetCommonTypes;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View viewId;

  /**
   * ZFlowLayout is the app's own view class; if the layout puts another class under zl_doc_type,
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ZFlowLayout zlDocType;

  /**
   * Twenty-three parameters in the order bind passes them; the seven CheckBox and six TextView
   * parameters are interchangeable to the compiler, so reordering them silently binds the wrong
   * views.
   */
  private HomeSearchScreenLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox ckId3,
      @NonNull CheckBox ckId4, @NonNull CheckBox ckId5, @NonNull CheckBox ckId6,
      @NonNull CheckBox ckOneYear, @NonNull CheckBox ckThreeYear, @NonNull CheckBox ckTwoYear,
      @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout1,
      @NonNull LinearLayout linEndTime, @NonNull LinearLayout linId,
      @NonNull LinearLayout linStartTime, @NonNull LinearLayout linTime,
      @NonNull RecyclerView rvAge, @NonNull TextView time, @NonNull TextView tvEndTime,
      @NonNull TextView tvReset, @NonNull TextView tvSetCommonTypes, @NonNull TextView tvStartTime,
      @NonNull TextView tvSure, @NonNull View viewId, @NonNull ZFlowLayout zlDocType) {
    this.rootView = rootView;
    this.ckId3 = ckId3;
    this.ckId4 = ckId4;
    this.ckId5 = ckId5;
    this.ckId6 = ckId6;
    this.ckOneYear = ckOneYear;
    this.ckThreeYear = ckThreeYear;
    this.ckTwoYear = ckTwoYear;
    this.frameLayout = frameLayout;
    this.frameLayout1 = frameLayout1;
    this.linEndTime = linEndTime;
    this.linId = linId;
    this.linStartTime = linStartTime;
    this.linTime = linTime;
    this.rvAge = rvAge;
    this.time = time;
    this.tvEndTime = tvEndTime;
    this.tvReset = tvReset;
    this.tvSetCommonTypes = tvSetCommonTypes;
    this.tvStartTime = tvStartTime;
    this.tvSure = tvSure;
    this.viewId = viewId;
    this.zlDocType = zlDocType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false,
    // which leaves the root detached and without parent-generated LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens only through addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_search_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called after any attaching, so when a child is missing the view has already been
    // added to parent before the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static HomeSearchScreenLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in the order written here, so if both ck_id3 and zl_doc_type were missing, the
      // exception would name only ck_id3.
      id = R.id.ck_id3;
      CheckBox ckId3 = ViewBindings.findChildViewById(rootView, id);
      if (ckId3 == null) {
        break missingId;
      }

      id = R.id.ck_id4;
      CheckBox ckId4 = ViewBindings.findChildViewById(rootView, id);
      if (ckId4 == null) {
        break missingId;
      }

      id = R.id.ck_id5;
      CheckBox ckId5 = ViewBindings.findChildViewById(rootView, id);
      if (ckId5 == null) {
        break missingId;
      }

      id = R.id.ck_id6;
      CheckBox ckId6 = ViewBindings.findChildViewById(rootView, id);
      if (ckId6 == null) {
        break missingId;
      }

      id = R.id.ck_one_year;
      CheckBox ckOneYear = ViewBindings.findChildViewById(rootView, id);
      if (ckOneYear == null) {
        break missingId;
      }

      id = R.id.ck_three_year;
      CheckBox ckThreeYear = ViewBindings.findChildViewById(rootView, id);
      if (ckThreeYear == null) {
        break missingId;
      }

      id = R.id.ck_two_year;
      CheckBox ckTwoYear = ViewBindings.findChildViewById(rootView, id);
      if (ckTwoYear == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout1;
      FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = R.id.lin_end_time;
      LinearLayout linEndTime = ViewBindings.findChildViewById(rootView, id);
      if (linEndTime == null) {
        break missingId;
      }

      id = R.id.lin_id;
      LinearLayout linId = ViewBindings.findChildViewById(rootView, id);
      if (linId == null) {
        break missingId;
      }

      id = R.id.lin_start_time;
      LinearLayout linStartTime = ViewBindings.findChildViewById(rootView, id);
      if (linStartTime == null) {
        break missingId;
      }

      id = R.id.lin_time;
      LinearLayout linTime = ViewBindings.findChildViewById(rootView, id);
      if (linTime == null) {
        break missingId;
      }

      id = R.id.rv_age;
      RecyclerView rvAge = ViewBindings.findChildViewById(rootView, id);
      if (rvAge == null) {
        break missingId;
      }

      id = R.id.time;
      // The field called time holds a TextView for R.id.time, separate from tv_start_time and
      // tv_end_time.
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_set_common_types;
      TextView tvSetCommonTypes = ViewBindings.findChildViewById(rootView, id);
      if (tvSetCommonTypes == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.view_id;
      View viewId = ViewBindings.findChildViewById(rootView, id);
      if (viewId == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below requires this one and all twenty-one earlier
      // lookups to succeed.
      id = R.id.zl_doc_type;
      ZFlowLayout zlDocType = ViewBindings.findChildViewById(rootView, id);
      if (zlDocType == null) {
        break missingId;
      }

      return new HomeSearchScreenLayoutBinding((RelativeLayout) rootView, ckId3, ckId4, ckId5,
          ckId6, ckOneYear, ckThreeYear, ckTwoYear, frameLayout, frameLayout1, linEndTime, linId,
          linStartTime, linTime, rvAge, time, tvEndTime, tvReset, tvSetCommonTypes, tvStartTime,
          tvSure, viewId, zlDocType);
    }
    // id holds the ID of the failed lookup, and getResourceName renders it in package:type/entry
    // form for the message; for example, it names zl_doc_type when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of every public field for
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
