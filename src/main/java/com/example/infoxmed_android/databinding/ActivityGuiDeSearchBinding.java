/*
 * Gives typed access to the views of the activity_gui_de_search layout, so callers need no
 * findViewById calls of their own. Both inflate overloads end in bind. Bind looks up five required
 * children by id and then either builds the holder or throws an exception naming the first id it
 * could not find. The fields never change after construction, and getRoot returns the LinearLayout
 * at the top of the layout.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ActivityGuiDeSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout relative;

    @NonNull
    public final TextView tvFramer;

    @NonNull
    public final TextView tvGuide;

    private ActivityGuiDeSearchBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragmentContainer,
                                       @NonNull ImageView ivBack, @NonNull RelativeLayout relative,
                                       @NonNull TextView tvFramer, @NonNull TextView tvGuide) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.ivBack = ivBack;
        this.relative = relative;
        this.tvFramer = tvFramer;
        this.tvGuide = tvGuide;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuiDeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuiDeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given. The parent still supplies
        // layout params, and the inflater returns the new view itself rather than the parent,
        // which is the view bind must receive. Attaching is done by hand below, so a caller
        // passing true must also pass a non-null parent.
        View root = inflater.inflate(R.layout.activity_gui_de_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuiDeSearchBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id holding exactly the
        // missing one. For example, if only tv_framer is absent, the first three lookups pass and
        // the message names tv_framer. With several views missing, only the first in this order is
        // reported.
        missingId: {
            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.relative;
            RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
            if (relative == null) {
                break missingId;
            }

            id = R.id.tv_framer;
            TextView tvFramer = ViewBindings.findChildViewById(rootView, id);
            if (tvFramer == null) {
                break missingId;
            }

            id = R.id.tv_guide;
            TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
            if (tvGuide == null) {
                break missingId;
            }

            // The root is cast, not checked: if the layout's top element is not a LinearLayout,
            // this line throws a ClassCastException instead of the missing-id exception.
            return new ActivityGuiDeSearchBinding((LinearLayout) rootView, fragmentContainer, ivBack, relative,
                    tvFramer, tvGuide);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
