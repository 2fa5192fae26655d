/*
 * Lists clinical video results in a chat message as a header, up to three rows and a "more" link.
 * The constructor keeps the result list and the message, and init builds the view once. A null or
 * empty list leaves the view empty. More than three results switches the header to generic text,
 * trims the list and shows the link. The link opens the full-list screen with the message and its
 * keywords.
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
import com.example.infoxmed_android.adapter.home.chat.ClinicalVideosAdapter;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.yf.module_data.home.ai.AiChartMessageBean;
import com.yf.module_data.home.ai.WSResponseClinicalVideosBean;

import java.util.List;
import java.util.Map;

public class AiChatClinicalVideosView extends FrameLayout {
    /**
     * After init this may be a subList view of the caller's list holding at most three items.
     */
    private List<WSResponseClinicalVideosBean> wsResponseClinicalVideosBeans;
    private AiChartMessageBean messageBean;

    public AiChatClinicalVideosView(Context context, List<WSResponseClinicalVideosBean> wsResponseClinicalVideosBeans, AiChartMessageBean messageBean) {
        super(context);
        this.messageBean = messageBean;
        this.wsResponseClinicalVideosBeans = wsResponseClinicalVideosBeans;
        init();
    }

    private void init() {
        // Returning here leaves the FrameLayout without children.
        if (wsResponseClinicalVideosBeans == null || wsResponseClinicalVideosBeans.isEmpty())
            return;
        LayoutInflater.from(getContext()).inflate(R.layout.ai_chat_research_progress, this, true);
        TextView tvNumber = findViewById(R.id.tv_number);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        TextView tvMore = findViewById(R.id.tv_more);
        tvNumber.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(14), ConvertUtils.dp2px(14)
                , ConvertUtils.dp2px(4), ConvertUtils.dp2px(14)
                , getContext().getColor(R.color.color_FFFFFF), getContext().getColor(R.color.color_FFFFFF), 0));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Adds an 8dp gap between rows.
        recyclerView.addItemDecoration(new ItemDecorationPowerful(RecyclerView.VERTICAL, getContext().getColor(R.color.color_00FFFFFF), PixelUtil.dip2px(getContext(), 8)));

        // Built from the full size: 4 videos give the generic text, and 2 give "retrieved 2
        // items".
        tvNumber.setText(wsResponseClinicalVideosBeans.size() > 3 ? "已为您找到相关内容 来源：临床操作视频库" : "已为您检索" + wsResponseClinicalVideosBeans.size() + "条  来源：临床操作视频库");
        tvMore.setVisibility(wsResponseClinicalVideosBeans.size() > 3 ? VISIBLE : GONE);
        // Trimming comes after the header and link are set, so the count shown is the untrimmed
        // one.
        if (wsResponseClinicalVideosBeans.size() > 3)
            wsResponseClinicalVideosBeans = wsResponseClinicalVideosBeans.subList(0, 3);
        // The adapter is created empty and filled by refreshAdapter.
        ClinicalVideosAdapter adapter = new ClinicalVideosAdapter(getContext(), R.layout.item_ai_chat_video, null);
        recyclerView.setAdapter(adapter);
        adapter.refreshAdapter(wsResponseClinicalVideosBeans);
        tvMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no attachment the tap does nothing.
                if (messageBean.getAttachment() != null) {
                    // Uses get instead of getOrDefault, so keyWords is null when the attachment
                    // map has no "keywords" entry.
                    String keyWords = (String) ((Map) messageBean.getAttachment()).get("keywords");
                    Bundle bundle = new Bundle();
                    bundle.putString("keyWords", keyWords);
                    bundle.putSerializable("data", messageBean);
                    IntentUtils.getIntents().Intent(getContext(), AiChaMoreListPagesActivity.class, bundle);
                }
            }
        });
    }
}
