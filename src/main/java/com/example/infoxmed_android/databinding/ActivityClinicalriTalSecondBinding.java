/*
 * Holds typed references to the six TextViews of the activity_clinicalri_tal_second layout, all
 * under a LinearLayout root, so callers read fields instead of repeating findViewById. Either
 * inflate overload builds the view tree and passes it to bind. bind looks up every child by ID and
 * throws on the first one it cannot find. Only after all six are found does it call the private
 * constructor, so an instance never holds a null field.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ActivityClinicalriTalSecondBinding implements ViewBinding {
    /**
     * Root of the inflated tree, exposed through getRoot, which is the ViewBinding contract
     * method.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView formTextView;

    @NonNull
    public final TextView fullArticleTextView;

    @NonNull
    public final TextView previousVersionTextView;

    @NonNull
    public final TextView registrationNumberTextView;

    @NonNull
    public final TextView timeTextView;

    @NonNull
    public final TextView titleTextView;

    private ActivityClinicalriTalSecondBinding(@NonNull LinearLayout rootView,
            @NonNull TextView formTextView, @NonNull TextView fullArticleTextView,
            @NonNull TextView previousVersionTextView,
            @NonNull TextView registrationNumberTextView, @NonNull TextView timeTextView,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.formTextView = formTextView;
        this.fullArticleTextView = fullArticleTextView;
        this.previousVersionTextView = previousVersionTextView;
        this.registrationNumberTextView = registrationNumberTextView;
        this.timeTextView = timeTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityClinicalriTalSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClinicalriTalSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false so the inflater returns the layout's own root rather
        // than the parent. The parent is still passed so layout params are resolved against it.
        View root = inflater.inflate(R.layout.activity_clinicalri_tal_second, parent, false);
        // Attaching needs a non-null parent; with attachToParent true and parent null, addView is
        // called on null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClinicalriTalSecondBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.formTextView;
            TextView formTextView = ViewBindings.findChildViewById(rootView, id);
            if (formTextView == null) {
                break missingId;
            }

            id = R.id.fullArticleTextView;
            TextView fullArticleTextView = ViewBindings.findChildViewById(rootView, id);
            if (fullArticleTextView == null) {
                break missingId;
            }

            id = R.id.previousVersionTextView;
            TextView previousVersionTextView = ViewBindings.findChildViewById(rootView, id);
            if (previousVersionTextView == null) {
                break missingId;
            }

            id = R.id.registrationNumberTextView;
            TextView registrationNumberTextView = ViewBindings.findChildViewById(rootView, id);
            if (registrationNumberTextView == null) {
                break missingId;
            }

            id = R.id.timeTextView;
            TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
            if (timeTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The cast requires the bound root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityClinicalriTalSecondBinding((LinearLayout) rootView, formTextView,
                    fullArticleTextView, previousVersionTextView, registrationNumberTextView,
                    timeTextView, titleTextView);
        }
        // Reached only through a break, so id holds the lookup that failed. If formTextView and
        // fullArticleTextView are found but previousVersionTextView is not, the message names
        // previousVersionTextView in the package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
