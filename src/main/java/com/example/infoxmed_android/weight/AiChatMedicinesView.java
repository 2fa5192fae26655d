/*
 * Shows a chat message's drug results as a card. It has a header with the count, up to three
 * results in a vertical list, and a "more" link that opens the full list page with the message and
 * its keywords. All setup runs once, from the constructor, through init. A null or empty list
 * leaves the frame with no children.
 */
package com.example.infoxmed_android.weight;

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
import com.example.infoxmed_android.adapter.home.chat.AiChatMedicinesAdapter;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.yf.module_data.home.ai.AiChartMessageBean;
import com.yf.module_data.home.ai.WSResponseMedicinesBean;

import java.util.List;
import java.util.Map;

public class AiChatMedicinesView extends FrameLayout {
    /**
     * init may replace this with a view of the first three items.
     */
    List<WSResponseMedicinesBean> wsResponseMedicinesBeanList;
    private AiChartMessageBean chatMessage;

    public AiChatMedicinesView(Context context, List<WSResponseMedicinesBean> wsResponseMedicinesBeanList, AiChartMessageBean chatMessage) {
        super(context);
        this.chatMessage = chatMessage;
        this.wsResponseMedicinesBeanList = wsResponseMedicinesBeanList;
        init();
    }

    private void init() {
        if (wsResponseMedicinesBeanList != null && !wsResponseMedicinesBeanList.isEmpty()) {
            LayoutInflater.from(getContext()).inflate(R.layout.ai_chat_research_progress, this, true);
            TextView tvNum = findViewById(R.id.tv_number);
            RecyclerView recyclerView = findViewById(R.id.recyclerView);
            TextView tvMore = findViewById(R.id.tv_more);
            // Corners are 14dp except bottom-left at 4dp, in the order top-left, top-right,
            // bottom-left, bottom-right. The fill is white and the stroke width is 0, so no border
            // is drawn.
            tvNum.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(14), ConvertUtils.dp2px(14), ConvertUtils.dp2px(4), ConvertUtils.dp2px(14),getContext().getColor(R.color.color_FFFFFF), getContext().getColor(R.color.color_FFFFFF), 0));
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            recyclerView.addItemDecoration(new ItemDecorationPowerful(LinearLayoutManager.VERTICAL, getContext().getColor(R.color.color_00FFFFFF), PixelUtil.dip2px(getContext(), 8f)));
            // Over three results, the header drops the count and the "more" link is shown. For
            // example, 2 results put 2 into the counted header, while 5 results show the generic
            // header and the link.
            tvNum.setText(wsResponseMedicinesBeanList.size() > 3 ? "已为您找到相关内容 来源：FDA库" : "已为您检索" + wsResponseMedicinesBeanList.size() + "条 来源：FDA库");
            tvMore.setVisibility(wsResponseMedicinesBeanList.size() > 3 ? VISIBLE : GONE);
            if (wsResponseMedicinesBeanList.size() > 3) {
                // subList is a view backed by the caller's list, not a copy; the adapter receives
                // at most these three items.
                wsResponseMedicinesBeanList = wsResponseMedicinesBeanList.subList(0, 3);
            }
            AiChatMedicinesAdapter aiChatMedicinesAdapter = new AiChatMedicinesAdapter(getContext(), R.layout.item_ai_chat_medicines, null);
            recyclerView.setAdapter(aiChatMedicinesAdapter);
            aiChatMedicinesAdapter.refreshAdapter(wsResponseMedicinesBeanList);
            tvMore.setOnClickListener(new OnClickListener() {
                // Listener field, overwritten on every click from the message attachment.
                String keyWords = "";

                @Override
                public void onClick(View view) {
                    // The "more" link does nothing without an attachment. Otherwise the attachment
                    // is cast to a map, and its keywords entry is read, falling back to an empty
                    // string. That value is sent with the whole message, passed as a Serializable.
                    if (chatMessage.getAttachment() != null) {
                        Map<String, Object> stringObjectMap = (Map<String, Object>) chatMessage.getAttachment();
                        keyWords = (String) stringObjectMap.getOrDefault("keywords", "");
                        Bundle bundle = new Bundle();
                        bundle.putString("keyWords", keyWords);
                        bundle.putSerializable("data", chatMessage);
                        IntentUtils.getIntents().Intent(getContext(), AiChaMoreListPagesActivity.class, bundle);
                    }
                }
            });
        }
    }
}
