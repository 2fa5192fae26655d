/*
 * Builds a chat card for news-style results attached to an AI chat message. The constructor stores
 * the list and the message, then runs init. init inflates the shared results layout and picks a
 * display mode from the message's isNew flag. When isNew is 1, it uses a plain source label and
 * shows up to five rows; otherwise it shows a count-based header and up to three rows. The more
 * link, shown only when rows were cut, opens AiChaMoreListPagesActivity. The launch carries the
 * keywords and the category of the first displayed item.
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
import com.example.infoxmed_android.adapter.home.chat.AiChatInformationAdapter;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.yf.module_data.home.ai.AiChartMessageBean;
import com.yf.module_data.home.ai.WSResponseInformationBean;

import java.util.List;
import java.util.Map;

public class AiChatInformationView extends FrameLayout {
    /**
     * After init this holds at most five rows when isNew is 1, and at most three otherwise.
     */
    List<WSResponseInformationBean> wsResponseInformationBeanList;
    private AiChartMessageBean chatMessage;

    public AiChatInformationView(Context context, List<WSResponseInformationBean> wsResponseInformationBeanList, AiChartMessageBean chatMessage) {
        super(context);
        this.chatMessage = chatMessage;
        this.wsResponseInformationBeanList = wsResponseInformationBeanList;
        init();
    }

    private void init() {
        // With a null or empty list the card stays empty and no listener is set.
        if (this.wsResponseInformationBeanList == null || this.wsResponseInformationBeanList.isEmpty()) {
            return;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.ai_chat_research_progress, this, true);
        TextView tvNumber = findViewById(R.id.tv_number);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        TextView tvMore = findViewById(R.id.tv_more);
        tvNumber.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(14), ConvertUtils.dp2px(14), ConvertUtils.dp2px(4), ConvertUtils.dp2px(14), getContext().getColor(R.color.color_FFFFFF), getContext().getColor(R.color.color_FFFFFF), 0));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new ItemDecorationPowerful(LinearLayout.VERTICAL, getContext().getColor(R.color.color_00FFFFFF), PixelUtil.dip2px(getContext(), 8)));
        // The message's isNew flag picks the mode. With isNew 1 and 7 items, the label shows only
        // the source, the more link is visible and 5 rows appear. With isNew 0 and 2 items, the
        // header shows the count 2 and the more link is hidden.
        if (chatMessage.getIsNew() == 1) {
            tvNumber.setText("来源：资讯");
            tvMore.setVisibility(this.wsResponseInformationBeanList.size() > 5 ? VISIBLE : GONE);
            if (this.wsResponseInformationBeanList.size() > 5) {
                // The cut-off is five rows in this mode, and the result is a subList view of the
                // caller's list.
                this.wsResponseInformationBeanList = this.wsResponseInformationBeanList.subList(0, 5);
            }
        } else {
            // In this mode three is the threshold. A list of 4 gets generic wording, and a list of
            // 3 shows the count 3.
            tvNumber.setText(this.wsResponseInformationBeanList.size() > 3 ? "已为您找到相关内容 来源：资讯" : "已为您检索" + this.wsResponseInformationBeanList.size() + "条 来源：资讯");
            tvMore.setVisibility(this.wsResponseInformationBeanList.size() > 3 ? VISIBLE : GONE);
            if (this.wsResponseInformationBeanList.size() > 3) {
                this.wsResponseInformationBeanList = this.wsResponseInformationBeanList.subList(0, 3);
            }
        }
        // The adapter is created with null data and filled with the already-trimmed list on the
        // next lines.
        AiChatInformationAdapter aiChatInformationAdapter = new AiChatInformationAdapter(getContext(), R.layout.item_ai_chat_information, null);
        recyclerView.setAdapter(aiChatInformationAdapter);
        aiChatInformationAdapter.refreshAdapter(this.wsResponseInformationBeanList);
        tvMore.setOnClickListener(new OnClickListener() {
            // Both listener fields are overwritten on every click before they are used.
            String keyWords;
            int category;

            @Override
            public void onClick(View view) {
                // This guard reads the trimmed field, which init has already shown to be non-empty
                // at this point.
                if (wsResponseInformationBeanList == null || wsResponseInformationBeanList.isEmpty()) {
                    return;
                }
                // The category comes from the first displayed item and is sent to the list
                // activity as a string.
                category = wsResponseInformationBeanList.get(0).getCategory();
                Bundle bundle = new Bundle();
                // The instanceof check rejects both a null attachment and a non-Map attachment, so
                // in those cases nothing is launched. A missing keywords entry becomes an empty
                // string.
                if (chatMessage.getAttachment() instanceof Map) {
                    keyWords = ((Map<String, String>) chatMessage.getAttachment()).getOrDefault("keywords", "");
                    bundle.putSerializable("data", chatMessage);
                    bundle.putString("category", String.valueOf(category));
                    bundle.putString("keyWords", keyWords);
                    IntentUtils.getIntents().Intent(getContext(), AiChaMoreListPagesActivity.class, bundle);
                }

            }
        });

    }

}
