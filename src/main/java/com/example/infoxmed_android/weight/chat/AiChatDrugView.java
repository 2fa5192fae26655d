/*
 * Builds a chat card for drug-database results attached to an AI chat message. The constructor
 * stores the list and the message and then runs init. init inflates the shared results layout,
 * writes a header naming the drug database as the source, and trims the list to three rows for
 * AiChatDrugAdapter. When the list was longer than three, a more link is shown; clicking it starts
 * AiChaMoreListPagesActivity with the message and its keywords. Nothing is inflated for a null or
 * empty list.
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
import com.example.infoxmed_android.adapter.home.chat.AiChatDrugAdapter;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.yf.module_data.home.ai.AiChartMessageBean;
import com.yf.module_data.home.ai.WSResponseDrugBean;

import java.util.List;
import java.util.Map;

public class AiChatDrugView extends FrameLayout {
    private AiChartMessageBean chatMessage;
    /**
     * Holds at most three entries once init has run, because longer lists are swapped for a
     * subList of their first three.
     */
    private List<WSResponseDrugBean> wsResponseDrugBeans;

    public AiChatDrugView(Context context, List<WSResponseDrugBean> wsResponseDrugBeans, AiChartMessageBean chatMessage) {
        super(context);
        this.chatMessage = chatMessage;
        this.wsResponseDrugBeans = wsResponseDrugBeans;
        init();
    }

    private void init() {
        // Returning early here means an empty result produces an empty view with no header or
        // list.
        if (this.wsResponseDrugBeans == null || this.wsResponseDrugBeans.isEmpty()) {
            return;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.ai_chat_research_progress, this, true);
        TextView tvNumber = findViewById(R.id.tv_number);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        TextView tvMore = findViewById(R.id.tv_more);
        // Same white rounded header background as the other result cards, with dp values converted
        // to pixels.
        tvNumber.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(14), ConvertUtils.dp2px(14), ConvertUtils.dp2px(4), ConvertUtils.dp2px(14), getContext().getColor(R.color.color_FFFFFF), getContext().getColor(R.color.color_FFFFFF), 0));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new ItemDecorationPowerful(LinearLayout.VERTICAL, getContext().getColor(R.color.color_00FFFFFF), PixelUtil.dip2px(getContext(), 8)));
        // The count is spelled out only for one to three items. For example, 3 items show the
        // number 3, while 4 items switch to the generic wording with no count.
        tvNumber.setText(this.wsResponseDrugBeans.size() > 3 ? "已为您找到相关内容 来源：药品数据库" : "已为您检索" + this.wsResponseDrugBeans.size() + "条 来源：药品数据库");
        tvMore.setVisibility(this.wsResponseDrugBeans.size() > 3 ? VISIBLE : GONE);
        if (this.wsResponseDrugBeans.size() > 3) {
            // This is a view of the caller's list rather than a copy, so later structural changes
            // to that list affect what this field sees.
            this.wsResponseDrugBeans = this.wsResponseDrugBeans.subList(0, 3);
        }
        // The adapter is created with null data and receives the trimmed list through
        // refreshAdapter once it is attached.
        AiChatDrugAdapter aiChatDrugAdapter = new AiChatDrugAdapter(getContext(), R.layout.item_ai_chat_drug, null);
        recyclerView.setAdapter(aiChatDrugAdapter);
        aiChatDrugAdapter.refreshAdapter(this.wsResponseDrugBeans);
        tvMore.setOnClickListener(new OnClickListener() {
            // The listener keeps keywords as its own field and overwrites it on every click before
            // use.
            private String keywords;

            @Override
            public void onClick(View view) {
                // Without an attachment the click is ignored. With one, the attachment is read as
                // a string map and a missing keywords key yields an empty string.
                if (chatMessage.getAttachment() != null) {
                    keywords = ((Map<String, String>) chatMessage.getAttachment()).getOrDefault("keywords", "");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", chatMessage);
                    bundle.putString("keyWords", keywords);
                    IntentUtils.getIntents().Intent(getContext(), AiChaMoreListPagesActivity.class, bundle);
                }

            }
        });

    }

}
