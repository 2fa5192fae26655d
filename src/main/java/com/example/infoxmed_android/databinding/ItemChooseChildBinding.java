/*
 * Binds item_choose_child, a layout made of one TextView, so bind performs no child lookups and
 * only casts the inflated view.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.infoxmed_android.R;

public final class ItemChooseChildBinding implements ViewBinding {

    private final TextView rootView;
    public final TextView tvCondition;

    private ItemChooseChildBinding(TextView rootView, TextView textView) {
        this.rootView = rootView;
        this.tvCondition = textView;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    public static ItemChooseChildBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemChooseChildBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_choose_child, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemChooseChildBinding bind(View view) {
        // Unlike the bindings that look up children, bind only checks for a null view and reports
        // it under the name rootView rather than a resource id.
        if (view != null) {
            // The root view itself is the condition TextView
            TextView textView = (TextView) view;
            // getRoot and tvCondition return the same object, so changing text or visibility
            // through either one affects the whole item.
            return new ItemChooseChildBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }
}
