/*
 * Renders an AI chat conversation in which each NewAiChartMessageBean's functionType picks one of
 * five layouts and view holders. The adapter holds the caller's list by reference. Its mutators
 * change that list and fire the matching item notification. A reply is streamed by appending a
 * bean with addChatMessageList and then merging each chunk into it with notifyLastItem, or by
 * swapping it with refreshLastItem. One Markwon renderer is built in the constructor and given to
 * FROM_USER_MSG holders.
 */
package com.example.infoxmed_android.adapter;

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
import com.example.infoxmed_android.adapter.home.chat.OnAiItemClickListener;
import com.example.infoxmed_android.adapter.home.chat.newholder.FromUserMsgHintNewViewHolder;
import com.example.infoxmed_android.adapter.home.chat.newholder.FromUserMsgLiteratureNewViewHolder;
import com.example.infoxmed_android.adapter.home.chat.newholder.FromUserMsgNewViewHolder;
import com.example.infoxmed_android.adapter.home.chat.newholder.FromUserMsgQuestionNewViewHolder;
import com.example.infoxmed_android.adapter.home.chat.newholder.ToUserMsgNewViewHolder;
import com.yf.module_base.constants.aichat.AIChatConstants;
import com.yf.module_data.home.ai.NewAiChartMessageBean;

import io.noties.markwon.Markwon;
import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.image.glide.GlideImagesPlugin;

import java.util.ArrayList;
import java.util.List;

/**
 * AI 对话消息列表适配器
 */
public class ChatNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private String TAG = "RecyclerviewChatAdapter";
    /**
     * The initial empty list is replaced in the constructor by the caller's list, so changes made
     * here and by the caller affect the same list.
     */
    private List<NewAiChartMessageBean> chatMessageList = new ArrayList<>();

    private final Context mContext;

    private OnAiItemClickListener mAiItemListener;
    /**
     * Built once per adapter and shared by every FROM_USER_MSG holder, so Glide-backed Markdown
     * image loading is set up a single time rather than on each bind.
     */
    private final Markwon markDown;

    public ChatNewAdapter(Context context, List<NewAiChartMessageBean> dataList, OnAiItemClickListener listener) {
        mContext = context;
        mAiItemListener = listener;
        chatMessageList = dataList;

        // Three GlideImagesPlugin instances are registered in order; the last one uses a custom
        // GlideStore that resolves images through the adapter's own context.
        markDown = Markwon.builder(context)
                .usePlugin(GlideImagesPlugin.create(context))
                .usePlugin(GlideImagesPlugin.create(Glide.with(context)))
                .usePlugin(GlideImagesPlugin.create(new GlideImagesPlugin.GlideStore() {
                    // Called when Markwon drops an image, so the pending Glide request for that
                    // target is cleared.
                    @Override
                    public void cancel(@NonNull Target<?> target) {
                        Glide.with(mContext).clear(target);
                    }

                    @NonNull
                    @Override
                    public RequestBuilder<Drawable> load(@NonNull AsyncDrawable drawable) {
                        // Loads the image from the destination string that Markwon parsed out of
                        // the Markdown.
                        return Glide.with(mContext).load(drawable.getDestination());
                    }
                })).build();

    }

    public List<NewAiChartMessageBean> getChatMessageList() {
        return chatMessageList;
    }


    /**
     * The new item's index equals the old size; for example, with 3 messages the bean lands at
     * index 3 and only that row is inserted.
     */
    public void addChatMessageList(NewAiChartMessageBean bean) {
        int beforeSize = chatMessageList.size();
        chatMessageList.add(bean);
        notifyItemInserted(beforeSize);
    }

    /**
     * Requires at least one message, since the replaced index is size - 1; only the last row is
     * re-bound.
     */
    public void refreshLastItem(NewAiChartMessageBean bean) {
        int beforeSize = chatMessageList.size();
        chatMessageList.set(beforeSize - 1,bean);
        notifyItemChanged(beforeSize - 1);
    }

    /**
     * Does nothing on an empty list, so it can be called without checking first.
     */
    public void removeLastItem() {
        int lastPos = chatMessageList.size() - 1;
        if (lastPos >= 0) {
            chatMessageList.remove(lastPos);
            notifyItemRemoved(lastPos);
        }
    }


    /**
     * Merges one streamed chunk into the last message. The chunk "[stop]" only marks the message
     * as stopped; any other text is appended, so "Hel" followed by "lo" gives "Hello". A
     * non-String chunk becomes null and leaves non-empty text as it is.
     */
    public void notifyLastItem(NewAiChartMessageBean aiChartMessageBean) {
        if (chatMessageList.isEmpty()) {
            return;
        }
        NewAiChartMessageBean lastItemBean = chatMessageList.get(chatMessageList.size() - 1);
        // Content is typed loosely, so anything that is not a String is treated as null for
        // merging.
        String lastContent = lastItemBean.getContent() instanceof String ? (String) lastItemBean.getContent() : null;
        String beforeContent = aiChartMessageBean.getContent() instanceof String ? (String) aiChartMessageBean.getContent() : null;
        if ("[stop]".equals(beforeContent)) {
            lastItemBean.setStop(true);
        } else {
            // When the last message has no text yet, the chunk becomes its content directly
            // instead of being concatenated.
            if (!StringUtils.isEmpty(lastContent)) {
                beforeContent = beforeContent != null ? lastContent + beforeContent : lastContent;
            }
            lastItemBean.setContent(beforeContent);
            // Any non-stop chunk clears the stop flag, so a message that keeps receiving text is
            // shown as still running.
            lastItemBean.setStop(false);
        }
        // The last row is re-bound in both branches, so a stop marker alone also refreshes the
        // display.
        notifyItemChanged(chatMessageList.size()-1);
    }

    /**
     * Returns null rather than throwing when there are no messages.
     */
    public NewAiChartMessageBean getLastItem() {
        if (chatMessageList.isEmpty()) {
            return null;
        }
        return chatMessageList.get(chatMessageList.size() - 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A holder is created only for the five AIChatConstants view types; each layout is
        // inflated against the parent without attaching it, as RecyclerView requires.
        RecyclerView.ViewHolder holder = null;
        View viewTem = null;
        switch (viewType) {
            case AIChatConstants.FROM_USER_MSG:
                viewTem = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_msgfrom_list_item,

                        parent, false);
                // Only this holder gets the Markdown renderer; the other four holders take plain
                // views.
                holder = new FromUserMsgNewViewHolder(viewTem,markDown);
                break;
            case AIChatConstants.TO_USER_MSG:
                viewTem = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_msgto_list_item, parent, false);
                holder = new ToUserMsgNewViewHolder(viewTem);

                break;
            case AIChatConstants.FROM_USER_HINT:
                viewTem = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_msgfrom_hint_item, parent, false);
                holder = new FromUserMsgHintNewViewHolder(viewTem);
                break;
            case AIChatConstants.FROM_USER_QUESTION:

                viewTem = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_msgfrom_question_item,

                        parent, false);
                // The question and literature holders receive the click listener so taps on their
                // content reach the caller.
                holder = new FromUserMsgQuestionNewViewHolder(viewTem, mAiItemListener);

                break;
            case AIChatConstants.FROM_USER_LIST:
                viewTem = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_msgfrom_literaturec_item




                        , parent, false);
                holder = new FromUserMsgLiteratureNewViewHolder(viewTem, mAiItemListener);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewAiChartMessageBean messageBean = chatMessageList.get(position);
        // Dispatches on the same view type used in onCreateViewHolder, so each cast matches the
        // holder class created for that type.
        switch (getItemViewType(position)){

            case AIChatConstants.FROM_USER_MSG:
                // The adapter itself is passed in, giving this holder access to the adapter when
                // it binds.
                FromUserMsgNewViewHolder.fromMsgUserLayout((FromUserMsgNewViewHolder) holder, messageBean, position, this);
                break;
            case AIChatConstants.TO_USER_MSG:
                ToUserMsgNewViewHolder.toMsgUserLayout((ToUserMsgNewViewHolder) holder, messageBean, position);
                break;
            case AIChatConstants.FROM_USER_HINT:
                FromUserMsgHintNewViewHolder.fromMsgUserHintLayout((FromUserMsgHintNewViewHolder) holder, messageBean, position);
                break;
            case AIChatConstants.FROM_USER_QUESTION:
                FromUserMsgQuestionNewViewHolder.fromMsgUserQuestionLayout((FromUserMsgQuestionNewViewHolder) holder,
                        messageBean, position);
                break;
            case AIChatConstants.FROM_USER_LIST:
                FromUserMsgLiteratureNewViewHolder.fromMsgUserLiteratureLayout((FromUserMsgLiteratureNewViewHolder) holder,
                        messageBean, position);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // functionType doubles as the view type, so it must be one of the five constants handled
        // above.
        return chatMessageList.get(position).getFunctionType();
    }

    @Override
    public int getItemCount() {
        // Returns 0 if the list reference is null.
        if (null != chatMessageList) {
            return chatMessageList.size();
        } else {
            return 0;
        }

    }
}
