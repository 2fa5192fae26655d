/*
 * Binds the six views of the activity_setting_common_types layout, two RecyclerViews and four
 * TextViews under a RelativeLayout root, to public fields. inflate builds the layout and hands its
 * root to bind. bind finds each id in order and only then constructs the binding, so every field
 * of an instance is non-null. The first id not found is reported in a NullPointerException.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ActivitySettingCommonTypesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be an AndroidX RecyclerView or a subclass under id recycle_document_type, otherwise bind
   * fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView recycleDocumentType;

  @NonNull
  public final RecyclerView recycleSelectType;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRestoreDefault;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSeletQuantityNum;

  private ActivitySettingCommonTypesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycleDocumentType, @NonNull RecyclerView recycleSelectType,
      @NonNull TextView tvConfirm, @NonNull TextView tvRestoreDefault, @NonNull TextView tvSelect,
      @NonNull TextView tvSeletQuantityNum) {
    this.rootView = rootView;
    this.recycleDocumentType = recycleDocumentType;
    this.recycleSelectType = recycleSelectType;
    this.tvConfirm = tvConfirm;
    this.tvRestoreDefault = tvRestoreDefault;
    this.tvSelect = tvSelect;
    this.tvSeletQuantityNum = tvSeletQuantityNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingCommonTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingCommonTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, since attaching inside inflate
    // would make it return parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_setting_common_types, parent, false);
    // parent must be non-null here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingCommonTypesBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Ids are checked in this order, so when both tv_confirm and tv_select are missing, the error
    // names tv_confirm.
    missingId: {
      id = R.id.recycle_document_type;
      RecyclerView recycleDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (recycleDocumentType == null) {
        break missingId;
      }

      id = R.id.recycle_select_type;
      RecyclerView recycleSelectType = ViewBindings.findChildViewById(rootView, id);
      if (recycleSelectType == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_restore_default;
      TextView tvRestoreDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvRestoreDefault == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_selet_quantity_num;
      TextView tvSeletQuantityNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSeletQuantityNum == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the root must be a RelativeLayout, or this cast
      // throws ClassCastException.
      return new ActivitySettingCommonTypesBinding((RelativeLayout) rootView, recycleDocumentType,
          recycleSelectType, tvConfirm, tvRestoreDefault, tvSelect, tvSeletQuantityNum);
    }
    // getResourceName turns the int id into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
