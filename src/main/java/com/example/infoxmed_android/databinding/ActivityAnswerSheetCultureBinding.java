/*
 * Maps the activity_answer_sheet_culture layout onto typed references: the LinearLayout root plus
 * ten descendants, among them a ViewPager and a MagicIndicator from a third-party library. inflate
 * produces the view tree and passes its root to bind. bind performs ten lookups in the order the
 * fields are declared and builds the binding only when every one of them succeeds. The fields are
 * public and final, so callers read the views directly and the binding keeps the same references
 * for its whole life.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityAnswerSheetCultureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivQuestionsCollect;

    @NonNull
    public final LinearLayout linHead;

    @NonNull
    public final LinearLayout linQuestionsCollect;

    /**
     * bind assigns the generic result of findChildViewById to this type, which inserts a cast; a
     * view of another class under magic_indicator1 throws ClassCastException inside bind rather
     * than the missing-view exception.
     */
    @NonNull
    public final MagicIndicator magicIndicator1;

    @NonNull
    public final ViewPager questionsViewpager;

    @NonNull
    public final TextView tvQuestionsCollect;

    @NonNull
    public final TextView tvQuestionsNumber;

    @NonNull
    public final TextView tvRedo;

    @NonNull
    public final TextView tvTopiccard;

    @NonNull
    public final TextView twoTvTitle;

    private ActivityAnswerSheetCultureBinding(@NonNull LinearLayout rootView,
                                              @NonNull ImageView ivQuestionsCollect, @NonNull LinearLayout linHead,
                                              @NonNull LinearLayout linQuestionsCollect, @NonNull MagicIndicator magicIndicator1,
                                              @NonNull ViewPager questionsViewpager, @NonNull TextView tvQuestionsCollect,
                                              @NonNull TextView tvQuestionsNumber, @NonNull TextView tvRedo, @NonNull TextView tvTopiccard,
                                              @NonNull TextView twoTvTitle) {
        this.rootView = rootView;
        this.ivQuestionsCollect = ivQuestionsCollect;
        this.linHead = linHead;
        this.linQuestionsCollect = linQuestionsCollect;
        this.magicIndicator1 = magicIndicator1;
        this.questionsViewpager = questionsViewpager;
        this.tvQuestionsCollect = tvQuestionsCollect;
        this.tvQuestionsNumber = tvQuestionsNumber;
        this.tvRedo = tvRedo;
        this.tvTopiccard = tvTopiccard;
        this.twoTvTitle = twoTvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root view that bind received, already cast to LinearLayout.
        return rootView;
    }

    @NonNull
    public static ActivityAnswerSheetCultureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAnswerSheetCultureBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; when attachToParent is true, the root is added by the
        // addView below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_answer_sheet_culture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAnswerSheetCultureBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first missing view.
        int id;
        // With ten sequential checks, the first absent id in the order below decides the message:
        // if both lin_head and tv_redo are missing, only lin_head is reported.
        missingId:
        {
            id = R.id.iv_questions_collect;
            ImageView ivQuestionsCollect = ViewBindings.findChildViewById(rootView, id);
            if (ivQuestionsCollect == null) {
                break missingId;
            }

            id = R.id.lin_head;
            LinearLayout linHead = ViewBindings.findChildViewById(rootView, id);
            if (linHead == null) {
                break missingId;
            }

            id = R.id.lin_questions_collect;
            LinearLayout linQuestionsCollect = ViewBindings.findChildViewById(rootView, id);
            if (linQuestionsCollect == null) {
                break missingId;
            }

            id = R.id.magic_indicator1;
            MagicIndicator magicIndicator1 = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator1 == null) {
                break missingId;
            }

            id = R.id.questions_viewpager;
            ViewPager questionsViewpager = ViewBindings.findChildViewById(rootView, id);
            if (questionsViewpager == null) {
                break missingId;
            }

            id = R.id.tv_questions_collect;
            TextView tvQuestionsCollect = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionsCollect == null) {
                break missingId;
            }

            id = R.id.tv_questions_number;
            TextView tvQuestionsNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionsNumber == null) {
                break missingId;
            }

            id = R.id.tv_redo;
            TextView tvRedo = ViewBindings.findChildViewById(rootView, id);
            if (tvRedo == null) {
                break missingId;
            }

            id = R.id.tv_topiccard;
            TextView tvTopiccard = ViewBindings.findChildViewById(rootView, id);
            if (tvTopiccard == null) {
                break missingId;
            }

            id = R.id.two_tv_title;
            TextView twoTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (twoTvTitle == null) {
                break missingId;
            }

            // The cast to LinearLayout is the last step; reaching it means all ten lookups
            // returned a view, and a root of another type fails here with ClassCastException.
            return new ActivityAnswerSheetCultureBinding((LinearLayout) rootView, ivQuestionsCollect,
                    linHead, linQuestionsCollect, magicIndicator1, questionsViewpager, tvQuestionsCollect,
                    tvQuestionsNumber, tvRedo, tvTopiccard, twoTvTitle);
        }
        // The label missingId and this local variable share a name without clashing, because Java
        // keeps statement labels in a separate namespace from variables; id still holds the value
        // that triggered the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
