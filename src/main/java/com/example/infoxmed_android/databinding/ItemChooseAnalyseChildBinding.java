/*
 * Holds the single RecyclerView child of the item_choose_analyse_child layout together with its
 * LinearLayout root. inflate produces the view and passes it to bind. bind returns a binding only
 * if the recycle child exists and otherwise throws a NullPointerException naming that id.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ItemChooseAnalyseChildBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final RecyclerView recycle;

    private ItemChooseAnalyseChildBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recycle = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemChooseAnalyseChildBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemChooseAnalyseChildBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_choose_analyse_child, viewGroup, false);
        // Calling with attachToParent true and a null parent throws from addView.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemChooseAnalyseChildBinding bind(View view) {
        // With one required child, i never changes. The exception message is still built from it,
        // the same way as in the bindings that check several children.
        int i = R.id.recycle;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycle);
        if (recyclerView != null) {
            return new ItemChooseAnalyseChildBinding((LinearLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
