/*
 * Wraps the activity_authentication_added layout, exposing a FrameLayout found by id and the
 * LinearLayout root. inflate builds the tree and passes the root to bind. bind searches only for
 * fragmentContainer and reuses the root for the second public field instead of looking it up.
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

public final class ActivityAuthenticationAddedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final LinearLayout main;

    private ActivityAuthenticationAddedBinding(@NonNull LinearLayout rootView,
                                               @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout main) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.main = main;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAuthenticationAddedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthenticationAddedBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here; attaching happens through the addView
        // below, and only when it is requested.
        View root = inflater.inflate(R.layout.activity_authentication_added, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthenticationAddedBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first missing view.
        int id;
        missingId:
        {
            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // main is the root itself, not a descendant, so main and getRoot() return the same
            // object. If the root is not a LinearLayout, this cast throws ClassCastException
            // before the constructor runs.
            LinearLayout main = (LinearLayout) rootView;

            return new ActivityAuthenticationAddedBinding((LinearLayout) rootView, fragmentContainer,
                    main);
        }
        // fragmentContainer is the only lookup, so it is the only id this message can name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
