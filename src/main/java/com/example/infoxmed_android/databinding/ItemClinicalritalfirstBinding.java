/*
 * Binds the item_clinicalritalfirst layout, exposing an ImageView as image and a titleTextView
 * under a LinearLayout root. bind checks the image and then the title and builds the binding only
 * when both exist; every inflate call reaches it.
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

public final class ItemClinicalritalfirstBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final ImageView image;
    public final TextView titleTextView;

    private ItemClinicalritalfirstBinding(LinearLayout rootView, ImageView ivImage, TextView titleTextView) {
        this.rootView = rootView;
        this.image = ivImage;
        this.titleTextView = titleTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemClinicalritalfirstBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemClinicalritalfirstBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent true with a null viewGroup throws in addView. The one-argument inflate
        // avoids this by never attaching.
        View inflate = layoutInflater.inflate(R.layout.item_clinicalritalfirst, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemClinicalritalfirstBinding bind(View view) {
        // The image field is filled from R.id.image. i tracks that id first and switches to
        // titleTextView once the image is found.
        int i = R.id.image;
        ImageView ivImage = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
        if (ivImage != null) {
            i = R.id.titleTextView;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.titleTextView);
            if (titleTextView != null) {
                // The root is cast to LinearLayout here, unlike the RelativeLayout-rooted binding
                // that uses the same titleTextView id.
                return new ItemClinicalritalfirstBinding((LinearLayout) view, ivImage, titleTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
