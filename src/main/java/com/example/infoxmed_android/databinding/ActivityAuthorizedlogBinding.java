/*
 * Binds the activity_authorizedlog layout: a RelativeLayout root plus one ImageView and two
 * TextViews located by id. Both inflate overloads end in bind, which tries iv_back,
 * tv_cancel_login and tv_login in that order. bind constructs the binding only when all three are
 * found; otherwise it throws a NullPointerException naming the first absent id.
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

import com.example.infoxmed_android.R;

public final class ActivityAuthorizedlogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvCancelLogin;

    @NonNull
    public final TextView tvLogin;

    private ActivityAuthorizedlogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
                                         @NonNull TextView tvCancelLogin, @NonNull TextView tvLogin) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvCancelLogin = tvCancelLogin;
        this.tvLogin = tvLogin;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAuthorizedlogBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates without a parent, so the root gets no layout parameters
        // from a container and is not attached to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthorizedlogBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_authorizedlog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthorizedlogBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first missing view.
        int id;
        missingId:
        {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // If iv_back was found but this id is not, id now holds tv_cancel_login, and that is
            // the id the exception reports.
            id = R.id.tv_cancel_login;
            TextView tvCancelLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelLogin == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after the three lookups; a root of another
            // class throws ClassCastException here.
            return new ActivityAuthorizedlogBinding((RelativeLayout) rootView, ivBack, tvCancelLogin,
                    tvLogin);
        }
        // getResourceName renders the failed id in package:type/entry form, so a layout lacking
        // only tv_login yields a message ending in id/tv_login.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
