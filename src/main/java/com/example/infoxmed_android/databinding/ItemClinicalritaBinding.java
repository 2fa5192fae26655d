/*
 * Binds the item_clinicalrita layout, pairing an ImageView and a titleTextView under a
 * RelativeLayout root. inflate builds the tree and defers to bind, which finds the image first,
 * then the title. bind throws a NullPointerException naming whichever lookup fails first.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ItemClinicalritaBinding implements ViewBinding {

    private final RelativeLayout rootView;
    public final ImageView ivId;
    public final TextView titleTextView;

    private ItemClinicalritaBinding(RelativeLayout rootView, ImageView ivId, TextView titleTextView) {
        this.rootView = rootView;
        this.ivId = ivId;
        this.titleTextView = titleTextView;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemClinicalritaBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemClinicalritaBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used for layout params only; attaching follows as a separate addView.
        View inflate = layoutInflater.inflate(R.layout.item_clinicalrita, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemClinicalritaBinding bind(View view) {
        // i moves to titleTextView only after iv_id is found. A missing image is therefore
        // reported as iv_id even when the title is also missing.
        int i = R.id.iv_id;
        ImageView ivId = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_id);
        if (ivId != null) {
            i = R.id.titleTextView;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.titleTextView);
            if (titleTextView != null) {
                // Reached only with both children non-null. The root cast requires a
                // RelativeLayout.
                return new ItemClinicalritaBinding((RelativeLayout) view, ivId, titleTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
