/*
 * Runs a socket-based AI chat for a single function id taken from NewAIChatDataManager. On start
 * it opens the chat socket if none is open, then loads example prompts and sends questions whose
 * answers stream back over EventBus into the last bubble. The isCanSend flag is the guard shared
 * by sending, chunk handling, pausing and destroy: sendMessage clears it, and a "[stop]" chunk or
 * a pause sets it again. The template map holds the paper-writing template choice that is attached
 * to every question. EventBus registration in initView is paired with unregistration in onDestroy,
 * and the socket is closed only if this screen opened it.
 */
package com.example.infoxmed_android.activity.home.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.ChatNewAdapter;
import com.example.infoxmed_android.adapter.home.chat.OnAiItemClickListener;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.manager.chat.ChatWebSocketManager;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.example.infoxmed_android.weight.edittext.CustomChatEditTextBottomView;
import com.google.gson.Gson;
import com.yf.module_base.constants.aichat.AIChatConstants;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_base.manager.ai.NewAIChatDataManager;
import com.yf.module_base.manager.ai.NewChatActivityManager;
import com.yf.module_data.event.EventMessageBean;
import com.yf.module_data.home.ai.AiChartMessageBean;
import com.yf.module_data.home.ai.AiChatSmartBottomFunctionBean;
import com.yf.module_data.home.ai.NewAiChartMessageBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * AI chat of the newer message model (NewAiChartMessageBean, ChatNewAdapter) for paper writing
 * (213), novelty evaluation (314) and the step-by-step review writing (2142). Extras: "type" (the
 * function id), "title", and an optional "chatContent" that is sent once the examples are shown.
 * Questions go out over the push socket (event 1024) and the answer streams back as event 1020
 * chunks of the same function id, ending with "[stop]".
 */
public class NewChatActivity extends BaseActivity implements View.OnClickListener, CustomChatEditTextBottomView.onChatBottomListener, OnAiItemClickListener {
    private RelativeLayout mTitleBar;
    private TextView mTvTitleText, mTvTitleRight;
    private ImageView mTitleLeftIcon;
    private NestedScrollView mNestedScrollView;
    private RecyclerView mRecyclerviewChat;
    private CustomChatEditTextBottomView mCustomChatBottomView;
    private final HashMap<String, Object> map = new HashMap<>();
    /**
     * Replaced in initData by the data manager's conversation list before the adapter is created,
     * and the adapter is given that instance.
     */
    private List<NewAiChartMessageBean> mChatMessageList = new ArrayList<>();
    /**
     * Function id of this chat; every incoming chunk is compared against it, and it decides the
     * title-bar button, the templates and the reported actions.
     */
    private int mCurrentConversationType;
    private ChatNewAdapter mChatNewAdapter;
    private NewAIChatDataManager mChatDataManager;
    private NewChatActivityManager mNewChatActivityManager;
    /**
     * Examples card, kept so that a refresh edits it in place instead of adding a second card.
     */
    private NewAiChartMessageBean mExamplesMessage;
    private String mTitleText, mChatContent;
    /**
     * True while no answer is streaming; false from sendMessage until a "[stop]" chunk arrives or
     * the user pauses.
     */
    private boolean isCanSend = true;
    /**
     * Whether this screen opened the chat socket (no document screen had it open), and so closes it.
     */
    private boolean ownsSocket;
    /**
     * The paper template chosen in the bottom row (213 only), sent as the question's attachment.
     */
    private final Map<String, Object> template = new HashMap<>();

    @Override
    public int intiLayout() {
        return R.layout.activity_video_top;
    }

    @Override
    public void initView() {
        // Registered first, so chunks answering a question sent during initData are not missed.
        EventBus.getDefault().register(this);
        // Event 1024 reaches the server only through the chat socket, which otherwise only the
        // document screen opens.
        ownsSocket = !ChatWebSocketManager.getInstance().isConnected();
        if (ownsSocket) {
            ChatWebSocketManager.getInstance().initWebSocket();
        }
        mTitleBar = findViewById(R.id.title_bar);
        mTvTitleText = findViewById(R.id.title_text);
        mTvTitleRight = findViewById(R.id.title_right);
        mTitleLeftIcon = findViewById(R.id.title_leftIcon);
        mNestedScrollView = findViewById(R.id.nestedScrollView);
        mRecyclerviewChat = findViewById(R.id.recyclerviewChat);
        mCustomChatBottomView = findViewById(R.id.customAiEditTextView);
        mTitleLeftIcon.setOnClickListener(this);
        mTvTitleRight.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Moves the title bar below the status bar, since this screen uses full-screen mode.
        BarUtils.addMarginTopEqualStatusBarHeight(mTitleBar);
        mChatDataManager = new NewAIChatDataManager(this);
        mCurrentConversationType = mChatDataManager.getCurrentConversationType();
        mTitleText = mChatDataManager.getTitle();
        mTvTitleText.setText(mTitleText);
        mChatContent = getIntent().getStringExtra("chatContent");
        // The novelty evaluation greeting asks the user to follow the example input.
        if (mCurrentConversationType == AIChatConstants.AI_CHAT_NOVELTY_EVALUATION) {
            mTvTitleRight.setText("示例");
            mTvTitleRight.setVisibility(View.VISIBLE);
        } else {
            mTvTitleRight.setVisibility(View.GONE);
        }
        // The conversation list from the data manager replaces the empty list from the field
        // initializer.
        mChatMessageList = mChatDataManager.getHandleConversationType();
        mNewChatActivityManager = new NewChatActivityManager(this, mCustomChatBottomView, mNestedScrollView);
        mNewChatActivityManager.initKeyboardListener();
        mCustomChatBottomView.setSendContentListener(this);
        mChatNewAdapter = new ChatNewAdapter(this, mChatMessageList, this);
        mRecyclerviewChat.setAdapter(mChatNewAdapter);
        // No item animator, so the frequent updates of the last bubble while streaming don't each
        // play a change animation.
        mRecyclerviewChat.setItemAnimator(null);
        mRecyclerviewChat.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerviewChat.addItemDecoration(new ItemDecorationPowerful(ItemDecorationPowerful.VERTICAL_DIV, ContextCompat.getColor(this, R.color.color_00000000), PixelUtil.dip2px(this, 10)));
        // The list scrolls inside the NestedScrollView, so its own nested scrolling is switched
        // off.
        mRecyclerviewChat.setNestedScrollingEnabled(false);
        // Templates are set before the examples are requested, so a chatContent question sent when
        // the examples arrive already carries the default template.
        setBottomFunction();
        getInstructionExample();
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_leftIcon) {
            finish();
        } else if (v.getId() == R.id.title_right) {
            IntentUtils.getIntents().Intent(this, NoveltyEvaluationExampleActivity.class, null);
        }
    }

    /**
     * Paper writing offers three templates; the first is chosen at the start.
     */
    private void setBottomFunction() {
        if (mCurrentConversationType == AIChatConstants.AI_SMART_PAPER_WRITING) {
            template.clear();
            // Template ids are strings counting from 0; "0" matches the first button, which is
            // created selected.
            template.put("template", "0");
            List<AiChatSmartBottomFunctionBean> list = new ArrayList<>();
            list.add(new AiChatSmartBottomFunctionBean("万能模版", true, false));
            list.add(new AiChatSmartBottomFunctionBean("期刊论文模版", false, false));
            list.add(new AiChatSmartBottomFunctionBean("毕业论文模版", false, false));
            mCustomChatBottomView.setBottomFunction(list);
        }
    }

    /**
     * Loads the example questions; the first answer adds the examples card below the greeting, a
     * refresh replaces its content.
     */
    private void getInstructionExample() {
        map.clear();
        // Asks for three example prompts of this function.
        map.put("pageSize", 3);
        map.put("functionId", mCurrentConversationType);
        OkHttpUtils.build().postAsync(Urls.BASEURL + "infoxmed20/getPromptExamples", map).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String response) {
                // An empty response leaves the chat unchanged; errors are ignored too, so no card
                // appears if the request fails.
                if (StringUtils.isEmpty(response)) {
                    return;
                }
                if (mExamplesMessage != null) {
                    mExamplesMessage.setContent(response);
                    // The card's position is looked up because more messages may have been added
                    // below it since.
                    mChatNewAdapter.notifyItemChanged(mChatMessageList.indexOf(mExamplesMessage));
                } else {
                    mExamplesMessage = mChatDataManager.getSendMessageData(AIChatConstants.FROM_USER_QUESTION, false, null, null, response, mChatDataManager.getIsNew(), null);
                    mExamplesMessage.setFunctionId(mCurrentConversationType);
                    mChatNewAdapter.addChatMessageList(mExamplesMessage);
                    // The question handed over by the caller is asked once, below the examples.
                    if (!StringUtils.isEmpty(mChatContent)) {
                        // Only the first examples response takes this branch, so chatContent is
                        // sent once even if the examples are refreshed later.
                        sendMessage(mChatContent);
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Shows the question and an empty answer bubble, which the streamed chunks fill in, and sends
     * the question over the socket.
     */
    private void sendMessage(String content) {
        // Only one answer streams at a time: a second question while streaming is refused with a
        // toast and is not shown.
        if (!isCanSend) {
            ToastUtils.showShort("正在生成中");
            return;
        }
        if (StringUtils.isEmpty(content)) {
            return;
        }
        reportUserActionEvent();
        // The template is copied, so a later button press doesn't change the message already sent;
        // functions without templates send "" instead of a map.
        NewAiChartMessageBean question = mChatDataManager.getSendMessageData(AIChatConstants.TO_USER_MSG, AIChatConstants.TEXT, null, null, content, mChatDataManager.getIsNew(), template.isEmpty() ? "" : new HashMap<>(template), null);
        question.setFunctionId(mCurrentConversationType);
        mChatNewAdapter.addChatMessageList(question);
        // The question is sent before the empty answer bubble is added, and the bubble stays last
        // so chunks land in it.
        mChatDataManager.sendApiMessage(new Gson().toJson(question));
        NewAiChartMessageBean answer = mChatDataManager.getSendMessageData(AIChatConstants.FROM_USER_MSG, true, mTitleText, NewAIChatDataManager.getHeadUrl(mCurrentConversationType), "", mChatDataManager.getIsNew(), null);
        answer.setFunctionId(mCurrentConversationType);
        mChatNewAdapter.addChatMessageList(answer);
        // Sending stays locked until a "[stop]" chunk arrives or the user pauses.
        isCanSend = false;
        mCustomChatBottomView.setCanSendStatus(false);
        mCustomChatBottomView.setEditTextContent();
        mNewChatActivityManager.autoScroll();
    }

    /**
     * Reports the first question of a conversation.
     */
    private void reportUserActionEvent() {
        if (mChatDataManager.getIsNew() == 1) {
            if (mCurrentConversationType == AIChatConstants.AI_SMART_PAPER_WRITING) {
                DotUtile.addUserUA(this, "AI$012$002");
            } else if (mCurrentConversationType == AIChatConstants.AI_CHAT_NOVELTY_EVALUATION) {
                DotUtile.addUserUA(this, "AI$013$005");
            }
        }
    }

    /**
     * Asks the server to end the stream of this function, as the other socket chats do.
     */
    private void stopReply() {
        Map<String, Object> attachment = new HashMap<>();
        // The stop request names this chat's function id in endFunctionIds.
        attachment.put("endFunctionIds", Collections.singletonList(mCurrentConversationType));
        NewAiChartMessageBean stop = mChatDataManager.getSendMessageData(AIChatConstants.FROM_USER_MSG, AIChatConstants.TEXT, null, null, null, mChatDataManager.getIsNew(), attachment, null);
        stop.setFunctionId(9000);
        mChatDataManager.sendApiMessage(new Gson().toJson(stop));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventMessageBean messageEvent) {
        switch (messageEvent.getId()) {
            case EventBusCode.SMART_ASSISTANT: // 推送的回答片段
                AiChartMessageBean chunk = (AiChartMessageBean) messageEvent.getObject();
                // Answers of other functions (other screens or popups) are not this chat's.
                if (chunk.getFunctionId() != mCurrentConversationType || isCanSend || !(chunk.getContent() instanceof String)) {
                    return;
                }
                NewAiChartMessageBean piece = mChatDataManager.getSendMessageData(AIChatConstants.FROM_USER_MSG, true, mTitleText, NewAIChatDataManager.getHeadUrl(mCurrentConversationType), (String) chunk.getContent(), mChatDataManager.getIsNew(), null);
                // Each text chunk is handed to the last bubble, the answer bubble added by
                // sendMessage.
                mChatNewAdapter.notifyLastItem(piece);
                // "[stop]" is also passed to the bubble first, then input is unlocked.
                if ("[stop]".equals(chunk.getContent())) {
                    isCanSend = true;
                    mCustomChatBottomView.setCanSendStatus(true);
                }
                mNewChatActivityManager.autoScroll();
                break;
            case EventBusCode.AI_RESPONSE_REGENERATE_FOR_NEW_CHAT: // 重新回答
                // Regenerate sends the question's text again as a new question, so it is refused
                // while another answer is still streaming.
                NewAiChartMessageBean question = (NewAiChartMessageBean) messageEvent.getObject();
                if (question != null && question.getContent() instanceof String) {
                    sendMessage((String) question.getContent());
                }
                break;
        }
    }

    @Override
    public void onSendListener(String content) {
        sendMessage(content);
    }

    /**
     * Template buttons report position + 1; the templates themselves count from 0.
     */
    @Override
    public void onBottomFunctionListener(int position) {
        if (mCurrentConversationType == AIChatConstants.AI_SMART_PAPER_WRITING) {
            template.clear();
            // Example: the journal template button reports 2, stored as "1"; only paper writing
            // keeps a template.
            template.put("template", String.valueOf(position - 1));
        }
    }

    @Override
    public void onPauseListener() {
        // Nothing is streaming, so there is nothing to stop.
        if (isCanSend) {
            return;
        }
        stopReply();
        // "[stop]" marks the answer as ended, so its copy and feedback actions show.
        mChatNewAdapter.notifyLastItem(mChatDataManager.getSendMessageData(AIChatConstants.FROM_USER_MSG, true, mTitleText, NewAIChatDataManager.getHeadUrl(mCurrentConversationType), "[stop]", mChatDataManager.getIsNew(), null));
        isCanSend = true;
        mCustomChatBottomView.setCanSendStatus(true);
    }

    @Override
    public void onItemQuestionClick(String text) {
        sendMessage(text);
    }

    @Override
    public void onTemplateRefresh() {
        getInstructionExample();
    }

    @Override
    public void onItemPPTClick(String aiType, String text) {

    }

    @Override
    public void onStartPracticingClick() {

    }

    @Override
    public void onPracticeSiteClick() {

    }

    @Override
    public void onSelectFileListener() {

    }

    @Override
    public void onSelectPictureListener() {

    }

    @Override
    public void onSelectPhotosListener() {

    }

    @Override
    public void onDeleteAttachmentsListenerListener() {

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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An answer still streaming is ended, so the server doesn't push to a closed screen.
        if (!isCanSend) {
            stopReply();
        }
        EventBus.getDefault().unregister(this);
        if (ownsSocket) {
            // Closed only when this screen opened it in initView; a socket opened by another
            // screen stays up.
            ChatWebSocketManager.getInstance().destroy();
        }
    }
}
