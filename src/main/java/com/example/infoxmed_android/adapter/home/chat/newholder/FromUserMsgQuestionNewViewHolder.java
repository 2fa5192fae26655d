/*
 * Binds a chat card that holds a nested list of example items and function-specific buttons.
 * fromMsgUserQuestionLayout shows the buttons that match the message's function id, wires the
 * refresh control, and parses the content as JSON into AiChartInstructionExampleBean to fill the
 * list through AiChatQuestionAdapter. Clicks are forwarded to the static OnAiItemClickListener,
 * except the drill button, which opens RapidFocusDrillActivity directly. The constructor builds
 * the list, its adapter and the button backgrounds once per holder, so binding only changes
 * visibility, listeners and data.
 */
package com.example.infoxmed_android.adapter.home.chat.newholder;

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
import com.yf.module_data.home.ai.NewAiChartMessageBean;

public class FromUserMsgQuestionNewViewHolder extends RecyclerView.ViewHolder {

    /**
     * The list, refresh button and adapter belong to each holder; the listener is static and shared
     * by every holder.
     */
    private RecyclerView mQuestionRecyclerView;


    private TextView mTvContent4;


    private TextView mTvContent5;


    private TextView mTvContent6;

    /**
     * Refresh control; it is shown only when the parsed data list is non-empty.
     */
    private TextView mIvTemplateRefresh;
    private AiChatQuestionAdapter aiChatQuestionAdapter;

    private LinearLayout mLinearlayout;

    static OnAiItemClickListener listener;

    public FromUserMsgQuestionNewViewHolder(View itemView, OnAiItemClickListener _listener) {
        super(itemView);
        mQuestionRecyclerView = itemView.findViewById(R.id.questionRecyclerView);
        mTvContent4 = itemView.findViewById(R.id.tv_content4);
        mTvContent5 = itemView.findViewById(R.id.tv_content5);
        mTvContent6 = itemView.findViewById(R.id.tv_content6);
        mIvTemplateRefresh = itemView.findViewById(R.id.iv_template_refresh);
        mLinearlayout = itemView.findViewById(R.id.linearlayout);

        // The three buttons share a left-to-right gradient between two colours with 8dp corners,
        // each from its own ShapeUtils call.
        mTvContent4.setBackground(ShapeUtils.createRoundRect(
                ConvertUtils.dp2px(8), itemView.getContext().getColor(R.color.color_03D7FF), itemView.getContext().getColor(R.color.color_7F25FC), GradientDrawable.Orientation.LEFT_RIGHT)
        );

        mTvContent5.setBackground(ShapeUtils.createRoundRect(
                ConvertUtils.dp2px(8), itemView.getContext().getColor(R.color.color_03D7FF), itemView.getContext().getColor(R.color.color_7F25FC), GradientDrawable.Orientation.LEFT_RIGHT)
        );

        mTvContent6.setBackground(ShapeUtils.createRoundRect(
                ConvertUtils.dp2px(8), itemView.getContext().getColor(R.color.color_03D7FF), itemView.getContext().getColor(R.color.color_7F25FC), GradientDrawable.Orientation.LEFT_RIGHT)
        );


        mQuestionRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false));

        // The adapter and a 10dp transparent vertical divider are attached once, so binding only
        // replaces the adapter's data through refreshAdapter.
        aiChatQuestionAdapter = new AiChatQuestionAdapter(itemView.getContext(), R.layout.item_ai_chat_question, false, 0);
        ItemDecorationPowerful itemDecorationPowerful = new ItemDecorationPowerful(ItemDecorationPowerful.VERTICAL_DIV, itemView.getContext().getColor(R.color.color_00FFFFFF), PixelUtil.dip2px(itemView.getContext(), 10));
        mQuestionRecyclerView.addItemDecoration(itemDecorationPowerful);
        mQuestionRecyclerView.setAdapter(aiChatQuestionAdapter);
        listener = _listener;

    }

    /**
     * Precondition: non-null content must be a String holding JSON text, since the cast throws
     * ClassCastException otherwise and JsonParser.parseString throws on malformed text. position
     * is not used.
     */
    public static void fromMsgUserQuestionLayout(final FromUserMsgQuestionNewViewHolder holder, final NewAiChartMessageBean message, int position) {


        // 614 shows the single start button; 615 shows the row holding the two other buttons.
        // Both are hidden first, so a recycled holder does not keep them for other ids.
        holder.mTvContent4.setVisibility(View.GONE);
        holder.mLinearlayout.setVisibility(View.GONE);
        switch (message.getFunctionId()) {
            case AIChatConstants.AI_CHAT_STANDARDIZED_TRAINING_EXAMINATION:
                holder.mTvContent4.setVisibility(View.VISIBLE);
                holder.mTvContent4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != listener) {
                            listener.onStartPracticingClick();
                        }
                    }
                });
                break;
            case AIChatConstants.AI_CHAT_PROFESSIONAL_EXAMINATION:
                holder.mLinearlayout.setVisibility(View.VISIBLE);
                holder.mTvContent5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Starts the activity with no extras; the other buttons go through the
                        // shared listener instead.
                        IntentUtils.getIntents().Intent(v.getContext(), RapidFocusDrillActivity.class, null);

                    }
                });
                holder.mTvContent6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != listener) {
                            listener.onPracticeSiteClick();
                        }
                    }
                });
                break;
        }


        // Set on every bind, whatever the function id; its visibility is decided later from the
        // parsed data.
        holder.mIvTemplateRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onTemplateRefresh();
                }
            }
        });


        if (message.getContent() != null) {
            String jsonString = (String) message.getContent();

            JsonElement jsonElement = JsonParser.parseString(jsonString);

            // Only a JSON object is mapped to AiChartInstructionExampleBean. Content with an empty
            // data array hides the refresh control but still calls refreshAdapter with that empty
            // list.
            if (jsonElement.isJsonObject()) {
                Gson gson = new Gson();
                AiChartInstructionExampleBean AiChartInstructionExampleBean = gson.fromJson(jsonElement, AiChartInstructionExampleBean.class);
                //如果集合不为空则显示
                if (AiChartInstructionExampleBean.getData() != null && !AiChartInstructionExampleBean.getData().isEmpty()) {
                    holder.mIvTemplateRefresh.setVisibility(View.VISIBLE);
                } else {
                    holder.mIvTemplateRefresh.setVisibility(View.GONE);
                }
                // The data list may be null here; it is passed to refreshAdapter either way.
                holder.aiChatQuestionAdapter.refreshAdapter(AiChartInstructionExampleBean.getData());

                // The item listener is attached in a post to the RecyclerView, so it is set on a
                // later turn of the main thread's message queue; it forwards the clicked item's
                // string to listener.onItemQuestionClick.
                holder.mQuestionRecyclerView.post(() -> holder.aiChatQuestionAdapter.setListener(new AiChatQuestionAdapter.onListener() {
                    @Override
                    public void OnItemListener(int pos, String templateBean) {
                        listener.onItemQuestionClick(templateBean);
                    }
                }));
            } else if (jsonElement.isJsonPrimitive()) {
                // A JSON primitive, such as a quoted string, is only logged, and nothing on the
                // card is changed.
                LogUtils.d("jsonElement", jsonElement.getAsString());


            }
        } else {
            // Null content hides the refresh control and leaves the adapter's data untouched.
            holder.mIvTemplateRefresh.setVisibility(View.GONE);
        }
    }
}
