/*
 * Binds one reply message in the AI chat list. The static fromMsgUserLayout fills a
 * FromUserMsgNewViewHolder from a NewAiChartMessageBean at a given position, and removeMarkdown
 * strips Markdown from text before it is copied or posted. Non-empty String content is rendered as
 * Markdown and gets copy, replacement, feedback and regenerate handlers. Empty String content is
 * shown as is and loops a Lottie animation instead. Feedback buttons keep their selected state as
 * the String tags "true"/"false", changed only after OkHttpUtil reports success, and other screens
 * are reached through EventBus events.
 */
package com.example.infoxmed_android.adapter.home.chat.newholder;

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
import com.airbnb.lottie.LottieDrawable;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.ChatNewAdapter;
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
import com.yf.module_data.home.ai.NewAiChartMessageBean;

import dev.utils.app.AppUtils;

import io.noties.markwon.Markwon;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FromUserMsgNewViewHolder extends RecyclerView.ViewHolder {

    ImageView mImageHead;
    LinearLayout mLinTitle;
    TextView mTvTitle;
    TextView mTvContent;
    private final LottieAnimationView lottieAnimationView;
    LinearLayout mLinearlayout;
    ImageView mTvSubstitution, mIvCopy;
    private final ImageView mIvPraise, mIvTread, ivRebuild;
    RelativeLayout mLinearlayoutCopy;
    /**
     * Shared by all holders of this class: each constructor call replaces it, and the static
     * fromMsgUserLayout renders with whichever Markwon was passed last.
     */
    static Markwon markDown;


    public FromUserMsgNewViewHolder(View itemView, Markwon _markDown) {
        super(itemView);
        markDown = _markDown;
        mImageHead = itemView.findViewById(R.id.imageHead);
        mLinTitle = itemView.findViewById(R.id.lin_title);
        mTvTitle = itemView.findViewById(R.id.tv_title);
        mTvContent = itemView.findViewById(R.id.tv_content);
        lottieAnimationView = itemView.findViewById(R.id.lottieAnimationView);
        mLinearlayout = itemView.findViewById(R.id.linearlayout);
        mTvSubstitution = itemView.findViewById(R.id.iv_substitution);
        mIvCopy = itemView.findViewById(R.id.iv_copy);
        mLinearlayoutCopy = itemView.findViewById(R.id.linearlayoutCopy);
        mIvPraise = itemView.findViewById(R.id.iv_praise);
        mIvTread = itemView.findViewById(R.id.iv_tread);
        ivRebuild = itemView.findViewById(R.id.iv_rebuild);

        // The background is built once per holder, so rebinding a recycled holder reuses it;
        // ShapeUtils gets three radius arguments of 14dp and one of 4dp, converted to pixels by
        // ConvertUtils.
        mLinearlayout.setBackground(ShapeUtils.createRoundRect(
                ConvertUtils.dp2px(14), ConvertUtils.dp2px(14), ConvertUtils.dp2px(4), ConvertUtils.dp2px(14),
                itemView.getContext().getColor(R.color.color_FFFFFF),
                itemView.getContext().getColor(R.color.color_FFFFFF), 0)
        );
    }

    /**
     * Precondition: position is the adapter position of message, because it is compared with
     * chatNewAdapter.getItemCount() to decide whether the action icons apply. Views are reset here
     * because RecyclerView hands back holders that still show an earlier message.
     */
    public static void fromMsgUserLayout(final FromUserMsgNewViewHolder holder, NewAiChartMessageBean message, int position, final ChatNewAdapter chatNewAdapter) {

        // Only the last item shows the praise, tread, rebuild and copy icons; with 5 items,
        // position 4 shows them and positions 0 to 3 hide them. On every bind the last item's
        // feedback tags and icons restart unselected, so a choice made earlier is not shown again
        // after a rebind.
        if (position == chatNewAdapter.getItemCount() - 1) {
            holder.mIvPraise.setVisibility(View.VISIBLE);
            holder.mIvTread.setVisibility(View.VISIBLE);
            holder.ivRebuild.setVisibility(View.VISIBLE);
            holder.mIvCopy.setVisibility(View.VISIBLE);
            holder.mIvPraise.setTag("false");
            holder.mIvPraise.setImageResource(R.mipmap.icon_dialogue_nolike);
            holder.mIvTread.setTag("false");
            holder.mIvTread.setImageResource(R.mipmap.icon_dialogue_notread);
        } else {
            holder.mIvPraise.setVisibility(View.GONE);
            holder.mIvTread.setVisibility(View.GONE);
            holder.ivRebuild.setVisibility(View.GONE);
            holder.mIvCopy.setVisibility(View.GONE);
        }

        // 标题
        holder.mLinTitle.setVisibility(View.VISIBLE);
        //图标
        if (!StringUtils.isEmpty(message.getHeadUrl())) {
            GlideUtils.loadImage(holder.itemView.getContext(), message.getHeadUrl(), holder.mImageHead);
        }
        holder.mTvTitle.setText(message.getTitle());

        // Clears the text first, so a recycled holder does not keep the previous message's
        // Markdown when the new content is null or not a String.
        markDown.setMarkdown(holder.mTvContent, "");
        //内容判空
        if (message.getContent() != null && message.getContent() instanceof String && !StringUtils.isEmpty((String) message.getContent())) {
            //string类型判空
            markDown.setMarkdown(holder.mTvContent, (String) message.getContent());
            // Real text replaces the loading animation; the visibility check skips a redundant
            // setVisibility call on each rebind.
            if (holder.lottieAnimationView.getVisibility() != View.GONE) {
                holder.lottieAnimationView.setVisibility(View.GONE);
            }
            // The replacement icon appears only for AI_PAPER_POLISHING messages.
            holder.mTvSubstitution.setVisibility(message.getFunctionId() == AIChatConstants.AI_PAPER_POLISHING ? View.VISIBLE : View.GONE);
            holder.mTvSubstitution.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The handler reads message.getContent() when clicked rather than when bound,
                    // so it posts whatever the bean holds at that moment, stripped by
                    // removeMarkdown and sent with the AI_CHART_TOUCH_REPLACEMENT code.
                    if (message.getContent() instanceof String) {
                        String replacementTextStr = (String) message.getContent();
                        if (!StringUtils.isEmpty(replacementTextStr)) {
                            EventBus.getDefault().post(new EventMessageBean<String>(removeMarkdown(replacementTextStr), EventBusCode.AI_CHART_TOUCH_REPLACEMENT));
                        }
                    }
                }
            });
            // The copy row stays hidden until isStop() returns true for the message.
            holder.mLinearlayoutCopy.setVisibility(message.isStop() ? View.VISIBLE : View.GONE);
            holder.mIvCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the Markdown-stripped content as plain text; empty or non-String
                    // content copies nothing and shows no toast.
                    ClipboardManager clipboardManager = (ClipboardManager) AppUtils.getSystemService(Context.CLIPBOARD_SERVICE);
                    if (message.getContent() instanceof String) {
                        String copyTextStr = (String) message.getContent();
                        if (!StringUtils.isEmpty(copyTextStr)) {
                            ClipData clipData = ClipData.newPlainText("label", removeMarkdown(copyTextStr)); // 创建一个用于保存复制文本的 ClipData 对象
                            clipboardManager.setPrimaryClip(clipData); // 将 ClipData 对象添加到系统剪贴板
                            ToastUtils.show("复制成功");
                        }
                    }
                }
            });

            holder.mIvPraise.setOnClickListener(view -> {
                // A tag of "false", or no tag at all since Boolean.parseBoolean(null) is false,
                // sends a rating of "1"; a "true" tag cancels the rating instead.
                if (!Boolean.parseBoolean((String) holder.mIvPraise.getTag())) {
                    OkHttpUtil.dialogueTread(message, "", "", "1", new NetworkCallback() {
                        @Override
                        public void onSuccess(Object result) {
                            holder.mIvPraise.setImageResource(R.mipmap.icon_dialogue_like);
                            holder.mIvPraise.setTag("true");
                            // Praise and tread are kept mutually exclusive in the views: a
                            // successful praise also clears a selected tread icon and tag.
                            if (Boolean.parseBoolean((String) holder.mIvTread.getTag())) {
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
                    // On a failed cancel, the icon and tag stay as they were, so the button still
                    // shows the praised state.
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
                if (!Boolean.parseBoolean((String) holder.mIvTread.getTag())) {
                    // Tread first opens AiFeedbackPop; the request is sent from the popup's
                    // callback with the two values it supplies and a rating of "0".
                    new XPopup.Builder(holder.itemView.getContext())
                            .hasShadowBg(true)
                            .enableDrag(false)
                            .asCustom(new AiFeedbackPop(holder.itemView.getContext(), (s, integer) -> {
                                OkHttpUtil.dialogueTread(message, s, integer, "0", new NetworkCallback() {
                                    @Override
                                    public void onSuccess(Object result) {
                                        holder.mIvTread.setImageResource(R.mipmap.icon_dialogue_tread);
                                        holder.mIvTread.setTag("true");
                                        // Mirrors the praise case: a successful tread also clears
                                        // a selected praise icon and tag.
                                        if (Boolean.parseBoolean((String) holder.mIvPraise.getTag())) {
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
                            })).show();

                } else {
                    // Cancelling resets the tread icon and tag only on success.
                    OkHttpUtil.cancelDialogueTread(message,
                            new NetworkCallback() {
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
                // 重新回答

                List<NewAiChartMessageBean> chatMessageList = chatNewAdapter.getChatMessageList();
                // Takes the message just before the last one, which must exist. The rebuild icon
                // shows only on the last item, so for a list of [question, reply] (size 2) this
                // reads index 0. The event is posted only when that item's function type is
                // TO_USER_MSG, and it carries that item.
                NewAiChartMessageBean object = chatMessageList.get(chatMessageList.size() - 2);
                if (object.getFunctionType() == AIChatConstants.TO_USER_MSG) {
                    EventMessageBean<NewAiChartMessageBean> eventMessageBean = new EventMessageBean<>(EventBusCode.AI_RESPONSE_REGENERATE_FOR_NEW_CHAT);
                    eventMessageBean.setObject(object);
                    EventBus.getDefault().post(eventMessageBean);
                }
            });


        } else {
            // Null, non-String or empty content hides the copy row and the replacement icon. Only
            // String content, here the empty string, also sets its text and starts the Lottie
            // animation looping at 1.5x speed.
            holder.mLinearlayoutCopy.setVisibility(View.GONE);
            holder.mTvSubstitution.setVisibility(View.GONE);
            if (message.getContent() instanceof String) {
                holder.mTvContent.setText((String) message.getContent());
                holder.lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE); // 循环播放动画
                holder.lottieAnimationView.setSpeed(1.5f);
                holder.lottieAnimationView.playAnimation(); // 开始播放动画
                holder.lottieAnimationView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The regexes run in order on the whole text, each on the previous one's output. For "##
     * **Title** [site](page)" the steps give " **Title** [site](page)", then " Title
     * [site](page)", then " Title site", and trim returns "Title site". Asterisks and underscores
     * are removed anywhere, so "snake_case" becomes "snakecase". A null argument throws
     * NullPointerException; the callers in this class pass only non-empty strings.
     */
    public static String removeMarkdown(String markdownText) {
        return markdownText.replaceAll("#+", "") // 去除标题的#符号
                .replaceAll("[*_]{1,2}", "") // 去除粗体或斜体的*或_符号
                .replaceAll("\\[([^\\]]+)\\]\\(([^\\)]+)\\)", "$1") // 去除链接，只保留链接文本

                .replaceAll("`+", "") // 去除代码块的```符号
                .replaceAll("```[\\s\\S]*?```", "") // 去除代码块
                .trim(); // 去除首尾空格
    }

}
