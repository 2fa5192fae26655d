/*
 * Holds the SmartRefreshLayout and RecyclerView of the activity_harvard_news layout, which sit
 * under a LinearLayout root. The one-argument inflate creates a detached view, while the
 * three-argument one can attach it. Both pass the view to bind, which fails fast with an exception
 * naming the first missing id.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityHarvardNewsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvId;

    private ActivityHarvardNewsBinding(@NonNull LinearLayout rootView,
                                       @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvId) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvId = rvId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHarvardNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not turned into LayoutParams, so
        // whoever adds the view later decides its size.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHarvardNewsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_harvard_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHarvardNewsBinding bind(@NonNull View rootView) {
        int id;
        // refreshLayout is checked before rv_id, so if both are missing the exception names
        // refreshLayout. findChildViewById searches below rootView, and the result is cast to the
        // declared type when it is assigned.
        missingId: {
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_id;
            RecyclerView rvId = ViewBindings.findChildViewById(rootView, id);
            if (rvId == null) {
                break missingId;
            }

            return new ActivityHarvardNewsBinding((LinearLayout) rootView, refreshLayout, rvId);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
