/*
 * Builds a chat card for conference search results: a header about the results, up to three of
 * them in a vertical list, and a "more" link when there are over three. All setup runs once from
 * the constructor through init, using the result list and the chat message passed in. The more
 * link reads keywords, year and month from the message's attachment map and opens the full list
 * page with them and the message itself.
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
import com.example.infoxmed_android.adapter.home.chat.AiChatInternationalAdapter;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.yf.module_data.home.ai.AiChartMessageBean;
import com.yf.module_data.home.ai.WSResponseInternationalConferenceBean;

import java.util.List;
import java.util.Map;

public class AiChatInternationalView extends FrameLayout {
    private List<WSResponseInternationalConferenceBean> wsResponseInternationalConferenceBeanList;
    private AiChartMessageBean message;
    public AiChatInternationalView(Context context, List<WSResponseInternationalConferenceBean> wsResponseInternationalConferenceBeanList, AiChartMessageBean message) {
        super(context);
        this.message = message;
        this.wsResponseInternationalConferenceBeanList = wsResponseInternationalConferenceBeanList;
        init();
    }
    private void init(){
        // With a null or empty list nothing is inflated, so the view stays empty and no listeners
        // are set.
        if(wsResponseInternationalConferenceBeanList == null || wsResponseInternationalConferenceBeanList.isEmpty()){
            return;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.ai_chat_research_progress , this, true);
        TextView mTvNumber =  findViewById(R.id.tv_number);
        RecyclerView mRecyclerView =  findViewById(R.id.recyclerView);
        TextView mTvMore =  findViewById(R.id.tv_more);
        mTvNumber.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(14),  ConvertUtils.dp2px(14),  ConvertUtils.dp2px(4),  ConvertUtils.dp2px(14),getContext().getColor(R.color.color_FFFFFF), getContext().getColor(R.color.color_FFFFFF), 0));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mRecyclerView.addItemDecoration(new ItemDecorationPowerful(RecyclerView.VERTICAL, getContext().getColor(R.color.color_00FFFFFF), PixelUtil.dip2px(getContext(), 8)));
        // Over three results gives a header without a count, since only three rows are shown;
        // otherwise the count is written in, e.g. two results give a header saying 2 items were
        // retrieved.
        String numberStr = wsResponseInternationalConferenceBeanList.size() >3?"已为您找到相关内容 来源：ASCO会议":"已为您检索"+wsResponseInternationalConferenceBeanList.size()+"条 来源：ASCO会议";
        mTvNumber.setText(numberStr);
        mTvMore.setVisibility(wsResponseInternationalConferenceBeanList.size() > 3?VISIBLE:GONE);
        if(wsResponseInternationalConferenceBeanList.size() > 3){
            // From here the field holds only the first three items, as a subList view over the
            // caller's list; e.g. five results show items 0 to 2 and leave the more link visible.
            wsResponseInternationalConferenceBeanList = wsResponseInternationalConferenceBeanList.subList(0,3);
        }
        AiChatInternationalAdapter adapter = new AiChatInternationalAdapter(getContext(),R.layout.item_ai_chat_international, null);
        mRecyclerView.setAdapter(adapter);
        // The adapter starts with no data and is filled here with the trimmed list.
        adapter.refreshAdapter(wsResponseInternationalConferenceBeanList);


        mTvMore.setOnClickListener(new View.OnClickListener() {
            // These live in the listener object, so values read on one click remain on later
            // clicks whose attachment lacks that key; year and month start as empty strings and
            // keywords as null.
            String year = "";
            String month = "";
            private String keywords;
            @Override
            public void onClick(View v) {
                // A click does nothing when the message has no attachment; otherwise the
                // attachment is cast to a String-keyed map.
                if(message.getAttachment() != null){
                    Map<String,Object> map = (Map<String, Object>) message.getAttachment();
                    if (map.containsKey("keywords")) {
                        keywords = (String) map.get("keywords");
                    }
                    if (map.containsKey("year")) {
                        Object yearObj = map.get("year");
                        // Year and month may be a String or a Double; a Double is truncated to a
                        // whole number, e.g. 5.0 becomes "5", and a value of any other type keeps
                        // the previous string.
                        if (yearObj instanceof String){
                            year = (String) yearObj;
                        }else if (yearObj instanceof Double){
                            Double yearDouble = (Double) yearObj;
                            int result = yearDouble.intValue();
                            year = String.valueOf(result);
                        }

                    }
                    if (map.containsKey("month")) {
                        Object monthObj = map.get("month");
                        if (monthObj instanceof String){
                            month = (String) monthObj;
                        }else if (monthObj instanceof Double){
                            Double monthDouble = (Double) monthObj;
                            int result = monthDouble.intValue();
                            month = String.valueOf(result);
                        }

                    }
                    // The more page gets the keywords, year and month as strings, plus the whole
                    // message under "data".
                    Bundle bundle = new Bundle();
                    bundle.putString("keyWords", keywords);
                    bundle.putString("year", String.valueOf(year));
                    bundle.putString("month", String.valueOf(month));
                    bundle.putSerializable("data", message);
                    IntentUtils.getIntents().Intent(getContext(), AiChaMoreListPagesActivity.class,bundle);
                }
            }
        });
    }
}
