/*
 * Renders a chat card listing research-progress items in a vertical RecyclerView. All setup
 * happens once in init(), called from the constructor. A null or empty list leaves the view blank.
 * The card shows at most three items, plus a count or "found" label. When more than three exist, a
 * "more" button passes the message's keywords and the message itself to
 * AiChaMoreListPagesActivity.
 */
package com.example.infoxmed_android.weight.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.example.infoxmed_android.adapter.home.chat.AiChatResearchProgressAdapter;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.yf.module_data.home.ai.AiChartMessageBean;
import com.yf.module_data.home.ai.WSResponseResearchProgressBean;

import java.util.List;
import java.util.Map;

public class AiChatResearchProgressView extends FrameLayout {
    List<WSResponseResearchProgressBean> wsResponseResearchProgressBeanList;
    /**
     * Supplies the attachment map and is forwarded whole to the "more" screen. It is only read
     * when "more" is tapped.
     */
    AiChartMessageBean chartMessage;

    public AiChatResearchProgressView(Context context, List<WSResponseResearchProgressBean> wsResponseResearchProgressBeanList, AiChartMessageBean chartMessage) {
        super(context);
        this.chartMessage = chartMessage;
        this.wsResponseResearchProgressBeanList = wsResponseResearchProgressBeanList;
        init();
    }

    private void init() {
        if (wsResponseResearchProgressBeanList == null || wsResponseResearchProgressBeanList.isEmpty()) return;
        LayoutInflater.from(getContext()).inflate(R.layout.ai_chat_research_progress, this, true);
        TextView tvNumber = findViewById(R.id.tv_number);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        TextView tvMore = findViewById(R.id.tv_more);
        Drawable roundRect = ShapeUtils.createRoundRect(ConvertUtils.dp2px(14), ConvertUtils.dp2px(14), ConvertUtils.dp2px(4), ConvertUtils.dp2px(14), getContext().getColor(R.color.color_FFFFFF), getContext().getColor(R.color.color_FFFFFF), 0);
        tvNumber.setBackground(roundRect);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The decoration color resource is used as an 8dp vertical gap between items.
        recyclerView.addItemDecoration(new ItemDecorationPowerful(ItemDecorationPowerful.VERTICAL_DIV, getContext().getColor(R.color.color_00FFFFFF), PixelUtil.dip2px(getContext(), 8)));
        String tip;
        // For example, five items give the generic "found" label and a visible "more" button. Two
        // items give "已为您检索2条 来源：国自然项目研究进展数据库".
        if (wsResponseResearchProgressBeanList.size() > 3) {
            tip =  "已为您找到相关内容 来源：国自然项目研究进展数据库" ;
        } else {
            tip =  "已为您检索" + wsResponseResearchProgressBeanList.size() + "条"+ " 来源：国自然项目研究进展数据库" ;
        }
        tvNumber.setText(tip);
        tvMore.setVisibility(wsResponseResearchProgressBeanList.size() > 3 ? VISIBLE : GONE);
        // This must run after the size checks above, because it replaces the field with a
        // three-item subList. That subList is a view backed by the caller's list, not a copy.
        if (wsResponseResearchProgressBeanList.size() > 3) {
            wsResponseResearchProgressBeanList = wsResponseResearchProgressBeanList.subList(0, 3);
        }

        // Created with a null list and filled by refreshAdapter right after, using the trimmed
        // list.
        AiChatResearchProgressAdapter fuzzy_queryAdapter = new AiChatResearchProgressAdapter(getContext(), R.layout.item_ai_chat_research_progress, null);
        recyclerView.setAdapter(fuzzy_queryAdapter);

        fuzzy_queryAdapter.refreshAdapter(wsResponseResearchProgressBeanList);

        tvMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without an attachment the tap does nothing. The attachment is assumed to be a
                // Map holding a "keywords" entry. If that entry is absent, get returns null and
                // null is passed as "keyWords".
                if (chartMessage.getAttachment()!=null) {
                    String keywords = ((Map<Object, String>) chartMessage.getAttachment()).get("keywords");
                    Bundle bundle = new Bundle();
                    bundle.putString("keyWords", keywords);
                    bundle.putSerializable("data", chartMessage);
                    IntentUtils.getIntents().Intent(getContext(), AiChaMoreListPagesActivity.class, bundle);
                }

            }
        });

    }


}
