/*
 * Binds the activity_collection layout, whose root is a RelativeLayout, and exposes seven child
 * views. These are the app's CustomSearchBox, a nested RelativeLayout, an ImageView, three
 * TextViews and a ViewPager. Control runs from either inflate overload through bind, which finds
 * the children in a fixed order and throws on the first one absent. A constructed binding
 * therefore has every field set, and getRoot returns the RelativeLayout.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.CustomSearchBox;

public final class ActivityCollectionBinding implements ViewBinding {
    /**
     * Kept private; callers reach it only through getRoot, whose RelativeLayout return type
     * narrows the View declared by the ViewBinding interface.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomSearchBox customSearchBox;

    /**
     * A RelativeLayout inside the root, found by R.id.relative_move; the lookup searches below the
     * root, so this is never rootView itself.
     */
    @NonNull
    public final RelativeLayout relativeMove;

    @NonNull
    public final ImageView titleLeftIco;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvManage;

    @NonNull
    public final TextView tvMove;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so that only bind, after its null checks, can create instances.
     */
    private ActivityCollectionBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomSearchBox customSearchBox, @NonNull RelativeLayout relativeMove,
            @NonNull ImageView titleLeftIco, @NonNull TextView titleText, @NonNull TextView tvManage,
            @NonNull TextView tvMove, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.customSearchBox = customSearchBox;
        this.relativeMove = relativeMove;
        this.titleLeftIco = titleLeftIco;
        this.titleText = titleText;
        this.tvManage = tvManage;
        this.tvMove = tvMove;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the caller decides where the returned root goes.
        View root = inflater.inflate(R.layout.activity_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCollectionBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.customSearchBox;
            // findChildViewById is generic, so the result is typed by this assignment; a view of a
            // different type under this ID fails with ClassCastException.
            CustomSearchBox customSearchBox = ViewBindings.findChildViewById(rootView, id);
            if (customSearchBox == null) {
                break missingId;
            }

            id = R.id.relative_move;
            RelativeLayout relativeMove = ViewBindings.findChildViewById(rootView, id);
            if (relativeMove == null) {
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

            id = R.id.tv_manage;
            TextView tvManage = ViewBindings.findChildViewById(rootView, id);
            if (tvManage == null) {
                break missingId;
            }

            id = R.id.tv_move;
            TextView tvMove = ViewBindings.findChildViewById(rootView, id);
            if (tvMove == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the layout's root to remain a RelativeLayout; any other root type
            // throws ClassCastException.
            return new ActivityCollectionBinding((RelativeLayout) rootView, customSearchBox,
                    relativeMove, titleLeftIco, titleText, tvManage, tvMove, viewPager);
        }
        // id is the last ID assigned before the break. If everything through title_text is found
        // and tv_manage is not, the message ends with id/tv_manage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
