/*
 * Binds the activity_advanced_search_page layout to nine required children, among them a
 * RecyclerView, a RelativeLayout, an ImageView and several TextViews. inflate builds the tree and
 * bind looks each child up by ID from the LinearLayout root in field order. The first missing ID
 * ends the lookups with a NullPointerException naming it; otherwise the private constructor
 * receives all nine views plus the root.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ActivityAdvancedSearchPageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvId;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final ImageView titleLeftIco;

    @NonNull
    public final TextView titleRightIco;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvCondition;

    @NonNull
    public final TextView tvJia;

    @NonNull
    public final TextView tvReset;

    @NonNull
    public final TextView tvSearch;

    /**
     * Arguments follow field order; bind has already checked each one for null.
     */
    private ActivityAdvancedSearchPageBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvId, @NonNull RelativeLayout titleBar,
            @NonNull ImageView titleLeftIco, @NonNull TextView titleRightIco,
            @NonNull TextView titleText, @NonNull TextView tvCondition, @NonNull TextView tvJia,
            @NonNull TextView tvReset, @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.rvId = rvId;
        this.titleBar = titleBar;
        this.titleLeftIco = titleLeftIco;
        this.titleRightIco = titleRightIco;
        this.titleText = titleText;
        this.tvCondition = tvCondition;
        this.tvJia = tvJia;
        this.tvReset = tvReset;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAdvancedSearchPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdvancedSearchPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and then calling addView only on request means the root
        // returned is the layout root; with attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_advanced_search_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAdvancedSearchPageBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that its value survives a break and can be read by the
        // error path.
        int id;
        missingId: {
            id = R.id.rv_id;
            RecyclerView rvId = ViewBindings.findChildViewById(rootView, id);
            if (rvId == null) {
                break missingId;
            }

            // Each lookup starts from rootView, not from titleBar, so title_leftIco and the other
            // children are found wherever they sit beneath the root.
            id = R.id.title_bar;
            RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.title_leftIco;
            ImageView titleLeftIco = ViewBindings.findChildViewById(rootView, id);
            if (titleLeftIco == null) {
                break missingId;
            }

            id = R.id.title_rightIco;
            // Field types must match the view classes in the layout: title_rightIco is bound as a
            // TextView, and any other class raises ClassCastException here.
            TextView titleRightIco = ViewBindings.findChildViewById(rootView, id);
            if (titleRightIco == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_condition;
            TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
            if (tvCondition == null) {
                break missingId;
            }

            id = R.id.tv_jia;
            TextView tvJia = ViewBindings.findChildViewById(rootView, id);
            if (tvJia == null) {
                break missingId;
            }

            id = R.id.tv_reset;
            TextView tvReset = ViewBindings.findChildViewById(rootView, id);
            if (tvReset == null) {
                break missingId;
            }

            id = R.id.tv_search;
            // Ninth and last lookup; success here means the return below is reached with no null
            // argument.
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            // Casting rootView assumes the layout root is a LinearLayout; another root class fails
            // with ClassCastException.
            return new ActivityAdvancedSearchPageBinding((LinearLayout) rootView, rvId, titleBar,
                    titleLeftIco, titleRightIco, titleText, tvCondition, tvJia, tvReset, tvSearch);
        }
        // Example: with title_bar present but title_leftIco absent, id is R.id.title_leftIco and
        // the message names it; no later ID is checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
