/*
 * Renders the suggested-questions row. It holds a nested vertical list fed by
 * AiChatQuestionAdapter, three gradient action buttons, and a refresh button. Each bind chooses
 * which buttons to show from the message's functionId, parses the content as JSON into
 * AiChartInstructionExampleBean, and uses its data to fill the list and toggle the refresh button.
 * All clicks except one go to a static OnAiItemClickListener that every constructor overwrites, so
 * all rows report to the listener given to the most recently created holder.
 */
package com.example.infoxmed_android.adapter.home.chat.sseholder;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.question.RapidFocusDrillActivity;
import com.example.infoxmed_android.adapter.home.AiChatQuestionAdapter;
import com.example.infoxmed_android.adapter.home.chat.OnAiItemClickListener;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.yf.module_base.constants.aichat.AIChatConstants;
import com.yf.module_data.home.ai.AiChartInstructionExampleBean;
import com.yf.module_data.home.ai.ChartMessageBean;

public class FromUserMsgQuestionViewHolder extends RecyclerView.ViewHolder {
    /**
     * Each holder keeps its own list, adapter and refresh button.
     */
    private RecyclerView mQuestionRecyclerView;
    private AiChatQuestionAdapter aiChatQuestionAdapter;
    private TextView mIvTemplateRefresh;
    private TextView mTvContent4, mTvContent5, mTvContent6;
    private LinearLayout mLinearlayout;

    /**
     * Shared by all instances; assigned again in each constructor, so the last holder created
     * decides where every row's clicks go.
     */
    static OnAiItemClickListener listener;

    public FromUserMsgQuestionViewHolder(@NonNull View itemView, OnAiItemClickListener listener) {
        super(itemView);
        mQuestionRecyclerView = itemView.findViewById(R.id.questionRecyclerView);
        mTvContent4 = itemView.findViewById(R.id.tv_content4);
        mTvContent5 = itemView.findViewById(R.id.tv_content5);
        mTvContent6 = itemView.findViewById(R.id.tv_content6);
        mIvTemplateRefresh = itemView.findViewById(R.id.iv_template_refresh);
        mLinearlayout = itemView.findViewById(R.id.linearlayout);
        // 背景渐变
        mTvContent4.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(8), itemView.getContext().getColor(R.color.color_03D7FF), itemView.getContext().getColor(R.color.color_7F25FC), GradientDrawable.Orientation.LEFT_RIGHT));
        mTvContent5.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(8), itemView.getContext().getColor(R.color.color_03D7FF), itemView.getContext().getColor(R.color.color_7F25FC), GradientDrawable.Orientation.LEFT_RIGHT));
        mTvContent6.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(8), itemView.getContext().getColor(R.color.color_03D7FF), itemView.getContext().getColor(R.color.color_7F25FC), GradientDrawable.Orientation.LEFT_RIGHT));

        //推荐问题
        mQuestionRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false));
        aiChatQuestionAdapter = new AiChatQuestionAdapter(itemView.getContext(), R.layout.item_ai_chat_question, false, 0);
        ItemDecorationPowerful itemDecorationPowerful = new ItemDecorationPowerful(ItemDecorationPowerful.VERTICAL_DIV, itemView.getContext().getColor(R.color.color_00FFFFFF), PixelUtil.dip2px(itemView.getContext(), 10f));
        mQuestionRecyclerView.addItemDecoration(itemDecorationPowerful);
        mQuestionRecyclerView.setAdapter(aiChatQuestionAdapter);
        FromUserMsgQuestionViewHolder.listener = listener;
    }

    /**
     * Click listeners are reattached on every bind, replacing those from the row this recycled
     * view showed before.
     */
    public static void fromMsgUserQuestionLayout(@NonNull FromUserMsgQuestionViewHolder viewHolder, ChartMessageBean model, int position) {
        int functionId = model.getFunctionId();
        // Only 614 and 615 reveal buttons; they are hidden first so a recycled view does not keep them.
        viewHolder.mTvContent4.setVisibility(View.GONE);
        viewHolder.mLinearlayout.setVisibility(View.GONE);
        // The standardized-training case shows only content4, which starts practice through the
        // listener. The professional case shows the linear layout and wires content5 and content6.
        if (functionId == AIChatConstants.AI_CHAT_STANDARDIZED_TRAINING_EXAMINATION) {
            viewHolder.mTvContent4.setVisibility(View.VISIBLE);
            viewHolder.mTvContent4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onStartPracticingClick();
                    }
                }
            });
        } else if (functionId == AIChatConstants.AI_CHAT_PROFESSIONAL_EXAMINATION) {
            viewHolder.mLinearlayout.setVisibility(View.VISIBLE);
            viewHolder.mTvContent5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens RapidFocusDrillActivity directly with no extras (null), without going
                    // through the listener.
                    IntentUtils.getIntents().Intent(v.getContext(), RapidFocusDrillActivity.class, null);
                }
            });

            viewHolder.mTvContent6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onPracticeSiteClick();
                    }
                }
            });
        }

        viewHolder.mIvTemplateRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //模版刷新
                if (listener != null) {
                    listener.onTemplateRefresh();
                }
            }
        });
        // Null content hides the refresh button. The list keeps whatever data it had from an
        // earlier bind.
        if (model.getContent() != null) {

            // parseString throws JsonSyntaxException on malformed text; nothing here catches it.
            JsonElement jsonElement = JsonParser.parseString((String) model.getContent());

            if (jsonElement.isJsonObject()) {
                // 处理 JsonObject 类型

                Gson gson = new Gson();
                AiChartInstructionExampleBean instructionExampleBeans = gson.fromJson(jsonElement, AiChartInstructionExampleBean.class);
                // The refresh button appears only when the parsed data list is non-null and
                // non-empty.
                if (instructionExampleBeans.getData() != null && !instructionExampleBeans.getData().isEmpty()) {
                    viewHolder.mIvTemplateRefresh.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.mIvTemplateRefresh.setVisibility(View.GONE);
                }
                viewHolder.aiChatQuestionAdapter.refreshAdapter(instructionExampleBeans.getData());
                // The item-click listener is set in a posted runnable, so it takes effect after
                // this bind returns. A tapped question's text is then passed to
                // listener.onItemQuestionClick.
                viewHolder.mQuestionRecyclerView.post(() -> {
                    viewHolder.aiChatQuestionAdapter.setListener(new AiChatQuestionAdapter.onListener() {
                        @Override
                        public void OnItemListener(int position, String content) {
                            //子项内容点击回调
                            listener.onItemQuestionClick(content);
                        }
                    });
                });
            } else if (jsonElement.isJsonPrimitive()) {
                // 处理 JsonPrimitive 类型
                LogUtils.d("jsonElement", jsonElement.getAsString());
            }


        } else {
            // With no content there is nothing to refresh, so the button is hidden.
            viewHolder.mIvTemplateRefresh.setVisibility(View.GONE);
        }
    }


}
