/*
 * Binds disease-encyclopedia result rows. Each row shows a disease name and its overview text,
 * with a bottom strip of eight tab labels built by getList() underneath. Tapping a tab turns its
 * label into an English tab key and opens the disease-details H5 page for the row's id with that
 * tab preselected. Tapping elsewhere on the row opens the same page with no tab, through a
 * different jump helper. The shared content field holds only the key from the latest tab tap.
 */
package com.example.infoxmed_android.adapter.home.chat;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.util.JumpUtil;
import com.example.infoxmed_android.weight.chat.AiChatLiteraturePdfBottomView;
import com.yf.module_data.home.ai.WSResponseDiseaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName AiChatDiseaseEncyclopediaMoreAdapter
 * @Description 疾病百科
 */
public class AiChatDiseaseEncyclopediaMoreAdapter extends BaseAdapter<WSResponseDiseaseBean> {

    /**
     * Each tab tap writes this before reading it, so its value never carries meaning from one tap
     * to the next.
     */
    String content;

    public AiChatDiseaseEncyclopediaMoreAdapter(Context context, int layoutResId, Object data) {
        super(context, layoutResId, data);
    }

    @Override
    public void bind(BaseViewHolder holder, WSResponseDiseaseBean itemData, int position) {

        holder.setText(R.id.tv_title, itemData.getDiseaseName());
        holder.setText(R.id.tv_sub_title, itemData.getOverview());

        FrameLayout frameLayout = holder.getView(R.id.frameLayoutBottom);
        // The frame is cleared before the strip is added, so a recycled row keeps a single strip.
        AiChatLiteraturePdfBottomView aiChatLiteraturePdfBottomView = new AiChatLiteraturePdfBottomView(getContext(), getList());

        frameLayout.removeAllViews();
        frameLayout.addView(aiChatLiteraturePdfBottomView);

        aiChatLiteraturePdfBottomView.setListener(new AiChatLiteraturePdfBottomView.onListener() {
            @Override
            public void OnListener(int position) {

                // This default gives a usable key when a label matches no case. The position
                // indexes a fresh getList(), so it must be 0 to 7, or get throws.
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
                // The last label uses the selectFirstTab parameter, while the other seven use
                // selectDetailsTab. For example, index 7 sends selectFirstTab=AiKePu and index 2
                // sends selectDetailsTab=diagnosis.
                if (content.equals("AiKePu")) {
                    JumpUtil.mH5Jump(getContext(), "https://h5.medapp.example/h5pages/#/diseaseDetails?token=&id="+itemData.getId()+"&selectFirstTab="+content);
                } else {
                    JumpUtil.mH5Jump(getContext(), "https://h5.medapp.example/h5pages/#/diseaseDetails?token=&id="+itemData.getId()+"&selectDetailsTab="+content);

                }

            }
        });


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row tap uses mNewJump rather than mH5Jump and sends only the disease id, with
                // no tab parameter.
                JumpUtil.mNewJump(getContext(),"https://h5.medapp.example/h5pages/#/diseaseDetails?token=&id="+itemData.getId());
            }
        });
    }



    /**
     * Returns a new list on each call. Its order fixes the index-to-label mapping that both the
     * strip and the listener rely on, so reordering it changes which key each tab index sends.
     */
    private List<String> getList() {

        List<String> list = new ArrayList<>();

        list.add("简介");
        list.add("发病机制");
        list.add("诊断");
        list.add("治疗");
        list.add("预后");
        list.add("鉴别诊断");
        list.add("常用并发症");
        list.add("AI百科");

        return list;

    }
}
