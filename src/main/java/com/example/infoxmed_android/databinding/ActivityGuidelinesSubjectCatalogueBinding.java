/*
 * Exposes the SlidingTabLayout and ViewPager of the activity_guidelines_subject_catalogue layout,
 * and also exposes the root under a second name. Inflation goes through bind, which checks the two
 * children in order and throws naming the first one that is absent.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityGuidelinesSubjectCatalogueBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout main;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    private ActivityGuidelinesSubjectCatalogueBinding(@NonNull LinearLayout rootView,
                                                      @NonNull LinearLayout main, @NonNull SlidingTabLayout tabLayout,
                                                      @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.main = main;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuidelinesSubjectCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuidelinesSubjectCatalogueBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that the returned view is the layout root, then adds it to the
        // parent only when asked. Passing true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_guidelines_subject_catalogue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuidelinesSubjectCatalogueBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // main is the root itself, not a child lookup, so it can never be reported missing;
            // main and getRoot() return the same object. This cast runs before any lookup, so a
            // root that is not a LinearLayout throws ClassCastException before any id is checked.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.tabLayout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityGuidelinesSubjectCatalogueBinding((LinearLayout) rootView, main, tabLayout, viewPager);
        }
        // Reached only through a break. At that point id holds the id of tabLayout or viewPager,
        // whichever failed first, and getResourceName turns it into a readable package:id/name
        // string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
