/*
 * Binds the activity_act_dialog layout without looking up any child views, so bind only checks for
 * null and casts the root to LinearLayout.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.infoxmed_android.R;

public final class ActivityActDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityActDialogBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityActDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityActDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with parent for layout params but not attached to it; addView below
        // attaches it only on request, so a null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.activity_act_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityActDialogBinding bind(@NonNull View rootView) {
        // Only null is rejected here; a root of another View class fails at the LinearLayout cast
        // below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityActDialogBinding((LinearLayout) rootView);
    }
}
