/*
 * Shows an AI chat block of sample questions, with a refresh control and action buttons that
 * depend on the function. The constructor builds the gradient buttons and a vertical RecyclerView
 * with its AiChatQuestionAdapter once. Each bind then sets which buttons show and parses the
 * message content, a JSON string, into question data for that adapter. Clicks on buttons, the
 * refresh control and questions all go to one static OnAiItemClickListener shared by every holder.
 */
package com.example.infoxmed_android.adapter.home.chat.holder;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.yf.module_data.home.ai.AiChartMessageBean;

public class FromUserMsgQuestionViewHolder extends RecyclerView.ViewHolder {
    /**
     * Because this listener is static, the listener from the most recently built holder serves all
     * holders, including their anonymous click handlers.
     */
    static OnAiItemClickListener listener;
    private RecyclerView mQuestionRecyclerView;
    private TextView mTvContent4;
    private TextView mTvContent5;
    private TextView mTvContent6;
    private TextView mIvTemplateRefresh;
    private AiChatQuestionAdapter aiChatQuestionAdapter;
    private LinearLayout mLinearlayout;
    private final TextView tvIssue;

    public FromUserMsgQuestionViewHolder(View itemView, OnAiItemClickListener listener) {
        super(itemView);
        mQuestionRecyclerView = itemView.findViewById(R.id.questionRecyclerView);
        mTvContent4 = itemView.findViewById(R.id.tv_content4);
        mTvContent5 = itemView.findViewById(R.id.tv_content5);
        mTvContent6 = itemView.findViewById(R.id.tv_content6);
        mIvTemplateRefresh = itemView.findViewById(R.id.iv_template_refresh);
        mLinearlayout = itemView.findViewById(R.id.linearlayout);
        tvIssue = itemView.findViewById(R.id.tv_issue);


        // The three action buttons share the same 8dp rounded left-to-right gradient from
        // color_03D7FF to color_7F25FC.
        mTvContent4.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(8f),
                itemView.getContext().getColor(R.color.color_03D7FF), itemView.getContext().getColor(R.color.color_7F25FC),
                GradientDrawable.Orientation.LEFT_RIGHT));


        mTvContent5.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(8f),
                itemView.getContext().getColor(R.color.color_03D7FF), itemView.getContext().getColor(R.color.color_7F25FC),
                GradientDrawable.Orientation.LEFT_RIGHT));


        mTvContent6.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(8f),
                itemView.getContext().getColor(R.color.color_03D7FF), itemView.getContext().getColor(R.color.color_7F25FC),
                GradientDrawable.Orientation.LEFT_RIGHT));


        // The list is vertical, and a transparent 10dp decoration only adds space between the
        // questions.
        mQuestionRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false));

        // Each holder creates a single adapter, and every later bind only calls refreshAdapter
        // with new data.
        aiChatQuestionAdapter = new AiChatQuestionAdapter(itemView.getContext(), R.layout.item_ai_chat_question, false, 0);
        ItemDecorationPowerful itemDecorationPowerful = new ItemDecorationPowerful(LinearLayout.VERTICAL,
                itemView.getContext().getColor(R.color.color_00FFFFFF),
                PixelUtil.dip2px(itemView.getContext(), 10f));

        mQuestionRecyclerView.addItemDecoration(itemDecorationPowerful);
        mQuestionRecyclerView.setAdapter(aiChatQuestionAdapter);
        this.listener = listener;
    }


    public static void fromMsgUserQuestionLayout(FromUserMsgQuestionViewHolder holder, AiChartMessageBean msg, int position) {


        // For surgery video and conference summary the issue label is hidden here. If the content
        // later has question data, it is shown again.
        if (msg.getFunctionId() == AIChatConstants.AI_CHAT_SURGERY_VIDEO || msg.getFunctionId() == AIChatConstants.AI_CHAT_CONFERENCE_SUMMARY) {
            holder.tvIssue.setVisibility(View.GONE);
        }
        holder.mTvContent4.setVisibility(View.GONE);
        // The professional examination case turns this container back on. It is the only case that
        // sets click handlers on the fifth and sixth buttons.
        holder.mLinearlayout.setVisibility(View.GONE);
        switch (msg.getFunctionId()) {
            case AIChatConstants.AI_CHAT_STANDARDIZED_TRAINING_EXAMINATION:
                // Buttons are hidden before the switch, so a recycled holder does not keep
                // buttons from an earlier function id.
                holder.mTvContent4.setVisibility(View.VISIBLE);
                holder.mTvContent4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onStartPracticingClick();
                        }
                    }
                });


                break;
            case AIChatConstants.AI_CHAT_PROFESSIONAL_EXAMINATION:
                // One button opens RapidFocusDrillActivity directly, while the other goes through
                // the shared listener.
                holder.mLinearlayout.setVisibility(View.VISIBLE);
                holder.mTvContent5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 打开专项练习页面
                        IntentUtils.getIntents().Intent(v.getContext(), RapidFocusDrillActivity.class, null);
                    }
                });
                holder.mTvContent6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onPracticeSiteClick();
                        }
                    }
                });


                break;
        }

        // The refresh control keeps no state of its own and only tells the listener that a new set
        // of questions is wanted.
        holder.mIvTemplateRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTemplateRefresh();
                }
            }
        });


        if (msg.getContent() != null) {
            // The content must be a JSON string; a non-String content throws a ClassCastException.
            // Only a JSON object fills the list, a primitive is only logged, and an array or null
            // changes nothing.
            JsonElement jsonElement = JsonParser.parseString((String) msg.getContent());

            if (jsonElement.isJsonObject()) {

                Gson gson = new Gson();
                AiChartInstructionExampleBean exampleBean = gson.fromJson(jsonElement, AiChartInstructionExampleBean.class);

                // For example, "{"data":[]}" hides both the refresh control and the issue label,
                // while one or more items show them.
                if(exampleBean.getData()!= null && !exampleBean.getData().isEmpty()){
                    holder.mIvTemplateRefresh.setVisibility(View.VISIBLE);
                    holder.tvIssue.setVisibility(View.VISIBLE);
                }else{
                    holder.mIvTemplateRefresh.setVisibility(View.GONE);
                    holder.tvIssue.setVisibility(View.GONE);
                }
                // The adapter gets the parsed data even when it is null or empty.
                holder.aiChatQuestionAdapter.refreshAdapter(exampleBean.getData());
                // The question click listener is set in a post, so it takes effect once the view's
                // message queue runs it, not at once during binding.
                holder.mQuestionRecyclerView.post(() -> {
                    holder.aiChatQuestionAdapter.setListener(new AiChatQuestionAdapter.onListener() {
                        @Override
                        public void OnItemListener(int position, String str) {
                            // The chosen question's text is passed on, while the position is
                            // ignored.
                            listener.onItemQuestionClick(str);

                        }
                    });

                });

            } else if (jsonElement.isJsonPrimitive()) {
                LogUtils.d("jsonElement", jsonElement.getAsString());
            }
        } else {
            // A null content hides only the refresh control, and the issue label keeps its earlier
            // visibility.
            holder.mIvTemplateRefresh.setVisibility(View.GONE);

        }
    }
}
