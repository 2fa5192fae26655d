/*
 * Shows local-fund search results inside a chat message. init copies each CallFunctionResultBean
 * into a DfjjSearchBean.DataBean so that LocalFundListAdapter can display it. The list shows at
 * most three items, and a header line reports the result count or a generic message. When there
 * are more than three, a "more" link opens AiChaMoreListPagesActivity with the chat message and
 * the original call arguments. If the bean is null or has no results, the layout is inflated but
 * left unfilled.
 */
package com.example.infoxmed_android.weight.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.chat.AiChaMoreListPagesActivity;
import com.example.infoxmed_android.adapter.home.LocalFundListAdapter;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.yf.module_data.home.ai.AiChartMessageBean;
import com.yf.module_data.home.ai.DfjjSearchBean;
import com.yf.module_data.home.ai.WSResponseNationalBean;

import java.util.ArrayList;
import java.util.List;

public class AiChatLocalFundView extends FrameLayout {
    private WSResponseNationalBean wsResponseNationalBean;
    /**
     * This is held only so the "more" link can forward it to the full-list page.
     */
    private AiChartMessageBean aiChartMessageBean;

    public AiChatLocalFundView(Context context, WSResponseNationalBean wsResponseDfjjSearchBeanBeans, AiChartMessageBean data) {
        super(context);
        this.wsResponseNationalBean = wsResponseDfjjSearchBeanBeans;
        this.aiChartMessageBean = data;
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.ai_chat_research_progress, this, true);

        // The whole fill step is skipped for a null bean or a null or empty result list, so the
        // views keep their layout defaults.
        if (wsResponseNationalBean != null && wsResponseNationalBean.getCallFunctionResult() != null && !wsResponseNationalBean.getCallFunctionResult().isEmpty()) {
            TextView tvNumber = (TextView) findViewById(R.id.tv_number);
            RecyclerView recyclerView = findViewById(R.id.recyclerView);
            TextView tvMore = findViewById(R.id.tv_more);

            // The header gets a white fill with three 14dp corners, one 4dp corner and a border
            // width of 0.
            tvNumber.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(14), ConvertUtils.dp2px(14),
                    ConvertUtils.dp2px(4), ConvertUtils.dp2px(14), getContext().getColor(R.color.color_FFFFFF),
                    getContext().getColor(R.color.color_FFFFFF), 0));

            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            // The decoration adds 8dp spacing in color_00FFFFFF between items.
            recyclerView.addItemDecoration(new ItemDecorationPowerful(LinearLayoutManager.VERTICAL,
                    getContext().getColor(R.color.color_00FFFFFF), PixelUtil.dip2px(getContext(), 8)));
            List<WSResponseNationalBean.CallFunctionResultBean> callFunctionResult = wsResponseNationalBean.getCallFunctionResult();
            List<DfjjSearchBean.DataBean> dataList = new ArrayList<>();

            // Each result is copied field by field into the adapter's bean type; amount is turned
            // from int to String because the target setter takes text.
            for (int i = 0; i < callFunctionResult.size(); i++) {
                WSResponseNationalBean.CallFunctionResultBean dataBean = callFunctionResult.get(i);
                int id = dataBean.getId();
                String title = dataBean.getTitle();
                String projectCode = dataBean.getProjectCode();
                int approveYear = dataBean.getApproveYear();
                String subject = dataBean.getSubject();
                String unit = dataBean.getUnit();
                String leader = dataBean.getLeader();
                int amount = dataBean.getAmount();
                String projectType = dataBean.getProjectType();
                String province = dataBean.getProvince();

                DfjjSearchBean.DataBean dfjjSearchBean = new DfjjSearchBean.DataBean();
                dfjjSearchBean.setId(id);
                dfjjSearchBean.setTitle(title);
                dfjjSearchBean.setProjectCode(projectCode);
                dfjjSearchBean.setApproveYear(approveYear);
                dfjjSearchBean.setLeader(leader);
                dfjjSearchBean.setAmount(String.valueOf(amount));
                dfjjSearchBean.setProvince(province);
                dfjjSearchBean.setSubject(subject);
                dfjjSearchBean.setUnit(unit);
                dfjjSearchBean.setProjectType(projectType);
                dataList.add(dfjjSearchBean);
            }

            // Both values are computed before trimming, so they reflect the full count. With 5
            // results, "more" is visible and the header is generic. With 2, "more" is hidden and
            // the header reads "已为您检索2条".
            tvMore.setVisibility(dataList.size() > 3 ? VISIBLE : GONE);
            tvNumber.setText(dataList.size() > 3 ? "已为您找到相关内容 来源：地方基金数据库" : "已为您检索" + dataList.size() + "条  来源：地方基金数据库");

            if (dataList.size() > 3) {
                // subList returns a view of the first three items, and the adapter is given only
                // those.
                dataList = dataList.subList(0, 3);
            }
            LocalFundListAdapter localFundListAdapter = new LocalFundListAdapter(getContext(), R.layout.item_local_fund_list, false);
            recyclerView.setAdapter(localFundListAdapter);
            localFundListAdapter.refreshAdapter(dataList);

            tvMore.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping "more" does nothing when callFunctionArgs is null. Otherwise the
                    // chat message and the arguments are passed as Serializable extras under
                    // "data" and "callFunctionArgs".
                    if (wsResponseNationalBean.getCallFunctionArgs() != null) {
                        WSResponseNationalBean.CallFunctionArgsBean callFunctionArgs = wsResponseNationalBean.getCallFunctionArgs();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", aiChartMessageBean);
                        bundle.putSerializable("callFunctionArgs", callFunctionArgs);
                        IntentUtils.getIntents().Intent(getContext(), AiChaMoreListPagesActivity.class, bundle);
                    }
                }
            });
        }
    }
}
