/*
 * Shows guideline search results inside an AI chat message as a header line, a short vertical list
 * and a "more" link. The constructor stores the result list and the owning message, then builds
 * everything once in init. With a null or empty list nothing is inflated and the view stays empty.
 * More than three results shows a generic header, trims the list to three and reveals the link.
 * Tapping the link sends the whole message and its keywords to the full-list screen.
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
import com.example.infoxmed_android.adapter.home.chat.AiChatAscoGuiDelinesAdapter;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.yf.module_data.home.ai.AiChartMessageBean;
import com.yf.module_data.home.ai.AscoGuidelinesBean;

import java.util.List;
import java.util.Map;

public class AiChatAscoGuidelinesView extends FrameLayout {
    /**
     * After init this may be a subList view of the caller's list holding at most the first three
     * items.
     */
    List<AscoGuidelinesBean> ascoGuidelinesBeans;
    private AiChartMessageBean messageBean;

    public AiChatAscoGuidelinesView(Context context, List<AscoGuidelinesBean> ascoGuidelinesBeans, AiChartMessageBean messageBean) {
        super(context);
        this.messageBean = messageBean;
        this.ascoGuidelinesBeans = ascoGuidelinesBeans;
        init();
    }

    private void init() {
        // Returning before inflation leaves a FrameLayout with no children.
        if (ascoGuidelinesBeans == null || ascoGuidelinesBeans.isEmpty())
            return;
        LayoutInflater.from(getContext()).inflate(R.layout.ai_chat_research_progress, this, true);
        TextView tvNumber = findViewById(R.id.tv_number);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        TextView tvMore = findViewById(R.id.tv_more);
        tvNumber.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(14), ConvertUtils.dp2px(14)
                , ConvertUtils.dp2px(4), ConvertUtils.dp2px(14)
                , getContext().getColor(R.color.color_FFFFFF), getContext().getColor(R.color.color_FFFFFF), 0));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Adds an 8dp gap between rows, converted to pixels.
        recyclerView.addItemDecoration(new ItemDecorationPowerful(RecyclerView.VERTICAL, getContext().getColor(R.color.color_00FFFFFF), PixelUtil.dip2px(getContext(), 8)));

        // The header is chosen from the full list size. With 5 results it shows the generic "found
        // related content" text; with 2 it shows "retrieved 2 items".
        tvNumber.setText(ascoGuidelinesBeans.size() > 3 ? "已为您找到相关内容 来源：ASCO指南" : "已为您检索" + ascoGuidelinesBeans.size() + "条 来源：ASCO指南");
        tvMore.setVisibility(ascoGuidelinesBeans.size() > 3 ? VISIBLE : GONE);
        // The list is trimmed only after the header and link visibility are set, so the header
        // still reflects the untrimmed count.
        if (ascoGuidelinesBeans.size() > 3)
            ascoGuidelinesBeans = ascoGuidelinesBeans.subList(0, 3);
        // The adapter starts with no data and is filled by refreshAdapter.
        AiChatAscoGuiDelinesAdapter adapter = new AiChatAscoGuiDelinesAdapter(getContext(), R.layout.item_ai_chat_asco_guidelines, null);
        recyclerView.setAdapter(adapter);
        adapter.refreshAdapter(ascoGuidelinesBeans);
        tvMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without an attachment the tap does nothing.
                if (messageBean.getAttachment() != null) {
                    // The attachment is cast to a Map, and a missing "keywords" entry yields an
                    // empty string.
                    String keyWords = (String) ((Map) messageBean.getAttachment()).getOrDefault("keywords", "");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", messageBean);
                    bundle.putString("keyWords", keyWords);
                    IntentUtils.getIntents().Intent(getContext(), AiChaMoreListPagesActivity.class, bundle);
                }
            }
        });
    }

}
