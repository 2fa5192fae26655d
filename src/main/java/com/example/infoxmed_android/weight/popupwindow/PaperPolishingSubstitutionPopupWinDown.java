/*
 * Shows a bottom sheet where the user selects a word or a sentence in the given text and picks an
 * AI-suggested substitute for it. onCreate chooses the starting mode from whether the text has CJK
 * characters, then wires the buttons, the suggestion list and the EventBus subscription. A
 * selection in the text view sends a JSON request through AIChatManager and shows the loading
 * layout. The reply comes back through update, which fills the list only when its request code
 * matches the current selectionMode. Tapping a suggestion replaces the current selection in the
 * text view, and copy puts the edited text on the clipboard.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.PaperPolishingSubstitutionAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.manager.chat.AIChatManager;
import com.example.infoxmed_android.util.DensityUtil;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.example.infoxmed_android.weight.view.SelectableTextView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.yf.module_base.constants.aichat.AIChatConstants;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;
import com.yf.module_data.home.ai.AiChartMessageBean;

import dev.utils.app.AppUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own click listener for the dismiss, mode and copy buttons, and as the item listener
 * for the suggestion adapter, so taps from both routes land in this class.
 */
public class PaperPolishingSubstitutionPopupWinDown extends BottomPopupView implements View.OnClickListener, BaseViewHolder.OnItemClickListener<String> {

    private TextView mTvReplaceWords, mtvReplaceSentences;

    private SelectableTextView mTvContent;

    /**
     * The text as passed in. It seeds the text view and is sent as the paragraph for sentence
     * requests, while replacements change only the text view and leave this field as it was.
     */
    String mContent;

    private RecyclerView mRecyclerView;
    private PaperPolishingSubstitutionAdapter paperPolishingSubstitutionAdapter;
    private AIChatManager mAiChatManager;
    /**
     * Loading layout shown while a request is in flight; it and mRecyclerView are toggled as a
     * pair so that only one of them is visible.
     */
    private ConstraintLayout relativeLayout;
    /**
     * 1 means word substitution and 2 means sentence substitution; it decides which mode button
     * returns early on click and which replies update accepts.
     */
    private int selectionMode = 1;

    public PaperPolishingSubstitutionPopupWinDown(@NonNull Context context, String content) {
        super(context);
        mContent = content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView iv_dismiss = findViewById(R.id.iv_dismiss);
        mTvContent = findViewById(R.id.tv_content);
        mTvReplaceWords = findViewById(R.id.tv_replace_words);
        mtvReplaceSentences = findViewById(R.id.tv_replace_sentences);
        TextView tv_copy = findViewById(R.id.tv_copy);
        mRecyclerView = findViewById(R.id.recyclerView);
        View view = findViewById(R.id.view);
        View view1 = findViewById(R.id.view1);
        View view2 = findViewById(R.id.view2);
        View view3 = findViewById(R.id.view3);
        View view4 = findViewById(R.id.view4);
        relativeLayout = findViewById(R.id.relativeLayout);
        // Text with any CJK character starts in sentence mode, with the word button hidden and the
        // sentence button highlighted; other text starts in word mode with the word button
        // highlighted.
        if (containsChinese(mContent)) {
            //中文
            selectionMode = 2;
            mTvReplaceWords.setVisibility(View.GONE);
            mtvReplaceSentences.setTextColor(getResources().getColor(R.color.color_FFFFFF));


            //获取Drawable对象
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_ai_chat_replace1, getContext().getTheme());
            //设置drawable的大小,长、宽
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            //将drawable作为参数传入
            mtvReplaceSentences.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            mtvReplaceSentences.setBackground(com.example.infoxmed_android.util.shape.ShapeUtils.createRoundRect(ConvertUtils.dp2px(12), getContext().getColor(R.color.color_4B639F)));
        } else {
            //英文
            selectionMode = 1;
            mTvReplaceWords.setBackground(com.example.infoxmed_android.util.shape.ShapeUtils.createRoundRect(ConvertUtils.dp2px(12), getContext().getColor(R.color.color_4B639F)));
            mtvReplaceSentences.setBackground(com.example.infoxmed_android.util.shape.ShapeUtils.createRoundRect(ConvertUtils.dp2px(12), getContext().getColor(R.color.color_F5F7FB)));
        }
        mTvContent.setText(mContent);

        mAiChatManager = new AIChatManager(getContext());

        // The listener gets a non-null sentence for a word pick (the word plus the sentence around
        // it) and null for a sentence pick, where word holds the whole sentence. Each branch sets
        // selectionMode to match its request so that the reply passes the check in update.
        mTvContent.setOnTextSelectedListener((word, sentence) -> {
            if (sentence != null) {
                //单词
                selectionMode = 1;
                Map<String, Object> mData = new HashMap<>();
                mData.put("word", word);
                mData.put("sentence", sentence);
                // Hide the old suggestions and show the loading layout until update receives the
                // reply.
                relativeLayout.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                mAiChatManager.sendApiMessage(new Gson().toJson(getSendMessageData(AIChatConstants.AI_PAPER_POLISHING_WORD_SUBSTITUTION, mData)));
            } else {
                //句子
                selectionMode = 2;
                Map<String, Object> mData = new HashMap<>();
                mData.put("sentence", word);
                // Sentence requests carry the full original text as context, not the edited
                // content of the text view.
                mData.put("paragraph", mContent);
                relativeLayout.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                mAiChatManager.sendApiMessage(new Gson().toJson(getSendMessageData(AIChatConstants.AI_PAPER_POLISHING_SENTENCE_SUBSTITUTION, mData)));
            }
        });
        iv_dismiss.setOnClickListener(this);
        mTvReplaceWords.setOnClickListener(this);
        mtvReplaceSentences.setOnClickListener(this);
        tv_copy.setOnClickListener(this);


        // Suggestions are listed vertically, with a 10dp divider drawn in the white colour
        // resource.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        ItemDecorationPowerful mDividerFlow = new ItemDecorationPowerful(LinearLayout.VERTICAL, getContext().getColor(R.color.color_FFFFFF), DensityUtil.dip2px(getContext(), 10));
        mRecyclerView.addItemDecoration(mDividerFlow);
        paperPolishingSubstitutionAdapter = new PaperPolishingSubstitutionAdapter(getContext(), R.layout.item_paper_polishing_substitution, false);
        paperPolishingSubstitutionAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(paperPolishingSubstitutionAdapter);
        // Registered here once per onCreate; unregistered in onDestroy.
        EventBus.getDefault().register(this);

        // The five plain views get the same 8dp rounded background.
        view.setBackground(com.example.infoxmed_android.util.shape.ShapeUtils.createRoundRect(ConvertUtils.dp2px(8), ContextCompat.getColor(getContext(), R.color.color_F5F7FB)));
        view1.setBackground(com.example.infoxmed_android.util.shape.ShapeUtils.createRoundRect(ConvertUtils.dp2px(8), ContextCompat.getColor(getContext(), R.color.color_F5F7FB)));
        view2.setBackground(com.example.infoxmed_android.util.shape.ShapeUtils.createRoundRect(ConvertUtils.dp2px(8), ContextCompat.getColor(getContext(), R.color.color_F5F7FB)));
        view3.setBackground(com.example.infoxmed_android.util.shape.ShapeUtils.createRoundRect(ConvertUtils.dp2px(8), ContextCompat.getColor(getContext(), R.color.color_F5F7FB)));
        view4.setBackground(com.example.infoxmed_android.util.shape.ShapeUtils.createRoundRect(ConvertUtils.dp2px(8), ContextCompat.getColor(getContext(), R.color.color_F5F7FB)));


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at the screen height minus 120dp; on a 2400px screen at density 3 that is
        // 2400 − 360 = 2040px.
        return ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(120);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_paper_polishing_substitution;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_dismiss) {
            dismiss();
        } else if (v.getId() == R.id.tv_replace_words) {
            // Already in word mode, so return before the list is cleared or the buttons are
            // restyled.
            if (selectionMode == 1) {
                return;
            }
            selectionMode = 1;
            // The old suggestions belong to the other mode, so the list is emptied and the text
            // view is switched to selecting single words.
            paperPolishingSubstitutionAdapter.clearAdaper();
            mTvContent.setSelectionMode(SelectableTextView.SelectionMode.WORD);


            mTvReplaceWords.setTextColor(getResources().getColor(R.color.color_FFFFFF));
            mTvReplaceWords.setBackground(com.example.infoxmed_android.util.shape.ShapeUtils.createRoundRect(ConvertUtils.dp2px(12), getContext().getColor(R.color.color_4B639F)));
            mtvReplaceSentences.setTextColor(getResources().getColor(R.color.color_4B639F));
            mtvReplaceSentences.setBackground(com.example.infoxmed_android.util.shape.ShapeUtils.createRoundRect(ConvertUtils.dp2px(12), getContext().getColor(R.color.color_F5F7FB)));

            //获取Drawable对象
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_ai_chat_replace1, getContext().getTheme());
            //设置drawable的大小,长、宽
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            //将drawable作为参数传入
            mTvReplaceWords.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);


            //获取Drawable对象
            Drawable drawable1 = getResources().getDrawable(R.mipmap.icon_ai_chat_replace, getContext().getTheme());
            //设置drawable的大小,长、宽
            drawable1.setBounds(0, 0, drawable1.getIntrinsicWidth(), drawable1.getIntrinsicHeight());
            //将drawable作为参数传入
            mtvReplaceSentences.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable1, null);


        } else if (v.getId() == R.id.tv_replace_sentences) {
            // Already in sentence mode, so return before anything is cleared or restyled.
            if (selectionMode == 2) {
                return;
            }
            selectionMode = 2;
            // The list is emptied and the text view is switched to selecting whole sentences; the
            // buttons then swap colours and icons.
            paperPolishingSubstitutionAdapter.clearAdaper();
            mTvContent.setSelectionMode(SelectableTextView.SelectionMode.SENTENCE);


            mTvReplaceWords.setTextColor(getResources().getColor(R.color.color_4B639F));
            mTvReplaceWords.setBackground(com.example.infoxmed_android.util.shape.ShapeUtils.createRoundRect(ConvertUtils.dp2px(12), getContext().getColor(R.color.color_F5F7FB)));


            //获取Drawable对象
            Drawable drawable1 = getResources().getDrawable(R.mipmap.icon_ai_chat_replace, getContext().getTheme());
            //设置drawable的大小,长、宽
            drawable1.setBounds(0, 0, drawable1.getIntrinsicWidth(), drawable1.getIntrinsicHeight());
            //将drawable作为参数传入
            mTvReplaceWords.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable1, null);


            //获取Drawable对象
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_ai_chat_replace1, getContext().getTheme());
            //设置drawable的大小,长、宽
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            //将drawable作为参数传入
            mtvReplaceSentences.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            mtvReplaceSentences.setTextColor(getResources().getColor(R.color.color_FFFFFF));
            mtvReplaceSentences.setBackground(com.example.infoxmed_android.util.shape.ShapeUtils.createRoundRect(ConvertUtils.dp2px(12), getContext().getColor(R.color.color_4B639F)));
        } else if (v.getId() == R.id.tv_copy) {
            // Copies the current text of the text view, replacements included; empty text does
            // nothing and shows no toast.
            if (!StringUtils.isEmpty(mTvContent.getText().toString())) {
                ClipboardManager cmb = (ClipboardManager) AppUtils.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("label", mTvContent.getText().toString());
                cmb.setPrimaryClip(mClipData);
                ToastUtils.show("复制成功");
            }
        }
    }


    @Override
    public void onItemClick(BaseViewHolder holder, int position, String data, Object obj) {
        //替換
        DotUtile.addUserUA(getContext(), "AI$012$008");
        // Swaps the current selection in the text view for the tapped suggestion; the list is left
        // as it is, so another suggestion can be tapped next.
        mTvContent.replaceSelection(data);
    }

    /**
     * Runs on the main thread, so it may change views directly; events with another id or a null
     * payload are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventMessageBean messageEvent) {
        if (messageEvent.getId() == EventBusCode.AI_CHART_TOUCH_REPLACEMENT_SUBSTITUTION) {
            if (messageEvent.getObject() == null) {
                return;
            }
            // A reply is used only when its request code matches the current mode, so a word reply
            // that arrives after switching to sentence mode does not fill the list.
            if (messageEvent.getMessages() == AIChatConstants.AI_PAPER_POLISHING_WORD_SUBSTITUTION && selectionMode == 1) {
                //返回单词校正变化
                List<String> mList = (List<String>) messageEvent.getObject();
                paperPolishingSubstitutionAdapter.refreshAdapter(mList, true);
                relativeLayout.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            } else if (messageEvent.getMessages() == AIChatConstants.AI_PAPER_POLISHING_SENTENCE_SUBSTITUTION && selectionMode == 2) {
                //返回句子校正变化
                List<String> mList = (List<String>) messageEvent.getObject();
                paperPolishingSubstitutionAdapter.refreshAdapter(mList, true);
                relativeLayout.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Long presses on a suggestion are ignored.
     */
    @Override
    public void onItemLongClick(BaseViewHolder holder, int position, String data, Object obj) {

    }

    /**
     * Scans the characters in order and returns true at the first one that isChinese accepts; null
     * or empty gives false. For "Hello 世界" it returns true at '世'.
     */
    public boolean containsChinese(String str) {
        if (str == null || str.isEmpty()) {
            return false;
        }

        for (char c : str.toCharArray()) {
            if (isChinese(c)) {
                return true;
            }
        }

        return false;
    }

    private boolean isChinese(char c) {
        // Tests the Unicode block of one char. CJK symbols and punctuation count too, so Latin
        // text with one ideographic full stop is treated as Chinese.
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        return ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_C
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_D
                || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_FORMS;
    }


    /**
     * 获取发送的聊天消息
     *
     * @param functionId 后台识别的code码 websocket请求码
     * @param messageStr 附加数据
     */
    public AiChartMessageBean getSendMessageData(int functionId, Object messageStr) {
        // Wraps the function code and the attachment map in a message stamped with the current
        // time in milliseconds, as a string, and the stored user ID, with isNew set to 1; the
        // selection listener then serialises it with Gson.
        AiChartMessageBean bean = new AiChartMessageBean();
        bean.setFunctionId(functionId);
        bean.setAttachment(messageStr);
        bean.setTs(String.valueOf(System.currentTimeMillis()));
        // The stored user ID must parse as an int; otherwise Integer.parseInt throws
        // NumberFormatException and no request is sent.
        bean.setUserId(Integer.parseInt(SpzUtils.getUserID()));
        bean.setIsNew(1);
        return bean;
    }
}
