/*
 * Shows an AI chat conversation in a RecyclerView, picking a row layout and holder for each
 * message from its bean's function type. getItemViewType feeds that type to onCreateViewHolder,
 * which inflates the matching holder, and to onBindViewHolder, which hands the bean to that
 * holder's static layout method. The message list is shared with the caller and changed in place
 * by the add, refresh, remove and clear methods, each followed by the matching notify call.
 * Streamed replies are merged into the last row by notifyLastItem until a "[stop]" chunk arrives.
 * After that chunk, end-of-reply markers are handled and events are posted on the default
 * EventBus.
 */
package com.example.infoxmed_android.adapter.home.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.college.viewholder.CollegeShortVideoViewHolder;
import com.example.infoxmed_android.adapter.college.viewholder.ZTViewHolder;
import com.example.infoxmed_android.adapter.home.chat.holder.FromUserMsgHintViewHolder;
import com.example.infoxmed_android.adapter.home.chat.holder.FromUserMsgLiteratureViewHolder;
import com.example.infoxmed_android.adapter.home.chat.holder.FromUserMsgPptShowViewHolder;
import com.example.infoxmed_android.adapter.home.chat.holder.FromUserMsgQuestionViewHolder;
import com.example.infoxmed_android.adapter.home.chat.holder.FromUserMsgStatisticsDayViewHolder;
import com.example.infoxmed_android.adapter.home.chat.holder.FromUserMsgViewHolder;
import com.example.infoxmed_android.adapter.home.chat.holder.FromUserMsgeBlankSpotLoadingViewHolder;
import com.example.infoxmed_android.adapter.home.chat.holder.FromUserMsgeXaminationViewHolder;
import com.example.infoxmed_android.adapter.home.chat.holder.ToUserMsgViewHolder;
import com.example.infoxmed_android.manager.chat.AIChatManager;
import com.yf.module_base.constants.aichat.AIChatConstants;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_data.event.EventMessageBean;
import com.yf.module_data.home.ai.AiChartMessageBean;

import io.noties.markwon.Markwon;
import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.image.glide.GlideImagesPlugin;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 聊天问题详细信息展示适配器
 */
public class RecyclerviewChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private String TAG = "RecyclerviewChatAdapter";
    /**
     * Held by reference, not copied, so the caller's list and this adapter see the same changes;
     * edits made outside must also be followed by a notify call.
     */
    private List<AiChartMessageBean> chatMessageList;

    private Context mContext;

    private OnAiItemClickListener mAiItemListener;
    /**
     * Built once and passed to every FROM_USER_MSG holder, so Markdown with images is rendered
     * through Glide.
     */
    private final Markwon markDown;

    public RecyclerviewChatAdapter(Context context, List<AiChartMessageBean> chatMessageBeanList, OnAiItemClickListener onAiItemClickListener) {
        mContext = context;
        this.mAiItemListener = onAiItemClickListener;
        this.chatMessageList = chatMessageBeanList;
        // 设置网络图片
        this.markDown = Markwon.builder(context)
                .usePlugin(GlideImagesPlugin.create(context))
                .usePlugin(GlideImagesPlugin.create(Glide.with(context)))
                .usePlugin(GlideImagesPlugin.create(new GlideImagesPlugin.GlideStore() {
                    // 取消加载
                    @Override
                    public void cancel(Target<?> target) {
                        Glide.with(mContext).clear(target);
                    }
                    //负责加载
                    @Override
                    public RequestBuilder<Drawable> load(AsyncDrawable asyncDrawable) {
                        // Loads each image by the destination Markwon parsed out of the Markdown
                        // text.
                        return Glide.with(mContext).load(asyncDrawable.getDestination());
                    }
                }))
                .build();
    }

    public List<AiChartMessageBean> getChatMessageList() {
        return chatMessageList;
    }

    /**
     * Swaps the reference rather than copying contents, so later add and remove calls act on the
     * new list; every row is redrawn.
     */
    public void setChatMessageList(List<AiChartMessageBean> chatMessageList) {
        this.chatMessageList = chatMessageList;
        notifyDataSetChanged();
    }

    public void addChatMessageList(List<AiChartMessageBean> list) {
        // A full refresh covers however many rows the list added.
        chatMessageList.addAll(list);
        notifyDataSetChanged();
    }

    public void addChatMessageList(AiChartMessageBean bean) {
        // Size before adding is the new row's index, e.g. with 3 rows the bean lands at index 3.
        int i = chatMessageList.size();
        chatMessageList.add(bean);
        notifyItemInserted(i);
    }

    public void refreshLastItem(AiChartMessageBean bean) {
        // Expects at least one row: with an empty list the index is -1 and set throws.
        int i = chatMessageList.size();
        chatMessageList.set(i - 1, bean);
        notifyItemChanged(i - 1);
    }

    // 移除最后一个
    public void removeLastItem( ) {
        int lastIndex = chatMessageList.size() - 1;
        // On an empty list lastIndex is -1 and nothing is removed or notified.
        if (lastIndex >= 0) {
            chatMessageList.remove(lastIndex);
            notifyItemRemoved(lastIndex);
        }
    }


    public void clearAllMessages() {
        chatMessageList.clear();
        notifyDataSetChanged();
    }

    // 追加内容
    public void notifyLastItem(AiChartMessageBean aiChartMessageBean) {
        // Streamed chunks have no row to merge into when the list is empty, so they are dropped.
        if (chatMessageList.isEmpty()) return;

        AiChartMessageBean lastItem = chatMessageList.get(chatMessageList.size() - 1);
        // The message id is always taken from the latest chunk, whichever branch runs below.
        lastItem.setMessageId(aiChartMessageBean.getMessageId());

        // A chunk with reasoning text only grows the reasoning; its content is ignored and the
        // stop state is not touched.
        if (!StringUtils.isEmpty(aiChartMessageBean.getReasoningContent())) {
            // 追加思考内容
            String existingReasoning = lastItem.getReasoningContent();
            lastItem.setReasoningContent(existingReasoning + aiChartMessageBean.getReasoningContent());
        } else {
            // Content that is not a String becomes null here, so it takes no part in the merge
            // below.
            String str1 = (lastItem.getContent() instanceof String) ? (String) lastItem.getContent() : null;
            String str2 = (aiChartMessageBean.getContent() instanceof String) ? (String) aiChartMessageBean.getContent() : null;
            // 处理基础内容
            String existingReasoning = lastItem.getReasoningContent();
            if (!StringUtils.isEmpty(existingReasoning)) {
                lastItem.setReasoningContent( existingReasoning);
            }
            // Merge rule: existing "Hel" plus chunk "lo" gives "Hello"; empty existing text plus
            // "Hi" gives "Hi"; a null chunk keeps the existing text. A "[stop]" chunk only marks
            // the row finished and leaves its content as it is.
            if (!"[stop]".equals(str2)) {
                String content = !StringUtils.isEmpty(str1) ? (str2 != null ? str1 + str2 : str1) : str2;
                lastItem.setContent(content);
                lastItem.setStop(false);
            } else {
                lastItem.setStop(true);
            }

            // PPT类型特殊处理
            if (lastItem.isStop() && (AIChatConstants.AI_PPT_GENERATE == lastItem.getFunctionId() || AIChatConstants.AI_CHAT_MEETING_PPT == lastItem.getFunctionId())) {
                handlePptTemplate(lastItem);
            }

            // 文档综述特殊处理
            String content = (String) lastItem.getContent();
            // On the finishing chunk the marker is stripped from the shown text and typeButton is
            // set to 1, then REVIEW_WRITINGEDITING_CLEAR_SELECTED_LITERATURE is posted.
            if (lastItem.isStop() && content.contains("[document-review]")) {
                content = content.replace("[document-review]", "");
                lastItem.setContent(content);
                lastItem.setTypeButton(1);
                EventBus.getDefault().post(new EventMessageBean(null, EventBusCode.REVIEW_WRITINGEDITING_CLEAR_SELECTED_LITERATURE));
            }
            // Checked after the document-review step, on the possibly stripped text. If both
            // markers appear, this step wins: the whole content is replaced by fixed prompt text
            // and typeButton is set to 2.
            if (lastItem.isStop() && content.contains("@@")) {
                lastItem.setContent("正在为您打开参数，明确更多的内容。AI将为您撰写~");
                lastItem.setTypeButton(2);
            }
        }
        // Only the last row is rebound, whichever branch ran.
        notifyItemChanged(chatMessageList.size() - 1);

    }

    /**
     * Called only once a PPT reply has stopped.
     */
    private void handlePptTemplate(AiChartMessageBean lastItem) {
        String content = (String) lastItem.getContent();
        if (content.contains("[ppt-outline]")) {
            // Posts the full text, marker included, before it is cleaned below.
            EventBus.getDefault().post(new EventMessageBean(content, EventBusCode.AI_CHAT_GET_PPT_TEMPLATE));
        }
        // Runs whether or not the marker was found; the row keeps whatever removePptOutline
        // returns.
        content = AIChatManager.removePptOutline(content);
        lastItem.setContent(content);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Each case must create the holder class that onBindViewHolder casts to for the same view
        // type, or binding fails with a cast error.
        switch (viewType) {
            // 左边
            case AIChatConstants.FROM_USER_MSG:
                viewHolder = new FromUserMsgViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_msgfrom_list_item, parent, false), markDown);
                break;
            // 右边
            case AIChatConstants.TO_USER_MSG:
                viewHolder = new ToUserMsgViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_msgto_list_item, parent, false));
                break;
            case AIChatConstants.FROM_USER_HINT:
                viewHolder = new FromUserMsgHintViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_msgfrom_hint_item, parent, false));
                break;
            // 提问
            case AIChatConstants.FROM_USER_QUESTION:
                viewHolder = new FromUserMsgQuestionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_msgfrom_question_item, parent, false), mAiItemListener);
                break;
            // These three types share one literature layout and holder, and the item click
            // listener is passed through to it.
            case AIChatConstants.FROM_USER_LIST:
            case AIChatConstants.FROM_USER_LITERATURE_PDF:
            case AIChatConstants.FROM_USER_PPT_STENCIL:
                viewHolder = new FromUserMsgLiteratureViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_msgfrom_literaturec_item, parent, false), mAiItemListener);
                break;

            case AIChatConstants.FROM_USER_PPT_SHOW:
                viewHolder = new FromUserMsgPptShowViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_msgfrom_ppt_show, parent, false));
                break;
            case AIChatConstants.FROM_USER_STATISTICS_DAY:
                viewHolder = new FromUserMsgStatisticsDayViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_msgfrom_statistics_day, parent, false));
                break;

            case AIChatConstants.FROM_USER_EXAMINATION:
                viewHolder = new FromUserMsgeXaminationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_msgfrom_examination, parent, false));
                break;
            case AIChatConstants.FROM_USER_BLANK_SPOT_LOADING:
                viewHolder = new FromUserMsgeBlankSpotLoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_msgfrom_blank_spot_loading, parent, false));
                break;
            case AIChatConstants.FROM_USER_REVIEW_WRITING:
                viewHolder = new CollegeShortVideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_msgfrom_review_writing, parent, false));
                break;
            case AIChatConstants.FROM_USER_TZ:
                viewHolder = new ZTViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_msgfrom_zt, parent, false));
                break;
            default:
                break;

        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AiChartMessageBean itemBean = chatMessageList.get(position);
        int functionType = getItemViewType(position);
        switch (functionType) {
            // 左边
            case AIChatConstants.FROM_USER_MSG:
                // Rows after the first get the previous row's content, cast to String, as context;
                // the first row gets an empty string.
                if (chatMessageList.size() > 1 && position > 0) {
                    FromUserMsgViewHolder.fromMsgUserLayout((FromUserMsgViewHolder) holder, itemBean, (String) chatMessageList.get(position - 1).getContent(), position, this);
                } else {
                    FromUserMsgViewHolder.fromMsgUserLayout((FromUserMsgViewHolder) holder, itemBean, "", position, this);
                }

                break;
            // 右边
            case AIChatConstants.TO_USER_MSG:
                ToUserMsgViewHolder.toMsgUserLayout((ToUserMsgViewHolder) holder, itemBean, position);
                break;
            // 左边 提示词
            case AIChatConstants.FROM_USER_HINT:
                FromUserMsgHintViewHolder.fromMsgUserHintLayout((FromUserMsgHintViewHolder) holder, itemBean, position);
                break;
            case AIChatConstants.FROM_USER_QUESTION:
                // 只展示提问
                FromUserMsgQuestionViewHolder.fromMsgUserQuestionLayout((FromUserMsgQuestionViewHolder) holder, itemBean, position);
                break;
            // 左边-展示
            case AIChatConstants.FROM_USER_LIST:
            case AIChatConstants.FROM_USER_LITERATURE_PDF:
            case AIChatConstants.FROM_USER_PPT_STENCIL:
                FromUserMsgLiteratureViewHolder.fromMsgUserLiteratureLayout((FromUserMsgLiteratureViewHolder) holder, itemBean, position);
                break;
            // ppt
            case AIChatConstants.FROM_USER_PPT_SHOW:
                FromUserMsgPptShowViewHolder.fromMsgUserPptShowLayout((FromUserMsgPptShowViewHolder) holder, itemBean, position);
                break;
            case AIChatConstants.FROM_USER_STATISTICS_DAY:
                FromUserMsgStatisticsDayViewHolder.FromUserMsgStatisticsDayViewHolder((FromUserMsgStatisticsDayViewHolder) holder, itemBean, position);
                break;
            case AIChatConstants.FROM_USER_EXAMINATION:
                FromUserMsgeXaminationViewHolder.FromUserMsgeXaminationViewHolder((FromUserMsgeXaminationViewHolder) holder, itemBean, position);
                break;
            case AIChatConstants.FROM_USER_BLANK_SPOT_LOADING:
                FromUserMsgeBlankSpotLoadingViewHolder.fromMsgBlankSpotLoadingLayout((FromUserMsgeBlankSpotLoadingViewHolder) holder, itemBean, position);
                break;
            case AIChatConstants.FROM_USER_REVIEW_WRITING:
                CollegeShortVideoViewHolder.fromMsgBlankSpotLoadingLayout((CollegeShortVideoViewHolder) holder, itemBean, position);
                break;
            case AIChatConstants.FROM_USER_TZ:
                ZTViewHolder.fromMsgZTLayout((ZTViewHolder) holder, itemBean, position);
                break;
            default:
                break;
        }

    }

    // 获取对应类型的值
    @Override
    public int getItemViewType(int position) {
        // The bean's function type serves as both view type and bind key, so one value picks both
        // the layout and the binder.
        return chatMessageList.get(position).getFunctionType();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return chatMessageList != null ? chatMessageList.size() : 0;
    }
}
