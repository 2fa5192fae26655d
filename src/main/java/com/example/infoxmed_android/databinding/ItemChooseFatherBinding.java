/*
 * Binds the item_choose_father layout: a RelativeLayout root holding a TikuFlowLayout and a title
 * TextView. bind looks up the flow layout first, then the title, and builds the binding from the
 * root plus those two children.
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
import com.example.infoxmed_android.weight.TikuFlowLayout;

public final class ItemChooseFatherBinding implements ViewBinding {

    private final RelativeLayout rootView;
    public final TikuFlowLayout flow;
    /**
     * Holds a RelativeLayout, the same instance getRoot returns, so layout changes made through it
     * apply to the whole item.
     */
    public final RelativeLayout tvId;
    public final TextView tvTitle;

    private ItemChooseFatherBinding(RelativeLayout rootView, TikuFlowLayout flowLayout, RelativeLayout relativeLayout, TextView textView) {
        this.rootView = rootView;
        this.flow = flowLayout;
        this.tvId = relativeLayout;
        this.tvTitle = textView;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemChooseFatherBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemChooseFatherBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attaching with a null parent and attachToParent true fails in addView.
        View inflate = layoutInflater.inflate(R.layout.item_choose_father, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemChooseFatherBinding bind(View view) {
        // Only the flow and tv_title ids are looked up; tvId needs no lookup.
        int i = R.id.flow;
        TikuFlowLayout flow = (TikuFlowLayout) ViewBindings.findChildViewById(view, R.id.flow);
        if (flow != null) {
            // The root layout doubles as the tvId view
            RelativeLayout relativeLayout = (RelativeLayout) view;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
            if (tvTitle != null) {
                return new ItemChooseFatherBinding(relativeLayout, flow, relativeLayout, tvTitle);
            }
            // This is set only after the flow layout was found. A missing flow is therefore
            // reported under R.id.flow and a missing title under R.id.tv_title.
            i = R.id.tv_title;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
