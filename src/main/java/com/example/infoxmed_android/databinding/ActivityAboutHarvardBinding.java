/*
 * Binds the activity_about_harvard layout to typed, final fields. inflate builds the view tree,
 * then bind looks up sixteen child views by ID and hands them, with the LinearLayout root, to the
 * private constructor. bind either returns a binding with every field filled or throws, so a
 * caller never sees a null field. The children include LinearLayouts, TextViews, plain Views, a
 * SmartRefreshLayout, a RecyclerView and a WebView, each field typed to match the class in the
 * layout.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAboutHarvardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linHistory;

    @NonNull
    public final LinearLayout linNews;

    @NonNull
    public final LinearLayout linStudent;

    @NonNull
    public final LinearLayout linTime;

    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvId;

    @NonNull
    public final TextView tvHistory;

    @NonNull
    public final TextView tvNews;

    @NonNull
    public final TextView tvStudent;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View viewId0;

    @NonNull
    public final View viewId1;

    @NonNull
    public final View viewId2;

    @NonNull
    public final View viewId3;

    @NonNull
    public final WebView webview;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityAboutHarvardBinding(@NonNull LinearLayout rootView,
                                        @NonNull LinearLayout linHistory, @NonNull LinearLayout linNews,
                                        @NonNull LinearLayout linStudent, @NonNull LinearLayout linTime,
                                        @NonNull LinearLayout linear, @NonNull SmartRefreshLayout refreshLayout,
                                        @NonNull RecyclerView rvId, @NonNull TextView tvHistory,
                                        @NonNull TextView tvNews, @NonNull TextView tvStudent,
                                        @NonNull TextView tvTime, @NonNull View viewId0, @NonNull View viewId1,
                                        @NonNull View viewId2, @NonNull View viewId3, @NonNull WebView webview) {
        this.rootView = rootView;
        this.linHistory = linHistory;
        this.linNews = linNews;
        this.linStudent = linStudent;
        this.linTime = linTime;
        this.linear = linear;
        this.refreshLayout = refreshLayout;
        this.rvId = rvId;
        this.tvHistory = tvHistory;
        this.tvNews = tvNews;
        this.tvStudent = tvStudent;
        this.tvTime = tvTime;
        this.viewId0 = viewId0;
        this.viewId1 = viewId1;
        this.viewId2 = viewId2;
        this.viewId3 = viewId3;
        this.webview = webview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutHarvardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutHarvardBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView separately keeps the returned root the inflated
        // layout rather than the parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_about_harvard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutHarvardBinding bind(@NonNull View rootView) {
        // id is set before every lookup, so when a lookup fails it still holds the ID that was not
        // found and the error path below can name it.
        int id;
        // Labeled block: any break skips the return at its end and falls to the error path, and
        // the only way to leave the block normally is that return.
        missingId: {
            id = R.id.lin_history;
            // findChildViewById searches the views beneath rootView. A view with this ID but a
            // different class fails with ClassCastException on assignment instead of giving null.
            LinearLayout linHistory = ViewBindings.findChildViewById(rootView, id);
            if (linHistory == null) {
                break missingId;
            }

            id = R.id.lin_news;
            LinearLayout linNews = ViewBindings.findChildViewById(rootView, id);
            if (linNews == null) {
                break missingId;
            }

            id = R.id.lin_student;
            LinearLayout linStudent = ViewBindings.findChildViewById(rootView, id);
            if (linStudent == null) {
                break missingId;
            }

            id = R.id.lin_time;
            LinearLayout linTime = ViewBindings.findChildViewById(rootView, id);
            if (linTime == null) {
                break missingId;
            }

            id = R.id.linear;
            LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            // The third-party SmartRefreshLayout is looked up like any platform view; only its
            // class in the layout has to match.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_id;
            RecyclerView rvId = ViewBindings.findChildViewById(rootView, id);
            if (rvId == null) {
                break missingId;
            }

            id = R.id.tv_history;
            TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvHistory == null) {
                break missingId;
            }

            id = R.id.tv_news;
            TextView tvNews = ViewBindings.findChildViewById(rootView, id);
            if (tvNews == null) {
                break missingId;
            }

            id = R.id.tv_student;
            TextView tvStudent = ViewBindings.findChildViewById(rootView, id);
            if (tvStudent == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view_id0;
            View viewId0 = ViewBindings.findChildViewById(rootView, id);
            if (viewId0 == null) {
                break missingId;
            }

            id = R.id.view_id1;
            View viewId1 = ViewBindings.findChildViewById(rootView, id);
            if (viewId1 == null) {
                break missingId;
            }

            id = R.id.view_id2;
            View viewId2 = ViewBindings.findChildViewById(rootView, id);
            if (viewId2 == null) {
                break missingId;
            }

            id = R.id.view_id3;
            View viewId3 = ViewBindings.findChildViewById(rootView, id);
            if (viewId3 == null) {
                break missingId;
            }

            id = R.id.webview;
            // Last required lookup; reaching the return below means all sixteen children were
            // found.
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout, matching the rootView field
            // type.
            return new ActivityAboutHarvardBinding((LinearLayout) rootView, linHistory, linNews,
                    linStudent, linTime, linear, refreshLayout, rvId, tvHistory, tvNews, tvStudent,
                    tvTime, viewId0, viewId1, viewId2, viewId3, webview);
        }
        // Lookups run in field order and stop at the first failure, so only one ID is reported: if
        // both tv_news and webview are absent, the message names tv_news. getResourceName turns
        // the int ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
