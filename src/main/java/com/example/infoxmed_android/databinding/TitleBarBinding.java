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

/**
 * Binding for title_bar, the screen title bar (left icon, title, right icon) that layouts pull in
 * with an include. The root carries the id title_bar unless the include gives it another id.
 */
public final class TitleBarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final ImageView titleLeftIco;

    @NonNull
    public final ImageView titleRightIco;

    @NonNull
    public final TextView titleText;

    private TitleBarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout titleBar,
                            @NonNull ImageView titleLeftIco, @NonNull ImageView titleRightIco,
                            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.titleLeftIco = titleLeftIco;
        this.titleRightIco = titleRightIco;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleBarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is the title bar itself, so it needs no lookup.
            RelativeLayout titleBar = (RelativeLayout) rootView;

            id = R.id.title_leftIco;
            ImageView titleLeftIco = ViewBindings.findChildViewById(rootView, id);
            if (titleLeftIco == null) {
                break missingId;
            }

            id = R.id.title_rightIco;
            ImageView titleRightIco = ViewBindings.findChildViewById(rootView, id);
            if (titleRightIco == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new TitleBarBinding((RelativeLayout) rootView, titleBar, titleLeftIco,
                    titleRightIco, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
