/*
 * Shows a worldwide new-drug result block inside a chat reply. When the list is non-null and
 * non-empty, it inflates a layout, sets a header, and fills a vertical RecyclerView with at most
 * the first three items. If there are more than three, a "more" link opens a fuller list screen
 * with the keywords and the whole message. With null or empty data nothing is inflated, and the
 * view stays blank.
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
import com.example.infoxmed_android.adapter.home.chat.AiChatNewDrugsWorldwidesAdapter;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.yf.module_data.home.ai.AiChartMessageBean;
import com.yf.module_data.home.ai.WSResponseNewDrugsWorldwide;

import java.util.List;
import java.util.Map;

/**
 * 全球新药响应数据
 */
public class AiChatNewDrugsWorldwidesView extends FrameLayout {
    /**
     * Replaced by a three-item sublist when longer than three, so after init this may no longer
     * reference the full list.
     */
    private List<WSResponseNewDrugsWorldwide> wsResponseNewDrugsWorldwides;
    private AiChartMessageBean chartMessage;

    public AiChatNewDrugsWorldwidesView(Context context, List<WSResponseNewDrugsWorldwide> wsResponseNewDrugsWorldwides, AiChartMessageBean chartMessage) {
        super(context);
        this.chartMessage = chartMessage;
        this.wsResponseNewDrugsWorldwides = wsResponseNewDrugsWorldwides;
        init();
    }


    private void init() {
        if (wsResponseNewDrugsWorldwides != null && !wsResponseNewDrugsWorldwides.isEmpty()) {
            LayoutInflater.from(getContext()).inflate(R.layout.ai_chat_research_progress, this, true);
            TextView tvNumber = findViewById(R.id.tv_number);
            RecyclerView recyclerView = findViewById(R.id.recyclerView);
            TextView tvMore = findViewById(R.id.tv_more);

            tvNumber.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(14), ConvertUtils.dp2px(14), ConvertUtils.dp2px(4), ConvertUtils.dp2px(14), getContext().getColor(R.color.color_FFFFFF), getContext().getColor(R.color.color_FFFFFF), 0));
            // The vertical manager and item decoration put the rows one under another, spaced 8 dp
            // apart.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            recyclerView.addItemDecoration(new ItemDecorationPowerful(RecyclerView.VERTICAL, getContext().getColor(R.color.color_00FFFFFF), PixelUtil.dip2px(getContext(), 8)));

            // Uses the untrimmed size, so for two items the header reads "已为您检索2条  来源：全球新药". Above
            // three items it shows no count.
            tvNumber.setText(wsResponseNewDrugsWorldwides.size() > 3 ? "已为您找到相关内容 来源：全球新药" : "已为您检索" + wsResponseNewDrugsWorldwides.size() + "条  来源：全球新药");
            tvMore.setVisibility(wsResponseNewDrugsWorldwides.size() > 3 ? View.VISIBLE : View.GONE);
            // Trimming happens only after the header and "more" visibility are set, because both
            // depend on the full count. Trimming first would always give a size of at most three.
            if (wsResponseNewDrugsWorldwides.size() > 3) {
                wsResponseNewDrugsWorldwides = wsResponseNewDrugsWorldwides.subList(0, 3);
            }
            // The adapter starts with no data; refreshAdapter supplies the possibly trimmed list
            // right after it is attached.
            AiChatNewDrugsWorldwidesAdapter aiChatNewDrugsWorldwidesAdapter = new AiChatNewDrugsWorldwidesAdapter(getContext(), R.layout.item_ai_chat_new_drugs_world, null);
            recyclerView.setAdapter(aiChatNewDrugsWorldwidesAdapter);
            aiChatNewDrugsWorldwidesAdapter.refreshAdapter(wsResponseNewDrugsWorldwides);

            tvMore.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without an attachment the tap does nothing. Otherwise the keywords default
                    // to an empty string, and the whole message is passed as a Serializable under
                    // "data".
                    if (chartMessage.getAttachment()!=null){
                        String attribute = ((Map<String,String>) chartMessage.getAttachment()).getOrDefault("keywords","");
                        Bundle bundle = new Bundle();
                        bundle.putString("keyWords", attribute);
                        bundle.putSerializable("data",chartMessage);
                        IntentUtils.getIntents().Intent(getContext(), AiChaMoreListPagesActivity.class, bundle);
                    }
                }
            });
        }
    }
}
