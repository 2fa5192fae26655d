/*
 * Gives typed access to the activity_answer_sheet layout: a RelativeLayout root and three
 * descendants found by id. inflate builds the tree and hands its root to bind. bind runs the
 * lookups in the order title_bar, title_leftIco, title_text and constructs the binding only when
 * all three are present, so a returned instance holds exactly the views it found.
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

public final class ActivityAnswerSheetBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final ImageView titleLeftIco;

    @NonNull
    public final TextView titleText;

    private ActivityAnswerSheetBinding(@NonNull RelativeLayout rootView,
                                       @NonNull RelativeLayout titleBar, @NonNull ImageView titleLeftIco,
                                       @NonNull TextView titleText) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.titleLeftIco = titleLeftIco;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAnswerSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToParent is false lets the root take layout parameters from
        // parent without being added to it; the branch below adds it only when asked, and then
        // needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_answer_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAnswerSheetBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first missing view.
        int id;
        missingId:
        {
            // The checks stop at the first null, so a layout missing both title_bar and title_text
            // reports only title_bar.
            id = R.id.title_bar;
            RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.title_leftIco;
            ImageView titleLeftIco = ViewBindings.findChildViewById(rootView, id);
            if (titleLeftIco == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after all three lookups succeed; a
            // root of another class throws ClassCastException instead of the missing-view
            // exception.
            return new ActivityAnswerSheetBinding((RelativeLayout) rootView, titleBar, titleLeftIco,
                    titleText);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so a missing
        // title_text produces a message ending in id/title_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
