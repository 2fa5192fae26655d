/*
 * Builds a chat card for guideline-database results attached to an AI chat message. The
 * constructor stores the list and the message, then runs init. init inflates the shared results
 * layout and attaches AiChatGuiDeAdapter before any text is set. It then shows a source header and
 * passes at most three items to the adapter with a true flag. When more than three exist, the more
 * link opens AiChaMoreListPagesActivity. Besides the keywords and the message, the launch also
 * sends a departmentName taken from the attachment.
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
import com.example.infoxmed_android.adapter.home.chat.AiChatGuiDeAdapter;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.yf.module_data.home.ai.AiChartMessageBean;
import com.yf.module_data.home.ai.WSResponseGuiDeBean;

import java.util.List;
import java.util.Map;

public class AiChatGuideView extends FrameLayout {
    /**
     * Display list. When longer than three, it is replaced in init by a view of its first three
     * items.
     */
    List<WSResponseGuiDeBean> wsResponseGuiDeBeanList;
    AiChartMessageBean chatMessage;
    private List<WSResponseGuiDeBean> wsResponseGuiDeBeanList1;

    public AiChatGuideView(Context context, List<WSResponseGuiDeBean> wsResponseGuiDeBeanList, AiChartMessageBean chatMessage) {
        super(context);
        this.chatMessage = chatMessage;
        this.wsResponseGuiDeBeanList = wsResponseGuiDeBeanList;
        init();
    }

    private void init() {
        // A null or empty list returns immediately, leaving no header, no list and no more link.
        if (this.wsResponseGuiDeBeanList == null || this.wsResponseGuiDeBeanList.isEmpty()) {
            return;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.ai_chat_research_progress, this, true);
        TextView tvNumber = findViewById(R.id.tv_number);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        TextView tvMore = findViewById(R.id.tv_more);
        tvNumber.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(14), ConvertUtils.dp2px(14), ConvertUtils.dp2px(4), ConvertUtils.dp2px(14), getContext().getColor(R.color.color_FFFFFF), getContext().getColor(R.color.color_FFFFFF), 0));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new ItemDecorationPowerful(LinearLayout.VERTICAL, getContext().getColor(R.color.color_00FFFFFF), PixelUtil.dip2px(getContext(), 8)));
        // Unlike the drug cards, the adapter is attached here before the header is set, and data
        // arrives later through refreshAdapter.
        AiChatGuiDeAdapter aiChatGuiDeAdapter = new AiChatGuiDeAdapter(getContext(), R.layout.layout_item_guide, null);
        recyclerView.setAdapter(aiChatGuiDeAdapter);
        // The header shows the item count for up to three items. From four items on, for example
        // with 6, it switches to generic found-content wording naming the guideline database.
        tvNumber.setText(this.wsResponseGuiDeBeanList.size() > 3 ? "已为您找到相关内容 来源：指南数据库" : "已为您检索" + this.wsResponseGuiDeBeanList.size() + "条 来源：指南数据库");
        tvMore.setVisibility(this.wsResponseGuiDeBeanList.size() > 3 ? VISIBLE : GONE);
        if (this.wsResponseGuiDeBeanList.size() > 3) {
            this.wsResponseGuiDeBeanList = this.wsResponseGuiDeBeanList.subList(0, 3);
        }
        // refreshAdapter takes the trimmed list together with a true flag, a second argument that
        // the drug cards do not pass.
        aiChatGuiDeAdapter.refreshAdapter(this.wsResponseGuiDeBeanList, true);
        tvMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                if (chatMessage.getAttachment() != null) {
                    // The attachment is read as an Object-valued map so that each entry can be
                    // cast to String separately. Missing keywords or departmentName entries become
                    // empty strings.
                    Map<String, Object> atm = (Map<String, Object>) chatMessage.getAttachment();
                    String keywords = (String) atm.getOrDefault("keywords", "");
                    String departmentName = (String) atm.getOrDefault("departmentName", "");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", chatMessage);
                    bundle.putString("keyWords", keywords);
                    // departmentName is sent with the launch bundle in addition to keyWords and
                    // the message itself.
                    bundle.putString("departmentName", departmentName);
                    IntentUtils.getIntents().Intent(getContext(), AiChaMoreListPagesActivity.class, bundle);
                }


            }
        });

    }

}
