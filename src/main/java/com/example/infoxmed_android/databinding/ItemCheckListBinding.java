/*
 * Wraps the item_check_list row layout. inflate creates the LinearLayout root, and bind resolves
 * two images, a status RelativeLayout and two text views from it into public final fields. The
 * lookups run in a fixed order and stop at the first one that fails, so a row binding is returned
 * only when all five children are present.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ItemCheckListBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final ImageView ivPic;
    public final ImageView ivStatus;
    public final RelativeLayout rlStatus;
    public final TextView tvNumber;
    public final TextView tvTitle;

    private ItemCheckListBinding(LinearLayout rootView, ImageView ivPic, ImageView ivStatus, RelativeLayout relativeLayout, TextView textView, TextView textView2) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.ivStatus = ivStatus;
        this.rlStatus = relativeLayout;
        this.tvNumber = textView;
        this.tvTitle = textView2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemCheckListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemCheckListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_check_list, viewGroup, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it.
        // The single-argument inflate passes null with false, so it never attaches.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemCheckListBinding bind(View view) {
        // i holds the id of the lookup in progress and is updated before each findChildViewById.
        // The exception after the nested checks therefore names exactly the child that came back
        // null.
        int i = R.id.iv_pic;
        ImageView ivPic = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_pic);
        if (ivPic != null) {
            i = R.id.iv_status;
            ImageView  ivStatus = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_status);
            if (ivStatus != null) {
                i = R.id.rl_status;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_status);
                if (relativeLayout != null) {
                    i = R.id.tv_number;
                    TextView tvNumber = (TextView) ViewBindings.findChildViewById(view, R.id.tv_number);
                    if (tvNumber != null) {
                        i = R.id.tv_title;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                        if (tvTitle != null) {
                            return new ItemCheckListBinding((LinearLayout) view, ivPic, ivStatus, relativeLayout, tvNumber, tvTitle);
                        }
                    }
                }
            }
        }
        // Example: if iv_pic and iv_status are found but rl_status is missing, i was last set to
        // R.id.rl_status, so the message ends with that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
