/*
 * Binds the activity_collect_guipei layout: a LinearLayout root with a RecyclerView and a
 * SmartRefreshLayout from the scwang refresh library. inflate creates the tree, and bind looks up
 * both children, building the binding only when each is present.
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

public final class ActivityCollectGuipeiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recycle;

    /**
     * The type comes from the com.scwang.smartrefresh library; the field name smarrefresh matches
     * the R.id used in bind.
     */
    @NonNull
    public final SmartRefreshLayout smarrefresh;

    private ActivityCollectGuipeiBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recycle, @NonNull SmartRefreshLayout smarrefresh) {
        this.rootView = rootView;
        this.recycle = recycle;
        this.smarrefresh = smarrefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCollectGuipeiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCollectGuipeiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater size the root against the parent without
        // adding it; addView below does the adding when asked.
        View root = inflater.inflate(R.layout.activity_collect_guipei, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCollectGuipeiBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.recycle;
            RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
            if (recycle == null) {
                break missingId;
            }

            // Checked after recycle, so when both views are absent the exception names recycle.
            id = R.id.smarrefresh;
            SmartRefreshLayout smarrefresh = ViewBindings.findChildViewById(rootView, id);
            if (smarrefresh == null) {
                break missingId;
            }

            return new ActivityCollectGuipeiBinding((LinearLayout) rootView, recycle, smarrefresh);
        }
        // Turns the numeric id into its resource name for the message, for example one ending in
        // id/smarrefresh when that view is the one absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
