/*
 * Builds a chat card for a literature search result. It shows up to three AiChatLiteratureView
 * rows that open the document, and a header count taken from the message's attachment map or from
 * the first result. An analysis button appears for more than two results and a more link when the
 * count is over three. These pass search parameters from the attachment to
 * SummaryAiLiteratureActivity and AiChaMoreListPagesActivity. The related schemes label shows only
 * for the innovative treatments function, and all setup runs once from the constructor.
 */
package com.example.infoxmed_android.weight.chat;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.chat.AiChaMoreListPagesActivity;
import com.example.infoxmed_android.activity.home.chat.SummaryAiLiteratureActivity;
import com.example.infoxmed_android.activity.home.document.DocumentDetailsActivity;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.yf.module_base.constants.aichat.AIChatConstants;
import com.yf.module_data.home.ai.AiChartMessageBean;
import com.yf.module_data.home.ai.WSResponseLiteratureBean;

import java.util.List;
import java.util.Map;

public class AiChatLiteratureListView extends FrameLayout {
    private final String TAG="AiChatLiteratureListView";
    private List<WSResponseLiteratureBean> list;
    private AiChartMessageBean message;
    public AiChatLiteratureListView(Context context, List<WSResponseLiteratureBean> list, AiChartMessageBean message) {
        super(context);
        this.list = list;
        this.message = message;
        init();
    }
    private void init(){
        LayoutInflater.from(getContext()).inflate(R.layout.ai_chat_literaturec_list_layout , this, true);
        LinearLayout mLinearLayout =  findViewById(R.id.linearlayout);
        RelativeLayout mRelativeLayout =  findViewById(R.id.relativeLayout);
        TextView mTvNumber =  findViewById(R.id.tv_number);
        TextView mTvMore =  findViewById(R.id.tv_more);
        TextView mTvAnalysi =  findViewById(R.id.tv_analysi);
        LinearLayout mLinearlayoutTitle =  findViewById(R.id.linearlayoutTitle);
        TextView mTvRelatedSchemes =  findViewById(R.id.tv_related_schemes);

        // The backgrounds are set before the empty check, so an empty result still shows the
        // styled card frame but no rows, count or click handling.
        mTvAnalysi.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(12), ContextCompat.getColor(getContext(), R.color.color_D9EDFE), ContextCompat.getColor(getContext(), R.color.color_D9EDFE), GradientDrawable.Orientation.LEFT_RIGHT));
        mLinearlayoutTitle.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(14),  ConvertUtils.dp2px(14),  ConvertUtils.dp2px(4),  ConvertUtils.dp2px(14),getContext().getColor(R.color.color_FFFFFF), getContext().getColor(R.color.color_FFFFFF), 0));
        mRelativeLayout.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(8), getContext().getColor(R.color.color_FFFFFF), getContext().getColor(R.color.color_EAEAEA), 1));
        if(list == null || list.isEmpty()){
            return;
        }
        // The analysis button needs at least three results; e.g. two results hide it.
        mTvAnalysi.setVisibility(list.size() > 2?VISIBLE:GONE);
        if (message.getFunctionId() == AIChatConstants.AI_CHAT_INNOVATIVE_TREATMENTS) {
            mTvRelatedSchemes.setVisibility(VISIBLE);
        } else {
            mTvRelatedSchemes.setVisibility(GONE);
        }
        mTvAnalysi.setOnClickListener(new OnClickListener() {
            private  Map<String, String> map;
            @Override
            public void onClick(View v) {
                // Sends only the keywords, as "content", to the summary page; a missing keywords
                // key becomes an empty string.
                if (message.getAttachment() != null && message.getAttachment() instanceof Map) {
                    map = (Map) message.getAttachment();
                    Bundle bundle = new Bundle();
                    bundle.putString("content", map.getOrDefault("keywords", ""));
                    IntentUtils.getIntents().Intent(getContext(), SummaryAiLiteratureActivity.class, bundle);
                }
            }
        });
        // At most three rows are added; e.g. eight results add rows 0 to 2.
        int size = list.size() > 3 ? 3 : list.size();
            for (int i = 0; i < size; i++) {
            AiChatLiteratureView aiChatLiteratureView = new AiChatLiteratureView(getContext(), list.get(i));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            final int position = i;
            // Debounced, so repeated taps within the debounce window open the document only once.
            aiChatLiteratureView.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    if (isQiniuUrlAvailable(list.get(position).getQiniuUrl())) {
                        Bundle bundle = new Bundle();
                        bundle.putString(DocumentDetailsActivity.DOCUMENT_ID, String.valueOf(list.get(position).getId()));
                        IntentUtils.getIntents().Intent(getContext(), DocumentDetailsActivity.class, bundle);
                    } else {
                        IntentUtils.getIntents().toDocumentDetailsActivity(getContext(), String.valueOf(list.get(position).getId()), null);
                    }
                }
            });
            aiChatLiteratureView.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(8), getContext().getColor(R.color.color_FFFFFF), getContext().getColor(R.color.color_EAEAEA), 0));
            // With more than three results every shown row, the third too, gets a 10dp bottom
            // margin; with three or fewer all rows but the last do, e.g. two results put the
            // margin only under row 0.
            if(list.size() > 3){
                layoutParams.bottomMargin = ConvertUtils.dp2px(10);
            }else{
                if (i != list.size() - 1) {
                    layoutParams.bottomMargin = ConvertUtils.dp2px(10);
                }
            }
            aiChatLiteratureView.setLayoutParams(layoutParams);
            mLinearLayout.addView(aiChatLiteratureView);
        }

        // res is the count shown in the header, and it decides whether the more link shows.
        int res = 0;
        Object object = message.getAttachment();
        if (object != null && object instanceof Map) {
            Map<String, String> map = (Map) object;
            String pageSize = map.getOrDefault("pageSize", "");
            // Without a pageSize, the count comes from the first result's totalHits, parsed as a
            // double and truncated, e.g. "1234" gives 1234; an empty totalHits leaves res at 0. A
            // non-numeric pageSize or totalHits throws NumberFormatException.
            if (StringUtils.isEmpty(pageSize)) {
                if (list != null && !list.isEmpty()) {
                    WSResponseLiteratureBean wsResponseLiteratureBean = list.get(0);
                    if( wsResponseLiteratureBean != null){
                        String totalHits = wsResponseLiteratureBean.getTotalHits();
                            if( !StringUtils.isEmpty(totalHits)){
                                double d = Double.parseDouble(totalHits);
                                res = (int) d;
                            }
                    }
                }
            } else {
                res = Integer.parseInt(pageSize);
            }
        } else {
            // Without an attachment map the count is just the number of results, since both
            // branches give list.size().
            if (list.size() == 10) {
                res = 10;
            } else {
                res = list.size();
            }
            mTvMore.setVisibility(GONE);
        }

        String numberStr = "已为您检索"+res+"条 来源：文献数据库";
        mTvNumber.setText(numberStr);
        // This decides the more link's final visibility: it shows only when res is over 3, e.g. a
        // pageSize of 20 shows it.
        mTvMore.setVisibility(res > 3?VISIBLE:GONE);
        mTvMore.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // object is the attachment read during init, while the map is read again from the
                // message at click time; a click does nothing without an attachment map.
                if(object != null && object instanceof Map){
                    Map<String, String> map = (Map) message.getAttachment();
                    String keywords = map.getOrDefault("keywords", "");
                    String latest = map.getOrDefault("latest", "");
                    String pageSize = map.getOrDefault("pageSize", "");
                    String order = map.getOrDefault("order", "");
                    String filter = "";
                    Bundle bundle = new Bundle();

                    // The keywords are sent under both keyWordsContent and keyWords.
                    bundle.putString("keyWordsContent", keywords);
                    bundle.putString("keyWords", keywords);
                    bundle.putString("latest", latest);
                    // For innovative treatments the filter is a fixed publish-time range from a
                    // set start date to today, formatted yyyy-MM-dd, and the search field is 标题
                    // (title); other functions pass the attachment's filter, or an empty string
                    // when it has none.
                    if (message.getFunctionId() == AIChatConstants.AI_CHAT_INNOVATIVE_TREATMENTS){
                        filter = "@@AND$$doc_publish_time$$2019-06-01$$" + TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd");
                        bundle.putString("field", "标题");
                    }else{
                        filter = map.getOrDefault("filter", "");
                    }

                    // order and pageSize are added as ints only when non-empty, otherwise their
                    // keys are left out of the bundle; a non-numeric value throws
                    // NumberFormatException.
                    if(!StringUtils.isEmpty(order)){
                        bundle.putInt("order", Integer.parseInt(order));
                    }
                    bundle.putString("filter", filter);
                    if(!StringUtils.isEmpty(pageSize)){
                        bundle.putInt("pageSize", Integer.parseInt(pageSize));
                    }
                    bundle.putSerializable("data", message);
                    IntentUtils.getIntents().Intent(getContext(), AiChaMoreListPagesActivity.class,bundle);
                }
            }
        });
    }

    /**
     * True only for the exact string "1"; null, empty or any other value gives false.
     */
    private boolean isQiniuUrlAvailable(String qiniuUrl) {
        if(qiniuUrl != null && !qiniuUrl.isEmpty() && qiniuUrl.equals("1")){
            return true;
        }
        return false;
    }
}
