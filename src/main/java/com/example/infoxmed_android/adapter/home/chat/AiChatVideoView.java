/*
 * Builds the course-video block of an AI chat message. When the video list is non-empty, it
 * inflates a count header, a vertical list and a "more" link, and shows at most three videos. With
 * a null or empty list nothing is inflated, and the view stays an empty FrameLayout. The view
 * registers itself as the inner adapter's item click listener, so item taps come back to
 * onItemClick and open playback. The "more" link sends the whole message bean plus the "keywords"
 * attachment entry to AiChaMoreListPagesActivity.
 */
package com.example.infoxmed_android.adapter.home.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.college.VideoPlaybackActivity;
import com.example.infoxmed_android.activity.home.chat.AiChaMoreListPagesActivity;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.NoDoubleClick;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.yf.module_data.home.ai.AiChartMessageBean;
import com.yf.module_data.home.ai.WSResponseVideoBean;

import java.util.List;
import java.util.Map;

/**
 * Implements the holder's click callback so the inner AiChatVideoAdapter can report item taps to
 * this view.
 */
public class AiChatVideoView extends FrameLayout implements BaseViewHolder.OnItemClickListener<WSResponseVideoBean> {

    private AiChartMessageBean messageBean;
    /**
     * In init this is replaced by a subList view of the first three elements when the list is
     * longer than three. That view is backed by the caller's list.
     */
    private List<WSResponseVideoBean> wsResponseVideoBeanList;

    public AiChatVideoView(@NonNull Context context, List<WSResponseVideoBean> wsResponseVideoBeanList, AiChartMessageBean messageBean) {
        super(context);
        this.messageBean = messageBean;
        this.wsResponseVideoBeanList = wsResponseVideoBeanList;
        // init reads both fields, so it must run after they are assigned.
        init();
    }

    private void init() {

        if (wsResponseVideoBeanList != null && !wsResponseVideoBeanList.isEmpty()) {

            LayoutInflater.from(getContext()).inflate(R.layout.ai_chat_research_progress, this, true);

            TextView mNumber = findViewById(R.id.tv_number); //数量
            RecyclerView mRecyclerView = findViewById(R.id.recyclerView); //列表
            TextView mMore = findViewById(R.id.tv_more); //更多

            // Builds a white rounded background for the count label, converting every dp radius to
            // pixels first.
            Drawable createRoundRect = ShapeUtils.createRoundRect(ConvertUtils.dp2px(14), ConvertUtils.dp2px(14)
                    ,ConvertUtils.dp2px(4), ConvertUtils.dp2px(14)
                    , getContext().getColor(R.color.color_FFFFFF)
                    , getContext().getColor(R.color.color_FFFFFF), 0);

            mNumber.setBackground(createRoundRect); //数量

            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),  LinearLayoutManager.VERTICAL, false));
            // The decoration inserts an 8dp gap between rows, with the dp value converted to
            // pixels.
            mRecyclerView.addItemDecoration(new ItemDecorationPowerful(DividerItemDecoration.VERTICAL, getContext().getColor(R.color.color_00FFFFFF), PixelUtil.dip2px(getContext(), 8)));

            //数量头部更多
            mNumber.setText( wsResponseVideoBeanList.size() > 3 ? "已为您找到相关内容 来源：课程数据库" : "已为您检索" + wsResponseVideoBeanList.size() + "条 来源：课程数据库");
            // The header and the "more" link both use the untruncated size. For example, 5 videos
            // give the header without a count and a visible "more", while 2 videos give a count of
            // 2 and hide "more".
            mMore.setVisibility(wsResponseVideoBeanList.size() > 3 ? VISIBLE : GONE);
           
            // Truncation comes after the size checks above, so they still see the full count.
            if(wsResponseVideoBeanList.size() > 3){
                wsResponseVideoBeanList = wsResponseVideoBeanList.subList(0,3);
            }

            AiChatVideoAdapter aiChatVideoAdapter = new AiChatVideoAdapter(getContext(), R.layout.item_ai_chat_video, null);
            aiChatVideoAdapter.setOnItemClickListener(this);
            mRecyclerView.setAdapter(aiChatVideoAdapter);
            // The adapter receives at most three items.
            aiChatVideoAdapter.refreshAdapter(wsResponseVideoBeanList);
            //更多
            mMore.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no attachment the tap does nothing.
                    if (messageBean.getAttachment() != null) {
                        // Unchecked cast: a non-Map attachment throws ClassCastException here. A
                        // missing "keywords" entry yields null, which is still passed on.
                        Map<String, String> stringStringMap = (Map<String, String>) messageBean.getAttachment();
                        String keyWords = stringStringMap.get("keywords");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", messageBean);
                        bundle.putString("keyWords", keyWords);
                        IntentUtils.getIntents().Intent(getContext(), AiChaMoreListPagesActivity.class, bundle);
                    }
                }
            });
        }


    }

    @Override
    public void onItemClick(BaseViewHolder holder, int position, WSResponseVideoBean bean, Object data) {

        // Repeated taps within 500 are dropped before any Bundle is built.
        if (NoDoubleClick.check(500)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(bean.getId()));
        IntentUtils.getIntents().Intent(getContext(), VideoPlaybackActivity.class, bundle);
    }

    /**
     * Long presses on video items are ignored.
     */
    @Override
    public void onItemLongClick(BaseViewHolder holder, int position, WSResponseVideoBean bean, Object data) {

    }
}
