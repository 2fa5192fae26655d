/*
 * Binds the activity_help_hospitals layout, whose seventeen required views are six title-prefixed
 * members and eleven text views. The inflate methods create the root and pass it to bind. Bind
 * resolves every id in a fixed sequence, stops at the first absent one and reports it by resource
 * name. Only when all seventeen resolve is the holder constructed; after that the fields are
 * final.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

/**
 * Every field is assigned once in the private constructor, so instances come only from bind,
 * either directly or through inflate.
 */
public final class ActivityHelpHospitalsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * titleBar is the RelativeLayout with the title_bar id. The other title members are searched
     * from the root by their own ids, not from inside titleBar.
     */
    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final ImageView titleLeftIco;

    @NonNull
    public final ImageView titleRightIco;

    @NonNull
    public final ImageView titleShare;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView titleYesRightIco;

    /**
     * The eleven tv fields are plain TextViews; bind resolves them in declaration order after the
     * six title members.
     */
    @NonNull
    public final TextView tvAbstract;

    @NonNull
    public final TextView tvAuthors;

    @NonNull
    public final TextView tvJournalName;

    @NonNull
    public final TextView tvOrganization;

    @NonNull
    public final TextView tvOriginal;

    @NonNull
    public final TextView tvSbtitle;

    @NonNull
    public final TextView tvSubjectAreas;

    @NonNull
    public final TextView tvSupportType;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTranslation;

    /**
     * The constructor only stores references and performs no checks. Its arguments must already be
     * resolved and non-null, which bind guarantees before calling it.
     */
    private ActivityHelpHospitalsBinding(@NonNull LinearLayout rootView,
                                         @NonNull RelativeLayout titleBar, @NonNull ImageView titleLeftIco,
                                         @NonNull ImageView titleRightIco, @NonNull ImageView titleShare,
                                         @NonNull TextView titleText, @NonNull ImageView titleYesRightIco,
                                         @NonNull TextView tvAbstract, @NonNull TextView tvAuthors,
                                         @NonNull TextView tvJournalName, @NonNull TextView tvOrganization,
                                         @NonNull TextView tvOriginal, @NonNull TextView tvSbtitle,
                                         @NonNull TextView tvSubjectAreas, @NonNull TextView tvSupportType,
                                         @NonNull TextView tvTime, @NonNull TextView tvTitle,
                                         @NonNull TextView tvTranslation) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.titleLeftIco = titleLeftIco;
        this.titleRightIco = titleRightIco;
        this.titleShare = titleShare;
        this.titleText = titleText;
        this.titleYesRightIco = titleYesRightIco;
        this.tvAbstract = tvAbstract;
        this.tvAuthors = tvAuthors;
        this.tvJournalName = tvJournalName;
        this.tvOrganization = tvOrganization;
        this.tvOriginal = tvOriginal;
        this.tvSbtitle = tvSbtitle;
        this.tvSubjectAreas = tvSubjectAreas;
        this.tvSupportType = tvSupportType;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTranslation = tvTranslation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHelpHospitalsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHelpHospitalsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that the returned view is the layout root, and it is
        // added to the parent only when asked. Passing true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_help_hospitals, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHelpHospitalsBinding bind(@NonNull View rootView) {
        int id;
        // A single id variable tracks progress through seventeen lookups. If both title_share and
        // tv_time are missing, the search stops at title_share, the fourth lookup, and the message
        // names it. tv_time would be reported only once title_share is present.
        missingId: {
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

            id = R.id.title_rightIco;
            ImageView titleRightIco = ViewBindings.findChildViewById(rootView, id);
            if (titleRightIco == null) {
                break missingId;
            }

            id = R.id.title_share;
            ImageView titleShare = ViewBindings.findChildViewById(rootView, id);
            if (titleShare == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.title_yes_rightIco;
            ImageView titleYesRightIco = ViewBindings.findChildViewById(rootView, id);
            if (titleYesRightIco == null) {
                break missingId;
            }

            // From here the lookups are all TextViews. A view with the right id but a different
            // class fails with ClassCastException on assignment, not through the missing-id path.
            id = R.id.tv_abstract;
            TextView tvAbstract = ViewBindings.findChildViewById(rootView, id);
            if (tvAbstract == null) {
                break missingId;
            }

            id = R.id.tv_authors;
            TextView tvAuthors = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthors == null) {
                break missingId;
            }

            id = R.id.tv_journal_name;
            TextView tvJournalName = ViewBindings.findChildViewById(rootView, id);
            if (tvJournalName == null) {
                break missingId;
            }

            id = R.id.tv_organization;
            TextView tvOrganization = ViewBindings.findChildViewById(rootView, id);
            if (tvOrganization == null) {
                break missingId;
            }

            id = R.id.tv_original;
            TextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginal == null) {
                break missingId;
            }

            id = R.id.tv_sbtitle;
            TextView tvSbtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSbtitle == null) {
                break missingId;
            }

            id = R.id.tv_subject_areas;
            TextView tvSubjectAreas = ViewBindings.findChildViewById(rootView, id);
            if (tvSubjectAreas == null) {
                break missingId;
            }

            id = R.id.tv_support_type;
            TextView tvSupportType = ViewBindings.findChildViewById(rootView, id);
            if (tvSupportType == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_translation;
            TextView tvTranslation = ViewBindings.findChildViewById(rootView, id);
            if (tvTranslation == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order exactly. Most
            // arguments are TextViews, so swapping two would still compile but bind the wrong view
            // to a field.
            return new ActivityHelpHospitalsBinding((LinearLayout) rootView, titleBar, titleLeftIco,
                    titleRightIco, titleShare, titleText, titleYesRightIco, tvAbstract, tvAuthors,
                    tvJournalName, tvOrganization, tvOriginal, tvSbtitle, tvSubjectAreas, tvSupportType,
                    tvTime, tvTitle, tvTranslation);
        }
        // getResourceName yields a package:type/name string such as one ending in id/tv_title. The
        // id comes from R, so it exists in the app's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
