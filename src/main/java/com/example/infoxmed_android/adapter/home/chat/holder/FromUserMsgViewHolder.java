/*
 * Binds one AI reply row of a chat list and switches it among three states taken from the message
 * bean: a streaming reasoning panel with a running seconds counter, a finished reply rendered as
 * Markdown with action buttons, or a loading animation while the content is still empty. The chat
 * adapter calls the static bind method for each position with a holder created by the constructor.
 * The Markdown renderer, the thinking timer and the last touch point are static, so every holder
 * of this type shares them. Action buttons post EventBus events, call OkHttpUtil for feedback and
 * document saving, or open popups. The helper methods at the end strip Markdown and parse the
 * parameter string that is sent when a document is saved.
 */
package com.example.infoxmed_android.adapter.home.chat.holder;

import android.animation.ObjectAnimator;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.LiteratureWritingCanvasActivity;
import com.example.infoxmed_android.adapter.home.chat.RecyclerviewChatAdapter;
import com.example.infoxmed_android.bean.home.SaveReviewWritingDocumentsBean;
import com.example.infoxmed_android.callback.NetworkCallback;
import com.example.infoxmed_android.net.OkHttpUtil;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.ToastUtil;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.example.infoxmed_android.weight.popupwindow.AiFeedbackPop;
import com.example.infoxmed_android.weight.popupwindow.SharePop;
import com.example.infoxmed_android.weight.view.ReviewWritingParameterPopupWindow;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.yf.module_base.constants.aichat.AIChatConstants;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_data.event.EventMessageBean;
import com.yf.module_data.home.ai.AiChartMessageBean;

import dev.utils.app.AppUtils;
import dev.utils.app.ClipboardUtils;

import io.noties.markwon.Markwon;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import love.isuper.selectabletexthelper.java.SelectableTextHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * The constructor only looks up child views and styles the thinking panel; all per-message state
 * is applied later by fromMsgUserLayout.
 */
public class FromUserMsgViewHolder extends RecyclerView.ViewHolder {
    /**
     * A single handler shared by all holders, created with the looper of the thread that first
     * loads this class; it drives the thinking timer.
     */
    private static Handler handler = new Handler();
    /**
     * Holds the latest timer task so the finished-reply branch can remove it from handler and then
     * null it.
     */
    private static Runnable runnable;
    /**
     * Seconds counted since reasoning began; the finished branch prints it into the label and then
     * resets it to 0.
     */
    private static int time;
    private final View mLeftLine;
    private final LinearLayout linTitle;
    private final LottieAnimationView lottieAnimationView;
    private final ImageView ivShare;
    private final ImageView ivRebuild;
    private ImageView mIvExpand;
    /**
     * Assigned by every constructor call, so the renderer passed to the most recently created
     * holder is the one all holders use.
     */
    static Markwon markDown;
    /**
     * Last touch position inside the reply text. The touch listener writes it and the long-press
     * handler reads it to place the selection popup; the value is shared by all holders.
     */
    private static int mTouchX;
    private static int mTouchY;
    private TextView mTvTitle;
    private TextView mTvContent;
    private ImageView mTvEditing;
    private LinearLayout mLinearlayout;
    private ImageView mTvSavingDocuments;
    private LinearLayout mThinkLinearlayout;
    private TextView mTvThinkingTime;
    private ImageView mTvSubstitution;
    private ImageView mIvCopy;
    private LinearLayout mThinkContentLinearlayout;
    private TextView mTvThinkContent;
    private ImageView mIvPraise;
    private ImageView mIvTread;
    private ImageView mImageHead;
    private RelativeLayout mLinearlayoutCopy;

    public FromUserMsgViewHolder(View itemView,Markwon mark) {
        super(itemView);
        markDown = mark;
        linTitle = itemView.findViewById(R.id.lin_title);
        mImageHead = itemView.findViewById(R.id.imageHead);
        mTvTitle = itemView.findViewById(R.id.tv_title);
        mTvContent = itemView.findViewById(R.id.tv_content);
        lottieAnimationView = itemView.findViewById(R.id.lottieAnimationView);
        mLinearlayout = itemView.findViewById(R.id.linearlayout);
        mTvSubstitution = itemView.findViewById(R.id.iv_substitution);
        mIvCopy = itemView.findViewById(R.id.iv_copy);
        mTvSavingDocuments = itemView.findViewById(R.id.iv_saving_documents);
        mTvEditing = itemView.findViewById(R.id.iv_editing);
        mLinearlayoutCopy = itemView.findViewById(R.id.linearlayoutCopy);
        mThinkLinearlayout = itemView.findViewById(R.id.thinkLinearlayout);
        mTvThinkingTime = itemView.findViewById(R.id.tv_thinking_time);
        mIvExpand = itemView.findViewById(R.id.iv_expand);
        mTvThinkContent = itemView.findViewById(R.id.tv_think_content);
        mLeftLine = itemView.findViewById(R.id.leftLine);
        mThinkContentLinearlayout = itemView.findViewById(R.id.thinkContentLinearlayout);
        mIvPraise = itemView.findViewById(R.id.iv_praise);
        mIvTread = itemView.findViewById(R.id.iv_tread);
        ivShare = itemView.findViewById(R.id.iv_share);
        ivRebuild = itemView.findViewById(R.id.iv_rebuild);
        // Gives the thinking panel a white rounded background with three corners at 14dp and one
        // at 4dp, converted to pixels, and 0 as the last argument.
        mThinkLinearlayout.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(14),
                ConvertUtils.dp2px(14),
                ConvertUtils.dp2px(4),
                ConvertUtils.dp2px(14), itemView.getContext().getColor(R.color.color_FFFFFF),
                itemView.getContext().getColor(R.color.color_FFFFFF),
                0));
    }

    /**
     * Renders message into holder. position is compared with adapter.getItemCount() to decide
     * whether this is the newest row, and only that row gets the feedback, regenerate, copy and
     * share buttons. param is the raw parameter text that is parsed when a document is saved or
     * edited.
     */
    public static void fromMsgUserLayout( FromUserMsgViewHolder holder,
                                                final AiChartMessageBean message,
                                                String param,
                                                int position,
                                                RecyclerviewChatAdapter adapter) {

        //标题
        if (!TextUtils.isEmpty(message.getHeadUrl())) {

            holder.linTitle.setVisibility(View.VISIBLE);
            holder.mTvTitle.setText(message.getTitle());
            GlideUtils.loadCircleImage(holder.itemView.getContext(),
                    message.getHeadUrl(),
                    holder.mImageHead);
        } else {
            holder.linTitle.setVisibility(View.GONE);
        }
        // On the newest row the action buttons are shown, and both feedback icons are reset to
        // their unselected image with tag "false", because a recycled holder may still carry
        // another message's state.
        if(position == adapter.getItemCount()-1){
            holder.mIvPraise.setVisibility(View.VISIBLE);
            holder.mIvTread.setVisibility(View.VISIBLE);
            holder.ivRebuild.setVisibility(View.VISIBLE);
            holder.mIvCopy.setVisibility(View.VISIBLE);
            // Share is offered only for the three chat function ids in this set.
            if(Set.of(AIChatConstants.AI_CHAT, AIChatConstants.AI_CHAT_ENTERPRISE_AGENT, AIChatConstants.AI_CHAT_LIBRARY_AGENT).contains(message.getFunctionId())){
                holder.ivShare.setVisibility(View.VISIBLE);
            }else{
                holder.ivShare.setVisibility(View.GONE);
            }
            holder.mIvPraise.setTag("false");
            holder.mIvPraise.setImageResource(R.mipmap.icon_dialogue_nolike);
            holder.mIvTread.setTag("false");
            holder.mIvTread.setImageResource(R.mipmap.icon_dialogue_notread);
        }else{
            // Older rows lose every action button, including edit and save-document, which the
            // typeButton branch below shows only on the newest row.
            holder.mIvPraise.setVisibility(View.GONE);
            holder.mIvTread.setVisibility(View.GONE);
            holder.ivRebuild.setVisibility(View.GONE);
            holder.ivShare.setVisibility(View.GONE);
            holder.mIvCopy.setVisibility(View.GONE);
            holder.mTvEditing.setVisibility(View.GONE);
            holder.mTvSavingDocuments.setVisibility(View.GONE);
        }
        // Clears the reply text first so a recycled holder never shows the previous message while
        // the branches below fill it.
        markDown.setMarkdown(holder.mTvContent, "");
        // Reasoning is treated as still streaming while it is non-empty and has no closing
        // "</think>" tag.
        if(!StringUtils.isEmpty(message.getReasoningContent()) && !message.getReasoningContent().contains("</think>")){
            // The timer starts only when the thinking panel is not yet visible, so repeated binds
            // of the same row during streaming do not stack extra timers.
            if(holder.mThinkLinearlayout.getVisibility()!= View.VISIBLE) {
                // Self-rescheduling task: each run adds one to time and posts itself again 1000 ms
                // later. The first run is posted after 1 ms, so a reply finishing 3.5 s after
                // start has seen runs at about 0, 1, 2 and 3 s, and time = 4.
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        time++;
                        handler.postDelayed(this, 1000);
                    }
                };
                // 启动定时任务
                handler.postDelayed(runnable, 1);
                holder.mThinkLinearlayout.setVisibility(View.VISIBLE);
            }
            // The reply block stays hidden while only reasoning is available.
            if(holder.mLinearlayout.getVisibility()!=View.GONE){
                holder.mLinearlayout.setVisibility(View.GONE);
            }
            holder.mTvThinkingTime.setText("深度思考中…");
            // Only the opening "<think>" tag is stripped here, since the closing tag has not
            // arrived yet.
            holder.mTvThinkContent.setText(message.getReasoningContent().replace("<think>",""));
            // Posted so it runs after layout, when the text view has its real height; the side
            // line is set 25dp shorter than the reasoning text.
            holder.mTvThinkContent.post(() -> {
                int height = holder.mTvThinkContent.getHeight();
                holder.mLeftLine.getLayoutParams().height = height - ConvertUtils.dp2px(25);
                holder.mLeftLine.requestLayout();
            });
            // Toggles the reasoning body open or closed; the listener is replaced on each bind so
            // it always targets this holder.
            holder.mIvExpand.setOnClickListener(v -> {
                if(holder.mThinkContentLinearlayout.getVisibility() == View.GONE){
                    //显示

                    holder.mThinkContentLinearlayout.setVisibility(View.VISIBLE);
                    //旋转图标
                    holder.mIvExpand.setRotation(0);
                    // On expand, the arrow animates from 180 to 0 degrees over 250 ms at constant
                    // speed.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(holder.mIvExpand, "rotation", 180, 0);
                    animator.setDuration(250);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.start();

                }else if(holder.mThinkContentLinearlayout.getVisibility() == View.VISIBLE){
                    //隐藏

                    holder.mThinkContentLinearlayout.setVisibility(View.GONE);
                    //旋转图标
                    holder.mIvExpand.setRotation(0);

                    // On collapse, the arrow animates from 90 to 180 degrees instead; the
                    // animator's start value takes over from the preceding setRotation(0).
                    ObjectAnimator animator = ObjectAnimator.ofFloat(holder.mIvExpand, "rotation", 90, 180);
                    animator.setDuration(250);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.start();
                }

            });
        }else{
            // This is the final-reply case, which needs non-empty String content; content that is
            // not a String enters neither branch, so only the resets above apply.
            if(message.getContent() != null && message.getContent() instanceof String
                    && !StringUtils.isEmpty((String)message.getContent())) {
                // If the reply had reasoning, the panel stays visible with the finished label, and
                // the timer is stopped and reset.
                if(!StringUtils.isEmpty(message.getReasoningContent())){
                    // Keeps the first elapsed-time label. time is reset to 0 below, so without
                    // this check a later rebind of the same holder would overwrite the label with
                    // 0 s.
                    if(!holder.mTvThinkingTime.getText().toString().contains("已深度思考")) {
                        holder.mTvThinkingTime.setText("已深度思考，用时：" + time +"s");
                    }
                    // Both think tags are stripped from the stored reasoning text.
                    String bean = message.getReasoningContent().replace("<think>","").replace("</think>","");
                    holder.mTvThinkContent.setText(bean);
                    holder.mThinkLinearlayout.setVisibility(View.VISIBLE);
                    // Stops the shared timer; because runnable and time are static, this also ends
                    // a count that was started from another row.
                    handler.removeCallbacks(runnable);
                    runnable = null;
                    time =0;
                }else{
                    holder.mThinkLinearlayout.setVisibility(View.GONE);

                }

                holder.mLinearlayout.setVisibility(View.VISIBLE);
                markDown.setMarkdown(holder.mTvContent, (String) message.getContent());
                // A new selection popup is inflated on every bind, and its copy button copies the
                // selected text and then dismisses the popup.
                View mSelectTextView = LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.view_select_text_operate, null);
                SelectableTextHelper mSelectableTextHelper = new SelectableTextHelper(mSelectTextView, R.drawable.select_text_view_arrow);
                TextView copy = mSelectTextView.findViewById(R.id.it_copy);
                copy.setOnClickListener(v -> {
                    mSelectableTextHelper.copyText();
                    mSelectableTextHelper.dismiss();
                });
                // A long press opens the selection handles at the last recorded touch point and
                // consumes the event.
                holder.mTvContent.setOnLongClickListener(v -> {
                    mSelectableTextHelper.showSelectView(holder.mTvContent, mTouchX, mTouchY);
                    return true;
                });
                // Records the touch coordinates and returns false so the click and long-press
                // listeners still receive the gesture.
                holder.mTvContent.setOnTouchListener((v, event) -> {
                    mTouchX = (int) event.getX();
                    mTouchY = (int) event.getY();
                    return false;
                });
                // A plain tap clears any selection and hides the selection popup.
                holder.mTvContent.setOnClickListener(v -> {
                    mSelectableTextHelper.resetSelectionInfo();
                    mSelectableTextHelper.hideSelectView();
                });
                // The loading animation is hidden and paused once content arrives; the check skips
                // this work on later rebinds.
                if(holder.lottieAnimationView.getVisibility() != View.GONE) {
                    holder.lottieAnimationView.setVisibility(View.GONE);
                    holder.lottieAnimationView.pauseAnimation();
                }
                // The copy and actions bar appears only once the message reports that it has
                // stopped.
                holder.mLinearlayoutCopy.setVisibility(message.isStop()?View.VISIBLE:View.GONE);
                // typeButton 1 enables edit and save-document, and again only on the newest row.
                if(message.getTypeButton() ==1){
                    if(position == adapter.getItemCount()-1) {
                        holder.mTvEditing.setVisibility(View.VISIBLE);
                        holder.mTvSavingDocuments.setVisibility(View.VISIBLE);
                    }
                }else if(message.getTypeButton() ==2){
                    // typeButton 2 appends three spaces and places both an icon and a click target
                    // on the last space. Example: content "abc" has length 3, the builder holds
                    // "abc   " of length 6, and both spans cover index 5 to 6.
                    SpannableStringBuilder spannableString = new SpannableStringBuilder(message.getContent()+"   ");

                    ImageSpan imageSpan= new ImageSpan(holder.itemView.getContext(), R.mipmap.icon_review_writing_setting_parameters);
                    spannableString.setSpan(imageSpan, ((String) message.getContent()).length()+2, ((String) message.getContent()).length()+3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // Tapping the icon opens a parameter popup that cannot be dragged and
                            // is not closed by the back key.
                            ReviewWritingParameterPopupWindow parameterPopupWindow = (ReviewWritingParameterPopupWindow)new XPopup.Builder(widget.getContext())
                                    .isViewMode(true)
                                    .enableDrag(false) //是否开启弹窗拖拽效果
                                    .dismissOnBackPressed(false)
                                    .asCustom(new ReviewWritingParameterPopupWindow(widget.getContext())) //自定义Popup
                                    .show();
                            // Confirmed parameters are posted on EventBus together with this row's
                            // position, so the receiver knows which message they belong to.
                            parameterPopupWindow.setDetermineParametersListener(new ReviewWritingParameterPopupWindow.onDetermineParametersListener() {
                                @Override
                                public void onGetParametersListener(String bean) {

                                    EventMessageBean eventMessageBean = new EventMessageBean(bean, EventBusCode.REVIEW_WRITINGEDITING_PARAMETER);
                                    eventMessageBean.setMessages(position);
                                    EventBus.getDefault().post(eventMessageBean);
                                }
                            });
                        }
                    }, ((String) message.getContent()).length()+2, ((String) message.getContent()).length()+3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // setText replaces the Markdown rendering done above with the plain content
                    // plus the icon, and the actions bar is hidden for this type.
                    holder.mTvContent.setText(spannableString);
                    holder.mLinearlayoutCopy.setVisibility(View.GONE);
                }else{
                    // Any other typeButton hides edit and save-document.
                    holder.mTvEditing.setVisibility(View.GONE);
                    holder.mTvSavingDocuments.setVisibility(View.GONE);
                }
                // Edit turns the bracketed parameters in param into a JSON map, then opens the
                // writing canvas with the content, that JSON, TYPE 1 and the saved document id.
                holder.mTvEditing.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String contentInParentheses = extractContentInParentheses(param);
                        Map<String, String> it = extractKeyValues(contentInParentheses);

                        String json = new Gson().toJson(it);
                        // An attachment of type SaveReviewWritingDocumentsBean marks the reply as
                        // already saved, so its id is reused without another request.
                        if (message.getAttachment() != null && message.getAttachment() instanceof SaveReviewWritingDocumentsBean) {
                            Bundle bundle = new Bundle();
                            bundle.putString("content", String.valueOf(message.getContent()));
                            bundle.putString("param", json);
                            bundle.putInt(LiteratureWritingCanvasActivity.TYPE, 1);
                            SaveReviewWritingDocumentsBean bean = (SaveReviewWritingDocumentsBean) message.getAttachment();
                            bundle.putInt(LiteratureWritingCanvasActivity.ID, bean.getData());
                            IntentUtils.getIntents().Intent(holder.itemView.getContext(), LiteratureWritingCanvasActivity.class, bundle);

                        } else {
                            // Otherwise the content, with Markdown stripped, is saved first. The
                            // returned bean is cast to SaveReviewWritingDocumentsBean for its id
                            // before the canvas opens. On error nothing happens.
                            OkHttpUtil.saveDocuments(removeMarkdown((String) message.getContent()), json, new NetworkCallback() {
                                @Override
                                public void onSuccess(Object bean) {
                                    // Stored on the message so the save button and later edits
                                    // treat this reply as already saved.
                                    message.setAttachment(bean);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("content", String.valueOf(message.getContent()));
                                    bundle.putString("param", json);
                                    bundle.putInt(LiteratureWritingCanvasActivity.TYPE, 1);
                                    SaveReviewWritingDocumentsBean beanA = (SaveReviewWritingDocumentsBean) message.getAttachment();
                                    bundle.putInt(LiteratureWritingCanvasActivity.ID, beanA.getData());
                                    IntentUtils.getIntents().Intent(holder.itemView.getContext(), LiteratureWritingCanvasActivity.class, bundle);
                                }

                                @Override
                                public void onError(Exception e) {

                                }
                            });
                        }

                    }
                });
                // Save parses parameters the same way as edit. A reply that already has the
                // saved-document attachment only shows the confirmation toast and does not save a
                // second time.
                holder.mTvSavingDocuments.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String contentInParentheses = extractContentInParentheses(param);
                        Map<String, String> it = extractKeyValues(contentInParentheses);
                        String json = new Gson().toJson(it);
                        LogUtils.d("保存文档",json);
                        if (message.getAttachment() != null && message.getAttachment() instanceof SaveReviewWritingDocumentsBean) {
                            ToastUtils.showShort("已保存文档，在文档记录中查看");
                        } else {
                            // The first successful save stores the returned bean as the
                            // attachment, which later presses of either button check.
                            OkHttpUtil.saveDocuments(removeMarkdown((String) message.getContent()),json, new NetworkCallback() {
                                @Override
                                public void onSuccess(Object bean) {
                                    message.setAttachment(bean);
                                    ToastUtils.showShort("已保存文档，在文档记录中查看");
                                }

                                @Override
                                public void onError(Exception e) {

                                }
                            });
                        }
                    }
                });

                // The replace button appears only on the newest row of the paper polishing
                // function. It posts the content, with Markdown stripped, for the receiver to
                // substitute.
                holder.mTvSubstitution.setVisibility(message.getFunctionId() == AIChatConstants.AI_PAPER_POLISHING &&position == adapter.getItemCount()-1? View.VISIBLE:View.GONE);
                holder.mTvSubstitution.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String content = null;
                        if (message.getContent() instanceof String) {
                            content = (String) message.getContent();
                            if (!StringUtils.isEmpty(content)) {
                                EventBus.getDefault().post(new EventMessageBean(removeMarkdown(content),EventBusCode.AI_CHART_TOUCH_REPLACEMENT));
                            }

                        }
                    }
                });
                // Copies the content with Markdown syntax removed and confirms with a toast; empty
                // or non-String content copies nothing.
                holder.mIvCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardManager clipboardManager = (ClipboardManager) AppUtils.getSystemService(Context.CLIPBOARD_SERVICE);
                        String content = null;
                        if (message.getContent() instanceof String) {
                            content = (String) message.getContent();
                            if (!StringUtils.isEmpty(content)) {
                                ClipboardUtils.copyText(removeMarkdown(content));
                                ToastUtils.showShort("复制成功");
                            }
                        }
                    }
                });
                // The like state lives in the view tag as the string "true" or "false". When not
                // liked, feedback "1" is sent with empty reason fields, and on success like is
                // marked and an active dislike is cleared, since the two exclude each other. When
                // liked, the feedback is cancelled and only the like icon is reset.
                holder.mIvPraise.setOnClickListener((view)->{
                    if(!Boolean.parseBoolean((String) holder.mIvPraise.getTag())){
                        OkHttpUtil.dialogueTread(message,"","", "1", new NetworkCallback() {
                            @Override
                            public void onSuccess(Object bean) {
                                holder.mIvPraise.setImageResource(R.mipmap.icon_dialogue_like);
                                holder.mIvPraise.setTag("true");
                                if(Boolean.parseBoolean((String) holder.mIvTread.getTag())) {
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
                    }else{
                        OkHttpUtil.cancelDialogueTread(message, new NetworkCallback() {
                            @Override
                            public void onSuccess(Object bean) {
                                holder.mIvPraise.setImageResource(R.mipmap.icon_dialogue_nolike);
                                holder.mIvPraise.setTag("false");
                            }

                            @Override
                            public void onError(Exception e) {

                            }
                        });
                    }
                });
                // A dislike first asks for two feedback values in a popup and sends them with
                // feedback "0". On success dislike is marked and an active like is cleared. An
                // active dislike is cancelled directly without the popup.
                holder.mIvTread.setOnClickListener((view)->{
                    if(!Boolean.parseBoolean((String) holder.mIvTread.getTag())) {
                        new XPopup.Builder(holder.itemView.getContext())
                                .hasShadowBg(true)
                                .enableDrag(false) //是否开启弹窗拖拽效果
                                .asCustom(new AiFeedbackPop(holder.itemView.getContext()
                                        , (s1, s2) -> {

                                    OkHttpUtil.dialogueTread(message,s1,s2, "0", new NetworkCallback() {
                                        @Override
                                        public void onSuccess(Object bean) {
                                            holder.mIvTread.setImageResource(R.mipmap.icon_dialogue_tread);
                                            holder.mIvTread.setTag("true");
                                            if(Boolean.parseBoolean((String) holder.mIvPraise.getTag())) {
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
                    }else{
                        OkHttpUtil.cancelDialogueTread(message, new NetworkCallback() {
                            @Override
                            public void onSuccess(Object bean) {
                                holder.mIvTread.setImageResource(R.mipmap.icon_dialogue_notread);
                                holder.mIvTread.setTag("false");
                            }

                            @Override
                            public void onError(Exception e) {

                            }
                        });
                    }
                });
                // Regenerate reads the second-to-last entry of the adapter list and acts only if
                // it is a TO_USER_MSG entry. The event code is chosen from that entry's function
                // id: chat ids, the PDF dialogue, or any other sub-function. Each event carries
                // the entry itself.
                holder.ivRebuild.setOnClickListener(v -> {
                    List<AiChartMessageBean> chatMessageList = adapter.getChatMessageList();
                    AiChartMessageBean bean = chatMessageList.get(chatMessageList.size()-2);
                    if(bean.getFunctionType()==AIChatConstants.TO_USER_MSG){
                        if(Set.of(AIChatConstants.AI_CHAT, AIChatConstants.AI_CHAT_ENTERPRISE_AGENT, AIChatConstants.AI_CHAT_LIBRARY_AGENT).contains(bean.getFunctionId()) ){
                            EventMessageBean eventMessageBean = new EventMessageBean(EventBusCode.AI_RESPONSE_REGENERATE);
                            eventMessageBean.setObject(bean);
                            EventBus.getDefault().post(eventMessageBean);
                        }else if(bean.getFunctionId()==AIChatConstants.AI_DIALOG_PDF ){
                            EventMessageBean eventMessageBean = new EventMessageBean(EventBusCode.AI_RESPONSE_REGENERATE_FOR_PDF);
                            eventMessageBean.setObject(bean);
                            EventBus.getDefault().post(eventMessageBean);
                        }else{
                            EventMessageBean eventMessageBean = new EventMessageBean(EventBusCode.AI_RESPONSE_REGENERATE_FOR_OTHER_SUB_FUNCTION);
                            eventMessageBean.setObject(bean);
                            EventBus.getDefault().post(eventMessageBean);
                        }
                    }
                });
                // Share opens a popup built with a title, a subtitle, a link ending in this
                // message id, the share icon string and the message id.
                holder.ivShare.setOnClickListener(v -> {

                    new XPopup.Builder(holder.itemView.getContext())
                            .asCustom(new SharePop(
                                    holder.itemView.getContext(), "和 Demo Assistant 的对话",
                                    "点击查看对话内容",
                                    "https://h5.example/pages/#/shareAiMessage?sessionId="+message.getMessageId()
                                    ,  "",
                                    holder.itemView.getContext().getString(R.string.share_icon),
                                    message.getMessageId()))
                            .show();

                });
            }else if(message.getContent() instanceof String){
                // When the String content is empty, the loading animation loops at 1.5x speed, and
                // the reasoning panel, its text and the actions bar are cleared.
                holder.mTvContent.setText((String)message.getContent());
                holder.lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
                holder.lottieAnimationView.setSpeed((float) 1.5);
                holder.lottieAnimationView.playAnimation();
                holder.lottieAnimationView.setVisibility(View.VISIBLE);
                holder.mThinkLinearlayout.setVisibility(View.GONE);
                holder.mTvThinkContent.setText("");
                holder.mLinearlayoutCopy.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Strips Markdown marks in this order: runs of '#', one or two '*' or '_', links reduced to
     * their label, then backticks, and finally trims. Example: "## **Hi** [doc](x)" becomes " Hi
     * [doc](x)" after the first two steps and "Hi doc" at the end.
     */
    public static String removeMarkdown(String text) {
        // 去除 Markdown 语法
        return text
                .replaceAll("#+", "")           // 去除标题标记
                .replaceAll("[*_]{1,2}", "")    // 去除加粗和斜体
                .replaceAll("\\[([^\\]]+)\\]\\(([^\\)]+)\\)", "$1") // 去除链接
                .replaceAll("`+", "")           // 去除代码块
                .replaceAll("```[\\s\\S]*?```", "") // 去除代码块
                .trim();
    }
    /**
     * Returns the text between the first "(" and the first ")" of input, or "" when input is null
     * or lacks either bracket. Example: "x(a；b)y" gives "a；b".
     */
    public static String extractContentInParentheses(String input) {
        if (input != null && input.contains("(") && input.contains(")")) {
            int startIndex = input.indexOf("(") + 1;
            int endIndex = input.indexOf(")");
            return input.substring(startIndex, endIndex);
        }
        return "";
    }
    /**
     * Builds a map from label-value pairs. An empty input splits into one empty pair, which is
     * skipped, so "" yields an empty map.
     */
    public static Map<String, String> extractKeyValues(String input) {
        Map<String, String> keyValueMap = new HashMap<>();

        // Split the input by "；"
        String[] pairs = input.split("；");
        for (String pair : pairs) {
            // Split each pair by "："
            LogUtils.d("pair",pair);
            // Splits on the full-width colon; only keyValue[1] is read, so any text after a second
            // colon in the same pair is dropped.
            String[] keyValue = pair.split("：");
            // Only the two labels compared here are kept; pairs with any other label, or with no
            // colon, are skipped.
            if (keyValue.length > 1 && (keyValue[0].trim().equals("写作语言") ||keyValue[0].trim().equals("篇幅长度"))) { // Ensure the pair has the correct structure
                String key = keyValue[0].trim();
                String value = keyValue[1].trim();
                // The key keeps its trailing full-width colon, so the JSON built from this map has
                // keys ending in "：". A repeated label keeps its last value.
                keyValueMap.put(key + "：", value); // Keep the "：" in the key
            }
        }

        // The map has at most two entries, one per accepted label.
        return keyValueMap;
    }
}
