/*
 * Gives typed access to eleven descendants of the activity_back_problem_model layout, held under a
 * LinearLayout root: ImageViews, LinearLayouts, TextViews, a RelativeLayout, a ViewAnimator and a
 * ViewPager. Callers normally go through inflate, which builds the tree and calls bind; bind can
 * also wrap an existing tree. bind looks up the ids one by one in the order the fields are
 * declared and reaches the constructor only when all eleven return a view. The first missing id
 * ends the search and becomes the exception message.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;

public final class ActivityBackProblemModelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCollect;

    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final LinearLayout linCollect;

    @NonNull
    public final LinearLayout linSheet;

    @NonNull
    public final LinearLayout linTag;

    /**
     * bind assigns the generic result of findChildViewById to a ViewAnimator, which casts it; a
     * view of another class under simpleLinearView throws ClassCastException in bind instead of
     * the missing-view exception.
     */
    @NonNull
    public final ViewAnimator simpleLinearView;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final ImageView titleLeftIco;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvcurpage;

    @NonNull
    public final ViewPager viewPagerExam;

    /**
     * Reached only from bind, after each of the eleven looked-up arguments has been checked for
     * null; the fields are final, so the references stay fixed for the binding's lifetime.
     */
    private ActivityBackProblemModelBinding(@NonNull LinearLayout rootView,
                                            @NonNull ImageView ivCollect, @NonNull ImageView ivTag,
                                            @NonNull LinearLayout linCollect, @NonNull LinearLayout linSheet,
                                            @NonNull LinearLayout linTag, @NonNull ViewAnimator simpleLinearView,
                                            @NonNull RelativeLayout titleBar, @NonNull ImageView titleLeftIco,
                                            @NonNull TextView titleText, @NonNull TextView tvcurpage,
                                            @NonNull ViewPager viewPagerExam) {
        this.rootView = rootView;
        this.ivCollect = ivCollect;
        this.ivTag = ivTag;
        this.linCollect = linCollect;
        this.linSheet = linSheet;
        this.linTag = linTag;
        this.simpleLinearView = simpleLinearView;
        this.titleBar = titleBar;
        this.titleLeftIco = titleLeftIco;
        this.titleText = titleText;
        this.tvcurpage = tvcurpage;
        this.viewPagerExam = viewPagerExam;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root passed to bind; it is not one of the eleven looked-up views.
        return rootView;
    }

    @NonNull
    public static ActivityBackProblemModelBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root is neither added to a
        // container nor given layout parameters from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBackProblemModelBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the root pick up layout parameters from
        // parent without being added to it. The branch below attaches it only on request, and
        // parent must be non-null in that case.
        View root = inflater.inflate(R.layout.activity_back_problem_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBackProblemModelBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first missing view.
        int id;
        // Lookups run in declaration order, so a layout that lacks both lin_sheet and tvcurpage
        // reports lin_sheet, the earlier check.
        missingId:
        {
            id = R.id.iv_collect;
            ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
            if (ivCollect == null) {
                break missingId;
            }

            id = R.id.iv_tag;
            ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
            if (ivTag == null) {
                break missingId;
            }

            id = R.id.lin_collect;
            LinearLayout linCollect = ViewBindings.findChildViewById(rootView, id);
            if (linCollect == null) {
                break missingId;
            }

            id = R.id.lin_sheet;
            LinearLayout linSheet = ViewBindings.findChildViewById(rootView, id);
            if (linSheet == null) {
                break missingId;
            }

            id = R.id.lin_tag;
            LinearLayout linTag = ViewBindings.findChildViewById(rootView, id);
            if (linTag == null) {
                break missingId;
            }

            id = R.id.simpleLinearView;
            ViewAnimator simpleLinearView = ViewBindings.findChildViewById(rootView, id);
            if (simpleLinearView == null) {
                break missingId;
            }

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

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tvcurpage;
            TextView tvcurpage = ViewBindings.findChildViewById(rootView, id);
            if (tvcurpage == null) {
                break missingId;
            }

            id = R.id.viewPagerExam;
            ViewPager viewPagerExam = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerExam == null) {
                break missingId;
            }

            // The root is cast only once all lookups have passed; if it is not a LinearLayout,
            // this throws ClassCastException rather than naming a missing id.
            return new ActivityBackProblemModelBinding((LinearLayout) rootView, ivCollect, ivTag,
                    linCollect, linSheet, linTag, simpleLinearView, titleBar, titleLeftIco, titleText,
                    tvcurpage, viewPagerExam);
        }
        // id still holds the value assigned just before the failed check, and getResourceName
        // turns it into the package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
