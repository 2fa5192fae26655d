/*
 * Gives typed, final references to the views of the layout_literature_screening_popupwindow
 * layout, so callers do not have to look views up themselves. A caller either inflates the layout
 * with one of the two inflate methods or passes an already inflated root to bind. Both paths end
 * in bind, which looks up all twenty-two child views by id and passes them to the private
 * constructor. An instance therefore exists only when every required view was found; otherwise the
 * exception names the first missing id in lookup order. The fields are set once, so a binding
 * stays tied to the view tree it was built from.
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

public final class LayoutLiteratureScreeningPopupwindowBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts its argument to LinearLayout only after
   * every lookup has succeeded, so a root of another type fails at that cast with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ckId3 to ckId6 and the three year CheckBoxes below are all required views. None of them can be
   * null on a constructed binding, because bind does not call the constructor while any lookup has
   * returned null.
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

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final LinearLayout linEndTime;

  @NonNull
  public final LinearLayout linStartTime;

  @NonNull
  public final LinearLayout linTime;

  @NonNull
  public final LinearLayout linearlayoutPathologyReport;

  @NonNull
  public final RelativeLayout relativeLayoutTime;

  /**
   * Only the RecyclerView itself is bound here. The caller must set its layout manager and adapter
   * before it shows any rows.
   */
  @NonNull
  public final RecyclerView rvAge;

  /**
   * The TextView bound to the plain id time; it is a separate view from tvStartTime and tvEndTime
   * and is looked up on its own.
   */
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

  /**
   * Custom flow layout from the app's own widget package. bind finds it by id like any other view,
   * so its element in the layout must carry the zl_doc_type id and be of this type.
   */
  @NonNull
  public final ZFlowLayout zlDocType;

  /**
   * Private, so bind is the only way to create an instance. It stores the references as given and
   * checks nothing itself; it relies on bind having rejected nulls.
   */
  private LayoutLiteratureScreeningPopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox ckId3, @NonNull CheckBox ckId4, @NonNull CheckBox ckId5,
      @NonNull CheckBox ckId6, @NonNull CheckBox ckOneYear, @NonNull CheckBox ckThreeYear,
      @NonNull CheckBox ckTwoYear, @NonNull FrameLayout frameLayout,
      @NonNull FrameLayout frameLayout1, @NonNull LinearLayout linEndTime,
      @NonNull LinearLayout linStartTime, @NonNull LinearLayout linTime,
      @NonNull LinearLayout linearlayoutPathologyReport, @NonNull RelativeLayout relativeLayoutTime,
      @NonNull RecyclerView rvAge, @NonNull TextView time, @NonNull TextView tvEndTime,
      @NonNull TextView tvReset, @NonNull TextView tvSetCommonTypes, @NonNull TextView tvStartTime,
      @NonNull TextView tvSure, @NonNull ZFlowLayout zlDocType) {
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
    this.linStartTime = linStartTime;
    this.linTime = linTime;
    this.linearlayoutPathologyReport = linearlayoutPathologyReport;
    this.relativeLayoutTime = relativeLayoutTime;
    this.rvAge = rvAge;
    this.time = time;
    this.tvEndTime = tvEndTime;
    this.tvReset = tvReset;
    this.tvSetCommonTypes = tvSetCommonTypes;
    this.tvStartTime = tvStartTime;
    this.tvSure = tvSure;
    this.zlDocType = zlDocType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiteratureScreeningPopupwindowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root gets no layout parameters from a container, and the
    // caller must add it to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiteratureScreeningPopupwindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the inflater returns the layout's
    // own root rather than the parent, and bind receives that root directly. Passing parent still
    // lets the inflater take layout parameters from it.
    View root = inflater.inflate(R.layout.layout_literature_screening_popupwindow, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiteratureScreeningPopupwindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching. On the first null, the break leaves the
    // block with id still naming that view, and the lines after the block turn it into the error.
    // Example: if ck_id3 and ck_id4 are found but ck_id5 is not, the lookups stop there, the later
    // ids are never searched, and the message ends in id/ck_id5.
    missingId: {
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

      id = R.id.linearlayoutPathologyReport;
      LinearLayout linearlayoutPathologyReport = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutPathologyReport == null) {
        break missingId;
      }

      id = R.id.relativeLayoutTime;
      RelativeLayout relativeLayoutTime = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTime == null) {
        break missingId;
      }

      id = R.id.rv_age;
      RecyclerView rvAge = ViewBindings.findChildViewById(rootView, id);
      if (rvAge == null) {
        break missingId;
      }

      id = R.id.time;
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

      id = R.id.zl_doc_type;
      ZFlowLayout zlDocType = ViewBindings.findChildViewById(rootView, id);
      if (zlDocType == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned a non-null view.
      return new LayoutLiteratureScreeningPopupwindowBinding((LinearLayout) rootView, ckId3, ckId4,
          ckId5, ckId6, ckOneYear, ckThreeYear, ckTwoYear, frameLayout, frameLayout1, linEndTime,
          linStartTime, linTime, linearlayoutPathologyReport, relativeLayoutTime, rvAge, time,
          tvEndTime, tvReset, tvSetCommonTypes, tvStartTime, tvSure, zlDocType);
    }
    // getResourceName gives the full package:type/entry name for the id, so the message shows a
    // readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
