/*
 * Binds the activity_ai_chart_home layout to a single required FrameLayout child; inflate builds
 * the tree and bind finds the child by ID, building the binding around the LinearLayout root or
 * throwing NullPointerException with the missing ID's name.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ActivityAiChartHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    private ActivityAiChartHomeBinding(@NonNull LinearLayout rootView,
                                       @NonNull FrameLayout frameLayout) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAiChartHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAiChartHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since the root is attached by
        // addView rather than by the inflater.
        View root = inflater.inflate(R.layout.activity_ai_chart_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAiChartHomeBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, a break here always means frameLayout was not found under
        // rootView.
        missingId: {
            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other class throws
            // ClassCastException.
            return new ActivityAiChartHomeBinding((LinearLayout) rootView, frameLayout);
        }
        // id can only be R.id.frameLayout here; getResourceName turns it into the resource name
        // used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
