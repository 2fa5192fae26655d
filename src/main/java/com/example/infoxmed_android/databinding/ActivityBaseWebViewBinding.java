/*
 * Binds the activity_base_web_view layout to typed fields: a LinearLayout root with a ProgressBar,
 * a RelativeLayout, two ImageViews, a TextView and a WebView found by id. inflate produces the
 * view tree and forwards its root to bind. bind searches six ids in the order progressBar,
 * title_bar, title_leftIco, title_rightIco, tv_title, wb_id and returns a binding only when all
 * six exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ActivityBaseWebViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final ImageView titleLeftIco;

    @NonNull
    public final ImageView titleRightIco;

    @NonNull
    public final TextView tvTitle;

    /**
     * Assigned from findChildViewById's generic return, so a view of another class under wb_id
     * throws ClassCastException in bind rather than the missing-view exception.
     */
    @NonNull
    public final WebView wbId;

    private ActivityBaseWebViewBinding(@NonNull LinearLayout rootView,
                                       @NonNull ProgressBar progressBar, @NonNull RelativeLayout titleBar,
                                       @NonNull ImageView titleLeftIco, @NonNull ImageView titleRightIco,
                                       @NonNull TextView tvTitle, @NonNull WebView wbId) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.titleBar = titleBar;
        this.titleLeftIco = titleLeftIco;
        this.titleRightIco = titleRightIco;
        this.tvTitle = tvTitle;
        this.wbId = wbId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): there is no parent to supply layout parameters
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; attachToParent only decides whether the addView below
        // runs, and that call throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.activity_base_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseWebViewBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first missing view.
        int id;
        missingId:
        {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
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

            // title_rightIco is checked after title_leftIco, so if both are missing the message
            // names title_leftIco.
            id = R.id.title_rightIco;
            ImageView titleRightIco = ViewBindings.findChildViewById(rootView, id);
            if (titleRightIco == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.wb_id;
            WebView wbId = ViewBindings.findChildViewById(rootView, id);
            if (wbId == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all six lookups succeed; a root of
            // another class throws ClassCastException here.
            return new ActivityBaseWebViewBinding((LinearLayout) rootView, progressBar, titleBar,
                    titleLeftIco, titleRightIco, tvTitle, wbId);
        }
        // Reached through a break with id equal to the failed lookup, so a layout lacking only
        // wb_id produces a message ending in id/wb_id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
