/*
 * Chains a literature search to a streamed AI summary. initData posts the keyword search, success
 * turns the papers found into a card plus a summary request carrying their ids, and EventBus
 * events fill the final answer bubble. isReplying is the shared flag: it is set once the request
 * goes out, cleared by a "[stop]" chunk or by an end, error or cancel event, and checked on
 * destroy to cancel a stream that is still running. Without the "content" extra no request is made
 * and only a toast shows.
 */
package com.example.infoxmed_android.activity.home.chat;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.OnAiItemClickListener;
import com.example.infoxmed_android.adapter.home.chat.SummaryAiLiteratureAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.LiteratureBean;
import com.example.infoxmed_android.bean.home.SummaryAiLiteratureBean;
import com.example.infoxmed_android.manager.chat.AIChatManager;
import com.example.infoxmed_android.net.sse.ChatSSEClient;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.google.gson.Gson;
import com.yf.module_base.constants.aichat.AIChatConstants;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_data.event.EventMessageBean;
import com.yf.module_data.home.ai.AiChartMessageBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * AI summary of the literature found for the keywords in the "content" extra: the keywords are
 * searched (home/search, first page), the papers found are shown as a card, and their ids are sent
 * to the AI stream (sse20/sseEndpoint) with a summary request; the answer streams into the last
 * bubble (event 1059 chunks, ending with "[stop]" or event 1060).
 */
public class SummaryAiLiteratureActivity extends BaseActivity implements MyView {

    /**
     * Function of the literature agent that the summary request is sent to.
     */
    private static final int FUNCTION_ID = AIChatConstants.AI_DOCUMENT_SEARCH;
    /**
     * Number of papers fetched, and so the most ids a summary request can carry.
     */
    private static final int PAGE_SIZE = 20;

    private final MyPresenterImpl presenter = new MyPresenterImpl(this);
    private final HashMap<String, Object> map = new HashMap<>();
    /**
     * Shared with the adapter; once the summary request is sent, its last element is the bubble
     * being streamed into.
     */
    private final List<SummaryAiLiteratureBean> messages = new ArrayList<>();
    private SummaryAiLiteratureAdapter adapter;
    private RecyclerView recyclerView;
    private ChatSSEClient sseClient;
    private AIChatManager chatManager;
    private String content;
    /**
     * True from sending the summary request until its stream ends; chunks outside that span are
     * ignored.
     */
    private boolean isReplying;

    @Override
    public int intiLayout() {
        return R.layout.activity_summary_ai_literature;
    }

    @Override
    public void initView() {
        // Registered before any request, so no stream event is missed.
        EventBus.getDefault().register(this);
        new TitleBuilder(this).setTitleText("AI文献总结").setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView = findViewById(R.id.recyclerviewChat);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new ItemDecorationPowerful(ItemDecorationPowerful.VERTICAL_DIV, ContextCompat.getColor(this, R.color.color_00000000), PixelUtil.dip2px(this, 10)));
        // This screen offers no follow-up actions, so every item callback does nothing.
        adapter = new SummaryAiLiteratureAdapter(this, messages, new OnAiItemClickListener() {
            @Override
            public void onItemQuestionClick(String text) {
            }

            @Override
            public void onItemPPTClick(String aiType, String text) {
            }

            @Override
            public void onTemplateRefresh() {
            }

            @Override
            public void onStartPracticingClick() {
            }

            @Override
            public void onPracticeSiteClick() {
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        sseClient = new ChatSSEClient();
        // The manager sends through this client, which is kept so onDestroy can cancel a live
        // stream.
        chatManager = new AIChatManager(this, sseClient);
        content = getIntent().getStringExtra("content");
        if (StringUtils.isEmpty(content)) {
            showToast("缺少检索词");
            return;
        }
        // The keywords are shown as the user's bubble before the search starts.
        adapter.addChatMessageList(bubble(AIChatConstants.TO_USER_MSG, 0, content, null));
        map.clear();
        map.put("keywords", content);
        map.put("order", 0);
        map.put("pageNum", 1);
        map.put("pageSize", PAGE_SIZE);
        presenter.getpost("home/search", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), LiteratureBean.class);
    }

    /**
     * Every bubble carries this screen's title, the literature agent's avatar and the current
     * time, so only the sender, type, content and attachment differ.
     */
    private SummaryAiLiteratureBean bubble(int functionType, int messageType, Object text, Object attachment) {
        SummaryAiLiteratureBean bean = new SummaryAiLiteratureBean();
        bean.setFunctionType(functionType);
        bean.setMessageType(messageType);
        bean.setTs(String.valueOf(System.currentTimeMillis()));
        bean.setTitle("AI文献总结");
        bean.setHeadUrl(AIChatManager.getHeadUrl(FUNCTION_ID));
        bean.setContent(text);
        bean.setAttachment(attachment);
        return bean;
    }

    @Override
    public void success(Object data) {
        if (data instanceof LiteratureBean) {
            LiteratureBean literature = (LiteratureBean) data;
            // No papers means a plain text reply and no AI request, so isReplying stays false.
            if (literature.getData() == null || literature.getData().isEmpty()) {
                adapter.addChatMessageList(bubble(AIChatConstants.FROM_USER_MSG, AIChatConstants.TEXT, "未检索到相关文献", null));
                return;
            }
            // The card gets the whole search result as its attachment.
            adapter.addChatMessageList(bubble(AIChatConstants.FROM_USER_LIST, 1, null, literature));
            List<Integer> ids = new ArrayList<>();
            for (LiteratureBean.DataBean bean : literature.getData()) {
                ids.add(bean.getId());
            }
            Map<String, Object> attachment = new HashMap<>();
            attachment.put("docIds", ids);
            // Example: 20 papers for "sepsis" give "总结以下20篇关于“sepsis”的文献", with the 20 ids under
            // docIds.
            AiChartMessageBean question = chatManager.getSendMessageData(AIChatConstants.TO_USER_MSG, FUNCTION_ID, null, null, "总结以下" + ids.size() + "篇关于“" + content + "”的文献", chatManager.getIsNew(), attachment, null);
            chatManager.sendApiMessage(question);
            // The empty answer bubble is added after sending and stays last, so notifyLastItem
            // fills it.
            adapter.addChatMessageList(bubble(AIChatConstants.FROM_USER_MSG, AIChatConstants.TEXT, "", null));
            isReplying = true;
            recyclerView.scrollToPosition(messages.size() - 1);
        }
    }

    @Override
    public void error(String error) {
        // A failed search only shows a toast; no bubble is added and nothing is sent.
        showToast(error);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventMessageBean messageEvent) {
        switch (messageEvent.getId()) {
            case EventBusCode.NEW_SSE_RECEIVE_MESSAGE:
                AiChartMessageBean chunk = (AiChartMessageBean) messageEvent.getObject();
                // Chunks of other functions, or arriving when no summary is pending, are not this
                // screen's.
                if (!isReplying || chunk.getFunctionId() != FUNCTION_ID || !(chunk.getContent() instanceof String)) {
                    return;
                }
                adapter.notifyLastItem(bubble(AIChatConstants.FROM_USER_MSG, AIChatConstants.TEXT, chunk.getContent(), null));
                if ("[stop]".equals(chunk.getContent())) {
                    isReplying = false;
                }
                recyclerView.scrollToPosition(messages.size() - 1);
                break;
            case EventBusCode.END_SSE_RECEIVE_MESSAGE:
            case EventBusCode.SSE_MESSAGE_ERROR:
            case EventBusCode.CANCEL_SSE_RECEIVE_MESSAGE:
                // The stream ended (or failed): the answer is closed as it stands.
                if (isReplying) {
                    // Writes "[stop]" so the answer is closed the same way as a normal end; the
                    // guard prevents a second mark after a "[stop]" chunk.
                    adapter.notifyLastItem(bubble(AIChatConstants.FROM_USER_MSG, AIChatConstants.TEXT, "[stop]", null));
                    isReplying = false;
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a stream that is still running is cancelled.
        if (isReplying && sseClient != null) {
            sseClient.CancelLinks();
        }
        EventBus.getDefault().unregister(this);
    }
}
