/*
 * Binds one reply bubble in the chat list from a ChartMessageBean and wires its buttons, while
 * removeMarkdown strips formatting before text is copied or sent for replacement. Non-empty String
 * content is rendered through Markwon, or as a PPT-complete card when it is one fixed sentence. An
 * empty String shows a looping Lottie animation instead. Like, dislike, copy and regenerate icons
 * are shown only on the adapter's last item. Like and dislike call OkHttpUtil and keep their
 * on/off state in the view tags as "true"/"false" strings. Everything else is handed to other
 * screens by posting EventMessageBean objects on the default EventBus.
 */
package com.example.infoxmed_android.adapter.home.chat.sseholder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.ChatAdapter;
import com.example.infoxmed_android.callback.NetworkCallback;
import com.example.infoxmed_android.net.OkHttpUtil;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.ToastUtil;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.example.infoxmed_android.weight.popupwindow.AiFeedbackPop;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.yf.module_base.constants.aichat.AIChatConstants;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_data.event.EventMessageBean;
import com.yf.module_data.home.ai.ChartMessageBean;

import dev.utils.app.AppUtils;

import io.noties.markwon.Markwon;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FromUserMsgViewHolder extends RecyclerView.ViewHolder {
    //头像
    ImageView mImageHead;
    //标题  用户名 发起时间
    LinearLayout mLinTitle;
    TextView mTvTitle;
    //内容
    TextView mTvContent;
    private LottieAnimationView lottieAnimationView;
    //回复
    LinearLayout mLinearlayout;
    //块替换
    ImageView mTvSubstitution;
    TextView mTvGeneratingPpt;
    //复制
    RelativeLayout mLinearlayoutCopy;
    ImageView mIvCopy;
    // ppt 生成完成
    private final TextView tvPPTComplete;
    private final ImageView ivPPTShow;
    //点赞 点踩 重新生成
    private final ImageView mIvPraise;
    private final ImageView mIvTread;
    private final ImageView ivRebuild;
    /**
     * Static, so one instance is shared by every holder; each constructor call replaces it with
     * the Markwon passed in, and fromMsgUserLayout renders with whichever was set last.
     */
    static Markwon markDown;
    public FromUserMsgViewHolder(View itemView, Markwon markwon) {
        super(itemView);
        markDown = markwon;
        mImageHead = itemView.findViewById(R.id.imageHead);
        mLinTitle = itemView.findViewById(R.id.lin_title);
        mTvTitle = itemView.findViewById(R.id.tv_title);
        mTvContent = itemView.findViewById(R.id.tv_content);
        lottieAnimationView = itemView.findViewById(R.id.lottieAnimationView);
        mLinearlayout = itemView.findViewById(R.id.linearlayout);
        mTvSubstitution = itemView.findViewById(R.id.iv_substitution);
        mTvGeneratingPpt = itemView.findViewById(R.id.tv_generating_ppt);
        mIvCopy = itemView.findViewById(R.id.iv_copy);
        mLinearlayoutCopy = itemView.findViewById(R.id.linearlayoutCopy);


        ivPPTShow = itemView.findViewById(R.id.iv_ppt_show);
        tvPPTComplete = itemView.findViewById(R.id.tv_ppt_complete);

        mIvTread = itemView.findViewById(R.id.iv_tread);
        mIvPraise = itemView.findViewById(R.id.iv_praise);
        ivRebuild = itemView.findViewById(R.id.iv_rebuild);



        // White rounded background for the reply container; three corner radii are 14dp and one is
        // 4dp, so one corner is sharper than the rest.
        mLinearlayout.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(14),
                ConvertUtils.dp2px(14), ConvertUtils.dp2px(4), ConvertUtils.dp2px(14),
                itemView.getContext().getColor(R.color.color_FFFFFF),
                itemView.getContext().getColor(R.color.color_FFFFFF), 0));
    }

    /**
     * Must run on every bind, because it resets the visibility of each variable view; the
     * listeners set here capture this bind's message and holder and replace the ones from earlier
     * binds.
     */
    public static void fromMsgUserLayout(FromUserMsgViewHolder holder, final ChartMessageBean message, int position, ChatAdapter adapter) {

        // Feedback icons belong only to the newest item: with 6 items only position 5 shows them.
        // On that item both toggle tags are reset to "false" with the unselected icons on every
        // bind, so an earlier like or dislike is not shown again after rebinding.
        int lastIndex = adapter.getItemCount() - 1;
        if (position == lastIndex) {
            holder.mIvPraise.setVisibility(View.VISIBLE);
            holder.mIvTread.setVisibility(View.VISIBLE);
            holder.ivRebuild.setVisibility(View.VISIBLE);
            holder.mIvCopy.setVisibility(View.VISIBLE);

            holder.mIvPraise.setTag("false");
            holder.mIvPraise.setImageResource(R.mipmap.icon_dialogue_nolike);

            holder.mIvTread.setTag("false");
            holder.mIvTread.setImageResource(R.mipmap.icon_dialogue_notread);
        } else {
            // Older items hide these icons, but the copy row's own visibility is still decided
            // below by isStop().
            holder.mIvPraise.setVisibility(View.GONE);
            holder.mIvTread.setVisibility(View.GONE);
            holder.ivRebuild.setVisibility(View.GONE);
            holder.mIvCopy.setVisibility(View.GONE);
        }

        holder.mLinTitle.setVisibility(View.VISIBLE);
        // With an empty URL no image is loaded and the ImageView is left as it is.
        if (!StringUtils.isEmpty(message.getHeadUrl())) {
            GlideUtils.loadImage(holder.itemView.getContext(), message.getHeadUrl(), holder.mImageHead);
        }

        // Clears the content first because the holder is recycled; if the content is not a String,
        // neither branch below writes it and it stays empty.
        markDown.setMarkdown(holder.mTvContent, "");

        holder.mTvTitle.setText(message.getTitle());

        holder.ivPPTShow.setVisibility(View.GONE);
        holder.tvPPTComplete.setVisibility(View.GONE);
        // Non-empty String content means the reply text has arrived; exactly "已为您生成PPT" shows the
        // PPT-complete icon and label in place of Markdown.
        if (message.getContent() != null && message.getContent() instanceof String && !StringUtils.isEmpty(((String) message.getContent()))) {
            if (message.getContent().toString().equals("已为您生成PPT")) {
                holder.ivPPTShow.setVisibility(View.VISIBLE);
                holder.tvPPTComplete.setVisibility(View.VISIBLE);
                holder.tvPPTComplete.setText(message.getContent().toString());
            } else {
                markDown.setMarkdown(holder.mTvContent, ((String) message.getContent()));
            }

            // Hides and pauses the placeholder animation started by the empty-content branch; the
            // check skips this when it is already hidden.
            if (holder.lottieAnimationView.getVisibility() != View.GONE) {
                holder.lottieAnimationView.setVisibility(View.GONE);
                holder.lottieAnimationView.pauseAnimation();
            }

            // Shown only when the message type is 38; the click posts the content and attachment
            // for another screen to act on.
            holder.mTvGeneratingPpt.setVisibility(message.getMessageType() == 38 ? View.VISIBLE : View.GONE);
            holder.mTvGeneratingPpt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventMessageBean eventMessageBean = new EventMessageBean(null, EventBusCode.ENTERPRISE_ASSISTANT_GENERATES_PPT);
                    eventMessageBean.setObject(message.getContent());
                    eventMessageBean.setObject1(message.getAttachment());
                    EventBus.getDefault().post(eventMessageBean);
                }
            });

            //替换功能显示
            holder.mTvSubstitution.setVisibility(message.getFunctionId() == AIChatConstants.AI_PAPER_POLISHING ? View.VISIBLE : View.GONE);
            // Replacement is sent only for non-empty String content, and it sends the
            // Markdown-stripped text, not the raw reply.
            holder.mTvSubstitution.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (message.getContent() instanceof String) {
                        String content = (String) message.getContent();
                        if (!StringUtils.isEmpty(content)) {
                            EventBus.getDefault().post(new EventMessageBean(removeMarkdown(content), EventBusCode.AI_CHART_TOUCH_REPLACEMENT));
                        }
                    }
                }
            });

            // The copy row is visible only while isStop() is true.
            holder.mLinearlayoutCopy.setVisibility(message.isStop() ? View.VISIBLE : View.GONE);
            holder.mIvCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the stripped text as plain text and toasts; empty or non-String
                    // content copies nothing and shows no toast.
                    ClipboardManager clipboard = (ClipboardManager) AppUtils.getSystemService(Context.CLIPBOARD_SERVICE);
                    if (message.getContent() instanceof String) {
                        String content = (String) message.getContent();
                        if (!StringUtils.isEmpty(content)) {
                            ClipData clipData = ClipData.newPlainText("label", removeMarkdown(content));
                            clipboard.setPrimaryClip(clipData);
                            ToastUtils.show("复制成功");
                        }

                    }
                }
            });

            // Toggles on the tag: when off, it sends dialogueTread with empty text and picture and
            // "1"; when on, it calls cancelDialogueTread. Icons and tags change only in onSuccess,
            // so a failed request leaves the button unchanged.
            holder.mIvPraise.setOnClickListener(view -> {
                if (!Boolean.parseBoolean(((String) holder.mIvPraise.getTag()))) {
                    OkHttpUtil.dialogueTread(message, "", "", "1", new NetworkCallback() {
                        @Override
                        public void onSuccess(Object result) {
                            holder.mIvPraise.setImageResource(R.mipmap.icon_dialogue_like);
                            holder.mIvPraise.setTag("true");
                            // Like and dislike exclude each other locally: a successful like also
                            // clears an active dislike, with no separate cancel request.
                            if (Boolean.parseBoolean(((String) holder.mIvTread.getTag()))) {
                                holder.mIvTread.setImageResource(R.mipmap.icon_dialogue_notread);
                                holder.mIvTread.setTag("false");
                            }
                            ToastUtil.showImageToas(holder.itemView.getContext(), "反馈成功");
                        }

                        @Override
                        public void onError(Exception e) {
                            ToastUtil.showImageToas(holder.itemView.getContext(), "反馈失败");
                        }
                    });
                } else {
                    // onError is empty here, so a failed cancel shows nothing and the like stays
                    // on.
                    OkHttpUtil.cancelDialogueTread(message, new NetworkCallback() {
                        @Override
                        public void onSuccess(Object result) {
                            holder.mIvPraise.setImageResource(R.mipmap.icon_dialogue_nolike);
                            holder.mIvPraise.setTag("false");
                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });
                }

            });
            holder.mIvTread.setOnClickListener(view -> {


                // Dislike first opens AiFeedbackPop, and the request with "0" is sent only when
                // the popup calls back with feedback text and picture.
                if (!Boolean.parseBoolean(((String) holder.mIvTread.getTag()))) {
                    new XPopup.Builder(holder.itemView.getContext())
                            .hasShadowBg(true)
                            .enableDrag(false)
                            .asCustom(new AiFeedbackPop(holder.itemView.getContext(), (feedbackText, feedbackPicture) -> {
                                OkHttpUtil.dialogueTread(message, feedbackText, feedbackPicture, "0", new NetworkCallback() {
                                    @Override
                                    public void onSuccess(Object result) {
                                        holder.mIvTread.setImageResource(R.mipmap.icon_dialogue_tread);
                                        holder.mIvTread.setTag("true");
                                        // Mirror of the like case: a successful dislike clears an
                                        // active like.
                                        if (Boolean.parseBoolean(((String) holder.mIvPraise.getTag()))) {
                                            holder.mIvPraise.setImageResource(R.mipmap.icon_dialogue_nolike);
                                            holder.mIvPraise.setTag("false");
                                        }
                                        ToastUtil.showImageToas(holder.itemView.getContext(), "反馈成功");
                                    }

                                    @Override
                                    public void onError(Exception e) {
                                        ToastUtil.showImageToas(holder.itemView.getContext(), "反馈失败");
                                    }
                                });
                            }))
                            .show();

                } else {
                    // Cancelling a dislike skips the popup and calls cancelDialogueTread directly.
                    OkHttpUtil.cancelDialogueTread(message, new NetworkCallback() {
                        @Override
                        public void onSuccess(Object result) {
                            holder.mIvTread.setImageResource(R.mipmap.icon_dialogue_notread);
                            holder.mIvTread.setTag("false");
                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });
                }

            });


            holder.ivRebuild.setOnClickListener(view -> {

                List<ChartMessageBean> chatMessageList = adapter.getChatMessageList();
                // Reads the second-to-last message of the whole list, not one relative to
                // position: with 8 messages it reads index 6. Since the button is visible only on
                // the last item, that is the message just before this reply. The event is posted
                // only when that message's function type is TO_USER_MSG.
                ChartMessageBean backUserMessageBean = chatMessageList.get(chatMessageList.size() - 2);
                if (backUserMessageBean.getFunctionType() == AIChatConstants.TO_USER_MSG) {
                    EventMessageBean eventMessageBean = new EventMessageBean(EventBusCode.AI_RESPONSE_REGENERATE_FOR_PPT);
                    eventMessageBean.setObject(backUserMessageBean);
                    EventBus.getDefault().post(eventMessageBean);
                }
            });


        } else if (message.getContent() instanceof String) {
            //没有返回前显示
            holder.mTvSubstitution.setVisibility(View.GONE);
            holder.mTvGeneratingPpt.setVisibility(View.GONE);
            holder.mLinearlayoutCopy.setVisibility(View.GONE);
            holder.mTvContent.setText((String) message.getContent());
            // An empty String means the reply has not arrived yet: the controls are hidden, the
            // text is cleared, and the animation repeats without end (count -1) at 1.5x speed.
            holder.lottieAnimationView.setRepeatCount(-1);
            holder.lottieAnimationView.setSpeed(1.5f);
            holder.lottieAnimationView.playAnimation();
            holder.lottieAnimationView.setVisibility(View.VISIBLE);

        }
    }


    /**
     * 去除Markdown格式的特殊字符。
     *
     * @param markdownText 待处理的Markdown字符串。
     */
    public static String removeMarkdown(String markdownText) {
        // Applies regex replacements in order to the whole text. Every run of '#' is removed
        // anywhere, not only at line starts, and each '*' or '_' is removed, including inside
        // words. Then [text](url) becomes text and backtick runs are dropped. Example: "##
        // **Note** see [doc](x)" becomes " Note see [doc](x)", then " Note see doc", then "Note
        // see doc" after trim.
        String noMarkdownText = markdownText;

        // 移除标题
        noMarkdownText = noMarkdownText.replaceAll("#+", "");

        // 移除粗体和斜体
        noMarkdownText = noMarkdownText.replaceAll("[*_]{1,2}", "");

        // 移除链接
        noMarkdownText = noMarkdownText.replaceAll("\\[([^\\]]+)\\]\\(([^\\)]+)\\)", "$1");

        // 移除代码
        noMarkdownText = noMarkdownText.replaceAll("`+", "");
        noMarkdownText = noMarkdownText.replaceAll("```[\\s\\S]*?```", "");

        // 去除首尾空白
        noMarkdownText = noMarkdownText.trim();

        return noMarkdownText;
    }

}
