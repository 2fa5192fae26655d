/*
 * Inflates its layout into itself once, in every constructor, and keeps the binding. It then
 * switches between two text states that callers drive from outside: setHeadText while pulling and
 * setHeadTextFinish when the refresh ends. The progress and update views of the layout are hidden
 * at start and never shown by this class.
 */
package com.example.infoxmed_android.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.infoxmed_android.databinding.SrlHeaderBinding;

/**
 * Pull-to-refresh header of the home page (layout srl_header): an arrow and a title in the
 * centre. setHeadText shows the pull prompt with the arrow, setHeadTextFinish the finished text
 * once a refresh is done.
 */
public class ClassicsHeader extends RelativeLayout {
    private static final String TEXT_PULLING = "下拉刷新";
    private static final String TEXT_FINISH = "刷新完成";

    private SrlHeaderBinding mBinding;

    public ClassicsHeader(Context context) {
        super(context);
        init(context);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this view as the root puts the layout's views directly under this
        // RelativeLayout, and the text methods need the binding set here.
        mBinding = SrlHeaderBinding.inflate(LayoutInflater.from(context), this);
        mBinding.srlClassicsProgress.setVisibility(View.GONE);
        mBinding.srlClassicsUpdate.setVisibility(View.GONE);
        // Starts in the pull state, so a header that is never driven still shows the prompt and
        // the arrow.
        setHeadText();
    }

    /**
     * Back to the pull prompt, ready for the next pull.
     */
    public void setHeadText() {
        mBinding.srlClassicsTitle.setText(TEXT_PULLING);
        mBinding.srlClassicsArrow.setVisibility(View.VISIBLE);
    }

    /**
     * The refresh has finished.
     */
    public void setHeadTextFinish() {
        mBinding.srlClassicsTitle.setText(TEXT_FINISH);
        mBinding.srlClassicsArrow.setVisibility(View.GONE);
    }
}
