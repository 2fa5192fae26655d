/*
 * Binds the activity_college_search layout, a LinearLayout root with eight children. These are
 * three app widgets (CustomSearchBox, SearchView and HistorySearchView), an ImageView, a nested
 * LinearLayout, a TextView, a flyco SlidingTabLayout and a ViewPager. inflate builds the tree and
 * passes it to bind, which resolves all eight in order. bind builds the binding only when every
 * child is present and otherwise throws with the first missing resource name.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.CustomSearchBox;
import com.example.infoxmed_android.weight.SearchView;
import com.example.infoxmed_android.weight.home.HistorySearchView;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityCollegeSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomSearchBox customSearchBox;

    @NonNull
    public final HistorySearchView historySearchView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout linearlayout;

    @NonNull
    public final TextView searchBack;

    /**
     * This SearchView is the app's own class from the weight package, imported in place of
     * android.widget.SearchView.
     */
    @NonNull
    public final SearchView searchView;

    /**
     * Looked up by R.id.tab_layout; the underscore ID becomes the camel-case field name.
     */
    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Receives views that bind has already checked non-null; the argument order matches the field
     * order.
     */
    private ActivityCollegeSearchBinding(@NonNull LinearLayout rootView,
            @NonNull CustomSearchBox customSearchBox, @NonNull HistorySearchView historySearchView,
            @NonNull ImageView ivBack, @NonNull LinearLayout linearlayout,
            @NonNull TextView searchBack, @NonNull SearchView searchView,
            @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.customSearchBox = customSearchBox;
        this.historySearchView = historySearchView;
        this.ivBack = ivBack;
        this.linearlayout = linearlayout;
        this.searchBack = searchBack;
        this.searchView = searchView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCollegeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCollegeSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means root is the inflated LinearLayout even when a parent is supplied;
        // attaching is handled separately below.
        View root = inflater.inflate(R.layout.activity_college_search, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCollegeSearchBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.customSearchBox;
            CustomSearchBox customSearchBox = ViewBindings.findChildViewById(rootView, id);
            if (customSearchBox == null) {
                break missingId;
            }

            id = R.id.historySearchView;
            HistorySearchView historySearchView = ViewBindings.findChildViewById(rootView, id);
            if (historySearchView == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // A LinearLayout child distinct from rootView; the lookup searches only below the
            // root, so the root itself never satisfies it.
            id = R.id.linearlayout;
            LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
            if (linearlayout == null) {
                break missingId;
            }

            id = R.id.search_back;
            TextView searchBack = ViewBindings.findChildViewById(rootView, id);
            if (searchBack == null) {
                break missingId;
            }

            id = R.id.search_view;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the bound root to be a LinearLayout; a different root type throws
            // ClassCastException.
            return new ActivityCollegeSearchBinding((LinearLayout) rootView, customSearchBox,
                    historySearchView, ivBack, linearlayout, searchBack, searchView, tabLayout,
                    viewPager);
        }
        // id still holds the failed lookup. If customSearchBox is found but historySearchView is
        // not, the message ends with id/historySearchView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
