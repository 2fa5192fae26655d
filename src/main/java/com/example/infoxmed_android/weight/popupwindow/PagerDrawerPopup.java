/*
 * Shows the user's paged chat history in a side drawer, grouped into a "today" and an "earlier"
 * section, and reopens a session the user taps. Each time the drawer is shown it posts the page
 * number and size to the history endpoint. The reply is merged into the grouped list by the nested
 * helper and handed to the adapter, and scrolling to the end loads the next page. Tapping a
 * session fetches its records and turns each one into a message bean: user text, bot text, a typed
 * result list, or a string map. Depending on the first record's function id, the messages are
 * either posted over EventBus or passed in a bundle to a chat activity. The static sessionId given
 * to the constructor decides which history entry is marked as selected.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.chat.AiChatRecycleViewActivity;
import com.example.infoxmed_android.activity.home.chat.SearchConversationHistory;
import com.example.infoxmed_android.activity.home.chat.SmartAssistantMenuActivity;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.adapter.home.chat.ChatHistoryListAdapter;
import com.example.infoxmed_android.bean.home.ai.ChatDetailBySessionIdBean;
import com.example.infoxmed_android.bean.home.ai.ChatHistoryBean;
import com.example.infoxmed_android.manager.chat.AIChatManager;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.SystemUtil;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.DrawerPopupView;
import com.yf.module_base.constants.aichat.AIChatConstants;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_data.event.EventMessageBean;
import com.yf.module_data.home.ai.AiChartMessageBean;
import com.yf.module_data.home.ai.AscoGuidelinesBean;
import com.yf.module_data.home.ai.ChatHistoryListBean;
import com.yf.module_data.home.ai.WSResponseClinicalVideosBean;
import com.yf.module_data.home.ai.WSResponseConferenceSummaryBean;
import com.yf.module_data.home.ai.WSResponseDiseaseBean;
import com.yf.module_data.home.ai.WSResponseDrugBean;
import com.yf.module_data.home.ai.WSResponseDrugMarketBean;
import com.yf.module_data.home.ai.WSResponseGuiDeBean;
import com.yf.module_data.home.ai.WSResponseInformationBean;
import com.yf.module_data.home.ai.WSResponseInternationalConferenceBean;
import com.yf.module_data.home.ai.WSResponseJournalBean;
import com.yf.module_data.home.ai.WSResponseLiteratureBean;
import com.yf.module_data.home.ai.WSResponseMedicinesBean;
import com.yf.module_data.home.ai.WSResponseNationalBean;
import com.yf.module_data.home.ai.WSResponseNewDrugsWorldwide;
import com.yf.module_data.home.ai.WSResponseQuickExerciseBean;
import com.yf.module_data.home.ai.WSResponseResearchProgressBean;
import com.yf.module_data.home.ai.WSResponseSurgeryVideoBean;
import com.yf.module_data.home.ai.WSResponseVideoBean;
import com.yf.module_data.home.ai.WSResponseYkbQuestionBean;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implementing the list's load-more callback lets the refresh list call onLoadMore when the user
 * scrolls to the end, which requests the next history page.
 */
public class PagerDrawerPopup extends DrawerPopupView implements CustomRefreshRecyclerView.OnLoadMoreListener {
    /**
     * One parameter map serves both the history request and the session-detail request. Each
     * request clears it before filling it, so they overwrite each other's keys in the same
     * instance.
     */
    private Map<String, Object> map = new HashMap<>();
    private RelativeLayout mRelativeLayout;
    private TextView mTv_start_new_chat;
    /**
     * Page 1 is treated as the first page. An empty reply on page 1 shows the empty-state layout,
     * and a non-empty reply on page 1 replaces the groups already shown instead of appending to
     * them.
     */
    private int pageNum = 1;
    /**
     * Starts at 20 items per request; a "deleteSession" event reloads with 10.
     */
    private int pageSize = 20;
    private CustomRefreshRecyclerView mCustomRecyclerView;
    private ChatHistoryListAdapter chatHistoryListAdapter;
    /**
     * Static, so every instance shares one value and each constructor call overwrites it. The
     * static categorizeData reads it to decide which history item is flagged as selected.
     */
    private static String sessionId;
    private ImageView ivFunctionPorch;
    private Activity activity;

    /**
     * Stores the given session id in the static field, so the next grouping pass highlights the
     * history entry that matches it.
     */
    public PagerDrawerPopup(Context context, Activity activity, String sessionId) {
        super(context);
        this.activity = activity;
        PagerDrawerPopup.sessionId = sessionId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        mRelativeLayout = findViewById(R.id.relativeLayout);
        mTv_start_new_chat = findViewById(R.id.tv_start_new_chat);
        mCustomRecyclerView = findViewById(R.id.customRefreshRecyclerView);
        RelativeLayout mRlSearch = findViewById(R.id.rl_search);
        ivFunctionPorch = findViewById(R.id.iv_function_porch);
        // The menu icon and the search bar each start their screen with no extras and leave the
        // drawer open.
        ivFunctionPorch.setOnClickListener(v -> {
                    IntentUtils.getIntents().Intent(getContext(), SmartAssistantMenuActivity.class, null);
                }
        );
        mRlSearch.setOnClickListener(v -> {
            IntentUtils.getIntents().Intent(getContext(), SearchConversationHistory.class, null);
        });

        mCustomRecyclerView.setRefreshing(false);
        // 设置自定义加载更新监听
        mCustomRecyclerView.setOnLoadMoreListener(this);
        // Adds a white divider 10dp high between items, converted to pixels for the current screen
        // density.
        mCustomRecyclerView.setItemDecoration(ItemDecorationPowerful.VERTICAL_DIV, getActivity().getColor(R.color.color_FFFFFF), PixelUtil.dip2px(getActivity(), 10));
        // The adapter is built around the chatHistory field's list. Each later page replaces that
        // field with a new list and passes it in through setParentList.
        chatHistoryListAdapter = new ChatHistoryListAdapter(getContext(), chatHistory);
        mCustomRecyclerView.setAdapter(chatHistoryListAdapter);

        // Message types in this set have a calledResult that parseContentBasedOnType converts, and
        // a message JSON carrying an "arguments" object. Bot records whose type is outside this
        // set and is neither TEXT nor 39 keep only their ids, message type and history flag.
        Set<Integer> responseTypeSet = new HashSet<>();
        responseTypeSet.add(AIChatConstants.LITERATURE_LIST);
        responseTypeSet.add(AIChatConstants.NATIONAL_NATURAL_LIST);
        responseTypeSet.add(AIChatConstants.DISEASE_LIST);
        responseTypeSet.add(AIChatConstants.RESEARCH_PROGRESS_LIST);
        responseTypeSet.add(AIChatConstants.CLINICAL_GUIDELINE_LIST);
        responseTypeSet.add(AIChatConstants.DRUG_INSTRUCTION_LIST);
        responseTypeSet.add(AIChatConstants.ACADEMY_VIDEO_LIST);
        responseTypeSet.add(AIChatConstants.INTERNATIONAL_CONFERENCE_AGENDA_LIST);
        responseTypeSet.add(AIChatConstants.ASCO_GUIDELINE_LIST);
        responseTypeSet.add(AIChatConstants.INFORMATION_LIST);
        responseTypeSet.add(AIChatConstants.NMPA_DRUG_LIST);
        responseTypeSet.add(AIChatConstants.FDA_DRUG_LIST);
        responseTypeSet.add(AIChatConstants.TRAINING_EXAM_LIST);
        responseTypeSet.add(AIChatConstants.PROFESSIONAL_TITLE_EXAM_LIST);
        responseTypeSet.add(AIChatConstants.GLOBAL_NEW_DRUG_LIST);
        responseTypeSet.add(AIChatConstants.CLINICAL_VIDEO_LIST);
        responseTypeSet.add(AIChatConstants.CONFERENCE_ABSTRACT_LIST);
        responseTypeSet.add(AIChatConstants.PPT_GENERATION_PROGRESS);
        responseTypeSet.add(AIChatConstants.DATA_MINING_RESULT);
        responseTypeSet.add(AIChatConstants.RELATED_RESEARCH_CONTEXT);
        responseTypeSet.add(AIChatConstants.TOP3_CITED_LITERATURE);
        // Raw numeric types sit next to the named constants. parseContentBasedOnType returns this
        // one as the unwrapped string.
        responseTypeSet.add(28);
        responseTypeSet.add(AIChatConstants.SURGERY_VIDEO_LIST);
        responseTypeSet.add(AIChatConstants.SECOND_EDITION_ABSTRACT_LIST);
        // parseContentBasedOnType parses this type into a single WSResponseNationalBean rather
        // than a list.
        responseTypeSet.add(36);
        // Runs when a history row is tapped. It requests every stored record of that session,
        // rebuilds them as message beans and hands them to a chat screen.
        chatHistoryListAdapter.setListener(new ChatHistoryListAdapter.onListener() {
            @Override
            public void OnListener(String sessionId) {
                // Clears the shared map so keys left by the history request, such as pageNum and
                // pageSize, are not sent with the detail request.
                map.clear();
                map.put("sessionId", sessionId);
                OkHttpUtils.build().postAsync(Urls.BASEURL + "infoxmed20/getChatDetailBySessionId", map).setCallback(new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onError(Exception e) {
                        Log.e("TAG", "onResponse: " + e.toString());
                    }

                    @Override
                    public void onResponse(String response) {
                        if (response != null) {
                            LogUtils.e("onResponse: " + response);
                            ChatDetailBySessionIdBean chatDetailBySessionIdBean = new Gson().fromJson(response, ChatDetailBySessionIdBean.class);
                            // A missing or empty data list does nothing, and the drawer stays
                            // open.
                            if (chatDetailBySessionIdBean.getData() != null && !chatDetailBySessionIdBean.getData().isEmpty()) {
                                List<AiChartMessageBean> aiChartMessageBeans = new ArrayList<>();

                                for (int i = 0; i < chatDetailBySessionIdBean.getData().size(); i++) {
                                    ChatDetailBySessionIdBean.DataBean dataBean = chatDetailBySessionIdBean.getData().get(i);
                                    AiChartMessageBean aiChartMessageBean = new AiChartMessageBean();
                                    // This local shadows the static field. Every bean receives the
                                    // session id as its message id, so all messages of one session
                                    // share the same id.
                                    String sessionId = dataBean.getSessionId();
                                    int sender = dataBean.getSender();
                                    int responseMessageType = dataBean.getResponseMessageType();
                                    String msg = dataBean.getMessage();
                                    aiChartMessageBean.setMessageId(sessionId);
                                    aiChartMessageBean.setFunctionId(dataBean.getFunctionId());
                                    aiChartMessageBean.setHistory(true);
                                    //0用户消息 1机器人消息
                                    switch (sender) {
                                        case 0:
                                            aiChartMessageBean.setContent(msg);
                                            aiChartMessageBean.setAttachment(dataBean.getAttachment());
                                            aiChartMessageBean.setFunctionType(AIChatConstants.TO_USER_MSG);
                                            break;
                                        case 1:
                                            aiChartMessageBean.setMessageType(responseMessageType);
                                            if (responseMessageType == AIChatConstants.TEXT) {
                                                // History text is complete, so it is marked stopped,
                                                // unlike a reply still arriving.
                                                aiChartMessageBean.setStop(true);
                                                aiChartMessageBean.setContent(msg);
                                                aiChartMessageBean.setFunctionType(AIChatConstants.FROM_USER_MSG);
                                            } else if (responseTypeSet.contains(responseMessageType)) {
                                                // calledResult holds JSON stored as a string.
                                                // Serialising it again and calling getAsString
                                                // removes that string layer. For example, a value
                                                // holding the text [{"a":1}] serialises to
                                                // "[{\"a\":1}]", and getAsString gives back
                                                // [{"a":1}] for Gson to parse. getAsString needs a
                                                // JSON primitive here.
                                                Object calledResultObj = dataBean.getCalledResult();
                                                Gson gson = new Gson();
                                                String jsonString = gson.toJson(calledResultObj);
                                                String calledResult = JsonParser.parseString(jsonString).getAsString();
                                                Object list = parseContentBasedOnType(responseMessageType, calledResult);
                                                aiChartMessageBean.setContent(list);
                                                // The record's message is itself JSON. Its
                                                // "arguments" object becomes a string map stored as
                                                // the bean's attachment.
                                                JsonObject argumentsJson = gson.fromJson(dataBean.getMessage(), JsonObject.class).getAsJsonObject("arguments");
                                                // 将 arguments 转换为 Map<String, String>
                                                Type mapType = new TypeToken<Map<String, String>>() {
                                                }.getType();
                                                Map<String, String> argumentsMap = gson.fromJson(argumentsJson, mapType);
                                                aiChartMessageBean.setAttachment(argumentsMap);
                                                aiChartMessageBean.setFunctionType(AIChatConstants.FROM_USER_LIST);
                                            } else if (responseMessageType == 39) {
                                                Object calledResultObj = dataBean.getCalledResult();
                                                Gson gson = new Gson();
                                                String jsonString = gson.toJson(calledResultObj);
                                                String calledResult = JsonParser.parseString(jsonString).getAsString();
                                                Map<String, String> calledResultMap = gson.fromJson(calledResult, new TypeToken<Map<String, String>>() {
                                                }.getType());
                                                aiChartMessageBean.setContent(calledResultMap);
                                                aiChartMessageBean.setFunctionType(14);
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                    aiChartMessageBeans.add(aiChartMessageBean);
                                }
                                // The route depends only on the first record's function id. For
                                // the three AI chat ids the messages go out as a
                                // CHAT_CONTINUE_READING event. Any other id opens
                                // AiChatRecycleViewActivity with the type, the title AIChatManager
                                // gives for that id, and the message list.
                                if (chatDetailBySessionIdBean.getData().get(0).getFunctionId() == AIChatConstants.AI_CHAT ||
                                        chatDetailBySessionIdBean.getData().get(0).getFunctionId() == AIChatConstants.AI_CHAT_ENTERPRISE_AGENT
                                        || chatDetailBySessionIdBean.getData().get(0).getFunctionId() == AIChatConstants.AI_CHAT_LIBRARY_AGENT) {
                                    EventMessageBean eventMessageBean = new EventMessageBean(null, EventBusCode.CHAT_CONTINUE_READING);
                                    eventMessageBean.setObject(aiChartMessageBeans);
                                    EventBus.getDefault().post(eventMessageBean);
                                } else {
                                    AIChatManager aiChatManager = new AIChatManager(getContext());
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", chatDetailBySessionIdBean.getData().get(0).getFunctionId());
                                    bundle.putString("title", aiChatManager.getTitleForFunctionId(chatDetailBySessionIdBean.getData().get(0).getFunctionId()));
                                    // The cast holds because the list is an ArrayList, which is
                                    // Serializable. The beans in it must be serializable as well
                                    // for the bundle to be written.
                                    bundle.putSerializable("historyChat", (Serializable) aiChartMessageBeans);
                                    IntentUtils.getIntents().Intent(getContext(), AiChatRecycleViewActivity.class, bundle);
                                }
                                // Closes the drawer after either route, but only when the session
                                // returned at least one record.
                                dismiss();
                            }
                        }
                    }
                });
            }
        });


        // Builds the rounded button background in code from dp sizes converted to pixels and a
        // single color resource.
        mTv_start_new_chat.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(6), ContextCompat.getColor(getContext(), R.color.color_4B639F), ContextCompat.getColor(getContext(), R.color.color_4B639F), ConvertUtils.dp2px(1)));
        mTv_start_new_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A user who is not logged in is sent to the login screen. In every case the
                // drawer then closes.
                if (!SystemUtil.isLogin()) IntentUtils.getIntents().Intent(getContext(), LoginActivity.class, null);

                dismiss();
            }
        });
    }

    @Override
    protected void onShow() {
        // Requests the history again on every show, using whatever pageNum currently holds.
        super.onShow();
        getChatHistoryList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventMessageBean messageEvent) {
        if (messageEvent != null && messageEvent.getMessage() != null && !messageEvent.getMessage().isEmpty()) {
            switch (messageEvent.getMessage()) {
                case "dismiss":
                    dismiss();
                    break;
                case "deleteSession":
                    pageNum = 1;
                    pageSize = 10;
                    getChatHistoryList();
                    break;
            }
        }
    }

    /**
     * 请求数据
     */
    private void getChatHistoryList() {
        map.clear();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        OkHttpUtils.build().postAsync(Urls.BASEURL + "infoxmed20/getChatHistoryList", map).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onError(Exception e) {
                Log.e("TAG", "onResponse: " + e.toString());
            }

            @Override
            public void onResponse(String result) {
                if (result != null) {
                    LogUtils.d("result" + result);

                    // The reply is parsed into ChatHistoryListBean whatever the endpoint returned,
                    // and an empty data list counts the same as a missing one.
                    ChatHistoryListBean userInfoBean = new Gson().fromJson(result, ChatHistoryListBean.class);
                    if (userInfoBean.getData() == null || userInfoBean.getData().isEmpty()) {
                        if (pageNum == 1) {
                            mRelativeLayout.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtils.showShort("暂无更多");
                        }
                    } else {
                        List<ChatHistoryListBean.DataBean> data = userInfoBean.getData();
                        // Clearing first on page 1 makes a reload replace the shown groups; on
                        // later pages the existing groups are kept so new items are appended.
                        if (pageNum == 1 && !chatHistory.isEmpty()) {
                            chatHistory.clear();
                        }
                        // categorizeData returns a new list, so the field is reassigned and the
                        // adapter receives it through setParentList, not through the list it was
                        // built with.
                        chatHistory = ChatHistoryHelper.categorizeData(data, chatHistory);
                        mRelativeLayout.setVisibility(View.GONE);
                        mCustomRecyclerView.showRecyclerView();
                        chatHistoryListAdapter.setParentList(chatHistory);
                    }

                    // Runs after both the empty branch and the filled branch, so the load-more
                    // indicator ends either way.
                    mCustomRecyclerView.finishLoadMore();
                }
            }
        });
    }

    public class ChatHistoryHelper {
        /**
         * Merges existing groups with a new page into date buckets and marks the item that matches
         * the static sessionId. For example, with no existing groups and two new items, one from
         * today and one from last week, the result is ["今天": [today's item], "更早": [last week's
         * item]].
         */
        public static List<ChatHistoryBean> categorizeData(List<ChatHistoryListBean.DataBean> newData, List<ChatHistoryBean> existingData) {
            // Both today and each item's time are formatted as yyyy-MM-dd in the device's default
            // time zone, so the comparison is by calendar day, not by 24-hour window.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String todayDate = formatter.format(new Date());

            // 使用TreeMap以自动排序
            TreeMap<String, List<ChatHistoryListBean.DataBean>> timeMap = new TreeMap<>(Collections.reverseOrder());

            // 填充时间映射表
            if (existingData != null) {
                for (ChatHistoryBean chatHistory : existingData) {
                    // Each existing group is copied into a new ArrayList, so appending new items
                    // does not change the old lists. The DataBean objects themselves are still
                    // shared, and the selection pass below changes them.
                    timeMap.put(chatHistory.getTitle(), new ArrayList<>(chatHistory.getDataBeans()));
                }
            }

            // 添加新数据
            for (ChatHistoryListBean.DataBean data : newData) {
                // lastChatTime is read as epoch milliseconds. Any item not on today's calendar
                // date falls into "更早", including one dated yesterday at 23:59.
                String dateKey = formatter.format(new Date(data.getLastChatTime()));
                String timeCategory;
                if (!dateKey.equals(todayDate)) {
                    timeCategory = "更早";
                } else {
                    timeCategory = "今天";
                }

                // putIfAbsent keeps an existing bucket, so new items are appended after the
                // earlier pages' items in server order.
                timeMap.putIfAbsent(timeCategory, new ArrayList<>());
                timeMap.get(timeCategory).add(data);
            }

            // 将映射表转换为列表
            List<ChatHistoryBean> chatHistories = new ArrayList<>();
            for (Map.Entry<String, List<ChatHistoryListBean.DataBean>> entry : timeMap.entrySet()) {
                chatHistories.add(new ChatHistoryBean(entry.getKey(), entry.getValue()));
            }

            // With a null or empty sessionId the selection flags are left as they were. Otherwise
            // each item in every group, old or new, is flagged selected exactly when its sessionId
            // equals the static one.
            if (!StringUtils.isEmpty(sessionId)) {
                for (int i = 0; i < chatHistories.size(); i++) {
                    List<ChatHistoryListBean.DataBean> dataBeans = chatHistories.get(i).getDataBeans();
                    for (int j = 0; j < dataBeans.size(); j++) {
                        if (sessionId.equals(chatHistories.get(i).getDataBeans().get(j).getSessionId())) {
                            chatHistories.get(i).getDataBeans().get(j).setSelected(true);
                        } else {
                            chatHistories.get(i).getDataBeans().get(j).setSelected(false);
                        }
                    }
                }
            }
            // Reversing the descending key order puts "今天" first and "更早" second.
            Collections.reverse(chatHistories);
            return chatHistories;
        }
    }


    /**
     * Instance initializers run before the constructor body, so this list already exists when
     * onCreate hands it to the adapter, even though it is declared below that method. It holds the
     * grouped list the adapter shows.
     */
    List<ChatHistoryBean> chatHistory = new ArrayList<>();


    @Override
    public void onLoadMore() {
        pageNum++;
        getChatHistoryList();
    }

    @Override
    protected int getPopupWidth() {
        // The drawer is the screen width minus 80dp. On a 1080px-wide screen at density 3 that is
        // 1080 - 240 = 840px.
        return ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(80);// 小于全屏就行了
    }


    /**
     * Picks the Gson target type from the message type. Most list types become a List of their
     * bean, while NATIONAL_NATURAL_LIST and 36 become a single WSResponseNationalBean. A Gson
     * syntax or IO failure prints the stack trace and returns an empty ArrayList. The text-like
     * types return the string unchanged, and any other type returns null. Every case returns, so
     * no case falls through into the next.
     */
    private Object parseContentBasedOnType(int type, String content) {
        Gson gson = new Gson();
        switch (type) {
            case AIChatConstants.LITERATURE_LIST:
                try {
                    return gson.fromJson(content, new TypeToken<List<WSResponseLiteratureBean>>() {
                    }.getType());
                } catch (JsonSyntaxException | JsonIOException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            //期刊论文
            case 3:
            case AIChatConstants.JOURNAL_LIST:
                try {
                    return gson.fromJson(content, new TypeToken<List<WSResponseJournalBean>>() {
                    }.getType());
                } catch (JsonSyntaxException | JsonIOException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            case AIChatConstants.NATIONAL_NATURAL_LIST:
                try {
                    return gson.fromJson(content, new TypeToken<WSResponseNationalBean>() {
                    }.getType());
                } catch (JsonSyntaxException | JsonIOException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            case AIChatConstants.DISEASE_LIST:
                try {
                    return gson.fromJson(content, new TypeToken<List<WSResponseDiseaseBean>>() {
                    }.getType());
                } catch (JsonSyntaxException | JsonIOException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            case AIChatConstants.RESEARCH_PROGRESS_LIST:
                try {
                    return gson.fromJson(content, new TypeToken<List<WSResponseResearchProgressBean>>() {
                    }.getType());
                } catch (JsonSyntaxException | JsonIOException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            case AIChatConstants.CLINICAL_GUIDELINE_LIST:
                try {
                    return gson.fromJson(content, new TypeToken<List<WSResponseGuiDeBean>>() {
                    }.getType());
                } catch (JsonSyntaxException | JsonIOException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            case AIChatConstants.DRUG_INSTRUCTION_LIST:
                try {
                    return gson.fromJson(content, new TypeToken<List<WSResponseDrugBean>>() {
                    }.getType());
                } catch (JsonSyntaxException | JsonIOException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            case AIChatConstants.ACADEMY_VIDEO_LIST:
                try {
                    return gson.fromJson(content, new TypeToken<List<WSResponseVideoBean>>() {
                    }.getType());
                } catch (JsonSyntaxException | JsonIOException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            case AIChatConstants.INTERNATIONAL_CONFERENCE_AGENDA_LIST:
                try {
                    return gson.fromJson(content, new TypeToken<List<WSResponseInternationalConferenceBean>>() {
                    }.getType());
                } catch (JsonSyntaxException | JsonIOException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            case AIChatConstants.ASCO_GUIDELINE_LIST:
                try {
                    return gson.fromJson(content, new TypeToken<List<AscoGuidelinesBean>>() {
                    }.getType());
                } catch (JsonSyntaxException | JsonIOException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            case AIChatConstants.INFORMATION_LIST:
                try {
                    return gson.fromJson(content, new TypeToken<List<WSResponseInformationBean>>() {
                    }.getType());
                } catch (JsonSyntaxException | JsonIOException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            case AIChatConstants.NMPA_DRUG_LIST:
                try {
                    return gson.fromJson(content, new TypeToken<List<WSResponseDrugMarketBean>>() {
                    }.getType());
                } catch (JsonSyntaxException | JsonIOException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            case AIChatConstants.FDA_DRUG_LIST:
                try {
                    return gson.fromJson(content, new TypeToken<List<WSResponseMedicinesBean>>() {
                    }.getType());
                } catch (JsonSyntaxException | JsonIOException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            case AIChatConstants.TRAINING_EXAM_LIST:
                try {
                    return gson.fromJson(content, new TypeToken<List<WSResponseYkbQuestionBean>>() {
                    }.getType());
                } catch (JsonSyntaxException | JsonIOException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            case AIChatConstants.PROFESSIONAL_TITLE_EXAM_LIST:
                try {
                    return gson.fromJson(content, new TypeToken<List<WSResponseQuickExerciseBean>>() {
                    }.getType());
                } catch (JsonSyntaxException | JsonIOException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            case AIChatConstants.GLOBAL_NEW_DRUG_LIST:
                try {
                    return gson.fromJson(content, new TypeToken<List<WSResponseNewDrugsWorldwide>>() {
                    }.getType());
                } catch (JsonSyntaxException | JsonIOException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            case AIChatConstants.CLINICAL_VIDEO_LIST:
                try {
                    return gson.fromJson(content, new TypeToken<List<WSResponseClinicalVideosBean>>() {
                    }.getType());
                } catch (JsonSyntaxException | JsonIOException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            case AIChatConstants.CONFERENCE_ABSTRACT_LIST:
                try {
                    return gson.fromJson(content, new TypeToken<List<WSResponseConferenceSummaryBean>>() {
                    }.getType());
                } catch (JsonSyntaxException | JsonIOException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            // Uses the same conference summary bean as CONFERENCE_ABSTRACT_LIST.
            case AIChatConstants.SECOND_EDITION_ABSTRACT_LIST:
                try {
                    return gson.fromJson(content, new TypeToken<List<WSResponseConferenceSummaryBean>>() {
                    }.getType());
                } catch (JsonSyntaxException | JsonIOException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            case AIChatConstants.SURGERY_VIDEO_LIST:
                try {
                    return gson.fromJson(content, new TypeToken<List<WSResponseSurgeryVideoBean>>() {
                    }.getType());
                } catch (JsonSyntaxException | JsonIOException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            case 36:
                try {
                    return gson.fromJson(content, new TypeToken<WSResponseNationalBean>() {
                    }.getType());
                } catch (JsonSyntaxException | JsonIOException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            // These types carry plain content, so the unwrapped calledResult string itself becomes
            // the bean's content.
            case AIChatConstants.PPT_LINK:
            case AIChatConstants.TEXT_STREAM:
            case AIChatConstants.TEXT:
            case AIChatConstants.DATA_MINING_RESULT:
            case AIChatConstants.RELATED_RESEARCH_CONTEXT:
            case AIChatConstants.TOP3_CITED_LITERATURE:
            case 28:
            case AIChatConstants.SCIENTIFIC_RESEARCH_SUMMARY:
            case AIChatConstants.MOLECULAR_MECHANISM_APPLICATION:
            case AIChatConstants.TOPIC_DIRECTION_ANALYSIS:
            case 39:
                return content;
            default:
                return null;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering pairs with the register in onCreate. Without it EventBus would keep a
        // reference to the destroyed popup and go on delivering events to it.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected int getImplLayoutId() {
        // Layout that holds the empty-state layout, the new-chat button, the search bar, the menu
        // icon and the refresh list found in onCreate.
        return R.layout.custom_pager_drawer;
    }
}
