/*
 * Exposes the ExpandableListView and SmartRefreshLayout of the activity_help_doctor layout, which
 * sit under a LinearLayout root. Callers inflate or bind once and then read the public final
 * fields. Bind is where any mismatch between this class and the layout shows up, as an exception
 * naming the first id it cannot resolve.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityHelpDoctorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ExpandableListView expandablelistview;

    @NonNull
    public final SmartRefreshLayout smarrefresh;

    private ActivityHelpDoctorBinding(@NonNull LinearLayout rootView,
                                      @NonNull ExpandableListView expandablelistview,
                                      @NonNull SmartRefreshLayout smarrefresh) {
        this.rootView = rootView;
        this.expandablelistview = expandablelistview;
        this.smarrefresh = smarrefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHelpDoctorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHelpDoctorBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the inflated root, so bind sees the
        // LinearLayout. The parent argument is still used to build layout params.
        View root = inflater.inflate(R.layout.activity_help_doctor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHelpDoctorBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block acts as a single error exit: any null lookup breaks out with id set
        // to the view being sought. For example, if expandablelistview is present and smarrefresh
        // is absent, the message ends in id/smarrefresh.
        missingId: {
            id = R.id.expandablelistview;
            ExpandableListView expandablelistview = ViewBindings.findChildViewById(rootView, id);
            if (expandablelistview == null) {
                break missingId;
            }

            id = R.id.smarrefresh;
            SmartRefreshLayout smarrefresh = ViewBindings.findChildViewById(rootView, id);
            if (smarrefresh == null) {
                break missingId;
            }

            return new ActivityHelpDoctorBinding((LinearLayout) rootView, expandablelistview,
                    smarrefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
