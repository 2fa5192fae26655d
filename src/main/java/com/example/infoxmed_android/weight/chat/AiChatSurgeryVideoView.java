/*
 * Renders a chat card of surgery-video results in a vertical RecyclerView. All setup happens once
 * in init(), called from the constructor. A null or empty list leaves the view blank. The
 * message's isNew flag picks one of two modes. When it equals 1, the card uses a fixed source
 * label, shows up to five videos, and "more" opens AllSurgicalVideoActivity. Otherwise, the card
 * uses a count label, shows up to three videos, and "more" sends the keywords and the message to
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
import com.example.infoxmed_android.activity.home.chat.AllSurgicalVideoActivity;
import com.example.infoxmed_android.adapter.home.chat.AiChatSurgeryVideoAdapter;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.yf.module_data.home.ai.AiChartMessageBean;
import com.yf.module_data.home.ai.WSResponseSurgeryVideoBean;

import java.util.List;
import java.util.Map;

public class AiChatSurgeryVideoView extends FrameLayout {
    /**
     * Read during init() to choose the mode, and read again on each "more" tap. Both reads use the
     * same isNew value unless the object is changed in between.
     */
    private AiChartMessageBean chartMessage;
    private List<WSResponseSurgeryVideoBean> wsResponseSurgeryVideoBeanList;

    public AiChatSurgeryVideoView(Context context, List<WSResponseSurgeryVideoBean> wsResponseSurgeryVideoBeanList, AiChartMessageBean chartMessage) {
        super(context);
        this.chartMessage = chartMessage;
        this.wsResponseSurgeryVideoBeanList = wsResponseSurgeryVideoBeanList;
        init();
    }

    private void init() {
        if (wsResponseSurgeryVideoBeanList == null || wsResponseSurgeryVideoBeanList.isEmpty()) return;
        LayoutInflater.from(getContext()).inflate(R.layout.layout_ai_chat_surgery_video, this, true);
        TextView tvNumber = findViewById(R.id.tv_number);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        TextView tvMore = findViewById(R.id.tv_more);
        Drawable roundRect = ShapeUtils.createRoundRect(ConvertUtils.dp2px(14), ConvertUtils.dp2px(14), ConvertUtils.dp2px(4), ConvertUtils.dp2px(14), getContext().getColor(R.color.color_FFFFFF), getContext().getColor(R.color.color_FFFFFF), 0);
        tvNumber.setBackground(roundRect);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new ItemDecorationPowerful(ItemDecorationPowerful.VERTICAL_DIV, getContext().getColor(R.color.color_00FFFFFF), PixelUtil.dip2px(getContext(), 8)));

        // New-style messages show no count. For example, seven videos give a visible "more" button
        // and a list trimmed to the first five.
        if (chartMessage.getIsNew() == 1) {
            tvNumber.setText("来源：临床操作视频库");
            tvMore.setVisibility(wsResponseSurgeryVideoBeanList.size() > 5 ? VISIBLE : GONE);

            if (wsResponseSurgeryVideoBeanList.size() > 5) {
                // Reassigns the field to a subList view backed by the caller's list. It must come
                // after the size check that sets the button's visibility.
                wsResponseSurgeryVideoBeanList = wsResponseSurgeryVideoBeanList.subList(0, 5);
            }

        } else {
            tvMore.setVisibility(wsResponseSurgeryVideoBeanList.size() > 3 ? VISIBLE : GONE);
            String tip;

            if (wsResponseSurgeryVideoBeanList.size() > 3) {
                tip = "已为您找到相关内容 来源：临床操作视频库";
            } else {
                // For example, two videos give "已为您检索2条  来源：临床操作视频库". The space added after "条"
                // plus the space leading the source text leaves two spaces.
                tip = "已为您检索" + wsResponseSurgeryVideoBeanList.size() + "条 " + " 来源：临床操作视频库";
            }

            tvNumber.setText(tip);
            // Trimming happens after the label and button are set, so both still reflect the full
            // count.
            if (wsResponseSurgeryVideoBeanList.size() > 3)
                wsResponseSurgeryVideoBeanList = wsResponseSurgeryVideoBeanList.subList(0, 3);

        }


        AiChatSurgeryVideoAdapter surgeryVideoAdapter = new AiChatSurgeryVideoAdapter(getContext(), R.layout.item_ai_chat_surgery_video, null);
        recyclerView.setAdapter(surgeryVideoAdapter);
        surgeryVideoAdapter.refreshAdapter(wsResponseSurgeryVideoBeanList);
        tvMore.setOnClickListener(new OnClickListener() {
            // Holds the keywords from the most recent tap. It is overwritten on each tap that has
            // an attachment.
            private String keyWords;

            @Override
            public void onClick(View v) {

                if (chartMessage.getIsNew() == 1) {
                    // Opens the all-videos screen with no Bundle, so nothing from this message is
                    // passed along.
                    IntentUtils.getIntents().Intent(getContext(), AllSurgicalVideoActivity.class, null);
                } else {
                    if (chartMessage.getAttachment() != null) {
                        // getOrDefault sends an empty string rather than null when the map has no
                        // "keywords" entry. A message without an attachment makes the tap do
                        // nothing.
                        keyWords = ((Map<Object, String>) chartMessage.getAttachment()).getOrDefault("keywords", "");
                        Bundle bundle = new Bundle();
                        bundle.putString("keyWords", keyWords);
                        bundle.putSerializable("data", chartMessage);
                        IntentUtils.getIntents().Intent(getContext(), AiChaMoreListPagesActivity.class, bundle);
                    }

                }

            }
        });

    }


}
