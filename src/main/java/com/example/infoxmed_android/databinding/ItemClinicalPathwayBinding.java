/*
 * Binds the item_clinical_pathway row, exposing a name TextView and a sub-name TextView under a
 * RelativeLayout root. inflate creates and optionally attaches the view before bind looks up both
 * texts. bind throws a NullPointerException naming the first one missing.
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

public final class ItemClinicalPathwayBinding implements ViewBinding {

    private final RelativeLayout rootView;
    public final TextView tvName;
    public final TextView tvSubName;

    private ItemClinicalPathwayBinding(RelativeLayout rootView, TextView textView, TextView textView2) {
        this.rootView = rootView;
        this.tvName = textView;
        this.tvSubName = textView2;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemClinicalPathwayBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemClinicalPathwayBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the returned view is the row itself; here the parent only
        // provides layout params.
        View inflate = layoutInflater.inflate(R.layout.item_clinical_pathway, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemClinicalPathwayBinding bind(View view) {
        // Example: if tv_name exists but tv_sub_name does not, i ends as R.id.tv_sub_name and the
        // message reports that id.
        int i = R.id.tv_name;
        TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
        if (tvName != null) {
            i = R.id.tv_sub_name;
            TextView tvSubName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_sub_name);
            if (tvSubName != null) {
                // The root must be a RelativeLayout for this cast to succeed.
                return new ItemClinicalPathwayBinding((RelativeLayout) view, tvName, tvSubName);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
