/*
 * Binds the activity_ai_cha_more_list_pages layout. bind looks up four required children by ID (a
 * FrameLayout, an ImageView and two TextViews) and exposes the root LinearLayout twice, as the
 * root and as the main field. inflate builds the tree and defers to bind, which throws
 * NullPointerException naming the first ID it cannot find, so a returned binding has every field
 * set.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ActivityAiChaMoreListPagesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout main;

    @NonNull
    public final ImageView titleLeftIco;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvAnalysi;

    /**
     * rootView and main arrive as the same object, so getRoot() and main refer to one
     * LinearLayout.
     */
    private ActivityAiChaMoreListPagesBinding(@NonNull LinearLayout rootView,
                                              @NonNull FrameLayout frameLayout, @NonNull LinearLayout main,
                                              @NonNull ImageView titleLeftIco, @NonNull TextView titleText,
                                              @NonNull TextView tvAnalysi) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.main = main;
        this.titleLeftIco = titleLeftIco;
        this.titleText = titleText;
        this.tvAnalysi = tvAnalysi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAiChaMoreListPagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAiChaMoreListPagesBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives layout params only; the root is attached through addView just when
        // attachToParent is true, which then needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_ai_cha_more_list_pages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAiChaMoreListPagesBinding bind(@NonNull View rootView) {
        int id;
        // A break from any lookup below skips the return and reaches the error path with id still
        // naming the failed lookup.
        missingId: {
            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            // The root layout itself is the "main" view
            LinearLayout main = (LinearLayout) rootView;

            // main needs no lookup and can never be the missing view; a failure from here on still
            // reports through id.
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

            id = R.id.tv_analysi;
            TextView tvAnalysi = ViewBindings.findChildViewById(rootView, id);
            if (tvAnalysi == null) {
                break missingId;
            }

            // The same LinearLayout is passed twice, once as rootView and once as main.
            return new ActivityAiChaMoreListPagesBinding((LinearLayout) rootView, frameLayout, main,
                    titleLeftIco, titleText, tvAnalysi);
        }
        // Example: if title_text is absent, lookups stop there and the message names title_text
        // even when tv_analysi is also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
