/*
 * Binds the activity_college_coffee_face layout: a RelativeLayout root with eight children. They
 * include a SlidingTabLayout from the flyco tab library, a ViewPager, an ImageView, a nested
 * RelativeLayout and LinearLayout, and three TextViews. Either inflate overload inflates the
 * layout and passes the tree to bind, which resolves every child by ID in declaration order. The
 * binding is created only once all eight are found; otherwise bind throws with the resource name
 * of the first missing one, and no partial binding is returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityCollegeCoffeeFaceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A RelativeLayout child, separate from rootView even though both share a type.
     */
    @NonNull
    public final RelativeLayout bottomRelativeLayout;

    @NonNull
    public final ImageView ivSeeSelectAll;

    @NonNull
    public final LinearLayout linearlayout1;

    /**
     * Comes from com.flyco.tablayout; nothing in this class connects it to viewPager, and each is
     * looked up on its own.
     */
    @NonNull
    public final SlidingTabLayout slidingTabLayout;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final TextView tvDone;

    @NonNull
    public final TextView tvSelectNumber;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The nine arguments map one to one onto the fields, and bind passes them in the same order it
     * looks them up.
     */
    private ActivityCollegeCoffeeFaceBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout bottomRelativeLayout, @NonNull ImageView ivSeeSelectAll,
            @NonNull LinearLayout linearlayout1, @NonNull SlidingTabLayout slidingTabLayout,
            @NonNull TextView tvClear, @NonNull TextView tvDone, @NonNull TextView tvSelectNumber,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.bottomRelativeLayout = bottomRelativeLayout;
        this.ivSeeSelectAll = ivSeeSelectAll;
        this.linearlayout1 = linearlayout1;
        this.slidingTabLayout = slidingTabLayout;
        this.tvClear = tvClear;
        this.tvDone = tvDone;
        this.tvSelectNumber = tvSelectNumber;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCollegeCoffeeFaceBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflate(inflater, null, false): there is no parent and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCollegeCoffeeFaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; the third argument stays
        // false, so root is the inflated RelativeLayout itself.
        View root = inflater.inflate(R.layout.activity_college_coffee_face, parent, false);
        // When true, parent must be non-null, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCollegeCoffeeFaceBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // Eight lookups; a break from any of them leaves this block with id pointing at the view
        // that was not found.
        missingId: {
            id = R.id.bottomRelativeLayout;
            RelativeLayout bottomRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomRelativeLayout == null) {
                break missingId;
            }

            id = R.id.iv_see_select_all;
            ImageView ivSeeSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (ivSeeSelectAll == null) {
                break missingId;
            }

            id = R.id.linearlayout1;
            LinearLayout linearlayout1 = ViewBindings.findChildViewById(rootView, id);
            if (linearlayout1 == null) {
                break missingId;
            }

            id = R.id.slidingTabLayout;
            SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (slidingTabLayout == null) {
                break missingId;
            }

            id = R.id.tv_clear;
            TextView tvClear = ViewBindings.findChildViewById(rootView, id);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.tv_done;
            TextView tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }

            id = R.id.tv_select_number;
            TextView tvSelectNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectNumber == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a RelativeLayout.
            return new ActivityCollegeCoffeeFaceBinding((RelativeLayout) rootView,
                    bottomRelativeLayout, ivSeeSelectAll, linearlayout1, slidingTabLayout, tvClear,
                    tvDone, tvSelectNumber, viewPager);
        }
        // For example, when the first seven children resolve but viewPager does not, id is
        // R.id.viewPager and the NullPointerException message ends in id/viewPager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
