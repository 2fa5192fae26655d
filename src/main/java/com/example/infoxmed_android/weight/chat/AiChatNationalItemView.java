/*
 * Builds one card for a single grant-project result by inflating a shared item layout, writing
 * five labelled text rows from the result bean and hiding the four rows this card does not use.
 * The constructor stores the bean before calling init, because init reads it.
 */
package com.example.infoxmed_android.weight.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.yf.module_data.home.ai.WSResponseNationalBean;

public class AiChatNationalItemView extends LinearLayout {
    TextView tvTitle, tvProjectNumber, tvSubjectAreas, tvSupportType,
            tvOrganization, tvJournalName, tvAmount, tvAuthors, tvSubtitle;
    WSResponseNationalBean.CallFunctionResultBean callFunctionResultBean;

    public AiChatNationalItemView(Context context, WSResponseNationalBean.CallFunctionResultBean resultBean) {
        super(context);
        // Must be set before init runs, since every setText below reads this bean.
        this.callFunctionResultBean = resultBean;
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_atural, this, true);
        tvTitle = findViewById(R.id.tv_title);
        tvProjectNumber = findViewById(R.id.tv_project_number);
        // The row ids do not match their content: this row shows the owner, the subject-areas row
        // shows the execution period and the support-type row shows the approval year.
        tvSubtitle = findViewById(R.id.tv_sbtitle);
        tvAmount = findViewById(R.id.tv_amount);
        tvSupportType = findViewById(R.id.tv_support_type);
        tvSubjectAreas = findViewById(R.id.tv_subject_areas);
        tvAuthors = findViewById(R.id.tv_authors);
        tvJournalName = findViewById(R.id.tv_journal_name);
        tvOrganization = findViewById(R.id.tv_organization);
        tvTitle.setText("题目：" + callFunctionResultBean.getTitle());
        tvSubtitle.setText("负责人：" + callFunctionResultBean.getOwner());
        tvProjectNumber.setText("项目编号：" + callFunctionResultBean.getProjectId());
        // Start and end are joined with a hyphen, so a start of 2019 and an end of 2022 read
        // "执行时间：2019-2022"; a null getter result prints as "null" through string concatenation.
        tvSubjectAreas.setText("执行时间："+callFunctionResultBean.getStartTime() + "-"
                        + callFunctionResultBean.getEndTime());
        tvSupportType.setText("批准年份："+callFunctionResultBean.getApproveYear());
        // These rows exist in the shared layout but have no data in this result type, so GONE
        // removes them and their space.
        tvOrganization.setVisibility(View.GONE);
        tvJournalName.setVisibility(View.GONE);
        tvAmount.setVisibility(View.GONE);
        tvAuthors.setVisibility(View.GONE);
    }
}
