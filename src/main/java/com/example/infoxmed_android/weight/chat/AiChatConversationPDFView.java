/*
 * Runs a chat about one document's PDF. Typed text is posted on the EventBus as a JSON request,
 * and an empty reply row is added to the list. The streamed answer comes back through update(),
 * which fills the last row only when the reply's attachment matches this document's id. The
 * isCanSend flag blocks new sends between a send and its answer: sendApiMessage clears it, and it
 * is set again when a matching reply arrives or the user stops the reply. Prompt examples are
 * fetched over HTTP and shown as the second row.
 */
package com.example.infoxmed_android.weight.chat;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.OnAiItemClickListener;
import com.example.infoxmed_android.adapter.home.chat.RecyclerviewChatAdapter;
import com.example.infoxmed_android.bean.DocumentBean;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.example.infoxmed_android.weight.edittext.CustomChatEditTextBottomView;
import com.example.infoxmed_android.weight.home.WrapContentLinearLayoutManager;
import com.google.gson.Gson;
import com.yf.module_base.constants.aichat.AIChatConstants;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;
import com.yf.module_data.home.ai.AiChartMessageBean;
import com.yf.module_data.home.ai.AiChartRequestMessageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class AiChatConversationPDFView extends RelativeLayout implements CustomChatEditTextBottomView.onChatBottomListener, OnAiItemClickListener {

    private RecyclerView mRecyclerviewChat;
    private NestedScrollView mNestedScrollView;
    private CustomChatEditTextBottomView mCustomChatBottomView;
    private RecyclerviewChatAdapter mRecyclerviewChatAdapter;
    /**
     * Request parameter map shared by getInstructionExample and onPauseListener; each clears and
     * refills it before use, and the stop request also embeds it as its attachment.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Starts at 1 and becomes 0 after the first send; each outgoing message carries the value
     * current at build time.
     */
    private int isNew = 1;
    /**
     * Document this chat is about; its id, as a string, becomes each message's attachment and is
     * compared against incoming replies.
     */
    private DocumentBean.DataBean dataBean;
    /**
     * Backing list handed to the adapter. Index 0 is the hint row and index 1 is the
     * prompt-example row, which getInstructionExample relies on.
     */
    private List<AiChartMessageBean> chatMessageList = new ArrayList<>();
    /**
     * False from a send until a matching reply, a stop, or a regenerate gate check; while false,
     * typed, tapped and regenerated questions are all dropped.
     */
    private boolean isCanSend = true;


    public AiChatConversationPDFView(Context context, DocumentBean.DataBean dataBean) {
        super(context);
        this.dataBean = dataBean;
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.ai_chat_conversation_pdf_layout, this, true);
        EventBus.getDefault().register(this);
        mRecyclerviewChat = findViewById(R.id.recyclerviewChat);
        mNestedScrollView = findViewById(R.id.nestedScrollView);
        mCustomChatBottomView = findViewById(R.id.customAiEditTextView);
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRecyclerviewChat.setLayoutManager(manager);
        mRecyclerviewChat.addItemDecoration(new ItemDecorationPowerful(RecyclerView.VERTICAL, getContext().getColor(R.color.color_00000000), PixelUtil.dip2px(getContext(), 14f)));
        mCustomChatBottomView.setSendContentListener(this);
        // The hint row is added before anything else so that it stays at index 0.
        chatMessageList.add(getSendMessageData(AIChatConstants.FROM_USER_HINT, AIChatConstants.AI_DIALOG_PDF, "这篇文献的PDF原文", "你想了解PDF中的任何内容都可以问我。", isNew, true));
        getInstructionExample(AIChatConstants.AI_DIALOG_PDF);
        mRecyclerviewChatAdapter = new RecyclerviewChatAdapter(getContext(), chatMessageList, this);
        mRecyclerviewChat.setAdapter(mRecyclerviewChatAdapter);

        View rootView = findViewById(R.id.relativeLayout); // 根布局
        // Treats a gap of more than 100 px between the app screen height and the visible frame's
        // bottom as an open keyboard. For example, a screen of 2000 with a visible bottom of 1200
        // gives 800, so the input bar is lifted by however far its bottom reaches past 1200. A gap
        // of 100 or less resets the lift and the list padding on the next frame.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        rootView.getWindowVisibleDisplayFrame(rect); // 获取可视区域

                        // 计算屏幕高度差
                        int screenHeight = ScreenUtils.getAppScreenHeight(); // 屏幕总高度
                        int keypadHeight = screenHeight - rect.bottom;

                        if (keypadHeight > 100) { // 键盘弹出
                            // 获取撰写框在屏幕的绝对位置
                            int[] location = new int[2];
                            mCustomChatBottomView.getLocationOnScreen(location);
                            int editTextBottom = location[1] + mCustomChatBottomView.getHeight();

                            // 计算需要上移的距离（键盘顶部 - 撰写框底部）
                            if (editTextBottom > rect.bottom) {
                                mCustomChatBottomView.setTranslationY(rect.bottom - editTextBottom);
                            }
                            autoScrolle();
                        } else { // 键盘收起
                            mRecyclerviewChat.post(new Runnable() {
                                @Override
                                public void run() {
                                    mCustomChatBottomView.setTranslationY(0);
                                    mRecyclerviewChat.setPadding(0, 0, 0, 0);

                                }
                            });
                        }
                    }
                });

        mRecyclerviewChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                recyclerView.post(() -> {
                    try {
                        mRecyclerviewChatAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        Log.e("RecyclerViewUpdate", "刷新适配器错误", e);
                    }
                });
            }
        });
    }

    /**
     * Requests three examples for the given function id and shows the raw response string as one
     * question row. An empty response or an error leaves the list unchanged.
     */
    private void getInstructionExample(int mCurrentConversationType) {
        map.clear();
        map.put("pageSize", 3);
        map.put("functionId", mCurrentConversationType);
        OkHttpUtils.build().postAsync(Urls.BASEURL + "infoxmed20/getPromptExamples", map).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String result) {
                if (!StringUtils.isEmpty(result)) {
                    // With fewer than two rows the example row is appended; with two or more, the
                    // row at index 1 is overwritten, so a refresh replaces the examples instead of
                    // stacking another row. Example: at size 1 a row is added, while at size 3
                    // index 1 is updated in place.
                    if (chatMessageList.size() != 2 && chatMessageList.size() <= 2) {
                        AiChartMessageBean bean = new AiChartMessageBean();
                        bean.setFunctionType(AIChatConstants.FROM_USER_QUESTION);
                        bean.setIsNew(1);
                        bean.setFunctionId(mCurrentConversationType);
                        bean.setContent(result);
                        mRecyclerviewChatAdapter.addChatMessageList(bean);
                    } else {
                        chatMessageList.get(1).setContent(result);
                        mRecyclerviewChatAdapter.notifyItemChanged(1);
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Ignored while a reply is pending; otherwise the typed text is wrapped as a user message and
     * sent.
     */
    @Override
    public void onSendListener(String content) {
        if (!isCanSend) return;
        String map1 = new Gson().toJson(getSendMessageData(AIChatConstants.TO_USER_MSG, AIChatConstants.AI_DIALOG_PDF, null, content, isNew, null));
        sendApiMessage(map1, content);

    }

    /**
     * Stops the reply in progress. It posts a request under a separate function id whose
     * attachment lists this chat's function id under endFunctionIds. It then finishes the last row
     * locally without waiting for a reply event.
     */
    @Override
    public void onPauseListener() {
        List<Integer> list = new ArrayList<>();
        list.add(AIChatConstants.AI_DIALOG_PDF);
        map.clear();
        map.put("endFunctionIds", list);
        String jsonPause = new Gson().toJson(getSendMessageData(AIChatConstants.TO_USER_MSG, 9000, null, null, "", 0, map, true));
        AiChartRequestMessageBean bean = createFilteredMessageBean(jsonPause);
        EventBus.getDefault().post(new EventMessageBean(new Gson().toJson(bean), EventBusCode.SEND_MESSAGE));
        // Runs 300 ms later on the main thread and reads the last row as it is at that moment;
        // input is re-enabled here whether or not a final reply event arrives.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Null or empty content becomes just the stop marker; otherwise the marker is
                // appended, so "abc" becomes "abc" followed by the marker.
                String result = (String) chatMessageList.get(chatMessageList.size() - 1).getContent();
                String suffixText = "[对话终止]";
                String res = result;
                if (!StringUtils.isEmpty(result)) {
                    res += suffixText;
                } else {
                    res = suffixText;
                }
                AiChartMessageBean sendMessageData = getSendMessageData(AIChatConstants.FROM_USER_MSG, AIChatConstants.AI_DIALOG_PDF, "对话PDF", res, isNew, null);
                sendMessageData.setStop(true);
                mRecyclerviewChatAdapter.refreshLastItem(sendMessageData);
                isCanSend = true;
                mCustomChatBottomView.setCanSendStatus(true);
                autoScrolle();
            }
        }, 300);

    }

    /**
     * Posts the request with display-only fields stripped, locks input and clears the editor. It
     * then appends the user's row and an empty reply row, which later replies fill through
     * notifyLastItem. A null JSON string skips the post but still adds both rows.
     */
    private void sendApiMessage(String map1, String content) {
        AiChartRequestMessageBean bean = null;
        if (map1 != null) {
            bean = createFilteredMessageBean(map1);
        }
        if (bean != null)
            EventBus.getDefault().post(new EventMessageBean(new Gson().toJson(bean), EventBusCode.SEND_MESSAGE));
        isCanSend = false;
        autoScrolle();
        mCustomChatBottomView.setEditTextContent();
        mCustomChatBottomView.setCanSendStatus(false);
        mRecyclerviewChatAdapter.addChatMessageList(getSendMessageData(AIChatConstants.TO_USER_MSG, AIChatConstants.AI_DIALOG_PDF, null, content, isNew, null));
        // The reply row is created with isNew 0 and empty content; update() replaces it as the
        // answer streams in.
        mRecyclerviewChatAdapter.addChatMessageList(getSendMessageData(AIChatConstants.FROM_USER_MSG, AIChatConstants.AI_DIALOG_PDF, "对话PDF", "", 0, null));
        autoScrolle();
        // Only the first request of the conversation carries 1.
        if (isNew == 1) isNew = 0;
    }

    @Override
    public void onBottomFunctionListener(int template) {

    }

    @Override
    public void onSelectFileListener() {

    }

    @Override
    public void onSelectPhotosListener() {

    }

    @Override
    public void onSelectPictureListener() {

    }

    @Override
    public void onDeleteAttachmentsListenerListener() {

    }

    @Override
    public void onIsTalking() {

    }

    @Override
    public void onCancelTalking() {

    }

    @Override
    public void onDeepThinking(boolean isDeepThinking) {

    }

    @Override
    public void onCallPhoneListener() {

    }

    /**
     * Builds a text message with a head image and attachment chosen by the caller; a null
     * isClickable becomes false. Integer.parseInt on the stored user id throws
     * NumberFormatException if that id is not numeric.
     */
    public AiChartMessageBean getSendMessageData(int functionType, int functionId, String title, String headUrl, String content, int inNew, Object object, Boolean isClickable) {
        AiChartMessageBean bean = new AiChartMessageBean();
        bean.setFunctionType(functionType);
        bean.setFunctionId(functionId);
        bean.setMessageType(AIChatConstants.TEXT);
        bean.setTitle(title);
        bean.setContent(content);
        bean.setTs(String.valueOf(System.currentTimeMillis()));
        bean.setUserId(Integer.parseInt(SpzUtils.getUserID()));
        bean.setIsNew(inNew);
        bean.setHeadUrl(headUrl);
        bean.setAttachment(object);
        bean.setClickable(isClickable != null ? isClickable : false);
        return bean;
    }

    // 去掉json中的部分字段后生成请求消息
    private AiChartRequestMessageBean createFilteredMessageBean(String jsonStr) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonStr);
            jsonObject.remove("functionType");
            jsonObject.remove("isDisplayed");
            jsonObject.remove("sendType");
            jsonObject.remove("isClickable");
            jsonObject.remove("isStop");
            jsonObject.remove("headUrl");
            jsonObject.remove("reasoningContent");
            jsonObject.remove("isHistory");
            jsonObject.remove("typeButton");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return new AiChartRequestMessageBean(jsonObject.toString());
    }

    // 附件为当前文献的id
    private AiChartMessageBean getSendMessageData(int functionType, int functionId, String title, String content, int inNew, Boolean isClickable) {
        AiChartMessageBean bean = new AiChartMessageBean();
        bean.setFunctionType(functionType);
        bean.setFunctionId(functionId);
        bean.setMessageType(AIChatConstants.TEXT);
        bean.setTitle(title);
        bean.setContent(content);
        bean.setHeadUrl("https://img.app.example/icon_ai_chat_document_head.png");
        bean.setTs(String.valueOf(System.currentTimeMillis()));
        bean.setUserId(Integer.parseInt(SpzUtils.getUserID()));
        bean.setAttachment(String.valueOf(dataBean.getId()));
        bean.setIsNew(inNew);
        bean.setClickable(isClickable != null ? isClickable : false);
        return bean;
    }

    /**
     * Scrolls after the next layout pass instead of right away, so rows added just before the call
     * are laid out before the bottom is measured. The listener removes itself after one run, so
     * each call scrolls once.
     */
    private void autoScrolle() {
        mNestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // 自动滚动到底部
                        mNestedScrollView.smoothScrollTo(
                                0,
                                mNestedScrollView.getChildAt(0).getBottom()
                        );
                        // 移除监听避免重复调用
                        mNestedScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
    }

    /**
     * Runs on the main thread. A PDF reply is applied to the last row only when its trimmed
     * attachment equals this document's id, so replies for other document chats are ignored; a
     * matching reply also re-enables input. A regenerate event resends its content as a new user
     * message unless a reply is still pending.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventMessageBean messageEvent) {
        if (messageEvent.getId() == EventBusCode.AI_CHART_PDF) {
            AiChartMessageBean mAiChartMessageBean = (AiChartMessageBean) messageEvent.getObject();
            String attachment = (String) mAiChartMessageBean.getAttachment();
            if (!StringUtils.isEmpty(attachment.trim())) {
                if (attachment.trim().equals(String.valueOf(dataBean.getId()))) {
                    mRecyclerviewChatAdapter.notifyLastItem(mAiChartMessageBean);
                    autoScrolle();
                    isCanSend = true;
                    mCustomChatBottomView.setCanSendStatus(true);
                }
            }
        } else if (messageEvent.getId() == EventBusCode.AI_RESPONSE_REGENERATE_FOR_PDF) {
            AiChartMessageBean mAiChartMessageBean = (AiChartMessageBean) messageEvent.getObject();
            if (!isCanSend) return;
            //重新生成用户消息
            String map1 = new Gson().toJson(getSendMessageData(AIChatConstants.TO_USER_MSG, AIChatConstants.AI_DIALOG_PDF, null, (String) mAiChartMessageBean.getContent(), isNew, null));
            sendApiMessage(map1, (String) mAiChartMessageBean.getContent());
        }

    }

    /**
     * Pairs with the register in init, so the bus stops delivering events to this view once it
     * leaves the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }


    /**
     * A tapped suggested question is sent as if it had been typed, under the same isCanSend check.
     */
    @Override
    public void onItemQuestionClick(String content) {
        if (!isCanSend) return;
        this.sendApiMessage(new Gson().toJson(getSendMessageData(AIChatConstants.TO_USER_MSG, AIChatConstants.AI_DIALOG_PDF, null, content, isNew, null)), content);
    }

    @Override
    public void onItemPPTClick(String attachment, String key) {

    }

    /**
     * Reloads the examples; once the list has two or more rows, they replace the row at index 1.
     */
    @Override
    public void onTemplateRefresh() {
        getInstructionExample(AIChatConstants.AI_DIALOG_PDF);
    }

    @Override
    public void onStartPracticingClick() {

    }

    @Override
    public void onPracticeSiteClick() {

    }
}
