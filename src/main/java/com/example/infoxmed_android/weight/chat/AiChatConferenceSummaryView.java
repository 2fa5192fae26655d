/*
 * Renders conference-abstract results in a chat message in one of two modes chosen by the
 * message's isNew flag. When isNew is 1, the header is fixed, the "more" link always shows, at
 * most five items are listed, and the link opens the all-meetings screen with no extras. Otherwise
 * it behaves like the other result views, with a count-based header, at most three items, and a
 * link that appears only above three and opens the full-list screen with the message and keywords.
 * The constructor stores the data and init builds the view once.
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
import com.example.infoxmed_android.activity.home.chat.AiChatAllASCOMeetingActivity;
import com.example.infoxmed_android.adapter.home.chat.AiChatConferenceSummaryAdapter;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.yf.module_data.home.ai.AiChartMessageBean;
import com.yf.module_data.home.ai.WSResponseConferenceSummaryBean;

import java.util.List;
import java.util.Map;

public class AiChatConferenceSummaryView extends FrameLayout {
    /**
     * After init this may be a subList view of the caller's list, capped at five or three items
     * depending on the mode.
     */
    private List<WSResponseConferenceSummaryBean> wsResponseConferenceSummaryBeans;
    private AiChartMessageBean messageBean;

    public AiChatConferenceSummaryView(Context context, List<WSResponseConferenceSummaryBean> wsResponseConferenceSummaryBeans, AiChartMessageBean messageBean) {
        super(context);
        this.messageBean = messageBean;
        this.wsResponseConferenceSummaryBeans = wsResponseConferenceSummaryBeans;
        init();
    }

    private void init() {
        // A null or empty list leaves the view empty, even for a new-style message.
        if (wsResponseConferenceSummaryBeans == null || wsResponseConferenceSummaryBeans.isEmpty())
            return;
        LayoutInflater.from(getContext()).inflate(R.layout.ai_chat_research_progress, this, true);
        TextView tvNumber = findViewById(R.id.tv_number);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        TextView tvMore = findViewById(R.id.tv_more);
        tvNumber.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(14), ConvertUtils.dp2px(14)
                , ConvertUtils.dp2px(4), ConvertUtils.dp2px(14)
                , getContext().getColor(R.color.color_FFFFFF), getContext().getColor(R.color.color_FFFFFF), 0));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new ItemDecorationPowerful(RecyclerView.VERTICAL, getContext().getColor(R.color.color_00FFFFFF), PixelUtil.dip2px(getContext(), 8)));
        // isNew is checked again in the click handler, so both places must agree on the mode.
        if (messageBean.getIsNew() == 1) {
            tvMore.setVisibility(VISIBLE);
            tvNumber.setText("来源：ASCO会议摘要");
            // New-style messages keep up to five items, and the header never shows a count.
            if(wsResponseConferenceSummaryBeans.size()>5)
                wsResponseConferenceSummaryBeans = wsResponseConferenceSummaryBeans.subList(0, 5);
        } else {
            // With 7 items the link shows and the generic header is used. With 3 the link hides
            // and the header reads "retrieved 3 items".
            tvMore.setVisibility(wsResponseConferenceSummaryBeans.size() > 3 ? VISIBLE : GONE);
            tvNumber.setText(wsResponseConferenceSummaryBeans.size() > 3 ? "已为您找到相关内容 来源：ASCO会议摘要" : "已为您检索" + wsResponseConferenceSummaryBeans.size() + "条  来源：ASCO会议摘要");
            // Trimming follows the header update so the count shown is the untrimmed one.
            if (wsResponseConferenceSummaryBeans.size() > 3)
                wsResponseConferenceSummaryBeans = wsResponseConferenceSummaryBeans.subList(0, 3);
        }
        // The adapter starts empty and receives the trimmed list through refreshAdapter.
        AiChatConferenceSummaryAdapter adapter = new AiChatConferenceSummaryAdapter(getContext(), R.layout.item_ai_chat_conference_summary, null);
        recyclerView.setAdapter(adapter);
        adapter.refreshAdapter(wsResponseConferenceSummaryBeans);
        tvMore.setOnClickListener(new OnClickListener() {
            // Kept on the listener, so it holds the keywords from the last tap.
            private String keyWords;

            @Override
            public void onClick(View view) {
                if (messageBean.getIsNew() == 1)
                    IntentUtils.getIntents().Intent(getContext(), AiChatAllASCOMeetingActivity.class, null);
                else {
                    // In the old-style mode a message without an attachment makes the tap do
                    // nothing.
                    if (messageBean.getAttachment() != null) {
                        keyWords = (String) ((Map) messageBean.getAttachment()).getOrDefault("keywords", "");
                        Bundle mBundle = new Bundle();
                        mBundle.putString("keyWords", keyWords);
                        mBundle.putSerializable("data", messageBean);
                        IntentUtils.getIntents().Intent(getContext(), AiChaMoreListPagesActivity.class, mBundle);
                    }
                }
            }
        });
    }

}
