/*
 * Shows the abstracts, the final summary and a report link for one national natural science
 * project. The data comes from a DataBean that newInstance stores in the arguments under "data".
 * loadData reads that bean back and hides each section whose text is empty; it uses the views
 * found in initViews, so initViews must have run first. The English abstract can be expanded and
 * collapsed with two toggle buttons, and the report button passes the report album string to
 * FinalReportActivity.
 */
package com.example.infoxmed_android.adapter.college.viewholder;

import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.gzr.FinalReportActivity;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.home.NationalNaturalBean;
import com.example.infoxmed_android.util.IntentUtils;

import java.util.List;

public class NationalNatureProjectSummaryFragment extends BasesFragment implements View.OnClickListener {

    private LinearLayout mLinEnAbstract;
    private LinearLayout mLinChAbstract;
    private LinearLayout mLinSummaryConclusion;
    private TextView mTvEhAbstract;
    private LinearLayout mLinOpen;
    private LinearLayout mLinClose;
    private TextView mTvChAbstract;
    private TextView mTvSummaryConclusion;
    private TextView mTvViewReport;
    /**
     * Kept after loadData so the report click can read the album string.
     */
    private NationalNaturalBean.DataBean dataBean;
    private List<String> reportAlbums;

    /**
     * The fragment must be created here, because loadData reads the bean from these arguments and
     * has no fallback when they are missing.
     */
    public static NationalNatureProjectSummaryFragment newInstance(NationalNaturalBean.DataBean dataBean) {
        Bundle args = new Bundle();
        args.putSerializable("data", dataBean);
        NationalNatureProjectSummaryFragment fragment = new NationalNatureProjectSummaryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.item_college_recently_updated;
    }

    @Override
    public void initViews(View view) {
        mLinEnAbstract = (LinearLayout) view.findViewById(R.id.lin_en_abstract);
        mLinChAbstract = (LinearLayout) view.findViewById(R.id.lin_ch_abstract);
        mLinSummaryConclusion = (LinearLayout) view.findViewById(R.id.lin_summary_conclusion);
        mTvEhAbstract = (TextView) view.findViewById(R.id.tv_eh_abstract);
        mLinOpen = (LinearLayout) view.findViewById(R.id.lin_open);
        mLinClose = (LinearLayout) view.findViewById(R.id.lin_close);
        mTvChAbstract = (TextView) view.findViewById(R.id.tv_ch_abstract);
        mTvSummaryConclusion = (TextView) view.findViewById(R.id.tv_summary_conclusion);
        mTvViewReport = (TextView) view.findViewById(R.id.tv_view_report);

        // Both toggle buttons and the report button share this fragment's onClick, which tells
        // them apart by view id.
        mLinOpen.setOnClickListener(this);
        mLinClose.setOnClickListener(this);
        mTvViewReport.setOnClickListener(this);

    }

    @Override
    public void loadData() {
        // The string getters below may return null or empty strings, and StringUtils.isEmpty
        // treats both as empty.
        dataBean = (NationalNaturalBean.DataBean) getArguments().getSerializable("data");
        String abstractEnglish = dataBean.getAbstractEnglish();
        String abstractChinese = dataBean.getAbstractChinese();
        String abstractFinished = dataBean.getAbstractFinished();
        String reportAlbum = dataBean.getReportAlbum();

        if (StringUtils.isEmpty(abstractEnglish)) {
            mLinEnAbstract.setVisibility(View.GONE);
        } else {
            mTvEhAbstract.setText(abstractEnglish);
            mLinEnAbstract.setVisibility(View.VISIBLE);
            // The line count is only known after layout, so the check is posted to run once the
            // text view is laid out; if no layout exists yet, the button visibility is left as it
            // is.
            mTvEhAbstract.post(new Runnable() {
                @Override
                public void run() {
                    Layout layout = mTvEhAbstract.getLayout();
                    if (layout != null) {
                        int lineCount = layout.getLineCount();
                        // Exactly three lines is taken as a clipped abstract, matching the
                        // three-line limit that the collapse button restores; any other count
                        // hides the expand button.
                        if (lineCount == 3) {
                            // 折叠
                            mLinOpen.setVisibility(View.VISIBLE);
                        } else {
                            mLinOpen.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
        // The Chinese abstract and the summary have no toggle; each is shown in full or hidden.
        if (StringUtils.isEmpty(abstractChinese)) {
            mLinChAbstract.setVisibility(View.GONE);
        } else {
            mTvChAbstract.setText(abstractChinese);
            mLinChAbstract.setVisibility(View.VISIBLE);
        }

        if (StringUtils.isEmpty(abstractFinished)) {
            mLinSummaryConclusion.setVisibility(View.GONE);
        } else {
            mTvSummaryConclusion.setText(abstractFinished);
            mLinSummaryConclusion.setVisibility(View.VISIBLE);
        }

        // The button shows only when an album string exists, so the report click never sends an
        // empty value.
        if (StringUtils.isEmpty(reportAlbum)) {
            mTvViewReport.setVisibility(View.GONE);
        } else {
            mTvViewReport.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // 展开
        if (id == R.id.lin_open) {
            // Removing the line cap and the ellipsis shows the whole text, and the buttons swap so
            // only collapse is offered.
            mTvEhAbstract.setMaxLines(Integer.MAX_VALUE);
            mTvEhAbstract.setEllipsize(null);

            mLinOpen.setVisibility(View.GONE);
            mLinClose.setVisibility(View.VISIBLE);
        // 折叠
        } else if (id == R.id.lin_close) {
            // Restores the three-line cap with a trailing ellipsis, the same state the posted
            // line-count check looks for.
            mTvEhAbstract.setMaxLines(3);
            mTvEhAbstract.setEllipsize(TextUtils.TruncateAt.END);

            mLinOpen.setVisibility(View.VISIBLE);
            mLinClose.setVisibility(View.GONE);
        // 查看报告
        } else if (id == R.id.tv_view_report) {
            Bundle bundle = new Bundle();
            // The raw album string is passed unchanged under "data".
            bundle.putString("data", dataBean.getReportAlbum());
            IntentUtils.getIntents().Intent(getActivity(), FinalReportActivity.class,bundle);
        }
    }
}
