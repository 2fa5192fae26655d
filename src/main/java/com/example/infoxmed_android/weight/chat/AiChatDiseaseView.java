/*
 * Shows disease search results attached to an AI chat message; when the list is null or empty,
 * nothing is inflated. With more than one result, up to five are listed and a "more" link opens a
 * full list screen using the message's disease and department names. With exactly one result, the
 * view shows that disease's name and overview plus a tab strip, and a tap on a tab opens an H5
 * detail page at the chosen section. Tapping the single-result card opens the same page with no
 * section chosen.
 */
package com.example.infoxmed_android.weight.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.chat.AiChaMoreListPagesActivity;
import com.example.infoxmed_android.adapter.home.chat.AiChatDiseaseAdapter;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.JumpUtil;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.yf.module_data.home.ai.AiChartMessageBean;
import com.yf.module_data.home.ai.WSResponseDiseaseBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AiChatDiseaseView extends FrameLayout {

    /**
     * Section key for the detail page, set from the tapped tab label inside the tab listener.
     */
    String content;
    private List<WSResponseDiseaseBean> wsResponseDiseaseBeanLis;
    private AiChartMessageBean chatMessage;

    public AiChatDiseaseView(Context context, List<WSResponseDiseaseBean> responseDiseaseBeanList, AiChartMessageBean chatMessage) {
        super(context);
        this.chatMessage = chatMessage;
        this.wsResponseDiseaseBeanLis = responseDiseaseBeanList;
        init();
    }

    private void init() {
        if (wsResponseDiseaseBeanLis == null || wsResponseDiseaseBeanLis.isEmpty()) {
            return;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.ai_chat_disease_layout, this, true);
        TextView tvNumber = findViewById(R.id.tv_number);//几条数据，来源
        LinearLayout multipleDiseasesLinearLayout = findViewById(R.id.multipleDiseasesLinearLayout);
        LinearLayout singleDiseasesLinearLayout = findViewById(R.id.singleDiseasesLinearLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        TextView more = findViewById(R.id.tv_more);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvSubTitle = findViewById(R.id.tv_sub_title);
        FrameLayout frameLayoutBottom = findViewById(R.id.frameLayoutBottom);
        // With more than three results the caption omits the count; otherwise it states it, so 2
        // results read as 2. The "more" link is shown only above three results.
        tvNumber.setText(wsResponseDiseaseBeanLis.size() > 3 ? "已为您找到相关内容 来源：疾病谱" : "已为您检索" + wsResponseDiseaseBeanLis.size() + "条 来源：疾病谱");
        if (wsResponseDiseaseBeanLis.size() > 3) {
            more.setVisibility(VISIBLE);
        }
        tvNumber.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(14), ConvertUtils.dp2px(14), ConvertUtils.dp2px(4), ConvertUtils.dp2px(14), getContext().getColor(R.color.color_FFFFFF), getContext().getColor(R.color.color_FFFFFF), 0));
        // Exactly one result shows the single-disease card; two or more show the list.
        multipleDiseasesLinearLayout.setVisibility(wsResponseDiseaseBeanLis.size() > 1 ? VISIBLE : GONE);
        singleDiseasesLinearLayout.setVisibility(wsResponseDiseaseBeanLis.size() > 1 ? GONE : VISIBLE);
        if (wsResponseDiseaseBeanLis.size() > 1) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            recyclerView.addItemDecoration(new ItemDecorationPowerful(RecyclerView.VERTICAL, getContext().getColor(R.color.color_FFFFFF), PixelUtil.dip2px(getContext(), 14f)));
            // The adapter starts with null data and is filled by refreshAdapter. More than five
            // results are cut to the first five through subList, so 8 results show 5.
            AiChatDiseaseAdapter aiChatDiseaseAdapter = new AiChatDiseaseAdapter(getContext(), R.layout.item_ai_chat_disease, null);
            recyclerView.setAdapter(aiChatDiseaseAdapter);
            if (wsResponseDiseaseBeanLis.size() > 5) {
                aiChatDiseaseAdapter.refreshAdapter(wsResponseDiseaseBeanLis.subList(0, 5));
            } else {
                aiChatDiseaseAdapter.refreshAdapter(wsResponseDiseaseBeanLis);
            }
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Acts only when the message carries an attachment. The attachment is cast to
                    // a String map, and missing diseaseName or departmentName keys fall back to
                    // empty strings.
                    if (chatMessage.getAttachment()!=null){
                        Map<String, String> attachmentMap = (Map<String, String>) chatMessage.getAttachment();
                        String keywords = attachmentMap.getOrDefault("diseaseName", "");
                        String departmentName = attachmentMap.getOrDefault("departmentName", "");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", chatMessage);
                        bundle.putString("keyWords", keywords);
                        bundle.putString("departmentName", departmentName);
                        IntentUtils.getIntents().Intent(getContext(), AiChaMoreListPagesActivity.class, bundle);
                    }
                }
            });
        } else {
            tvTitle.setText(wsResponseDiseaseBeanLis.get(0).getDiseaseName());
            tvSubTitle.setText(wsResponseDiseaseBeanLis.get(0).getOverview());
            // The strip gets its labels from getList(), and the listener maps the tapped position
            // back through a fresh getList(), so both must keep the same order.
            AiChatLiteraturePdfBottomView aiChatLiteraturePdfBottomView = new AiChatLiteraturePdfBottomView(getContext(), getList());
            frameLayoutBottom.addView(aiChatLiteraturePdfBottomView);
            aiChatLiteraturePdfBottomView.setListener(new AiChatLiteraturePdfBottomView.onListener() {
                @Override
                public void OnListener(int position) {
                    // Each label maps to a section key, and an unmatched label keeps the overview
                    // default. The AI百科 label is sent as the first-tab parameter; every other key
                    // goes out as the details-tab parameter.
                    content = "overview";
                    switch (getList().get(position)) {
                        case "简介":
                            content = "overview";
                            break;
                        case "发病机制":
                            content = "pathogenesis";
                            break;
                        case "诊断":
                            content = "diagnosis";
                            break;
                        case "治疗":
                            content = "treatment";
                            break;
                        case "预后":
                            content = "prognosis";
                            break;
                        case "鉴别诊断":
                            content = "differDiag";
                            break;
                        case "常用并发症":
                            content = "complication";
                            break;
                        case "AI百科":
                            content = "AiKePu";
                            break;
                    }
                    if (content.equals("AiKePu")) {
                        JumpUtil.mH5Jump(getContext(), "https://h5.app.example/h5pages/#/diseaseDetails?token=&id=" + wsResponseDiseaseBeanLis.get(0).getId() + "&selectFirstTab=" + content);
                    } else {
                        JumpUtil.mH5Jump(getContext(), "https://h5.app.example/h5pages/#/diseaseDetails?token=&id=" + wsResponseDiseaseBeanLis.get(0).getId() + "&selectDetailsTab=" + content);
                    }
                }
            });
            singleDiseasesLinearLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpUtil.mNewJump(getContext(), "https://h5.app.example/h5pages/#/diseaseDetails?token=&id=" + wsResponseDiseaseBeanLis.get(0).getId());
                }
            });
        }
    }

    /**
     * Returns a new list on each call, in the order the tab strip shows its labels; the positions
     * reported by the strip's listener depend on this order.
     */
    private List<String> getList() {
        List<String> mList = new ArrayList<>();
        mList.add("简介");
        mList.add("发病机制");
        mList.add("诊断");
        mList.add("治疗");
        mList.add("预后");
        mList.add("鉴别诊断");
        mList.add("常用并发症");
        mList.add("AI百科");
        return mList;
    }
}
