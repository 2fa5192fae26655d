/*
 * Renders the home chat as a RecyclerView whose rows are ChartMessageBean entries, each row's
 * functionType choosing one holder class through getItemViewType, onCreateViewHolder and
 * onBindViewHolder. The adapter keeps the caller's own list object and edits it in place,
 * following each edit with a matching notify call: addChatMessageList appends a row,
 * refreshLastItem and notifyLastItem change the final row, and removeLastItem drops it. While an
 * answer streams in, notifyLastItem is called once per chunk to grow the last message until a
 * "[stop]" chunk flags it as finished. One Markwon renderer, built once in the constructor, is
 * handed to the user-message holder.
 */
package com.example.infoxmed_android.adapter.home.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.sseholder.FromMsgGeneratePptProgressViewHolder;
import com.example.infoxmed_android.adapter.home.chat.sseholder.FromMsgShowPptViewHolder;
import com.example.infoxmed_android.adapter.home.chat.sseholder.FromUserMsgHintViewHolder;
import com.example.infoxmed_android.adapter.home.chat.sseholder.FromUserMsgQuestionViewHolder;
import com.example.infoxmed_android.adapter.home.chat.sseholder.FromUserMsgViewHolder;
import com.example.infoxmed_android.adapter.home.chat.sseholder.ToUserMsgGeneratingPptViewHolder;
import com.example.infoxmed_android.adapter.home.chat.sseholder.ToUserMsgViewHolder;
import com.yf.module_base.constants.aichat.AIChatConstants;
import com.yf.module_data.home.ai.ChartMessageBean;

import io.noties.markwon.Markwon;
import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.image.glide.GlideImagesPlugin;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 聊天布局
 */

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Markdown renderer shared by every FromUserMsgViewHolder, built once here rather than once
     * per row.
     */
    private final Markwon markDown;
    /**
     * Replaced in the constructor by the caller's list reference, so rows added here also appear
     * in that list.
     */
    private List<ChartMessageBean> chatMessageList = new ArrayList<>();
    private String TAG = "ChatAdapter";
    private final Context mContext;

    private OnAiItemClickListener mAiItemListener;

    public ChatAdapter(Context context, List<ChartMessageBean> data, OnAiItemClickListener mAiItemListener) {
        this.mContext = context;
        this.mAiItemListener = mAiItemListener;
        chatMessageList = data;
        // Markdown images are fetched through Glide; the last plugin supplies a store that loads
        // each AsyncDrawable from its destination and, on cancel, clears the Glide target so the
        // dropped request stops.
        markDown =  Markwon.builder(context)
                .usePlugin(GlideImagesPlugin.create(context))
                .usePlugin(GlideImagesPlugin.create(Glide.with(context)))
                .usePlugin(GlideImagesPlugin.create(new GlideImagesPlugin.GlideStore() {
                    @Override
                    public void cancel(@NonNull Target<?> target) {
                        Glide.with(mContext).clear(target);
                    }

                    @NonNull
                    @Override
                    public RequestBuilder<Drawable> load(@NonNull AsyncDrawable drawable) {
                        return Glide.with(mContext).load(drawable.getDestination());
                    }
                }))
                .build();
    }

    /**
     * Returns the live list, not a copy, so a caller that edits it must also notify the adapter.
     */
    public List<ChartMessageBean> getChatMessageList() {
        return chatMessageList;
    }

    /**
     * 添加新消息
     */
    public void addChatMessageList(ChartMessageBean chartMessageBean) {
        // The size before adding is the index the new row lands on: with 3 rows the new message
        // goes to index 3.
        int oldSize = chatMessageList.size();
        chatMessageList.add(chartMessageBean);
        notifyItemInserted(oldSize);
    }
    /**
     * 替换对话信息
     */
    public void refreshLastItem(ChartMessageBean chartMessageBean) {
        // Requires at least one row: on an empty list the index is -1 and set throws.
        int oldSize = chatMessageList.size();
        chatMessageList.set(oldSize - 1, chartMessageBean);
        notifyItemChanged(oldSize - 1);
    }
    /**
     * 删除最后一条消息。
     */
    public void removeLastItem() {
        // The index of the last row; the check below makes an empty list a no-op, since the index
        // would then be -1.
        int oldSize = chatMessageList.size()-1;
        if(oldSize >= 0){
            chatMessageList.remove(oldSize);
            notifyItemRemoved(oldSize);
        }
    }
    // 更新列表最后一个item 内容  AI这边的
    public void notifyLastItem(ChartMessageBean aiChartMessageBean) {
        if (chatMessageList.isEmpty()) { //如果列表为空设不生效。
            return;
        }
        // Chunks are merged into the existing last bean rather than replacing it, so fields not
        // copied here, such as functionType, keep their values.
        ChartMessageBean lastChartMessageBean = chatMessageList.get(chatMessageList.size() - 1);
        // Content is loosely typed; anything other than a String counts as null for the merge
        // below.
        String oldMessage = lastChartMessageBean.getContent() instanceof String ? (String) lastChartMessageBean.getContent() : null;
        String newMessage = aiChartMessageBean.getContent() instanceof  String ? (String) aiChartMessageBean.getContent() : null;
        // The [stop] marker only flags the message as finished: its text is not appended, and type
        // and attachment keep their values.
        if ("[stop]".equals(newMessage)) {
            lastChartMessageBean.setStop(true);
        } else {
            // Streamed chunks accumulate: "Hel" followed by "lo" gives "Hello". A null chunk on a
            // non-empty message leaves it as it is.
            lastChartMessageBean.setContent(!StringUtils.isEmpty(oldMessage) ? (newMessage != null ? oldMessage + newMessage : oldMessage) : newMessage);
            lastChartMessageBean.setStop(false);
            // Type and attachment follow the newest chunk, each chunk overwriting the values left
            // by the previous one.
            lastChartMessageBean.setMessageType(aiChartMessageBean.getMessageType());
            lastChartMessageBean.setAttachment(aiChartMessageBean.getAttachment());
        }
        notifyItemChanged(chatMessageList.size()-1);//刷新最后的内容。
    }

    /**
     * Returns null instead of throwing when there are no rows, so callers have to check for null.
     */
    public ChartMessageBean getLastItem(){
        if (chatMessageList.isEmpty()) { //如果列表为空设不生效。
            return null;
        }
        return chatMessageList.get(chatMessageList.size() - 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View itemView;
        // viewType is the functionType returned by getItemViewType; each case pairs one layout
        // with one holder class, and the same values must appear in onBindViewHolder so that the
        // cast there matches.
        switch (viewType){
            case AIChatConstants.FROM_USER_MSG://这是用户的问题
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_msgfrom_list_item, parent, false);
                // Only this holder receives the shared Markwon instance.
                viewHolder = new FromUserMsgViewHolder(itemView,markDown);
                break;
            case AIChatConstants.TO_USER_MSG://AI 回答的问题
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_msgto_list_item, parent, false);
                viewHolder = new ToUserMsgViewHolder(itemView);
                break;
            case AIChatConstants.FROM_USER_HINT: //用户的提示语
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_msgfrom_hint_item, parent, false);
                viewHolder = new FromUserMsgHintViewHolder(itemView);
                break;
            case AIChatConstants.FROM_USER_QUESTION: //用户提问问题
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_msgfrom_question_item, parent, false);
                // The question holder gets the click listener that was passed to the constructor.
                viewHolder = new FromUserMsgQuestionViewHolder(itemView,mAiItemListener);
                break;
            case AIChatConstants.ENTERPRISE_ASSISTANT_GENERATES_PPT_SHOW://用户的企业助手PPT信息回答
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_enterprise_assistant_generates_ppt_show, parent, false);
                viewHolder = new FromMsgShowPptViewHolder(itemView);
                break;
            case AIChatConstants.FROM_USER_GENERATE_PPT_PROGRESS://用户PPT进度
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_generate_ppt_progress, parent, false);
                viewHolder = new FromMsgGeneratePptProgressViewHolder(itemView);
                break;
            // The literal 13 must match the same literal in onBindViewHolder, where the holder is
            // cast to ToUserMsgGeneratingPptViewHolder.
            case 13: //AI 生成PPTui
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ppt_msgfrom_review_writing, parent, false);
                viewHolder = new ToUserMsgGeneratingPptViewHolder(itemView);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // With recycling turned off, RecyclerView does not hand this holder's view to another
        // position while the flag stays false.
        holder.setIsRecyclable(false);
        ChartMessageBean itemBean = chatMessageList.get(position);
        // Reads functionType again for this position, so the cast below matches the class chosen
        // in onCreateViewHolder.
        int  viewTyte = getItemViewType(position);
        switch (viewTyte){
            case AIChatConstants.FROM_USER_MSG: //这是用户的问题
                // Besides the bean and position, this holder also receives the adapter itself.
                FromUserMsgViewHolder.fromMsgUserLayout((FromUserMsgViewHolder) holder,itemBean,position,this);
                break;
            case AIChatConstants.TO_USER_MSG:  //这是AI 的回答
                ToUserMsgViewHolder.toMsgUserLayout((ToUserMsgViewHolder)holder,itemBean,position);
                break;
            case AIChatConstants.FROM_USER_HINT: //这是用户的提示语，
                FromUserMsgHintViewHolder.fromMsgUserHintLayout((FromUserMsgHintViewHolder)holder,itemBean,position);
                break;
            case AIChatConstants.FROM_USER_QUESTION:
                FromUserMsgQuestionViewHolder.fromMsgUserQuestionLayout((FromUserMsgQuestionViewHolder)holder,itemBean,position);
                break;
            case AIChatConstants.ENTERPRISE_ASSISTANT_GENERATES_PPT_SHOW://用户的企业助手PPT信息回答
                FromMsgShowPptViewHolder.fromMsgShowPptLayout((FromMsgShowPptViewHolder)holder,itemBean,position);
                break;
            case AIChatConstants.FROM_USER_GENERATE_PPT_PROGRESS://PPT进度
                FromMsgGeneratePptProgressViewHolder.fromMsgGeneratePptProgressLayout((FromMsgGeneratePptProgressViewHolder)holder,itemBean,position);
                break;
            case 13: //AI 的回答
                ToUserMsgGeneratingPptViewHolder.toMsgGeneratingPptLayout((ToUserMsgGeneratingPptViewHolder)holder,itemBean,position);
            break;
        }
    }


    @Override
    public int getItemViewType(int position) {
        // The row's functionType is used directly as the view type, so rows with equal
        // functionType share one holder class.
        return chatMessageList.get(position).getFunctionType();
    }
    @Override
    public int getItemCount() {
        return chatMessageList != null ? chatMessageList.size() : 0;
    }
}
