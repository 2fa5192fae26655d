/*
 * Wraps the layout_document_details view tree in an object that exposes its root LinearLayout and
 * its named child views as final fields. Callers either inflate the layout through one of the two
 * inflate methods or hand an already inflated tree to bind. Both paths end in bind, which looks up
 * every required child by id and only then calls the private constructor. A binding therefore
 * exists only when every listed view was found, and a missing view surfaces as a
 * NullPointerException naming that view's resource. The object only holds references and does no
 * further work on the views.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.searchhistory.flowlayout.FlowLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances can only
 * come from bind, directly or through inflate, because the constructor is private.
 */
public final class LayoutDocumentDetailsBinding implements ViewBinding {
  /**
   * The root of the tree, kept private and typed as LinearLayout. bind casts the view it is given
   * to this type, so a tree whose root is another view class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field below, this is set once in the constructor and is never null,
   * because bind refuses to build the object if the lookup for it returned null.
   */
  @NonNull
  public final RecyclerView chartRecycle;

  @NonNull
  public final FlowLayout flowlayout;

  @NonNull
  public final FlowLayout flowlayoutMesh;

  @NonNull
  public final FlowLayout flowlayoutType;

  @NonNull
  public final HorizontalScrollView horizontal;

  @NonNull
  public final LinearLayout introductionView;

  @NonNull
  public final LinearLayout linAbstract;

  @NonNull
  public final LinearLayout linChAbstract;

  @NonNull
  public final LinearLayout linChart;

  @NonNull
  public final LinearLayout linClose;

  @NonNull
  public final LinearLayout linEnAbstract;

  @NonNull
  public final LinearLayout linOpen;

  @NonNull
  public final LinearLayout linQuote;

  @NonNull
  public final RadioButton radioBt1;

  @NonNull
  public final RadioButton radioBt2;

  @NonNull
  public final RadioButton radioBt3;

  @NonNull
  public final RadioButton radioBt4;

  @NonNull
  public final RadioGroup radioReference;

  @NonNull
  public final LinearLayout relatedView;

  @NonNull
  public final RelativeLayout rlKeyword;

  @NonNull
  public final RelativeLayout rlMesh;

  @NonNull
  public final RelativeLayout rlOriginal;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final TextView tvAiTranslation;

  @NonNull
  public final TextView tvAma;

  @NonNull
  public final TextView tvChAbstract;

  @NonNull
  public final TextView tvEhAbstract;

  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final TextView tvKeywordNo;

  @NonNull
  public final TextView tvMesh;

  @NonNull
  public final TextView tvMeshNo;

  @NonNull
  public final TextView tvNoAbstract;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView tvOriginalRequest;

  @NonNull
  public final TextView tvReference;

  @NonNull
  public final TextView tvTabAbstract;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeNo;

  /**
   * Stores each view already resolved by bind, unchanged. The argument order must match both the
   * field list and the call in bind: many parameters share a type, so a swapped pair would still
   * compile but bind the wrong views.
   */
  private LayoutDocumentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chartRecycle, @NonNull FlowLayout flowlayout,
      @NonNull FlowLayout flowlayoutMesh, @NonNull FlowLayout flowlayoutType,
      @NonNull HorizontalScrollView horizontal, @NonNull LinearLayout introductionView,
      @NonNull LinearLayout linAbstract, @NonNull LinearLayout linChAbstract,
      @NonNull LinearLayout linChart, @NonNull LinearLayout linClose,
      @NonNull LinearLayout linEnAbstract, @NonNull LinearLayout linOpen,
      @NonNull LinearLayout linQuote, @NonNull RadioButton radioBt1,
      @NonNull RadioButton radioBt2, @NonNull RadioButton radioBt3, @NonNull RadioButton radioBt4,
      @NonNull RadioGroup radioReference, @NonNull LinearLayout relatedView,
      @NonNull RelativeLayout rlKeyword, @NonNull RelativeLayout rlMesh,
      @NonNull RelativeLayout rlOriginal, @NonNull RelativeLayout rlType,
      @NonNull TextView tvAiTranslation, @NonNull TextView tvAma, @NonNull TextView tvChAbstract,
      @NonNull TextView tvEhAbstract, @NonNull TextView tvKeyword, @NonNull TextView tvKeywordNo,
      @NonNull TextView tvMesh, @NonNull TextView tvMeshNo, @NonNull TextView tvNoAbstract,
      @NonNull TextView tvOriginal, @NonNull TextView tvOriginalRequest,
      @NonNull TextView tvReference, @NonNull TextView tvTabAbstract, @NonNull TextView tvType,
      @NonNull TextView tvTypeNo) {
    this.rootView = rootView;
    this.chartRecycle = chartRecycle;
    this.flowlayout = flowlayout;
    this.flowlayoutMesh = flowlayoutMesh;
    this.flowlayoutType = flowlayoutType;
    this.horizontal = horizontal;
    this.introductionView = introductionView;
    this.linAbstract = linAbstract;
    this.linChAbstract = linChAbstract;
    this.linChart = linChart;
    this.linClose = linClose;
    this.linEnAbstract = linEnAbstract;
    this.linOpen = linOpen;
    this.linQuote = linQuote;
    this.radioBt1 = radioBt1;
    this.radioBt2 = radioBt2;
    this.radioBt3 = radioBt3;
    this.radioBt4 = radioBt4;
    this.radioReference = radioReference;
    this.relatedView = relatedView;
    this.rlKeyword = rlKeyword;
    this.rlMesh = rlMesh;
    this.rlOriginal = rlOriginal;
    this.rlType = rlType;
    this.tvAiTranslation = tvAiTranslation;
    this.tvAma = tvAma;
    this.tvChAbstract = tvChAbstract;
    this.tvEhAbstract = tvEhAbstract;
    this.tvKeyword = tvKeyword;
    this.tvKeywordNo = tvKeywordNo;
    this.tvMesh = tvMesh;
    this.tvMeshNo = tvMeshNo;
    this.tvNoAbstract = tvNoAbstract;
    this.tvOriginal = tvOriginal;
    this.tvOriginalRequest = tvOriginalRequest;
    this.tvReference = tvReference;
    this.tvTabAbstract = tvTabAbstract;
    this.tvType = tvType;
    this.tvTypeNo = tvTypeNo;
  }

  /**
   * Returns the same LinearLayout that bind received, so adding this view to a container shows the
   * whole bound tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. LayoutInflater then ignores the layout_*
   * attributes on the root, so whoever later adds the view to a container decides its layout
   * params.
   */
  @NonNull
  public static LayoutDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used only to build layout params for the root; attaching is done
   * here afterwards rather than by the inflater. parent must be non-null whenever attachToParent
   * is true.
   */
  @NonNull
  public static LayoutDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment so that inflate returns the layout's own root, which bind
    // must cast to LinearLayout. With true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.layout_document_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent. The root is appended as the parent's last child, using the
      // layout params the inflater built from that parent.
      parent.addView(root);
    }
    // Delegates to bind so both inflate paths share the same lookup and the same failure behavior.
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated. rootView must be the layout's root LinearLayout, and
   * its children are searched by id in a fixed order until one is missing.
   */
  @NonNull
  public static LayoutDocumentDetailsBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id set.
    int id;
    // The labeled block is the single exit for every failed lookup. Each break jumps past the
    // return to the error path below, with id still holding the id that failed, so the error code
    // is not repeated for each view.
    missingId: {
      id = R.id.chartRecycle;
      // findChildViewById searches the children of rootView rather than rootView itself, so the
      // root's own id never matches. The result type is inferred from the variable, so a view of
      // another class under this id fails with a ClassCastException at this assignment.
      RecyclerView chartRecycle = ViewBindings.findChildViewById(rootView, id);
      if (chartRecycle == null) {
        break missingId;
      }

      id = R.id.flowlayout;
      FlowLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.flowlayout_mesh;
      FlowLayout flowlayoutMesh = ViewBindings.findChildViewById(rootView, id);
      if (flowlayoutMesh == null) {
        break missingId;
      }

      id = R.id.flowlayout_type;
      FlowLayout flowlayoutType = ViewBindings.findChildViewById(rootView, id);
      if (flowlayoutType == null) {
        break missingId;
      }

      id = R.id.horizontal;
      HorizontalScrollView horizontal = ViewBindings.findChildViewById(rootView, id);
      if (horizontal == null) {
        break missingId;
      }

      id = R.id.introductionView;
      LinearLayout introductionView = ViewBindings.findChildViewById(rootView, id);
      if (introductionView == null) {
        break missingId;
      }

      id = R.id.lin_abstract;
      LinearLayout linAbstract = ViewBindings.findChildViewById(rootView, id);
      if (linAbstract == null) {
        break missingId;
      }

      id = R.id.lin_ch_abstract;
      LinearLayout linChAbstract = ViewBindings.findChildViewById(rootView, id);
      if (linChAbstract == null) {
        break missingId;
      }

      id = R.id.lin_chart;
      LinearLayout linChart = ViewBindings.findChildViewById(rootView, id);
      if (linChart == null) {
        break missingId;
      }

      id = R.id.lin_close;
      LinearLayout linClose = ViewBindings.findChildViewById(rootView, id);
      if (linClose == null) {
        break missingId;
      }

      id = R.id.lin_en_abstract;
      LinearLayout linEnAbstract = ViewBindings.findChildViewById(rootView, id);
      if (linEnAbstract == null) {
        break missingId;
      }

      id = R.id.lin_open;
      LinearLayout linOpen = ViewBindings.findChildViewById(rootView, id);
      if (linOpen == null) {
        break missingId;
      }

      id = R.id.lin_quote;
      LinearLayout linQuote = ViewBindings.findChildViewById(rootView, id);
      if (linQuote == null) {
        break missingId;
      }

      // Lookups stop at the first failure. For example, if radio_bt2 is absent, radio_bt3 and
      // everything after it are never searched, and the error names only radio_bt2 even when later
      // views are missing too.
      id = R.id.radio_bt1;
      RadioButton radioBt1 = ViewBindings.findChildViewById(rootView, id);
      if (radioBt1 == null) {
        break missingId;
      }

      id = R.id.radio_bt2;
      RadioButton radioBt2 = ViewBindings.findChildViewById(rootView, id);
      if (radioBt2 == null) {
        break missingId;
      }

      id = R.id.radio_bt3;
      RadioButton radioBt3 = ViewBindings.findChildViewById(rootView, id);
      if (radioBt3 == null) {
        break missingId;
      }

      id = R.id.radio_bt4;
      RadioButton radioBt4 = ViewBindings.findChildViewById(rootView, id);
      if (radioBt4 == null) {
        break missingId;
      }

      id = R.id.radio_reference;
      RadioGroup radioReference = ViewBindings.findChildViewById(rootView, id);
      if (radioReference == null) {
        break missingId;
      }

      id = R.id.relatedView;
      LinearLayout relatedView = ViewBindings.findChildViewById(rootView, id);
      if (relatedView == null) {
        break missingId;
      }

      id = R.id.rl_keyword;
      RelativeLayout rlKeyword = ViewBindings.findChildViewById(rootView, id);
      if (rlKeyword == null) {
        break missingId;
      }

      id = R.id.rl_mesh;
      RelativeLayout rlMesh = ViewBindings.findChildViewById(rootView, id);
      if (rlMesh == null) {
        break missingId;
      }

      id = R.id.rl_original;
      RelativeLayout rlOriginal = ViewBindings.findChildViewById(rootView, id);
      if (rlOriginal == null) {
        break missingId;
      }

      id = R.id.rl_type;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.tv_ai_translation;
      TextView tvAiTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvAiTranslation == null) {
        break missingId;
      }

      id = R.id.tv_ama;
      TextView tvAma = ViewBindings.findChildViewById(rootView, id);
      if (tvAma == null) {
        break missingId;
      }

      id = R.id.tv_ch_abstract;
      TextView tvChAbstract = ViewBindings.findChildViewById(rootView, id);
      if (tvChAbstract == null) {
        break missingId;
      }

      id = R.id.tv_eh_abstract;
      TextView tvEhAbstract = ViewBindings.findChildViewById(rootView, id);
      if (tvEhAbstract == null) {
        break missingId;
      }

      id = R.id.tv_keyword;
      TextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      id = R.id.tv_keyword_no;
      TextView tvKeywordNo = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordNo == null) {
        break missingId;
      }

      id = R.id.tv_mesh;
      TextView tvMesh = ViewBindings.findChildViewById(rootView, id);
      if (tvMesh == null) {
        break missingId;
      }

      id = R.id.tv_mesh_no;
      TextView tvMeshNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMeshNo == null) {
        break missingId;
      }

      id = R.id.tv_no_abstract;
      TextView tvNoAbstract = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAbstract == null) {
        break missingId;
      }

      id = R.id.tv_original;
      TextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
        break missingId;
      }

      id = R.id.tv_original_request;
      TextView tvOriginalRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalRequest == null) {
        break missingId;
      }

      id = R.id.tv_reference;
      TextView tvReference = ViewBindings.findChildViewById(rootView, id);
      if (tvReference == null) {
        break missingId;
      }

      id = R.id.tv_tab_abstract;
      TextView tvTabAbstract = ViewBindings.findChildViewById(rootView, id);
      if (tvTabAbstract == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_no;
      TextView tvTypeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeNo == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast of rootView to LinearLayout
      // is checked only here, after all the children were found.
      return new LayoutDocumentDetailsBinding((LinearLayout) rootView, chartRecycle, flowlayout,
          flowlayoutMesh, flowlayoutType, horizontal, introductionView, linAbstract, linChAbstract,
          linChart, linClose, linEnAbstract, linOpen, linQuote, radioBt1, radioBt2, radioBt3,
          radioBt4, radioReference, relatedView, rlKeyword, rlMesh, rlOriginal, rlType,
          tvAiTranslation, tvAma, tvChAbstract, tvEhAbstract, tvKeyword, tvKeywordNo, tvMesh,
          tvMeshNo, tvNoAbstract, tvOriginal, tvOriginalRequest, tvReference, tvTabAbstract, tvType,
          tvTypeNo);
    }
    // Turns the failing numeric id back into its package:id/name form for the message. For
    // example, if lin_close is the first absent view, id still equals R.id.lin_close and the
    // message ends with the resource name of lin_close.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding. The
    // message carries only the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
