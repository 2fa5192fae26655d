/*
 * Binds the item_clinicalcaselevel layout, whose RelativeLayout root holds a single tv_condition
 * TextView exposed as tvCondition. Both inflate overloads end in bind, which returns the binding
 * only when that child is found.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ItemClinicalcaselevelBinding implements ViewBinding {

    private final RelativeLayout rootView;
    public final TextView tvCondition;

    private ItemClinicalcaselevelBinding(RelativeLayout rootView, TextView textView) {
        this.rootView = rootView;
        this.tvCondition = textView;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemClinicalcaselevelBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemClinicalcaselevelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_clinicalcaselevel, viewGroup, false);
        // A true attachToParent requires a non-null viewGroup.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemClinicalcaselevelBinding bind(View view) {
        int i = R.id.tv_condition;
        // The local is named tvName but holds the tv_condition view, which is stored in the
        // tvCondition field.
        TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_condition);
        if (tvName != null) {
            // Casting the root to RelativeLayout throws if the layout root is another type.
            return new ItemClinicalcaselevelBinding((RelativeLayout) view, tvName);
        }
        // i is never reassigned, so this message always names tv_condition.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
