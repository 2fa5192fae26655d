/*
 * Binds the item_choose_analyse_child2 layout, exposing a select-all image, an inner LinearLayout
 * and a title text under a LinearLayout root. Callers get instances only through inflate or bind.
 * inflate delegates to bind after optional attachment, and bind checks the three children in order
 * and throws on the first missing one.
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

public final class ItemChooseAnalyseChild2Binding implements ViewBinding {

    private final LinearLayout rootView;
    public final ImageView ivSelectAll;
    public final LinearLayout linItem;
    public final TextView tvTitle;

    private ItemChooseAnalyseChild2Binding(LinearLayout rootView, ImageView ivSelectAll, LinearLayout linearLayout, TextView textView) {
        this.rootView = rootView;
        this.ivSelectAll = ivSelectAll;
        this.linItem = linearLayout;
        this.tvTitle = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemChooseAnalyseChild2Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemChooseAnalyseChild2Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so its layout params apply. attachToRoot stays false so the
        // call returns this row's root, which is then added explicitly if requested.
        View inflate = layoutInflater.inflate(R.layout.item_choose_analyse_child2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemChooseAnalyseChild2Binding bind(View view) {
        int i = R.id.iv_select_all;
        ImageView ivSelectAll = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_select_all);
        if (ivSelectAll != null) {
            i = R.id.lin_item;
            LinearLayout linItem = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lin_item);
            if (linItem != null) {
                i = R.id.tv_title;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                if (tvTitle != null) {
                    // The root is cast to LinearLayout, so binding a view whose root is another
                    // type fails with ClassCastException.
                    return new ItemChooseAnalyseChild2Binding((LinearLayout) view, ivSelectAll, linItem, tvTitle);
                }
            }
        }
        // The message names the id held in i; for example, lin_item when the image was found but
        // the inner layout was not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
