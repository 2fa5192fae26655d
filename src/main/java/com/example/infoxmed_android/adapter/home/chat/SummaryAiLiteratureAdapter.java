/*
 * Shows a literature summary chat in a RecyclerView with three row kinds, incoming Markdown
 * messages, outgoing messages and literature lists, chosen by each bean's function type. The
 * caller's list is kept by reference and changed through the add, refresh and remove methods, each
 * followed by a matching notify call. notifyLastItem merges streamed text chunks into the last row
 * until a "[stop]" chunk marks it finished, and getLastItem lets callers read that row.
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
import com.example.infoxmed_android.adapter.home.chat.summary.FromUserMsgLiteratureSummaryAiLiteratureViewHolder;
import com.example.infoxmed_android.adapter.home.chat.summary.FromUserMsgSummaryAiLiteratureViewHolder;
import com.example.infoxmed_android.adapter.home.chat.summary.ToUserMsgSummaryAiLiteratureViewHolder;
import com.example.infoxmed_android.bean.home.SummaryAiLiteratureBean;
import com.yf.module_base.constants.aichat.AIChatConstants;

import io.noties.markwon.Markwon;
import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.image.glide.GlideImagesPlugin;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天问题详细信息展示适配器
 */
public class SummaryAiLiteratureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private String TAG = "RecyclerviewChatAdapter";
    /**
     * Replaced by the caller's list in the constructor, so changes made here also show in the
     * caller's list.
     */
    private List<SummaryAiLiteratureBean> chatMessageList = new ArrayList<>();

    private Context mContext;

    private OnAiItemClickListener mAiItemListener;
    /**
     * Shared by every incoming-message holder for Markdown rendering with images loaded through
     * Glide.
     */
    private Markwon markDown;

    public SummaryAiLiteratureAdapter(Context context, List<SummaryAiLiteratureBean> chatMessageBeanList, OnAiItemClickListener onAiItemClickListener) {
        mContext = context;
        this.mAiItemListener = onAiItemClickListener;
        this.chatMessageList = chatMessageBeanList;
        this.markDown = Markwon.builder(mContext)
                .usePlugin(GlideImagesPlugin.create(mContext))
                .usePlugin(GlideImagesPlugin.create(Glide.with(mContext)))
                .usePlugin(GlideImagesPlugin.create(new GlideImagesPlugin.GlideStore() {
                    // 取消加载
                    @Override
                    public void cancel(Target<?> target) {
                        Glide.with(mContext).clear(target);
                    }

                    //负责加载
                    @Override
                    public RequestBuilder<Drawable> load(AsyncDrawable asyncDrawable) {
                        // Loads each image from the destination Markwon parsed out of the
                        // Markdown.
                        return Glide.with(mContext).load(asyncDrawable.getDestination());
                    }
                }))
                .build();
    }



    public void addChatMessageList(SummaryAiLiteratureBean bean) {
        // The current size is the new row's index.
        int i = chatMessageList.size();
        chatMessageList.add(bean);
        notifyItemInserted(i);
    }
    public void refreshLastItem(SummaryAiLiteratureBean bean) {
        // Expects a non-empty list; with no rows, set at index -1 throws.
        int i = chatMessageList.size();
        chatMessageList.set(i - 1, bean);
        notifyItemChanged(i - 1);
    }
    // 移除最后一个
    public void removeLastItem( ) {
        int lastIndex = chatMessageList.size() - 1;
        if (lastIndex >= 0) {
            chatMessageList.remove(lastIndex);
            notifyItemRemoved(lastIndex);
        }
    }
    public void notifyLastItem(SummaryAiLiteratureBean aiChartMessageBean) {
        // There is no row to merge into, so the chunk is dropped.
        if (chatMessageList.isEmpty()) return;

        SummaryAiLiteratureBean lastItem = chatMessageList.get(chatMessageList.size() - 1);

        // Content that is not a String becomes null, so it takes no part in the merge.
        String str1 = (lastItem.getContent() instanceof String) ? (String) lastItem.getContent() : null;
        String str2 = (aiChartMessageBean.getContent() instanceof String) ? (String) aiChartMessageBean.getContent() : null;
        // 处理基础内容
        if (!"[stop]".equals(str2)) {
            String content = !StringUtils.isEmpty(str1) ? (str2 != null ? str1 + str2 : str1) : str2;
            lastItem.setContent(content);
            lastItem.setStop(false);
        } else {
            lastItem.setStop(true);
        }
        // Rebinds the last row whether text was added or the row was stopped.
        notifyItemChanged(chatMessageList.size() - 1);
    }
    public SummaryAiLiteratureBean getLastItem() {
        // Returns null rather than throwing when there are no rows.
        if (chatMessageList.isEmpty()) return null;
        return chatMessageList.get(chatMessageList.size() - 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Only three view types are handled here. The bind switch casts to these same holders, so
        // both switches must change together.
        switch (viewType) {
            // 左边
            case AIChatConstants.FROM_USER_MSG:
                viewHolder = new FromUserMsgSummaryAiLiteratureViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_msg_summary_literature_from_list_item, parent, false), markDown);
                break;
            // 右边
            case AIChatConstants.TO_USER_MSG:
                viewHolder = new ToUserMsgSummaryAiLiteratureViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_msgto_list_item, parent, false));
                break;
            case AIChatConstants.FROM_USER_LIST:
                viewHolder = new FromUserMsgLiteratureSummaryAiLiteratureViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_msgfrom_literaturec_item, parent, false), mAiItemListener);
                break;

        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SummaryAiLiteratureBean itemBean = chatMessageList.get(position);
        int functionType = getItemViewType(position);
        switch (functionType) {
            // 左边
            case AIChatConstants.FROM_USER_MSG:
                FromUserMsgSummaryAiLiteratureViewHolder.fromMsgUserLayout((FromUserMsgSummaryAiLiteratureViewHolder) holder, itemBean, position);
                break;
            // 右边
            case AIChatConstants.TO_USER_MSG:
                ToUserMsgSummaryAiLiteratureViewHolder.toMsgUserLayout((ToUserMsgSummaryAiLiteratureViewHolder) holder, itemBean, position);
                break;
            // 左边-展示
            case AIChatConstants.FROM_USER_LIST:
                FromUserMsgLiteratureSummaryAiLiteratureViewHolder.fromMsgUserLiteratureLayout((FromUserMsgLiteratureSummaryAiLiteratureViewHolder) holder, itemBean, position);
                break;
            default:
                break;
        }
    }

    // 获取对应类型的值
    @Override
    public int getItemViewType(int position) {
        // The bean's function type drives both holder creation and binding.
        return chatMessageList.get(position).getFunctionType();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return chatMessageList != null ? chatMessageList.size() : 0;
    }
}
