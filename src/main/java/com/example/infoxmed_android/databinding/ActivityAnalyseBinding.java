/*
 * Binds the activity_analyse layout to typed fields, so callers reach its ImageView and TextView
 * without doing their own id lookups. Both inflate overloads build the view tree from that layout
 * and pass its root to bind, and bind can also be called on a tree built elsewhere. bind is the
 * only path to the private constructor: it looks up iv_analyze, then tv_analyze, and either
 * returns an instance holding both or throws naming the first id it could not find.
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

import com.example.infoxmed_android.R;

public final class ActivityAnalyseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAnalyze;

    @NonNull
    public final TextView tvAnalyze;

    private ActivityAnalyseBinding(@NonNull LinearLayout rootView,
                                   @NonNull ImageView ivAnalyze, @NonNull TextView tvAnalyze) {
        this.rootView = rootView;
        this.ivAnalyze = ivAnalyze;
        this.tvAnalyze = tvAnalyze;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAnalyseBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false even when the caller asks to attach, so
        // parent only lends layout parameters and the addView below does the attaching. If
        // attachToParent is true and parent is null, that addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_analyse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAnalyseBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first missing view.
        int id;
        missingId:
        {
            id = R.id.iv_analyze;
            ImageView ivAnalyze = ViewBindings.findChildViewById(rootView, id);
            if (ivAnalyze == null) {
                break missingId;
            }

            id = R.id.tv_analyze;
            TextView tvAnalyze = ViewBindings.findChildViewById(rootView, id);
            if (tvAnalyze == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both lookups succeed; a root of another
            // class throws ClassCastException here instead of the missing-view exception.
            return new ActivityAnalyseBinding((LinearLayout) rootView, ivAnalyze, tvAnalyze);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
