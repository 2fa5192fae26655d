/*
 * Gives typed access to a RecyclerView and a SmartRefreshLayout beneath the LinearLayout root of
 * the activity_harvard_online layout. Control always ends in bind. Bind resolves the two ids in
 * order and builds the holder, or else throws a NullPointerException whose message carries the
 * resource name of the missing view.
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

public final class ActivityHarvardOnlineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private ActivityHarvardOnlineBinding(@NonNull LinearLayout rootView,
                                         @NonNull RecyclerView recyclerView,
                                         @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHarvardOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHarvardOnlineBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. When attachToParent is true the view is
        // added by hand, so bind still receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.activity_harvard_online, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHarvardOnlineBinding bind(@NonNull View rootView) {
        int id;
        // If recyclerView exists but smartRefreshLayout does not, id has already been set to
        // R.id.smartRefreshLayout before the break. The message therefore names that view and not
        // the RecyclerView.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // This cast assumes the layout's top element is a LinearLayout; otherwise it throws
            // ClassCastException even though both lookups succeeded.
            return new ActivityHarvardOnlineBinding((LinearLayout) rootView, recyclerView,
                    smartRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
