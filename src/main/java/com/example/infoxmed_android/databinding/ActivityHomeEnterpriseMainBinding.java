/*
 * Holds the views of the activity_home_enterprise_main layout under a ConstraintLayout root. These
 * are a CustomChatBottomView, a NestedScrollView, a RecyclerView, a RelativeLayout title bar, an
 * ImageView, four TextViews and one plain View. Inflation hands the root to bind, which looks up
 * ten ids in sequence and either builds the holder or throws naming the first missing id. Callers
 * reach the layout only through these final fields and getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.edittext.CustomChatBottomView;

public final class ActivityHomeEnterpriseMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomChatBottomView customAiEditTextView;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RecyclerView recyclerviewChat;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final ImageView titleLeftIcon;

    @NonNull
    public final TextView titleRight;

    @NonNull
    public final TextView titleRightBlankPoint;

    @NonNull
    public final TextView titleRightDocumentation;

    @NonNull
    public final TextView titleText;

    /**
     * Typed as a plain View, so bind accepts any widget with this id, and callers must cast it if
     * they need more.
     */
    @NonNull
    public final View view;

    private ActivityHomeEnterpriseMainBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull CustomChatBottomView customAiEditTextView, @NonNull NestedScrollView nestedScrollView,
                                              @NonNull RecyclerView recyclerviewChat, @NonNull RelativeLayout titleBar,
                                              @NonNull ImageView titleLeftIcon, @NonNull TextView titleRight,
                                              @NonNull TextView titleRightBlankPoint,
                                              @NonNull TextView titleRightDocumentation,
                                              @NonNull TextView titleText, @NonNull View view) {
        this.rootView = rootView;
        this.customAiEditTextView = customAiEditTextView;
        this.nestedScrollView = nestedScrollView;
        this.recyclerviewChat = recyclerviewChat;
        this.titleBar = titleBar;
        this.titleLeftIcon = titleLeftIcon;
        this.titleRight = titleRight;
        this.titleRightBlankPoint = titleRightBlankPoint;
        this.titleRightDocumentation = titleRightDocumentation;
        this.titleText = titleText;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeEnterpriseMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeEnterpriseMainBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that the returned view is the layout root, with the parent used
        // only for layout params. The view is added by hand when attachToParent is true, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_home_enterprise_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeEnterpriseMainBinding bind(@NonNull View rootView) {
        int id;
        // Ten lookups, each setting id first. For example, if title_right_blank_point is missing,
        // the six earlier lookups succeed and the seventh breaks out, so the message ends with
        // id/title_right_blank_point. title_right_documentation and the lookups after it are never
        // searched.
        missingId: {
            id = R.id.customAiEditTextView;
            CustomChatBottomView customAiEditTextView = ViewBindings.findChildViewById(rootView, id);
            if (customAiEditTextView == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.recyclerviewChat;
            RecyclerView recyclerviewChat = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewChat == null) {
                break missingId;
            }

            id = R.id.title_bar;
            RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.title_leftIcon;
            ImageView titleLeftIcon = ViewBindings.findChildViewById(rootView, id);
            if (titleLeftIcon == null) {
                break missingId;
            }

            id = R.id.title_right;
            TextView titleRight = ViewBindings.findChildViewById(rootView, id);
            if (titleRight == null) {
                break missingId;
            }

            id = R.id.title_right_blank_point;
            TextView titleRightBlankPoint = ViewBindings.findChildViewById(rootView, id);
            if (titleRightBlankPoint == null) {
                break missingId;
            }

            id = R.id.title_right_documentation;
            TextView titleRightDocumentation = ViewBindings.findChildViewById(rootView, id);
            if (titleRightDocumentation == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Since the target type is View, this lookup can fail only because the id is absent,
            // never because of a cast.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException even though all ten children were found.
            return new ActivityHomeEnterpriseMainBinding((ConstraintLayout) rootView,
                    customAiEditTextView, nestedScrollView, recyclerviewChat, titleBar, titleLeftIcon,
                    titleRight, titleRightBlankPoint, titleRightDocumentation, titleText, view);
        }
        // id cannot be stale here: every break follows an assignment to id, so the name always
        // matches the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
