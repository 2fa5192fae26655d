/*
 * Binds the item_choose_analyse_father layout, which carries an indicator image, a select-all
 * image, an inner LinearLayout and a title over a LinearLayout root. bind resolves these four
 * children one after another, recording the id being sought, and builds the binding only once all
 * are found. Both inflate overloads finish in bind, so each path gets the same checks.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ItemChooseAnalyseFatherBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final ImageView idIvIndicator;
    public final ImageView ivSelectAll;
    public final LinearLayout linItem;
    public final TextView tvTitle;

    private ItemChooseAnalyseFatherBinding(LinearLayout rootView, ImageView ivIndicator, ImageView ivSelectAll, LinearLayout linearLayout, TextView textView) {
        this.rootView = rootView;
        this.idIvIndicator = ivIndicator;
        this.ivSelectAll = ivSelectAll;
        this.linItem = linearLayout;
        this.tvTitle = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemChooseAnalyseFatherBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemChooseAnalyseFatherBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against the parent without attaching returns the item root, not the parent,
        // which bind needs for its cast and lookups.
        View inflate = layoutInflater.inflate(R.layout.item_choose_analyse_father, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemChooseAnalyseFatherBinding bind(View view) {
        // Lookup order is indicator, select-all, inner layout, title. i is set just before each
        // step, so a failure reports the first absent child in that order.
        int i = R.id.id_iv_indicator;
        ImageView idIvIndicator = (ImageView) ViewBindings.findChildViewById(view, R.id.id_iv_indicator);
        if (idIvIndicator != null) {
            i = R.id.iv_select_all;
            ImageView ivSelectAll = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_select_all);
            if (ivSelectAll != null) {
                i = R.id.lin_item;
                LinearLayout linItem = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lin_item);
                if (linItem != null) {
                    i = R.id.tv_title;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                    if (tvTitle != null) {
                        return new ItemChooseAnalyseFatherBinding((LinearLayout) view, idIvIndicator, ivSelectAll, linItem, tvTitle);
                    }
                }
            }
        }
        // If both the indicator and the title are missing, only id_iv_indicator is reported,
        // because the checks stop at the first null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
