/*
 * Shows a search screen over past AI chat sessions and reopens a chosen session in the chat view.
 * Every edit to the search box posts the text to the searchChatHistory endpoint, and
 * ChatHistoryHelper groups the response into titled day sections for the adapter. Tapping a result
 * fetches that session's messages by id and turns each record into an AiChartMessageBean: raw
 * text, a typed result from parseContentBasedOnType, or a string map. The list is then posted over
 * EventBus with CHAT_CONTINUE_READING and the screen closes. The map field carries the parameters
 * of whichever request was built last, so each request clears it first.
 */
package com.example.infoxmed_android.activity.home.chat;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.ChatHistoryListAdapter;
import com.example.infoxmed_android.adapter.home.chat.SearchChatHistoryAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.home.ai.ChatDetailBySessionIdBean;
import com.example.infoxmed_android.bean.home.ai.ChatHistoryBean;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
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

/**
 * 搜索会话历史
 */
public class SearchConversationHistory extends BaseActivity implements View.OnClickListener {
    /**
     * Refresh-capable list. initView turns off pull-to-refresh and load-more, so it only ever
     * shows the single set of hits from the latest search response.
     */
    private CustomRefreshRecyclerView mCustomRecyclerView;
    /**
     * Built in initView from the chatHistory list and the keyword field, which is still null at
     * that point. Later results reach it only through setKeyWord and setParentList.
     */
    private SearchChatHistoryAdapter chatHistoryListAdapter;
    /**
     * Request body shared by the search call and the session-detail call. Each caller clears it
     * and puts its single key before posting.
     */
    private Map<String, Object> map = new HashMap<>();
    private EditText editSearch;
    private TextView tvCancel;
    /**
     * Updated on every text change. The adapter constructor reads it before any change has
     * happened.
     */
    private String keyword;
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Read by categorizeData. When it is non-empty, the row carrying this session id is marked
     * selected and every other row is deselected.
     */
    private static String sessionId;
    /**
     * Grouped sections currently handed to the adapter. Each search response replaces this
     * reference with a new list.
     */
    List<ChatHistoryBean> chatHistory = new ArrayList<>();

    @Override
    public int intiLayout() {
        return R.layout.search_conversation_history;
    }

    @Override
    public void initView() {
        mCustomRecyclerView = findViewById(R.id.customRefreshRecyclerView);
        editSearch = findViewById(R.id.edit_search);
        tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);
        mCustomRecyclerView.setRefreshing(false);
        //隐藏加载更多数据
        mCustomRecyclerView.hideLoadDataView();
        //禁止上滑加载
        mCustomRecyclerView.setLoadMoreEnabled(false);
        //设置分割线
        mCustomRecyclerView.setItemDecoration(LinearLayoutManager.VERTICAL, getColor(R.color.color_FFFFFF), PixelUtil.dip2px(this, 10));
        // Focus is taken here so the keyboard that onResume shows attaches to this field.
        editSearch.requestFocus();
        chatHistoryListAdapter = new SearchChatHistoryAdapter(this, chatHistory, keyword);
        mCustomRecyclerView.setAdapter(chatHistoryListAdapter);
        // Response message types whose calledResult is parsed by parseContentBasedOnType and
        // rendered as functionType 4. To add a type, change both places.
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
        responseTypeSet.add(28);
        responseTypeSet.add(AIChatConstants.SURGERY_VIDEO_LIST);
        responseTypeSet.add(AIChatConstants.SECOND_EDITION_ABSTRACT_LIST);

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 在文本改变之前的回调
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 在文本改变之时的回调
            }

            // Fires on every edit, including the clear() calls in onClick and after a session is
            // chosen. Each of those therefore also sends a search for an empty string.
            @Override
            public void afterTextChanged(Editable s) {
                keyword = s.toString();
                // One request per edit: typing "abc" one key at a time sends three searches, for
                // "a", "ab" and "abc".
                getChatHistoryList(s.toString());
                // 在文本改变之后的回调
            }
        });
        // The adapter reports the tapped row's session id. The detail call for that id rebuilds
        // the whole conversation from scratch.
        chatHistoryListAdapter.setListener(new ChatHistoryListAdapter.onListener() {
            @Override
            public void OnListener(String selectedSessionId) {
                map.clear();
                map.put("sessionId", selectedSessionId);
                OkHttpUtils.build().postAsync(Urls.BASEURL + "infoxmed20/getChatDetailBySessionId", map).setCallback(new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onResponse(String result) {
                        // A null body is ignored. A body with null or empty data also returns
                        // early, so the screen stays open and nothing is posted.
                        if (result != null) {
                            LogUtils.e("onResponse: " + result);
                            Gson gson = new Gson();
                            // A malformed body makes fromJson throw inside this callback before
                            // any event is posted.
                            ChatDetailBySessionIdBean chatDetailBySessionIdBean = gson.fromJson(result, ChatDetailBySessionIdBean.class);
                            if (chatDetailBySessionIdBean.getData() == null || chatDetailBySessionIdBean.getData().isEmpty()) {
                                return;
                            }
                            // Holds one item per record, in response order. Every record is added,
                            // even one whose sender or type matches no branch; such an item
                            // carries only the session id, function id and history flag.
                            List<AiChartMessageBean> listBeans = new ArrayList<>();
                            for (int i = 0; i < chatDetailBySessionIdBean.getData().size(); i++) {
                                ChatDetailBySessionIdBean.DataBean data = chatDetailBySessionIdBean.getData().get(i);
                                String sessionId = data.getSessionId();
                                int id = data.getFunctionId();
                                int sender = data.getSender();
                                int responseMessageType = data.getResponseMessageType();
                                String message = data.getMessage();
                                AiChartMessageBean item = new AiChartMessageBean();
                                item.setMessageId(sessionId);
                                item.setFunctionId(id);
                                item.setHistory(true);
                                // Sender 0 keeps the raw message and attachment under TO_USER_MSG.
                                // Sender 1 records the response type and branches on it.
                                if (sender == 0) {
                                    item.setContent(message);
                                    item.setAttachment(data.getAttachment());
                                    item.setFunctionType(AIChatConstants.TO_USER_MSG);
                                } else if (sender == 1) {
                                    item.setMessageType(responseMessageType);
                                    // A plain text reply is marked stopped and keeps the message
                                    // string as its content.
                                    if (responseMessageType == AIChatConstants.TEXT) {
                                        item.setStop(true);
                                        item.setContent(message);
                                        item.setFunctionType(AIChatConstants.FROM_USER_MSG);
                                    } else if (responseTypeSet.contains(responseMessageType)) {
                                        // The toJson, parseString and getAsString round trip
                                        // returns the same string. For example, [{"id":1}] becomes
                                        // the quoted literal "[{\"id\":1}]", and getAsString
                                        // unquotes it back. A null calledResult becomes JSON null,
                                        // whose getAsString throws.
                                        String calledResult = (String) data.getCalledResult();
                                        Gson gson1 = new Gson();
                                        // 1. 将对象转换为 JSON 字符串
                                        String jsonString = gson1.toJson(calledResult);
                                        // 2. 解析为 JsonElement
                                        JsonElement jsonElement = JsonParser.parseString(jsonString);
                                        // 3. 检查并获取 String
                                        String extractedString = jsonElement.getAsString();
                                        // The result is a typed list or object for parsed types,
                                        // the raw string for pass-through types, an empty
                                        // ArrayList after a parse error, or null for types the
                                        // switch does not handle.
                                        Object parsedContent = parseContentBasedOnType(responseMessageType, extractedString);
                                        item.setContent(parsedContent);
                                        Type mapType = new TypeToken<Map<String, String>>() {
                                        }.getType();
                                        // The message field is itself JSON. Its "arguments" object
                                        // becomes the attachment map, so each value must read as a
                                        // string. If "arguments" is absent, Gson gets a null
                                        // element and the attachment is null.
                                        JsonObject jsonObject = gson.fromJson(data.getMessage(), JsonObject.class).getAsJsonObject("arguments");
                                        Map<String, String> parsedMap = gson.fromJson(jsonObject, mapType);
                                        item.setAttachment(parsedMap);
                                        item.setFunctionType(AIChatConstants.FROM_USER_LIST);
                                    } else if (responseMessageType == 39) {
                                        // Type 39 unwraps calledResult the same way, then reads it
                                        // as a flat string-to-string JSON object. That map is
                                        // stored as content under FROM_USER_TZ.
                                        String calledResult = (String) data.getCalledResult();
                                        Gson gson1 = new Gson();
                                        // 1. 将对象转换为 JSON 字符串
                                        String jsonString = gson1.toJson(calledResult);
                                        // 2. 解析为 JsonElement
                                        JsonElement jsonElement = JsonParser.parseString(jsonString);
                                        // 3. 检查并获取 String
                                        String extractedString = jsonElement.getAsString();

                                        Map<String, String> hashMap = gson.fromJson(extractedString, new TypeToken<Map<String, String>>() {
                                        }.getType());
                                        item.setContent(hashMap);
                                        item.setFunctionType(AIChatConstants.FROM_USER_TZ);
                                    }
                                }
                                listBeans.add(item);
                            }
                            // The steps run in this order. The rebuilt messages go to
                            // CHAT_CONTINUE_READING subscribers, then the field is cleared, which
                            // fires one more empty search. A "dismiss" event with code 0 follows,
                            // and the activity finishes last.
                            EventMessageBean eventMessageBean = new EventMessageBean(null, EventBusCode.CHAT_CONTINUE_READING);
                            eventMessageBean.setObject(listBeans);
                            // 使用 EventBus 发送消息
                            EventBus.getDefault().post(eventMessageBean);
                            editSearch.getText().clear();
                            EventBus.getDefault().post(new EventMessageBean("dismiss", 0));
                            ActivityUtils.finishActivity(SearchConversationHistory.this);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        // A failed detail request is only logged. The screen stays open with its
                        // current results.
                        Log.e("TAG", "onResponse: " + e.toString());
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so the keyboard is requested again whenever the user returns to
        // this screen.
        super.onResume();
        editSearch.requestFocus();
        // The 300 ms delay gives the window time to gain focus, since showSoftInput is ignored for
        // a view whose window is not yet focused. SHOW_IMPLICIT leaves the system free to decline.
        editSearch.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(editSearch, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 300); // 延迟300ms弹出软键盘
    }

    /**
     * Groups search hits into titled ChatHistoryBean sections for the adapter.
     */
    public class ChatHistoryHelper {
        /**
         * Puts existing sections and new rows into buckets keyed by title. A row whose
         * lastChatTime formats to today's local date goes to 今天, and every other row goes to 更早,
         * so a row from yesterday and one from last year share a bucket. New rows are appended
         * after any existing rows of the same title, keeping their input order.
         */
        public static List<ChatHistoryBean> categorizeData(List<ChatHistoryListBean.DataBean> newData, List<ChatHistoryBean> existingData) {
            // 获取当前日期
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // Both dates go through this formatter, so "today" follows the device's default time
            // zone and clock.
            String today = dateFormat.format(new Date());

            // 使用 TreeMap 保证类别顺序
            TreeMap<String, List<ChatHistoryListBean.DataBean>> categorizedMap = new TreeMap<>(Collections.reverseOrder());

            // 将现有数据重新加入到 TreeMap
            if (existingData != null) {
                for (ChatHistoryBean chatHistoryBean : existingData) {
                    // Copying the row list keeps later appends off the caller's sections, though
                    // the row objects themselves are shared. If two sections share a title, only
                    // the last one's rows survive.
                    categorizedMap.put(chatHistoryBean.getTitle(), new ArrayList<>(chatHistoryBean.getDataBeans()));
                }
            }

            // 处理新数据
            for (ChatHistoryListBean.DataBean item : newData) {
                // new Date(long) reads lastChatTime as milliseconds since the epoch, so a value in
                // seconds would format as a 1970 date and land in 更早.
                String itemDate = dateFormat.format(new Date(item.getLastChatTime()));
                String category;
                if (!itemDate.equals(today)) {
                    category = "更早";
                } else {
                    category = "今天";
                }

                // 将新的 item 加入到对应的类别
                categorizedMap.putIfAbsent(category, new ArrayList<>());
                categorizedMap.get(category).add(item);
            }

            // 转换为 ChatHistoryBean 列表
            List<ChatHistoryBean> chatHistoryList = new ArrayList<>();
            for (Map.Entry<String, List<ChatHistoryListBean.DataBean>> entry : categorizedMap.entrySet()) {
                chatHistoryList.add(new ChatHistoryBean(entry.getKey(), entry.getValue()));
            }
            // Selection runs only when sessionId is non-empty; otherwise each row keeps whatever
            // flag it already had. Rows with a null session id never match. Because rows are
            // shared with the inputs, the flag changes on those objects too.
            if (!StringUtils.isEmpty(sessionId)) {
                for (int i = 0; i < chatHistoryList.size(); i++) {
                    List<ChatHistoryListBean.DataBean> dataBeans = chatHistoryList.get(i).getDataBeans();
                    for (int j = 0; j < dataBeans.size(); j++) {
                        if (sessionId.equals(chatHistoryList.get(i).getDataBeans().get(j).getSessionId())) {
                            chatHistoryList.get(i).getDataBeans().get(j).setSelected(true);
                        } else {
                            chatHistoryList.get(i).getDataBeans().get(j).setSelected(false);
                        }
                    }
                }
            }
            // 最近的消息排在上
            Collections.reverse(chatHistoryList);
            return chatHistoryList;
        }
    }

    /**
     * Posts the keywords, empty string included, and replaces the on-screen list with the grouped
     * hits. No page number is sent.
     */
    private void getChatHistoryList(String keywords) {
        map.clear();
        map.put("keywords", keywords);
        OkHttpUtils.build().postAsync(Urls.BASEURL + "infoxmed20/searchChatHistory", map).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String result) {
                // A null body leaves the current list unchanged.
                if (result != null) {
                    LogUtils.d("result" + result);
                    ChatHistoryListBean chatHistoryListBean = new Gson().fromJson(result, ChatHistoryListBean.class);
                    // An empty or missing result empties the list on screen.
                    if (chatHistoryListBean.getData() != null && !chatHistoryListBean.getData().isEmpty()) {
                        List<ChatHistoryListBean.DataBean> data = chatHistoryListBean.getData();
                        // Clearing first means categorizeData receives no existing sections, so
                        // each response replaces what is shown rather than adding to it.
                        chatHistory.clear();
                        // chatHistory now points at a new list. The adapter sees it only through
                        // setParentList below.
                        chatHistory = ChatHistoryHelper.categorizeData(data, chatHistory);


                        mCustomRecyclerView.showRecyclerView();
                        //禁止上滑加载
                        mCustomRecyclerView.setLoadMoreEnabled(false);
                        // The query these rows answer is passed to the adapter together with the
                        // rows.
                        chatHistoryListAdapter.setKeyWord(keywords);
                        chatHistoryListAdapter.setParentList(chatHistory);
                    } else {
                        chatHistory.clear();
                        chatHistoryListAdapter.setParentList(chatHistory);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                Log.e("TAG", "onResponse: " + e.toString());
            }
        });
    }

    /**
     * Turns a stored result string into content by response type. Pass-through types return the
     * string unchanged, list types parse it with Gson into the matching bean list, and
     * NATIONAL_NATURAL_LIST and 36 parse a single WSResponseNationalBean. In every parsing branch
     * a JSON syntax or IO error yields a new empty ArrayList, while null or empty content yields
     * null from Gson. Any type not listed returns null.
     */
    private Object parseContentBasedOnType(int messageType, String content) {
        Gson gson = new Gson();
        switch (messageType) {
            case 39:
            case AIChatConstants.DATA_MINING_RESULT:
            case AIChatConstants.RELATED_RESEARCH_CONTEXT:
            case AIChatConstants.TOP3_CITED_LITERATURE:
            case 28:
            case AIChatConstants.SCIENTIFIC_RESEARCH_SUMMARY:
            case AIChatConstants.MOLECULAR_MECHANISM_APPLICATION:
            case AIChatConstants.TOPIC_DIRECTION_ANALYSIS:
            case AIChatConstants.PPT_LINK:
            case AIChatConstants.TEXT_STREAM:
            case AIChatConstants.TEXT:
                // These types need no parsing; callers get the string exactly as stored.
                return content;
            case AIChatConstants.LITERATURE_LIST:
                try {
                    // For example, content "[]" gives an empty list, while "{}" fails as a syntax
                    // error for a list type and the catch returns an empty ArrayList.
                    Type literatureListType = new TypeToken<List<WSResponseLiteratureBean>>() {
                    }.getType();
                    return gson.fromJson(content, literatureListType);
                } catch (JsonSyntaxException | JsonIOException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            case AIChatConstants.NATIONAL_NATURAL_LIST:
                try {
                    // Parses a single object rather than a list, so callers may receive either a
                    // WSResponseNationalBean or, after a failure, an ArrayList.
                    Type newNationalListType = new TypeToken<WSResponseNationalBean>() {
                    }.getType();
                    return gson.fromJson(content, newNationalListType);
                } catch (JsonSyntaxException | JsonIOException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            case AIChatConstants.DISEASE_LIST:
                try {
                    Type diseaseListType = new TypeToken<List<WSResponseDiseaseBean>>() {
                    }.getType();
                    return gson.fromJson(content, diseaseListType);
                } catch (JsonSyntaxException | JsonIOException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            case AIChatConstants.RESEARCH_PROGRESS_LIST:
                try {
                    Type researchProgressListType = new TypeToken<List<WSResponseResearchProgressBean>>() {
                    }.getType();
                    return gson.fromJson(content, researchProgressListType);
                } catch (JsonSyntaxException | JsonIOException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            case AIChatConstants.CLINICAL_GUIDELINE_LIST:
                try {
                    Type guideListType = new TypeToken<List<WSResponseGuiDeBean>>() {
                    }.getType();
                    return gson.fromJson(content, guideListType);
                } catch (JsonSyntaxException | JsonIOException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            case AIChatConstants.DRUG_INSTRUCTION_LIST:
                try {
                    Type drugListType2 = new TypeToken<List<WSResponseDrugBean>>() {
                    }.getType();
                    return gson.fromJson(content, drugListType2);
                } catch (JsonSyntaxException | JsonIOException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            case AIChatConstants.ACADEMY_VIDEO_LIST:
                try {
                    Type videoListType2 = new TypeToken<List<WSResponseVideoBean>>() {
                    }.getType();
                    return gson.fromJson(content, videoListType2);
                } catch (JsonSyntaxException | JsonIOException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            case AIChatConstants.INTERNATIONAL_CONFERENCE_AGENDA_LIST:
                try {
                    Type internationalConferenceListType = new TypeToken<List<WSResponseInternationalConferenceBean>>() {
                    }.getType();
                    return gson.fromJson(content, internationalConferenceListType);
                } catch (JsonSyntaxException | JsonIOException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            case AIChatConstants.ASCO_GUIDELINE_LIST:
                try {
                    Type ascoGuidelinesListType = new TypeToken<List<AscoGuidelinesBean>>() {
                    }.getType();
                    return gson.fromJson(content, ascoGuidelinesListType);
                } catch (JsonSyntaxException | JsonIOException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            case AIChatConstants.INFORMATION_LIST:
                try {
                    Type informationListType = new TypeToken<List<WSResponseInformationBean>>() {
                    }.getType();
                    return gson.fromJson(content, informationListType);
                } catch (JsonSyntaxException | JsonIOException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            case AIChatConstants.NMPA_DRUG_LIST:
                try {
                    Type drugmarketListType = new TypeToken<List<WSResponseDrugMarketBean>>() {
                    }.getType();
                    return gson.fromJson(content, drugmarketListType);
                } catch (JsonSyntaxException | JsonIOException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            case AIChatConstants.FDA_DRUG_LIST:
                try {
                    Type medicinesListType = new TypeToken<List<WSResponseMedicinesBean>>() {
                    }.getType();
                    return gson.fromJson(content, medicinesListType);
                } catch (JsonSyntaxException | JsonIOException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            case AIChatConstants.TRAINING_EXAM_LIST:
                try {
                    Type ykbQuestionListType = new TypeToken<List<WSResponseYkbQuestionBean>>() {
                    }.getType();
                    return gson.fromJson(content, ykbQuestionListType);
                } catch (JsonSyntaxException | JsonIOException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            case AIChatConstants.PROFESSIONAL_TITLE_EXAM_LIST:
                try {
                    Type quickExerciseListType = new TypeToken<List<WSResponseQuickExerciseBean>>() {
                    }.getType();
                    return gson.fromJson(content, quickExerciseListType);
                } catch (JsonSyntaxException | JsonIOException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            case AIChatConstants.GLOBAL_NEW_DRUG_LIST:
                try {
                    Type newDruglistType = new TypeToken<List<WSResponseNewDrugsWorldwide>>() {
                    }.getType();
                    return gson.fromJson(content, newDruglistType);
                } catch (JsonSyntaxException | JsonIOException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            case 3:
            // 3 and JOURNAL_LIST share this journal list parser.
            case AIChatConstants.JOURNAL_LIST:
                try {
                    Type journallistType = new TypeToken<List<WSResponseJournalBean>>() {
                    }.getType();
                    return gson.fromJson(content, journallistType);
                } catch (JsonSyntaxException | JsonIOException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            case AIChatConstants.CLINICAL_VIDEO_LIST:
                try {
                    Type clinicalVideosListType = new TypeToken<List<WSResponseClinicalVideosBean>>() {
                    }.getType();
                    return gson.fromJson(content, clinicalVideosListType);
                } catch (JsonSyntaxException | JsonIOException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            case AIChatConstants.CONFERENCE_ABSTRACT_LIST:
                try {
                    Type conferenceSummaryListType = new TypeToken<List<WSResponseConferenceSummaryBean>>() {
                    }.getType();
                    return gson.fromJson(content, conferenceSummaryListType);
                } catch (JsonSyntaxException | JsonIOException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            case AIChatConstants.SURGERY_VIDEO_LIST:
                try {
                    Type surgeryVideoListType = new TypeToken<List<WSResponseSurgeryVideoBean>>() {
                    }.getType();
                    return gson.fromJson(content, surgeryVideoListType);
                } catch (JsonSyntaxException | JsonIOException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            case AIChatConstants.SECOND_EDITION_ABSTRACT_LIST:
                // Produces the same conference summary beans as CONFERENCE_ABSTRACT_LIST.
                try {
                    Type conferenceSummaryListType = new TypeToken<List<WSResponseConferenceSummaryBean>>() {
                    }.getType();
                    return gson.fromJson(content, conferenceSummaryListType);
                } catch (JsonSyntaxException | JsonIOException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            case 36:
                try {
                    // 36 parses the same single-object shape as NATIONAL_NATURAL_LIST.
                    Type newNationalListType = new TypeToken<WSResponseNationalBean>() {
                    }.getType();
                    return gson.fromJson(content, newNationalListType);
                } catch (JsonSyntaxException | JsonIOException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            default:
                return null; // 如果消息类型不匹配，返回 null
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            editSearch.getText().clear();
            ActivityUtils.finishActivity(SearchConversationHistory.this);
        }
    }
}
