/*
 * Binds the activity_close_account layout: a LinearLayout root holding a CheckBox, a nested
 * LinearLayout and two TextViews, each exposed as a final field. Inflation runs through inflate
 * into bind, which resolves the four children in declaration order. It then either builds the
 * binding or throws, naming the first ID it could not find.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ActivityCloseAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbSelected;

    /**
     * A LinearLayout child that is distinct from the root; getRoot returns the root, not this
     * view.
     */
    @NonNull
    public final LinearLayout linAgreement;

    @NonNull
    public final TextView tvService;

    @NonNull
    public final TextView tvSubmit;

    private ActivityCloseAccountBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox cbSelected, @NonNull LinearLayout linAgreement,
            @NonNull TextView tvService, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.cbSelected = cbSelected;
        this.linAgreement = linAgreement;
        this.tvService = tvService;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, which leaves placement of the root to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated layout root. Attaching is done
        // separately below, so bind never receives the parent.
        View root = inflater.inflate(R.layout.activity_close_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCloseAccountBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this block, skipping the return and landing on the
        // throw with id still set to the missing view.
        missingId: {
            id = R.id.cb_selected;
            CheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
            if (cbSelected == null) {
                break missingId;
            }

            id = R.id.lin_agreement;
            LinearLayout linAgreement = ViewBindings.findChildViewById(rootView, id);
            if (linAgreement == null) {
                break missingId;
            }

            id = R.id.tv_service;
            TextView tvService = ViewBindings.findChildViewById(rootView, id);
            if (tvService == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a view whose root is of another type fails with
            // ClassCastException.
            return new ActivityCloseAccountBinding((LinearLayout) rootView, cbSelected,
                    linAgreement, tvService, tvSubmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
