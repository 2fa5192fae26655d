/*
 * Binds one AI chat message that sends the user to a feature screen. It sets the avatar, a white
 * rounded bubble and the title. It then reads the message content as a map whose "function" code
 * picks a feature title, a menu id and a reply text. Binding also sets a row click that opens the
 * matching chat screen with the user's input. For messages that are not history, it also opens
 * that screen right away, but only the first time the message is bound. The static sLaunched set,
 * shared by all holders, records which message beans have already opened a screen.
 */
package com.example.infoxmed_android.adapter.college.viewholder;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.chat.AiChatRecycleViewActivity;
import com.example.infoxmed_android.activity.home.chat.ChatActivity;
import com.example.infoxmed_android.activity.home.chat.NewChatActivity;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.yf.module_base.constants.aichat.AIChatConstants;
import com.yf.module_data.home.ai.AiChartMessageBean;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class ZTViewHolder extends RecyclerView.ViewHolder {
    private ImageView mImageHead;
    private TextView mTvTitle;
    private TextView mTvContent;
    private LinearLayout mThinkLinearLayout;
    /**
     * Backed by a WeakHashMap, so an entry drops out once its message bean is no longer referenced
     * elsewhere; membership follows the bean's equals and hashCode.
     */
    private static final Set<AiChartMessageBean> sLaunched =
            Collections.newSetFromMap(new WeakHashMap<AiChartMessageBean, Boolean>());
    public ZTViewHolder(@NonNull View itemView) {
        super(itemView);
        mImageHead = itemView.findViewById(R.id.imageHead);
        mTvTitle = itemView.findViewById(R.id.tv_title);
        mTvContent = itemView.findViewById(R.id.tv_content);
        mThinkLinearLayout = itemView.findViewById(R.id.thinkLinearlayout);
    }

    /**
     * The title is always set, but the content text and the click listener are set only after a
     * known function code is found; on any early return they keep whatever this view held before.
     */
    public static void fromMsgZTLayout(ZTViewHolder holder, final AiChartMessageBean aiChartMessageBean,final int position){
            // With an empty URL no image is loaded, and the view keeps its current drawable.
            if (!StringUtils.isEmpty(aiChartMessageBean.getHeadUrl())){
                GlideUtils.loadImage(holder.itemView.getContext(),aiChartMessageBean.getHeadUrl(),holder.mImageHead);
            }
        // A white rounded rectangle with three 14dp corner radii and one 4dp radius, rebuilt on
        // every bind.
        Drawable drawable = ShapeUtils.createRoundRect(ConvertUtils.dp2px(14), ConvertUtils.dp2px(14)
                , ConvertUtils.dp2px(4), ConvertUtils.dp2px(14)
                , holder.itemView.getContext().getColor(R.color.color_FFFFFF), holder.itemView.getContext().getColor(R.color.color_FFFFFF), 0);
        holder.mThinkLinearLayout.setBackground(drawable);
            holder.mTvTitle.setText(aiChartMessageBean.getTitle());
                // Content arrives untyped and only a Map is handled; any other content only prints
                // a line to standard output.
                if (aiChartMessageBean.getContent() instanceof Map) {
                    Map<?,?> map = (Map) aiChartMessageBean.getContent();
                    // 确保 content 是 Map<String, String> 类型
                    Map<String, String> contentMap = new HashMap<>();

                    // Copies only entries whose key and value are both strings; any other entry is
                    // dropped, so a non-string "function" value counts as missing.
                    for (Map.Entry<?, ?> entry : map.entrySet()) {
                        if (entry.getKey() instanceof String && entry.getValue() instanceof String) {
                            contentMap.put((String)entry.getKey(), (String)entry.getValue());
                        }
                    }

                    // Without a function code there is nothing to route to, so the method returns
                    // before setting the text or a listener.
                    if(StringUtils.isEmpty(contentMap.get("function"))){
                        return;
                    }

                    String funcName = contentMap.get("function");
                    // Null when the map has no string userInput; it is still put into the bundle
                    // as chatContent.
                    String userInput = contentMap.get("userInput");
                    String title;
                    int menuId;
                    String Text;
                    // Each known code supplies the screen title, the AIChatConstants menu id and
                    // the reply text shown in the bubble; an unknown code returns without setting
                    // any of them.
                    switch (funcName) {
                        case "TZ_LWZX":
                            title = "论文撰写";
                            menuId = AIChatConstants.AI_SMART_PAPER_WRITING;
                            Text = "已为您找到学术论文撰写";
                            break;
                        case "TZ_ZNXK":
                            title = "智能选刊";
                            menuId = AIChatConstants.AI_SMART_MAGAZINE_SELECTION;
                            Text = "已为您找到智能选刊";
                            break;
                        case "TZ_JJZX":
                            title = "基金撰写";
                            menuId = AIChatConstants.AI_CHAT_FUND_WRITING;
                            Text = "已为您找到国自然基金撰写";
                            break;
                        case "TZ_CXPG":
                            title = "查新评估";
                            menuId = AIChatConstants.AI_CHAT_NOVELTY_EVALUATION;
                            Text = "已为您找到查新评估";
                            break;
                        case "TZ_PPT":
                            title = "PPT生成";
                            menuId = AIChatConstants.AI_PPT_GENERATE;
                            Text = "已为您找到PPT生成";
                            break;
                        case "TZ_KBDWJ":
                            title = "空白点挖掘";
                            menuId = AIChatConstants.AI_ANALYSIS_SCIENTIFIC;
                            Text = "已为您找到空白点挖掘功能";
                            break;
                        case "TZ_ZSZX_CANVAS":
                            title = "综述撰写Canvas";
                            menuId = AIChatConstants.AI_SMART_REVIEW_WRITING;
                            Text = "已为您找到综述撰写功能";
                            break;
                        case "TZ_ZJDC":
                            title = "专家洞察";
                            menuId = AIChatConstants.AI_CHAT_EXPERT_INSIGHT;
                            Text = "已为您找到专家洞察";
                            break;
                        default:
                            return;
                    }

                    holder.mTvContent.setText(Text);
                    // Paper writing opens NewChatActivity; the bundle is built once and used both
                    // by the click listener and by the immediate launch.
                    if (funcName.equals("TZ_LWZX")){
                        Bundle bundle = new Bundle();
                        bundle.putString("title", title);
                        bundle.putInt("type", menuId);
                        bundle.putString("chatContent", userInput);
                        holder.itemView.setOnClickListener(v -> {
                            IntentUtils.getIntents().Intent(holder.itemView.getContext(), NewChatActivity.class, bundle);
                        });
                        // History messages only get a click listener; live ones also open the
                        // screen straight away, but only on the first bind of that message.
                        if (aiChartMessageBean.isHistory() || !sLaunched.add(aiChartMessageBean)){
                            return;
                        }
                        IntentUtils.getIntents().Intent(holder.itemView.getContext(), NewChatActivity.class, bundle);
                    } else if (funcName.equals("TZ_PPT")){
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 553813);
                        bundle.putString("title", "生成PPT");
                        bundle.putString("chatContent", userInput);
                        holder.itemView.setOnClickListener(v -> {
                            IntentUtils.getIntents().Intent(holder.itemView.getContext(), ChatActivity.class, bundle);
                        });
                        if (aiChartMessageBean.isHistory() || !sLaunched.add(aiChartMessageBean)){
                            return;
                        }
                        IntentUtils.getIntents().Intent(holder.itemView.getContext(), ChatActivity.class, bundle);
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", title);
                        bundle.putString("chatContent", userInput);
                        bundle.putInt("type", menuId);

                        holder.itemView.setOnClickListener(v -> {
                            IntentUtils.getIntents().Intent(holder.itemView.getContext(), AiChatRecycleViewActivity.class, bundle);
                        });
                        // sLaunched.add returns false for a bean already present, so binding the
                        // same message again while scrolling only refreshes the listener. For
                        // example, a live message that is bound, scrolled away and bound again
                        // opens the screen once.
                        if (aiChartMessageBean.isHistory() || !sLaunched.add(aiChartMessageBean)){
                            return;
                        }
                        IntentUtils.getIntents().Intent(holder.itemView.getContext(), AiChatRecycleViewActivity.class, bundle);
                    }
                } else {
                    // 处理 aiChartMessageBean.getContent() 不是 Map<String, String> 的情况
                    System.out.println("aiChartMessageBean.getContent() 不是 Map<String, String>");
                }
    }

}
