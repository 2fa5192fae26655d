/*
 * Builds a chat card that lists drug-market results attached to an AI chat message. The
 * constructor stores the list and the message, then calls init. init inflates the shared results
 * layout, sets a header that names NMPA as the source, and gives at most three items to the
 * adapter. When there are more than three, a more link appears that opens
 * AiChaMoreListPagesActivity with the message and its keywords. A null or empty list leaves the
 * view with no children.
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
import com.example.infoxmed_android.adapter.home.chat.AiChatDrugMarketAdapter;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.yf.module_data.home.ai.AiChartMessageBean;
import com.yf.module_data.home.ai.WSResponseDrugMarketBean;

import java.util.List;
import java.util.Map;

public class AiChatDrugMarketView extends FrameLayout {
    /**
     * Results to display. When the list is longer than three, init replaces it with a three-item
     * subList view, so after init it holds at most three entries.
     */
    List<WSResponseDrugMarketBean> wsResponseDrugMarketBeanList;
    private AiChartMessageBean chatMessage;

    public AiChatDrugMarketView(Context context, List<WSResponseDrugMarketBean> wsResponseDrugMarketBeanList, AiChartMessageBean chatMessage) {
        super(context);
        this.chatMessage = chatMessage;
        this.wsResponseDrugMarketBeanList = wsResponseDrugMarketBeanList;
        // init runs from the constructor and only from there, so both fields must be assigned
        // before it is called.
        init();
    }

    private void init() {
        // A null or empty list returns before anything is inflated, which leaves an empty
        // FrameLayout with no header and no click handler.
        if (this.wsResponseDrugMarketBeanList == null || this.wsResponseDrugMarketBeanList.isEmpty()) {
            return;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.ai_chat_research_progress, this, true);
        TextView tvNumber = findViewById(R.id.tv_number);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        TextView tvMore = findViewById(R.id.tv_more);
        // White rounded background for the header label. The radii are given in dp and converted
        // to pixels; one of them is 4dp instead of 14dp.
        tvNumber.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(14), ConvertUtils.dp2px(14), ConvertUtils.dp2px(4), ConvertUtils.dp2px(14), getContext().getColor(R.color.color_FFFFFF), getContext().getColor(R.color.color_FFFFFF), 0));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Adds an 8dp vertical gap between rows, drawn in the color_00FFFFFF resource.
        recyclerView.addItemDecoration(new ItemDecorationPowerful(LinearLayout.VERTICAL, getContext().getColor(R.color.color_00FFFFFF), PixelUtil.dip2px(getContext(), 8)));
        // The header text depends on the list size. With 2 items it shows the count 2. With 5
        // items it shows a generic found-content line with no count, because only three rows will
        // be shown.
        tvNumber.setText(this.wsResponseDrugMarketBeanList.size() > 3 ? "已为您找到相关内容 来源：NMPA" : "已为您检索" + this.wsResponseDrugMarketBeanList.size() + "条 来源：NMPA");
        tvMore.setVisibility(this.wsResponseDrugMarketBeanList.size() > 3 ? VISIBLE : GONE);
        if (this.wsResponseDrugMarketBeanList.size() > 3) {
            // subList returns a view backed by the caller's list, not a copy. For example, 5 items
            // become indexes 0..2 of that same list.
            this.wsResponseDrugMarketBeanList = this.wsResponseDrugMarketBeanList.subList(0, 3);
        }
        // The adapter starts with null data and is filled by refreshAdapter right after it is
        // attached to the RecyclerView.
        AiChatDrugMarketAdapter aiChatDrugMarketAdapter = new AiChatDrugMarketAdapter(getContext(), R.layout.item_ai_chat_drug_market, null);
        recyclerView.setAdapter(aiChatDrugMarketAdapter);
        aiChatDrugMarketAdapter.refreshAdapter(this.wsResponseDrugMarketBeanList);
        tvMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click does nothing when the message has no attachment. Otherwise the
                // attachment is cast to a string map, and a missing keywords entry becomes an
                // empty string.
                if (chatMessage.getAttachment() != null) {
                    String keyWords = ((Map<String, String>) chatMessage.getAttachment()).getOrDefault("keywords", "");
                    Bundle bundle = new Bundle();
                    bundle.putString("keyWords", keyWords);
                    // The whole message travels as a Serializable under the data key, next to the
                    // keyWords string.
                    bundle.putSerializable("data", chatMessage);
                    IntentUtils.getIntents().Intent(getContext(), AiChaMoreListPagesActivity.class, bundle);
                }

            }
        });

    }

}
