/*
 * Drives an AI chat screen. It shows a prompt-example reply fetched over HTTP, sends user text and
 * literature selections through a server-sent-events client, and rewrites the message list as
 * streamed replies arrive as EventBus events. The same message list is handed to the adapter, and
 * the event handlers read its size and last item to decide what to update. The isCanSend flag
 * gates new requests: each send clears it, and an SSE error, a stop event or a successful stop
 * request sets it again. initData relies on the views looked up in initView.
 */
package com.example.infoxmed_android.activity.home.chat;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.ChatAdapter;
import com.example.infoxmed_android.adapter.home.chat.OnAiItemClickListener;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.LiteratureBean;
import com.example.infoxmed_android.callback.NetworkCallback;
import com.example.infoxmed_android.net.OkHttpUtil;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.net.sse.ChatSSEClient;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.example.infoxmed_android.weight.edittext.CustomChatEditTextBottomView;
import com.example.infoxmed_android.weight.popupwindow.FundingTypePopupwindow;
import com.lxj.xpopup.XPopup;
import com.yf.module_base.constants.aichat.AIChatConstants;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_base.manager.ai.ChatDataManager;
import com.yf.module_base.manager.ai.NewChatActivityManager;
import com.yf.module_data.event.EventMessageBean;
import com.yf.module_data.home.ai.AiChatSmartBottomFunctionBean;
import com.yf.module_data.home.ai.ChartMessageBean;
import com.yf.module_data.home.ai.WSResponseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatActivity extends BaseActivity implements View.OnClickListener, CustomChatEditTextBottomView.onChatBottomListener, OnAiItemClickListener {
    private RelativeLayout mTitleBar;
    private TextView mTvTitleText;
    private ImageView mTitleLeftIcon;
    private NestedScrollView mNestedScrollView;
    private RecyclerView mRecyclerviewChat;
    private CustomChatEditTextBottomView mCustomChatBottomView;
    /**
     * Request parameters for the prompt-example call, cleared and refilled on every call.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Replaced in initData by the list from ChatDataManager and passed to the adapter; later code
     * reads its size and last element.
     */
    private List<ChartMessageBean> mChatMessageList = new ArrayList<>();
    /**
     * Read once in initData; the value 553813 is treated the same as AI_CHAT_MEETING_PPT in every
     * check below.
     */
    private int mCurrentConversationType;//判断当前AI对话页是什么类型
    private ChatAdapter mChatAdapter;
    /**
     * Text passed in the launching Intent under "chatContent"; sent automatically after the first
     * prompt-example reply when it is non-empty.
     */
    private String stringExtra;
    private NewChatActivityManager mAiChatActivityManager;
    private ChatSSEClient mSseClient;
    private ChatDataManager mChatDataManager;
    /**
     * mLinkId identifies the reply to stop; it is set from streamed replies and SSE_MESSAGE_LINKID
     * events, and stopSseReply does nothing while it is empty.
     */
    private String mTitleText, mLinkId;
    /**
     * True while no reply is being generated; sends, literature selections and regenerate requests
     * check or clear it.
     */
    private boolean isCanSend = true;
    /**
     * Null until the first TEXT_STREAM or type 38 message arrives, and passed as is into every
     * later request.
     */
    private String mSessionId;
    /**
     * Ids of the literature picked for PPT generation, rebuilt from scratch on each selection
     * event.
     */
    private List<Integer> mGenerationPPTLiteratureList = null;
    /**
     * Text that comes with the literature-selection event; reused as the prompt when a search
     * result is confirmed in the popup, so it is still null if no selection event came first.
     */
    private String object1;
    private Object attachment;

    /**
     * Registers for EventBus before the view lookups; the matching unregister is in onDestroy.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        mTitleBar = findViewById(R.id.title_bar);
        mTvTitleText = findViewById(R.id.title_text);
        mTitleLeftIcon = findViewById(R.id.title_leftIcon);
        mNestedScrollView = findViewById(R.id.nestedScrollView);
        mRecyclerviewChat = findViewById(R.id.recyclerviewChat);
        mCustomChatBottomView = findViewById(R.id.customAiEditTextView);
        mTitleLeftIcon.setOnClickListener(this);
    }

    @Override
    public void initData() {
        BarUtils.addMarginTopEqualStatusBarHeight(mTitleBar);
        BarUtils.addMarginTopEqualStatusBarHeight(mTitleBar);
        mChatDataManager = new ChatDataManager(this);
        // The conversation type is read once here, and every later branch compares against this
        // stored value.
        mCurrentConversationType = mChatDataManager.getCurrentConversationType();
        stringExtra = getIntent().getStringExtra("chatContent");
        // The list may already hold entries from the data manager, which getInstructionExample
        // checks by size.
        mChatMessageList = mChatDataManager.getHandleConversationType();
        mAiChatActivityManager = new NewChatActivityManager(this, mCustomChatBottomView, mNestedScrollView);
        mAiChatActivityManager.initKeyboardListener();
        mCustomChatBottomView.setSendContentListener(this);
        //禁用动画效果
        Objects.requireNonNull(mRecyclerviewChat.getItemAnimator()).setChangeDuration(0);
        mChatAdapter = new ChatAdapter(this, mChatMessageList, this);
        mRecyclerviewChat.setAdapter(mChatAdapter);
        mRecyclerviewChat.setItemAnimator(null);
        mRecyclerviewChat.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerviewChat.addItemDecoration(new ItemDecorationPowerful(ItemDecorationPowerful.VERTICAL_DIV, ContextCompat.getColor(this, R.color.color_00000000), PixelUtil.dip2px(this, 10)));
        // Nested scrolling is turned off so the surrounding NestedScrollView does the scrolling.
        mRecyclerviewChat.setNestedScrollingEnabled(false);
        mTitleText = mChatDataManager.getTitle();
        mTvTitleText.setText(mTitleText);
        mSseClient = new ChatSSEClient();
        // Fetches prompt examples at startup; the reply may also trigger the automatic send of the
        // launch text.
        getInstructionExample(mCurrentConversationType);
        // Every scroll callback posts a full adapter refresh to run after the current pass, so
        // notify is not called while the RecyclerView is scrolling; exceptions from the refresh
        // are logged rather than thrown.
        mRecyclerviewChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                recyclerView.post(() -> {
                    try {
                        mChatAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        Log.e("RecyclerViewUpdate", "刷新适配器错误", e);
                    }
                });
            }
        });
    }

    /**
     * Only the title bar's back icon is wired to this listener.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_leftIcon) {//返回按钮
            finish();
        }
    }

    /**
     * 发送文本消息
     *
     * @param s
     */
    @Override
    public void onSendListener(String s) {
        sendMessage(s);
    }

    /**
     * 附件发送或选文献listener
     *
     * @param position
     */
    @Override
    public void onBottomFunctionListener(int position) {
        if (mCurrentConversationType == AIChatConstants.AI_CHAT_MEETING_PPT || mCurrentConversationType == 553813) {
            if (!isCanSend) {
                ToastUtils.showShort("正在生成中");
                return;
            }
            IntentUtils.getIntents().Intent(ChatActivity.this, PPTGeneratedSelectLiteratureActivity.class, null);
        }
    }

    /**
     * 刷新指令示例
     */
    @Override
    public void onTemplateRefresh() {
        getInstructionExample(mCurrentConversationType);
    }

    /**
     * 打开页面调用
     *
     * @param conversationType 当前AI对话页messageType是什么
     */
    private void getInstructionExample(int conversationType) {
        // Cleared first so no keys from an earlier call are sent again.
        map.clear();
        map.put("pageSize", 3);
        // 553813 is sent as AI_CHAT_MEETING_PPT; any other type is passed through unchanged.
        map.put("functionId", conversationType == 553813 ? AIChatConstants.AI_CHAT_MEETING_PPT : conversationType);
        //请求指令示例
        OkHttpUtils.build().postAsync(Urls.BASEURL + "infoxmed20/getPromptExamples", map).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String response) {
                // An empty response changes nothing, neither the list nor the bottom buttons;
                // errors are ignored in the same way.
                if (!StringUtils.isEmpty(response)) {
                    //AI介绍之前已经加进去过，这儿判断是否已加，有就不加了
                    if (mChatMessageList.size() == 2 || mChatMessageList.size() > 2) {
                        mChatMessageList.get(1).setContent(response);
                        mChatAdapter.notifyItemChanged(1);
                    } else {
                        ChartMessageBean chartMessageBean = new ChartMessageBean();
                        chartMessageBean.setFunctionType(AIChatConstants.FROM_USER_QUESTION);
                        chartMessageBean.setIsNew(1);
                        chartMessageBean.setContent(response);
                        mChatAdapter.addChatMessageList(chartMessageBean);
                        // The launch text is sent only on the append path, so refreshing the
                        // examples never sends it again; if the list already held two or more
                        // entries it is not sent at all.
                        if (!StringUtils.isEmpty(stringExtra) && isCanSend) {
                            sendMessage(stringExtra);
                        }
                    }
                    // Called after every non-empty reply, so the bottom buttons are set again on
                    // each refresh.
                    getDefaultListOrFunctionButton();
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * 设置底部功能按钮
     */

    private void getDefaultListOrFunctionButton() {
        if (mCurrentConversationType == AIChatConstants.AI_CHAT_MEETING_PPT || mCurrentConversationType == 553813) {
            List<AiChatSmartBottomFunctionBean> functionBeanList = new ArrayList<>();
            functionBeanList.add(new AiChatSmartBottomFunctionBean("选择文献"));
            mCustomChatBottomView.setBottomFunction(functionBeanList);
        }
    }

    private void sendMessage(String s) {

        // Two entries are appended: the user's text, then an empty entry with the assistant title
        // and avatar that later stream events overwrite as the last item.
        ChartMessageBean chartMessageBean = mChatDataManager.getSendMessageData(mSessionId, AIChatConstants.TO_USER_MSG, mCurrentConversationType, s, mChatDataManager.getIsNew(), null, null);
        mChatAdapter.addChatMessageList(chartMessageBean);
        mChatAdapter.addChatMessageList(mChatDataManager.getSendMessageData(AIChatConstants.FROM_USER_MSG, true, mTitleText, ChatDataManager.getHeadUrl(mCurrentConversationType), "", 0, null));
        // Sending is locked and input disabled before the request goes out; the edit text is then
        // cleared.
        isCanSend = false;
        mAiChatActivityManager.autoScroll();
        mCustomChatBottomView.setCanSendStatus(false);
        mCustomChatBottomView.setEditTextContent();

        // The bean sent is built again and differs from the displayed one by passing 553813 where
        // the displayed one passes mCurrentConversationType.
        mSseClient.sendMessage(mChatDataManager.getSendMessageData(mSessionId, AIChatConstants.TO_USER_MSG, 553813, s, mChatDataManager.getIsNew(), null, null));
    }

    /**
     * Runs on the main thread, so it can touch the adapter and views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventMessageBean messageEvent) {
        switch (messageEvent.getId()) {
            case EventBusCode.REVIEW_WRITING_SELECT_LITERATURE_NOTICE://选文献
                // The payload is cast to a literature list and object1 to a String; any other
                // payload type throws ClassCastException.
                Object object = messageEvent.getObject();
                object1 = (String) messageEvent.getObject1();
                List<LiteratureBean.DataBean> dataBeanList = (List<LiteratureBean.DataBean>) object;
                mChatAdapter.addChatMessageList(mChatDataManager.getSendMessageData(13, mCurrentConversationType, mChatDataManager.getTitle(), ChatDataManager.getHeadUrl(mCurrentConversationType), object1, mChatDataManager.getIsNew(), dataBeanList, null));
                mGenerationPPTLiteratureList = new ArrayList<>();
                // Collects the ids of the selected items; an empty selection gives an empty id
                // list.
                for (int i = 0; i < dataBeanList.size(); i++) {
                    mGenerationPPTLiteratureList.add(dataBeanList.get(i).getId());
                }
                isCanSend = false;
                // The request is sent before the empty reply entry is appended, so stream updates
                // then target that entry as the last item.
                mSseClient.sendMessage(mChatDataManager.getSendMessageData(mSessionId, 5, AIChatConstants.TO_USER_MSG, 553813, object1, mChatDataManager.getIsNew(), mGenerationPPTLiteratureList, null));
                mChatAdapter.addChatMessageList(mChatDataManager.getSendMessageData(AIChatConstants.FROM_USER_MSG, true, mTitleText, ChatDataManager.getHeadUrl(mCurrentConversationType), "", 0, null));
                mAiChatActivityManager.autoScroll();
                break;
            case EventBusCode.REVIEW_WRITING_MODIFICATION_LITERATURE_NOTICE://选文献文献搜索结果
                // Search results are rejected with a toast while a reply is being generated.
                if (!isCanSend) {
                    ToastUtils.showShort("AI正在生成中");
                    return;
                }
                List<LiteratureBean.DataBean> dataBeanList1 = (List<LiteratureBean.DataBean>) messageEvent.getObject();
                // Opens a popup over the search results; the 5 is passed through unchanged.
                FundingTypePopupwindow fundingTypePopupwindow = new FundingTypePopupwindow(this, dataBeanList1, 5);
                fundingTypePopupwindow.setListener(new FundingTypePopupwindow.onListener() {
                    @Override
                    public void OnListener(Object o) {
                        List<LiteratureBean.DataBean> dataBeanList2 = (List<LiteratureBean.DataBean>) o;

                        List<Integer> idList = new ArrayList<>();
                        for (int i = 0; i < dataBeanList2.size(); i++) {
                            idList.add(dataBeanList2.get(i).getId());
                        }
                        isCanSend = false;
                        mChatAdapter.addChatMessageList(mChatDataManager.getSendMessageData(13, mCurrentConversationType, mChatDataManager.getTitle(), ChatDataManager.getHeadUrl(mCurrentConversationType), object1, mChatDataManager.getIsNew(), dataBeanList2, null));
                        mChatAdapter.addChatMessageList(mChatDataManager.getSendMessageData(AIChatConstants.FROM_USER_MSG, true, mTitleText, ChatDataManager.getHeadUrl(mCurrentConversationType), "", 0, null));
                        mSseClient.sendMessage(mChatDataManager.getSendMessageData(mSessionId, 5, AIChatConstants.TO_USER_MSG, 553813, object1, mChatDataManager.getIsNew(), idList, null));
                        mAiChatActivityManager.autoScroll();
                    }
                });
                // Shown in view mode with dragging disabled.
                new XPopup.Builder(ChatActivity.this)
                        .isViewMode(true)
                        .enableDrag(false)
                        .asCustom(fundingTypePopupwindow)
                        .show();
                break;
            // A timeout re-enables sending and writes the timeout text into the last message.
            case EventBusCode.SSE_MESSAGE_ERROR://链接超时
                isCanSend = true;
                mChatAdapter.notifyLastItem(mChatDataManager.getSendMessageData(mSessionId, AIChatConstants.FROM_USER_MSG, 553813, "链接超时", mChatDataManager.getIsNew(), null, null));
                mCustomChatBottomView.setCanSendStatus(true);
                break;
            // Streamed replies are dispatched by message type; unlisted types are ignored.
            case EventBusCode.NEW_SSE_RECEIVE_MESSAGE://socket
                WSResponseBean wsResponseBean = (WSResponseBean) messageEvent.getObject();
                switch (wsResponseBean.getMessageType()) {
                    case AIChatConstants.PPT_LINK://PPT搜图
                        // The last entry gets the attachment, then a separate PPT display entry is
                        // appended whose content is cast to String.
                        mChatAdapter.refreshLastItem(mChatDataManager.getSendMessageData(mSessionId, AIChatConstants.FROM_USER_MSG, 5538131, "已为您生成PPT", mChatDataManager.getIsNew(), wsResponseBean.getAttachment(), null));
                        mChatAdapter.addChatMessageList(mChatDataManager.getSendMessageData(AIChatConstants.ENTERPRISE_ASSISTANT_GENERATES_PPT_SHOW, true, mTitleText, ChatDataManager.getHeadUrl(mCurrentConversationType), (String) wsResponseBean.getContent(), 0, null));
                        break;
                    case AIChatConstants.TEXT_STREAM://问题回答
                        // Session and link ids are taken from every chunk, so a chunk with empty
                        // content still updates them.
                        mSessionId = wsResponseBean.getSessionId();
                        mLinkId = wsResponseBean.getLinkId();
                        String content = (String) wsResponseBean.getContent();
                        if (!StringUtils.isEmpty(content)) {
                            ChartMessageBean messageBean = mChatDataManager.getSendMessageData(mSessionId, AIChatConstants.FROM_USER_MSG, 553813, content, mChatDataManager.getIsNew(), wsResponseBean.getAttachment(), null);
                            messageBean.setMessageType(wsResponseBean.getMessageType());
                            mChatAdapter.notifyLastItem(messageBean);
                            mAiChatActivityManager.autoScroll();
                        }
                        break;
                    // Type 38 also records both ids and replaces the last item with the raw
                    // content and attachment, without casting the content.
                    case 38:
                        mSessionId = wsResponseBean.getSessionId();
                        mLinkId = wsResponseBean.getLinkId();
                        ChartMessageBean answerMessageBean = mChatDataManager.getSendMessageData(mSessionId, wsResponseBean.getMessageType(), AIChatConstants.FROM_USER_MSG, 553813, wsResponseBean.getContent(), mChatDataManager.getIsNew(), wsResponseBean.getAttachment());
                        mChatAdapter.refreshLastItem(answerMessageBean);
                        mAiChatActivityManager.autoScroll();
                        break;
                    case 40:
                    case 41://问题回复结束
                        // Types 40 and 41 rebuild the last item as a PPT progress entry and leave
                        // the stored ids unchanged.
                        ChartMessageBean messageBean1 = mChatDataManager.getSendMessageData(mSessionId, wsResponseBean.getMessageType(), AIChatConstants.FROM_USER_GENERATE_PPT_PROGRESS, 553813, wsResponseBean.getContent(), mChatDataManager.getIsNew(), wsResponseBean.getAttachment());
                        mChatAdapter.refreshLastItem(messageBean1);
                        mAiChatActivityManager.autoScroll();
                        break;
                }
                break;
            case EventBusCode.END_SSE_RECEIVE_MESSAGE://停止对话返回消息
                isCanSend = true;
                mAiChatActivityManager.autoScroll();
                mCustomChatBottomView.setCanSendStatus(true);

                // Uses the message type of the current last item, so the list must hold at least
                // one message or get(size - 1) throws.
                mChatAdapter.notifyLastItem(mChatDataManager.getSendMessageData(AIChatConstants.FROM_USER_MSG, 553813, mTitleText, mChatMessageList.get(mChatMessageList.size() - 1).getMessageType(), ChatDataManager.getHeadUrl(mCurrentConversationType), "[stop]", mChatDataManager.getIsNew(), null));
                break;
            case EventBusCode.ENTERPRISE_ASSISTANT_GENERATES_PPT://带附件发送消息
                // Only when idle: input is disabled, an empty reply entry appended and the String
                // payload sent with object1 as the attachment; the break inside skips the toast
                // below.
                if (isCanSend) {
                    mCustomChatBottomView.setCanSendStatus(false);
                    mChatAdapter.addChatMessageList(mChatDataManager.getSendMessageData(AIChatConstants.FROM_USER_MSG, true, mTitleText, ChatDataManager.getHeadUrl(mCurrentConversationType), "", 0, null));
                    mSseClient.sendMessage(mChatDataManager.getSendMessageData(mSessionId, AIChatConstants.TO_USER_MSG, 5538131, (String) messageEvent.getObject(), mChatDataManager.getIsNew(), messageEvent.getObject1(), null));
                    mAiChatActivityManager.autoScroll();
                    isCanSend = false;
                    break;
                }
                ToastUtils.showShort("正在生成中");
                break;
            case EventBusCode.AI_RESPONSE_REGENERATE_FOR_PPT:
                // Ignored without a toast when the payload is null or a reply is generating. The
                // bean's content is sent first, then the bean itself and an empty reply entry are
                // appended.
                if (messageEvent.getObject() != null && isCanSend) {
                    ChartMessageBean chartMessageBean1 = (ChartMessageBean) messageEvent.getObject();
                    mSseClient.sendMessage(mChatDataManager.getSendMessageData(mSessionId, AIChatConstants.TO_USER_MSG, 553813, (String) chartMessageBean1.getContent(), mChatDataManager.getIsNew(), null, null));
                    mChatAdapter.addChatMessageList(chartMessageBean1);
                    mChatAdapter.addChatMessageList(mChatDataManager.getSendMessageData(AIChatConstants.FROM_USER_MSG, true, mChatDataManager.getTitle(), ChatDataManager.getHeadUrl(mCurrentConversationType), "", mChatDataManager.getIsNew(), null));
                    isCanSend = false;
                    mCustomChatBottomView.setCanSendStatus(false);

                }
                break;
            case EventBusCode.SSE_MESSAGE_LINKID: // SSE 卡片ID消息处理
                // The link id here comes from the event's message text rather than from a streamed
                // reply.
                mLinkId = messageEvent.getMessage();
                break;

        }
    }

    /**
     * With no link id there is nothing to stop and the call returns at once. On success sending is
     * re-enabled and the last item is replaced with a stop text marked as stopped, keeping its
     * message type; on error nothing changes, so sending stays disabled until another event
     * re-enables it.
     */
    private void stopSseReply() {
        if (!StringUtils.isEmpty(mLinkId)) {
            OkHttpUtil.stopSseReply(mLinkId, new NetworkCallback() {
                @Override
                public void onSuccess(Object response) {
                    LogUtils.d("stopSseReply", response);
                    isCanSend = true;
                    mCustomChatBottomView.setCanSendStatus(true);
                    ChartMessageBean messageBean = mChatDataManager.getSendMessageData(AIChatConstants.FROM_USER_MSG, 553813, mTitleText, mChatMessageList.get(mChatMessageList.size() - 1).getMessageType(), ChatDataManager.getHeadUrl(mCurrentConversationType), "[用户终止]", mChatDataManager.getIsNew(), null);
                    messageBean.setStop(true);
                    mChatAdapter.refreshLastItem(messageBean);
                }

                @Override
                public void onError(Exception e) {
                }
            });
        }
    }

    /**
     * 暂停方法
     */
    @Override
    public void onPauseListener() {
        stopSseReply();
    }

    @Override
    public void onSelectFileListener() {
        //暂时不用

    }

    @Override
    public void onSelectPictureListener() {
        //暂时不用
    }

    /**
     * Unregisters after super.onDestroy so no further events reach this destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_video_top;
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public void onSelectPhotosListener() {
        //暂时不用
    }

    @Override
    public void onDeleteAttachmentsListenerListener() {
        //暂时不用
    }

    @Override
    public void onStartPracticingClick() {

    }

    @Override
    public void onPracticeSiteClick() {

    }

    /**
     * Tapped example questions take the same path as typed text, but only while idle; otherwise a
     * toast is shown.
     */
    @Override
    public void onItemQuestionClick(String msg) {
        if (isCanSend) {
            sendMessage(msg);
            isCanSend = false;
        } else {
            ToastUtils.showShort("正在生成中");
        }
    }

    @Override
    public void onItemPPTClick(String attachment, String key) {

    }



    @Override
    public void onIsTalking() {

    }

    @Override
    public void onDeepThinking(boolean isDeepThinking) {

    }

    @Override
    public void onCancelTalking() {

    }

    @Override
    public void onCallPhoneListener() {

    }
}
