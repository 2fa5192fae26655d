/*
 * Binds the activity_advanced_search layout to five required children, two of them the app's own
 * CustomRefreshRecyclerView and HomeSearchSortView. inflate builds the tree and passes its root to
 * bind, which looks each child up by ID in field order and builds the binding only if all are
 * found. A missing child ends the lookups and raises NullPointerException naming the first missing
 * ID, so every field of a returned binding is set.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.example.infoxmed_android.weight.HomeSearchSortView;

public final class ActivityAdvancedSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomRefreshRecyclerView customRecyclerView;

    @NonNull
    public final HomeSearchSortView homeSearchSortview;

    @NonNull
    public final TextView revampTextView;

    @NonNull
    public final TextView searchCriteria;

    @NonNull
    public final TextView tvId;

    private ActivityAdvancedSearchBinding(@NonNull LinearLayout rootView,
            @NonNull CustomRefreshRecyclerView customRecyclerView,
            @NonNull HomeSearchSortView homeSearchSortview, @NonNull TextView revampTextView,
            @NonNull TextView searchCriteria, @NonNull TextView tvId) {
        this.rootView = rootView;
        this.customRecyclerView = customRecyclerView;
        this.homeSearchSortview = homeSearchSortview;
        this.revampTextView = revampTextView;
        this.searchCriteria = searchCriteria;
        this.tvId = tvId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation with attachToParent false keeps the returned view the layout root; the
        // separate addView needs a non-null parent when asked to attach.
        View root = inflater.inflate(R.layout.activity_advanced_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAdvancedSearchBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, which lets the error path name exactly
        // the view that failed.
        int id;
        missingId: {
            id = R.id.customRecyclerView;
            // The generic result of findChildViewById is typed by this assignment, so the view
            // with this ID must be a CustomRefreshRecyclerView or a subclass, or the assignment
            // throws ClassCastException.
            CustomRefreshRecyclerView customRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (customRecyclerView == null) {
                break missingId;
            }

            id = R.id.home_search_sortview;
            // Same rule for the app's HomeSearchSortView: a null result means no view with this ID
            // exists under rootView.
            HomeSearchSortView homeSearchSortview = ViewBindings.findChildViewById(rootView, id);
            if (homeSearchSortview == null) {
                break missingId;
            }

            id = R.id.revampTextView;
            TextView revampTextView = ViewBindings.findChildViewById(rootView, id);
            if (revampTextView == null) {
                break missingId;
            }

            id = R.id.searchCriteria;
            TextView searchCriteria = ViewBindings.findChildViewById(rootView, id);
            if (searchCriteria == null) {
                break missingId;
            }

            id = R.id.tvId;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the root is cast to LinearLayout here.
            return new ActivityAdvancedSearchBinding((LinearLayout) rootView, customRecyclerView,
                    homeSearchSortview, revampTextView, searchCriteria, tvId);
        }
        // Example: if customRecyclerView and home_search_sortview are found but revampTextView is
        // not, the message names revampTextView and no later ID is checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
