/*
 * Receives raw WebSocket text frames, reads their JSON "type" and "message" fields, and turns each
 * frame into an EventBus post, a MessageDialog activity start, a toast or a database write.
 * handleMessage dispatches each frame by type to a handler. AI chat frames (type "5") pass through
 * handleFunctionId, which picks an event code by function ID and builds an AiChartMessageBean;
 * Gson re-parses that bean's content into a typed bean chosen by message type. Blank-spot mining
 * replies go to a lazily created BlankSpaceMessageManager held in a field, so the frames of one
 * mining session share that instance until its data or failure callback clears it. Callers reach
 * the shared instance through getInstance.
 */
package com.example.infoxmed_android.service;

import android.content.Intent;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.App;
import com.example.infoxmed_android.activity.home.document.DocumentDetailsActivity;
import com.example.infoxmed_android.activity.my.message.MessageDialog;
import com.example.infoxmed_android.bean.ChPdfBean;
import com.example.infoxmed_android.bean.MessageListBean;
import com.example.infoxmed_android.manager.chat.AIChatManager;
import com.example.infoxmed_android.util.ActivityCollectorUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.yf.module_base.constants.aichat.AIChatConstants;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;
import com.yf.module_data.home.ai.AiChartMessageBean;
import com.yf.module_data.home.ai.AiChatSpeedReadingBean;
import com.yf.module_data.home.ai.AscoGuidelinesBean;
import com.yf.module_data.home.ai.WSResponseBean;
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息推送管理器
 * 负责处理WebSocket消息推送的核心逻辑
 */
public class PushMessageManager {
    /**
     * Lazily created shared instance that getInstance returns.
     */
    private static PushMessageManager instance;
    private final String TAG = "PushMessageManager";
    /**
     * Blank-spot mining session state. It is created when a message type 28 frame for
     * AI_ANALYSIS_SCIENTIFIC arrives while it is null, and it is fed every later non-stream mining
     * frame. The notifyData and notifyFailurePage callbacks set it back to null, so the next type
     * 28 frame creates a new manager.
     */
    private BlankSpaceMessageManager mBlankSpaceMessageManager;
    /**
     * Plain-text handshake frame that handleMessage drops before any JSON parsing, since it is not
     * a JSON object.
     */
    private final String CONNECTION_SUCCESS = "连接成功";
    
    /**
     * The constructor is public, so instances other than the one from getInstance can exist, and
     * each has its own blank-spot session field.
     */
    public PushMessageManager() {}
    
    // 获取单例
    public static PushMessageManager getInstance() {
        // Double-checked creation. The outer null test skips locking once the instance exists, and
        // the inner test under the class lock stops two threads that both saw null from creating
        // two instances.
        if (instance == null) {
            synchronized (PushMessageManager.class) {
                if (instance == null) {
                    instance = new PushMessageManager();
                }
            }
        }
        return instance;
    }
    
    /**
     * 处理WebSocket收到的消息
     * @param text WebSocket消息内容
     */
    public void handleMessage(String text) {
        // Frames arrive as JSON objects with string fields "type" and "message". getString throws
        // JSONException when either key is missing, and the catch below logs it, so such frames
        // are dropped. Type values with no case, such as "2", fall through the switch and are
        // ignored.
        LogUtils.d(TAG, "接收消息的回调---------" + text);
        try {
            // Null or empty text and the handshake string are skipped first, because new
            // JSONObject would throw on them.
            if (StringUtils.isEmpty(text) || text.equals(CONNECTION_SUCCESS)) {
                return;
            }

            JSONObject jsonObject = new JSONObject(text);
            String type = jsonObject.getString("type");
            String message = jsonObject.getString("message");

            switch (type) {
                case "1": // 系统消息
                    handleSystemMessage(message);
                    break;
                case "3": // PPT
                    handlePPTMessage(message);
                    break;
                case "4": // 中文翻译
                    handleChineseTranslationMessage(message);
                    break;
                case "5": // AI聊天消息
                    handleAiChatMessage(message);
                    break;
                case "6":
                    // Types "6" and "8" carry a nested JSON object in message, and only its
                    // "content" string is posted. Types "7" and "9" post the raw message string
                    // unchanged.
                    JSONObject forward = new JSONObject(message);
                    String forwardStr = forward.getString("content");
                    EventBus.getDefault().post(new EventMessageBean(forwardStr, EventBusCode.MAKEDOWN_FORMAT_TRANSLATION));
                    break;
                case "7":
                    EventBus.getDefault().post(new EventMessageBean(message, EventBusCode.AI_CHART_PPT_PROGRESS));
                    break;
                case "8":
                    JSONObject enterprise = new JSONObject(message);
                    String enterpriseStr = enterprise.getString("content");
                    EventBus.getDefault().post(new EventMessageBean(enterpriseStr, EventBusCode.FULL_TEXT_TRANSLATION_DEEPL_VERSION));
                    break;
                case "9":
                    EventBus.getDefault().post(new EventMessageBean(message, EventBusCode.FIRST_EDITION_TRANSLATION));
                    break;
            }
        } catch (JSONException e) {
            // JSONException from this method's own parsing, including the nested objects of types
            // "6" and "8", is logged here. The PPT and translation handlers catch their own
            // JSONException.
            LogUtils.e("PushMessageManagerJSON解析错误", e);
        }
    }
    
    /**
     * 处理系统消息
     * @param message 消息内容
     */
    private void handleSystemMessage(String message) {
        // Maps the system message JSON onto MessageListBean and opens MessageDialog with its
        // sender, content type and title. It then posts ADD_MESSAGE_BACK with no payload.
        Gson gson = new Gson();
        MessageListBean messageListBean = gson.fromJson(message, MessageListBean.class);
        Intent intent = new Intent(App.getContextObject(), MessageDialog.class);
        intent.putExtra("messageSender", messageListBean.getMessageSender());
        intent.putExtra("contentType", messageListBean.getContentType());
        intent.putExtra("title", messageListBean.getTitle());
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK. The flag lets this start work from whatever context
        // App.getContextObject returns.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getContextObject().startActivity(intent);
        EventMessageBean eventMessageBean = new EventMessageBean(null, EventBusCode.ADD_MESSAGE_BACK);
        EventBus.getDefault().post(eventMessageBean);
    }
    
    /**
     * 处理PPT消息
     * @param message 消息内容
     */
    private void handlePPTMessage(String message) {
        // The PPT result object holds a "code" string. "0" is ignored, "1" means the PPT is ready
        // at "pptUrl", "2" shows a failure toast, and any other code does nothing.
        try {
            JSONObject object = new JSONObject(message);
            String code = object.getString("code");
            if (!"0".equals(code)) {
                if ("1".equals(code)) { // 成功
                    // When DocumentDetailsActivity exists, the result goes to it as an
                    // AI_CHART_PPT event. The event's first argument is the whole message and its
                    // object is the URL string.
                    if (ActivityCollectorUtil.isActivityExists(DocumentDetailsActivity.class)) {
                        EventMessageBean eventMessageBean = new EventMessageBean(message, EventBusCode.AI_CHART_PPT);
                        eventMessageBean.setObject(object.getString("pptUrl"));
                        EventBus.getDefault().post(eventMessageBean);
                    } else {
                        // Without the detail screen, a MessageDialog is opened instead, carrying
                        // the same URL in its "url" extra.
                        Intent intent = new Intent(App.getContextObject(), MessageDialog.class);
                        intent.putExtra("messageSender", "PPT");
                        intent.putExtra("contentType", "文本");
                        intent.putExtra("title", "PPT生成成功");
                        intent.putExtra("url", object.getString("pptUrl"));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        App.getContextObject().startActivity(intent);
                    }
                } else if ("2".equals(code)) { // 失败
                    ToastUtils.show("PPT生成失败");
                }
            }
        } catch (JSONException e) {
            // A missing "code" or "pptUrl" key throws. The frame is then only logged, and no
            // event, dialog or toast results.
            LogUtils.e(TAG, "JSON解析错误", e);
        }
    }
    
    /**
     * 处理中文翻译消息
     * @param message 消息内容
     */
    private void handleChineseTranslationMessage(String message) {
        // 检查是否在详情页面
        if (ActivityCollectorUtil.isActivityExists(DocumentDetailsActivity.class)) {
            // With the document detail screen open, only AI_CHART_FULL_TRANSLATED_SUCCESS is
            // posted and the method returns. In that case no database row is written and no dialog
            // opens.
            EventBus.getDefault().post(new EventMessageBean(null, EventBusCode.AI_CHART_FULL_TRANSLATED_SUCCESS));
            return;
        }
        // Otherwise FULL_TRANSLATED_SUCCESS is posted before the message is parsed, so it is sent
        // even when "documentId" turns out to be missing.
        EventBus.getDefault().post(new EventMessageBean(null, EventBusCode.FULL_TRANSLATED_SUCCESS));

        try {
            JSONObject chinese = new JSONObject(message);
            // The message must hold a "documentId" value that parses as an int, because it is
            // stored as the row's pmid below and also passed to the dialog.
            String id = chinese.getString("documentId");

            // The row is written on a new thread so the database call does not run on the thread
            // delivering the frame. The dialog below starts without waiting for it, so the two can
            // finish in either order.
            new Thread(() -> {
                // 将id，时间戳，状态存到数据库中
                ChPdfBean bean = new ChPdfBean();
                // The row pairs the current user ID, parsed as an int from SpzUtils, with the
                // document ID, status 0 and the current time in milliseconds. It is then handed to
                // updateChPdf as built.
                bean.setUserId(Integer.parseInt(SpzUtils.getUserID()));
                bean.setStatus(0);
                bean.setPmid(Integer.parseInt(id));
                bean.setTime(System.currentTimeMillis());
                App.getDatabase().MyDao().updateChPdf(bean);
            }).start();

            // This check runs again after the early return above, so if DocumentDetailsActivity
            // has appeared in the meantime the dialog is skipped. The dialog carries the document
            // ID in its "documentId" extra.
            if (!ActivityCollectorUtil.isActivityExists(DocumentDetailsActivity.class)) {
                Intent intent = new Intent(App.getContextObject(), MessageDialog.class);
                intent.putExtra("documentId", id);
                intent.putExtra("messageSender", "全文翻译");
                intent.putExtra("contentType", "文本");
                intent.putExtra("title", "全文翻译");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                App.getContextObject().startActivity(intent);
            }
        } catch (JSONException e) {
            LogUtils.e(TAG, "JSON解析错误", e);
        }
    }
    
    /**
     * 处理AI聊天消息
     * @param message 消息内容
     */
    private void handleAiChatMessage(String message) {
        // Null or empty AI chat payloads are dropped before Gson parsing, and a null result from
        // Gson also stops processing.
        if (StringUtils.isEmpty(message)) {
            return;
        }
        
        Gson gson = new Gson();
        WSResponseBean wsResponseBean = gson.fromJson(message, WSResponseBean.class);

        if (wsResponseBean == null) {
            return;
        }
        
        // handleFunctionId always returns an event, but only events whose object was set are
        // posted. The object stays null when createChatMessageBean returns null, as it does for
        // blank-spot mining frames that go only to the session manager.
        EventMessageBean eventMessageBean = handleFunctionId(wsResponseBean);
        if (eventMessageBean.getObject() != null) {
            EventBus.getDefault().post(eventMessageBean);
        }
    }
    
    /**
     * 处理来自WebSocket的不同功能ID的响应
     * @param wsResponseBean WebSocket响应对象
     * @return 处理后的事件消息对象
     */
    private EventMessageBean handleFunctionId(WSResponseBean wsResponseBean) {
        // Chooses the EventBus code and payload by function ID. For example, a frame with function
        // ID AI_PAPER_POLISHING_SENTENCE_SUBSTITUTION becomes an
        // AI_CHART_TOUCH_REPLACEMENT_SUBSTITUTION event whose first argument is that constant and
        // whose object is the raw content. The two substitution cases share one event code and
        // differ only in that first argument.
        EventMessageBean eventMessageBean;
        int functionId = wsResponseBean.getFunctionId();

        switch (functionId) {
            // PDF dialogue frames get the same chat bean as the default branch but are posted
            // under AI_CHART_PDF instead of SMART_ASSISTANT.
            case AIChatConstants.AI_DIALOG_PDF: // 对话PDF
                eventMessageBean = new EventMessageBean(null, EventBusCode.AI_CHART_PDF);
                AiChartMessageBean aiChartMessageBean = createChatMessageBean(wsResponseBean);
                if (aiChartMessageBean != null) {
                    eventMessageBean.setObject(aiChartMessageBean);
                }
                break;
            case AIChatConstants.AI_LITERATURE_INTERPRETATION:
            case AIChatConstants.AI_SPEED_READING_LITERATURE_DETAIL:
                eventMessageBean = handleSpeedReadingOrInterpretation(wsResponseBean, functionId);
                break;
            case AIChatConstants.AI_PAPER_POLISHING_WORD_SUBSTITUTION:
                eventMessageBean = new EventMessageBean(AIChatConstants.AI_PAPER_POLISHING_WORD_SUBSTITUTION, EventBusCode.AI_CHART_TOUCH_REPLACEMENT_SUBSTITUTION);
                eventMessageBean.setObject(wsResponseBean.getContent());
                break;
            case AIChatConstants.AI_PAPER_POLISHING_SENTENCE_SUBSTITUTION:
                eventMessageBean = new EventMessageBean(AIChatConstants.AI_PAPER_POLISHING_SENTENCE_SUBSTITUTION, EventBusCode.AI_CHART_TOUCH_REPLACEMENT_SUBSTITUTION);
                eventMessageBean.setObject(wsResponseBean.getContent());
                break;
            // Every other function ID, including blank-spot mining, produces a SMART_ASSISTANT
            // event. The bean can be null here, which leaves the object unset, and
            // handleAiChatMessage then skips the post.
            default:
                eventMessageBean = new EventMessageBean(null, EventBusCode.SMART_ASSISTANT);
                AiChartMessageBean defaultChatBean = createChatMessageBean(wsResponseBean);
                if (defaultChatBean != null) {
                    eventMessageBean.setObject(defaultChatBean);
                }
                break;
        }
        return eventMessageBean;
    }
    
    /**
     * 处理速读或解读消息
     * @param wsResponseBean WebSocket响应对象
     * @param functionId 功能ID
     * @return 处理后的事件消息对象
     */
    private EventMessageBean handleSpeedReadingOrInterpretation(WSResponseBean wsResponseBean, int functionId) {
        // Speed-reading detail frames use AI_CHAT_SPEED_READING_SUCCESS, and literature
        // interpretation frames use the literal code 114.
        int id = (functionId == AIChatConstants.AI_SPEED_READING_LITERATURE_DETAIL) ? EventBusCode.AI_CHAT_SPEED_READING_SUCCESS : 114;
        EventMessageBean eventMessageBean = new EventMessageBean(null, id);
        // Content is cast to String and the attachment, also cast to String, is parsed as an int
        // type. For example, attachment "2" with content "abc" yields
        // AiChatSpeedReadingBean("abc", 2). A non-numeric or null attachment throws
        // NumberFormatException, and a non-string value throws ClassCastException.
        String content = (String) wsResponseBean.getContent();
        int type = Integer.parseInt((String) wsResponseBean.getAttachment());
        eventMessageBean.setObject(new AiChatSpeedReadingBean(content, type));
        return eventMessageBean;
    }
    
    /**
     * 创建聊天消息Bean
     * @param wsResponseBean WebSocket响应对象
     * @return 聊天消息Bean对象
     */
    private AiChartMessageBean createChatMessageBean(WSResponseBean wsResponseBean) {
        // Builds the chat bean from the response's function ID, message type, timestamp as text,
        // attachment and reasoning content, plus a title and avatar URL looked up by function ID.
        // It then parses the content into its typed form. For blank-spot mining frames it can
        // instead hand the frame to the session manager and return null.
        AiChartMessageBean aiChartMessageBean = new AiChartMessageBean();

        // 设置基本属性
        aiChartMessageBean.setTitle(getTitleForFunctionId(wsResponseBean.getFunctionId()));
        aiChartMessageBean.setFunctionId(wsResponseBean.getFunctionId());
        aiChartMessageBean.setMessageType(wsResponseBean.getMessageType());
        aiChartMessageBean.setTs(String.valueOf(wsResponseBean.getTs()));
        aiChartMessageBean.setAttachment(wsResponseBean.getAttachment());
        aiChartMessageBean.setHeadUrl(AIChatManager.getHeadUrl(wsResponseBean.getFunctionId()));

        // 解析内容
        Object content = parseContentBasedOnType(wsResponseBean);

        // The function type depends only on the message type, not on the function ID.
        aiChartMessageBean.setFunctionType(setFunctionType(wsResponseBean));

        // 设置内容
        aiChartMessageBean.setContent(content);
        aiChartMessageBean.setReasoningContent(wsResponseBean.getReasoningContent());

        // 空白点挖掘
        if (wsResponseBean.getFunctionId() == AIChatConstants.AI_ANALYSIS_SCIENTIFIC) {
            // Blank-spot mining stream frames are returned like any other function's bean, without
            // touching the session manager.
            if (wsResponseBean.getMessageType() == AIChatConstants.TEXT_STREAM) {
                return aiChartMessageBean;
            } else if (wsResponseBean.getMessageType() == 28) {
                // A type 28 frame creates the session manager when none is active and registers
                // callbacks that build and post their own SMART_ASSISTANT beans. The bean for the
                // triggering frame is also returned, so it is posted too.
                if (mBlankSpaceMessageManager == null) {
                    mBlankSpaceMessageManager = new BlankSpaceMessageManager();
                    mBlankSpaceMessageManager.setNotifyCallback(new BlankSpaceMessageManager.NotifyCallback() {
                        // The success callback posts a bean with content "成功" and the callback's
                        // content string as attachment. When url equals "跳转" it also posts
                        // AI_CHAT_BLANK_POINT_MINING carrying that content. Unlike the other two
                        // callbacks, it leaves the session manager in place.
                        @Override
                        public void notifySuccesPage(String url, WSResponseBean wsResponseBean, String content) {
                            AiChartMessageBean aiChartMessageBean = new AiChartMessageBean();

                            // 设置基本属性
                            aiChartMessageBean.setTitle(getTitleForFunctionId(wsResponseBean.getFunctionId()));
                            aiChartMessageBean.setFunctionId(wsResponseBean.getFunctionId());
                            aiChartMessageBean.setContent("成功");
                            aiChartMessageBean.setMessageType(28);
                            aiChartMessageBean.setFunctionType(AIChatConstants.FROM_USER_BLANK_SPOT_LOADING);
                            aiChartMessageBean.setTs(String.valueOf(wsResponseBean.getTs()));
                            aiChartMessageBean.setAttachment(content);
                            aiChartMessageBean.setHeadUrl(AIChatManager.getHeadUrl(wsResponseBean.getFunctionId()));
                            // This second assignment replaces the FROM_USER_BLANK_SPOT_LOADING
                            // value set above with one derived from the callback response's
                            // message type. For a type 28 response, both values are the same.
                            aiChartMessageBean.setFunctionType(setFunctionType(wsResponseBean));

                            EventMessageBean eventMessageBean = new EventMessageBean(null, EventBusCode.SMART_ASSISTANT);
                            eventMessageBean.setObject(aiChartMessageBean);
                            EventBus.getDefault().post(eventMessageBean);
                            if (url.equals("跳转")) {
                                EventBus.getDefault().post(new EventMessageBean(content, EventBusCode.AI_CHAT_BLANK_POINT_MINING));
                            }
                        }

                        // The data callback posts a bean with content "数据发送完成" and the callback's
                        // content as attachment. It then clears the session field, so the next
                        // type 28 frame creates a fresh manager.
                        @Override
                        public void notifyData(WSResponseBean wsResponseBean, String content) {
                            AiChartMessageBean aiChartMessageBean = new AiChartMessageBean();

                            // 设置基本属性
                            aiChartMessageBean.setTitle(getTitleForFunctionId(wsResponseBean.getFunctionId()));
                            aiChartMessageBean.setFunctionId(wsResponseBean.getFunctionId());
                            aiChartMessageBean.setContent("数据发送完成");
                            aiChartMessageBean.setMessageType(28);
                            aiChartMessageBean.setFunctionType(AIChatConstants.FROM_USER_BLANK_SPOT_LOADING);
                            aiChartMessageBean.setTs(String.valueOf(wsResponseBean.getTs()));
                            aiChartMessageBean.setAttachment(content);
                            aiChartMessageBean.setHeadUrl(AIChatManager.getHeadUrl(wsResponseBean.getFunctionId()));
                            aiChartMessageBean.setFunctionType(setFunctionType(wsResponseBean));

                            EventMessageBean eventMessageBean = new EventMessageBean(null, EventBusCode.SMART_ASSISTANT);
                            eventMessageBean.setObject(aiChartMessageBean);
                            EventBus.getDefault().post(eventMessageBean);

                            mBlankSpaceMessageManager = null;

                        }

                        // The failure callback posts a bean with content "失败" and the response's
                        // own attachment. It then posts
                        // AI_CHAT_BLANK_POINT_MINING_ANALYSIS_FAILURE with no payload and clears
                        // the session field.
                        @Override
                        public void notifyFailurePage(WSResponseBean wsResponseBean) {
                            AiChartMessageBean aiChartMessageBean = new AiChartMessageBean();

                            // 设置基本属性
                            aiChartMessageBean.setTitle(getTitleForFunctionId(wsResponseBean.getFunctionId()));
                            aiChartMessageBean.setFunctionId(wsResponseBean.getFunctionId());
                            aiChartMessageBean.setContent("失败");
                            aiChartMessageBean.setMessageType(28);
                            aiChartMessageBean.setFunctionType(AIChatConstants.FROM_USER_BLANK_SPOT_LOADING);
                            aiChartMessageBean.setTs(String.valueOf(wsResponseBean.getTs()));
                            aiChartMessageBean.setAttachment(wsResponseBean.getAttachment());
                            aiChartMessageBean.setHeadUrl(AIChatManager.getHeadUrl(wsResponseBean.getFunctionId()));
                            aiChartMessageBean.setFunctionType(setFunctionType(wsResponseBean));
                            EventMessageBean eventMessageBean = new EventMessageBean(null, EventBusCode.SMART_ASSISTANT);
                            eventMessageBean.setObject(aiChartMessageBean);
                            EventBus.getDefault().post(eventMessageBean);
                            EventBus.getDefault().post(new EventMessageBean(null, EventBusCode.AI_CHAT_BLANK_POINT_MINING_ANALYSIS_FAILURE));
                            mBlankSpaceMessageManager = null;

                        }
                    });
                }

                // Every type 28 frame, including the one that just created the manager, is passed
                // to it. The registered callbacks post the follow-up events.
                mBlankSpaceMessageManager.onMessageReceived(wsResponseBean);
                return aiChartMessageBean;
            } else {
                // Other mining frames go only to an active session and return null, so
                // handleAiChatMessage posts nothing for them. With no session they are dropped.
                if (mBlankSpaceMessageManager != null) {
                    mBlankSpaceMessageManager.onMessageReceived(wsResponseBean);
                }
                return null;
            }
        }

        // Frames of every other function ID return the bean with whatever parseContentBasedOnType
        // produced, which is null for unlisted message types.
        return aiChartMessageBean;
    }
    
    /**
     * The content arrives as a plain Object. For list-style types, Gson serialises it back to JSON
     * and reads it again with a TypeToken, which turns whatever generic structure it holds into
     * typed beans. For example, a JSON array of two objects under JOURNAL_LIST becomes a List
     * holding two WSResponseJournalBean.
     */
    private Object parseContentBasedOnType(WSResponseBean wsResponseBean) {
        Gson gson = new Gson();
        int messageType = wsResponseBean.getMessageType();
        Object content = wsResponseBean.getContent();

        // Text-like types, including 28 and 39, keep the content exactly as received.
        switch (messageType) {
            case AIChatConstants.TEXT:
            case AIChatConstants.PPT_LINK:
            case AIChatConstants.TEXT_STREAM:
            case AIChatConstants.DATA_MINING_RESULT:
            case AIChatConstants.RELATED_RESEARCH_CONTEXT:
            case AIChatConstants.TOP3_CITED_LITERATURE:
            case 28:
            case AIChatConstants.SCIENTIFIC_RESEARCH_SUMMARY:
            case AIChatConstants.MOLECULAR_MECHANISM_APPLICATION:
            case AIChatConstants.TOPIC_DIRECTION_ANALYSIS:
            case 39:
                // 直接返回内容
                break;
            // This case breaks and returns at the end instead of returning directly, but the
            // result is the same typed list.
            case AIChatConstants.LITERATURE_LIST: // 文献搜索结果
                content = gson.fromJson(gson.toJson(content), new TypeToken<List<WSResponseLiteratureBean>>() {
                }.getType());
                break;

            // Message type 3 and JOURNAL_LIST parse into the same journal list, although
            // setFunctionType gives them different display types.
            case 3: // 期刊信息
            case AIChatConstants.JOURNAL_LIST:
                return gson.fromJson(gson.toJson(content), new TypeToken<List<WSResponseJournalBean>>() {
                }.getType());
            // NATIONAL_NATURAL_LIST and type 36 parse into a single WSResponseNationalBean object,
            // not a list.
            case AIChatConstants.NATIONAL_NATURAL_LIST:
                return gson.fromJson(gson.toJson(content), new TypeToken<WSResponseNationalBean>() {
                }.getType());
            case AIChatConstants.DISEASE_LIST: // 疾病
                return gson.fromJson(gson.toJson(content), new TypeToken<List<WSResponseDiseaseBean>>() {
                }.getType());
            case AIChatConstants.RESEARCH_PROGRESS_LIST: // 前沿进展
                return gson.fromJson(gson.toJson(content), new TypeToken<List<WSResponseResearchProgressBean>>() {
                }.getType());
            case AIChatConstants.CLINICAL_GUIDELINE_LIST: // 指南
                return gson.fromJson(gson.toJson(content), new TypeToken<List<WSResponseGuiDeBean>>() {
                }.getType());
            case AIChatConstants.DRUG_INSTRUCTION_LIST: // 药品
                return gson.fromJson(gson.toJson(content), new TypeToken<List<WSResponseDrugBean>>() {
                }.getType());
            case AIChatConstants.ACADEMY_VIDEO_LIST: // 视频
                return gson.fromJson(gson.toJson(content), new TypeToken<List<WSResponseVideoBean>>() {
                }.getType());
            case AIChatConstants.INTERNATIONAL_CONFERENCE_AGENDA_LIST: // 国际会议
                return gson.fromJson(gson.toJson(content), new TypeToken<List<WSResponseInternationalConferenceBean>>() {
                }.getType());
            case AIChatConstants.ASCO_GUIDELINE_LIST: // ASCO指南
                return gson.fromJson(gson.toJson(content), new TypeToken<List<AscoGuidelinesBean>>() {
                }.getType());
            case AIChatConstants.INFORMATION_LIST: // 资讯
                return gson.fromJson(gson.toJson(content), new TypeToken<List<WSResponseInformationBean>>() {
                }.getType());
            case AIChatConstants.NMPA_DRUG_LIST: // 药品市场数据
                return gson.fromJson(gson.toJson(content), new TypeToken<List<WSResponseDrugMarketBean>>() {
                }.getType());
            case AIChatConstants.FDA_DRUG_LIST: // 药物数据
                return gson.fromJson(gson.toJson(content), new TypeToken<List<WSResponseMedicinesBean>>() {
                }.getType());
            case AIChatConstants.TRAINING_EXAM_LIST: // 题目数据
                return gson.fromJson(gson.toJson(content), new TypeToken<List<WSResponseYkbQuestionBean>>() {
                }.getType());
            case AIChatConstants.PROFESSIONAL_TITLE_EXAM_LIST: // 练习题目数据
                return gson.fromJson(gson.toJson(content), new TypeToken<List<WSResponseQuickExerciseBean>>() {
                }.getType());
            case AIChatConstants.GLOBAL_NEW_DRUG_LIST: // 全球新药
                return gson.fromJson(gson.toJson(content), new TypeToken<List<WSResponseNewDrugsWorldwide>>() {
                }.getType());
            case AIChatConstants.CLINICAL_VIDEO_LIST: // 临床视频
                return gson.fromJson(gson.toJson(content), new TypeToken<List<WSResponseClinicalVideosBean>>() {
                }.getType());
            // Both abstract list types are read as conference summary beans.
            case AIChatConstants.CONFERENCE_ABSTRACT_LIST: // 会议摘要
            case AIChatConstants.SECOND_EDITION_ABSTRACT_LIST:
                return gson.fromJson(gson.toJson(content), new TypeToken<List<WSResponseConferenceSummaryBean>>() {
                }.getType());
            case AIChatConstants.SURGERY_VIDEO_LIST: // 手术视频
                return gson.fromJson(gson.toJson(content), new TypeToken<List<WSResponseSurgeryVideoBean>>() {
                }.getType());

            case 36:
                return gson.fromJson(gson.toJson(content), new TypeToken<WSResponseNationalBean>() {
                }.getType());

            // Unlisted message types yield null content. Outside blank-spot mining, the bean is
            // still built and posted with that null content.
            default:
                // 未知类型
                return null;
        }

        return content;
    }

    /**
     * Maps the message type to the display type stored on the bean. List-style types get
     * FROM_USER_LIST, PPT_LINK gets FROM_USER_PPT_SHOW, type 3 gets FROM_USER_LITERATURE_PDF, type
     * 28 gets FROM_USER_BLANK_SPOT_LOADING and type 39 gets the literal 14. Everything else,
     * including plain text and stream frames, stays FROM_USER_MSG.
     */
    private int setFunctionType(WSResponseBean wsResponseBean) {
        int functionType = AIChatConstants.FROM_USER_MSG;
        int messageType = wsResponseBean.getMessageType();

        switch (messageType) {
            case AIChatConstants.LITERATURE_LIST: // 文献搜索结果
            case AIChatConstants.JOURNAL_LIST:
            case AIChatConstants.NATIONAL_NATURAL_LIST:
                functionType = AIChatConstants.FROM_USER_LIST;
                break;
            case AIChatConstants.PPT_LINK:
                functionType = AIChatConstants.FROM_USER_PPT_SHOW;
                break;
            case 3: // 期刊信息
                functionType = AIChatConstants.FROM_USER_LITERATURE_PDF;
                break;
            case AIChatConstants.DISEASE_LIST:
            case AIChatConstants.RESEARCH_PROGRESS_LIST:
            case AIChatConstants.CLINICAL_GUIDELINE_LIST:
            case AIChatConstants.DRUG_INSTRUCTION_LIST:
            case AIChatConstants.ACADEMY_VIDEO_LIST:
            case AIChatConstants.INTERNATIONAL_CONFERENCE_AGENDA_LIST:
            case AIChatConstants.ASCO_GUIDELINE_LIST:
            case AIChatConstants.INFORMATION_LIST:
            case AIChatConstants.NMPA_DRUG_LIST:
            case AIChatConstants.FDA_DRUG_LIST:
            case AIChatConstants.TRAINING_EXAM_LIST:
            case AIChatConstants.PROFESSIONAL_TITLE_EXAM_LIST:
            case AIChatConstants.GLOBAL_NEW_DRUG_LIST:
            case AIChatConstants.CLINICAL_VIDEO_LIST:
            case AIChatConstants.CONFERENCE_ABSTRACT_LIST:
                functionType = AIChatConstants.FROM_USER_LIST;
                break;

            case 28: // 空白点挖掘
                functionType = AIChatConstants.FROM_USER_BLANK_SPOT_LOADING;
                break;


            // These three types also map to FROM_USER_LIST, exactly like the larger group above.
            case AIChatConstants.SURGERY_VIDEO_LIST:
            case AIChatConstants.SECOND_EDITION_ABSTRACT_LIST:
            case 36:
                functionType = AIChatConstants.FROM_USER_LIST;

                break;

            case 39:
                functionType = 14;

                break;
        }
        return functionType;
    }

    /**
     * 获取标题
     *
     * @param functionId 功能ID
     * @return 标题
     */
    private String getTitleForFunctionId(int functionId) {
        // Returns the display title for a function ID. Several IDs share a title: three read
        // "前沿进展", two read "实时资讯" and two read "科研智能体".
        switch (functionId) {
            case AIChatConstants.AI_DOCUMENT_SEARCH:
                return "文献搜索";
            case AIChatConstants.AI_UNIVERSAL_TRANSLATION:
                return "万能翻译";
            case AIChatConstants.AI_DIALOG_PDF:
                return "对话PDF";
            case AIChatConstants.AI_PPT_GENERATE:
                return "生成PPT";
            case AIChatConstants.AI_PAPER_POLISHING:
                return "论文润色";
            case AIChatConstants.AI_SMART_MAGAZINE_SELECTION:
                return "投稿助手";
            case AIChatConstants.AI_SMART_REVIEW_WRITING:
                return "综述撰写Canvas";
            case AIChatConstants.AI_NATIONAL_NATURAL:
                return "国自然基金搜索";
            case AIChatConstants.AI_ANALYSIS_SCIENTIFIC:
                return "空白点挖掘";
            case AIChatConstants.AI_CHAT_FUND_WRITING:
                return "基金撰写";
            case AIChatConstants.AI_CHAT_NOVELTY_EVALUATION:
                return "查新评估";
            case AIChatConstants.AI_CHAT_ANALYSIS_METHODS:
                return "数据分析方法";
            case AIChatConstants.AI_CHAT_PROCESSING_ANALYSIS:
                return "数据处理与分析";
            case AIChatConstants.AI_CHAT_NOVELTY_LOCAL_FUND:
                return "地方基金";
            case AIChatConstants.AI_CHAT_DIAGNOSIS:
                return "智能诊断";
            case AIChatConstants.AI_CHAT_INNOVATIVE_TREATMENTS:
                return "前沿进展";
            case AIChatConstants.AI_CHAT_DISEASE_ENCYCLOPEDIA:
                return "疾病谱";
            case AIChatConstants.AI_CHAT_RESEARCH_PROGRESS:
                return "前沿进展";
            case AIChatConstants.AI_CHAT_CLINICAL_GUIDELINES:
                return "临床指南";
            case AIChatConstants.AI_CHAT_CASE_REPORT:
                return "前沿进展";
            case AIChatConstants.AI_CHAT_DRUG_MANUAL:
                return "药品说明书";
            case AIChatConstants.AI_CHAT_DRUG_NEW_DRUGS_WORLDWIDE:
                return "全球新药";
            case AIChatConstants.AI_CHAT_STUDY_COURSE_STUD:
                return "课程学习";
            case AIChatConstants.AI_CHAT_STANDARDIZED_TRAINING_EXAMINATION:
                return "规培考试";
            case AIChatConstants.AI_CHAT_PROFESSIONAL_EXAMINATION:
                return "职称考试";
            // The operation video and surgery video IDs share one label.
            case AIChatConstants.AI_CHAT_OPERATION_VIDEO:
            case AIChatConstants.AI_CHAT_SURGERY_VIDEO:
                return "临床操作视频";
            case AIChatConstants.AI_CHAT_INTERNATIONAL_CONFERENCE:
                return "国际会议议程";
            case AIChatConstants.AI_CHAT_MEETING_INNOVATION:
                return "会议创新";
            case AIChatConstants.AI_CHAT_MEETING_PPT:
                return "会议PPT";
            case AIChatConstants.AI_CHAT_CONFERENCE_SUMMARY:
                return "会议摘要";
            case AIChatConstants.AI_CHAT_EXPERT_INSIGHT:
                return "实时资讯";
            case AIChatConstants.AI_CHAT_ASCO_GUIDELINES:
                return "ASCO指南";
            case AIChatConstants.AI_CHAT_REAL_TIME_INFORMATION:
                return "实时资讯";
            case AIChatConstants.AI_CHAT_PHARMACEUTICAL_DEVELOPMENT:
                return "医药研发";
            case AIChatConstants.AI_CHAT_GLOBAL_INSIGHT:
                return "全球洞察";
            case AIChatConstants.AI_CHAT_NATIONAL_POLICY:
                return "国家政策";
            case AIChatConstants.AI_CHAT_DRUG_MARKET:
                return "上市药品";

            case AIChatConstants.AI_CHAT_ALL_ROUND_ASSISTANT:
                return "科研智能体";
            case AIChatConstants.AI_CHAT:
                return "科研智能体";

            case AIChatConstants.AI_CHAT_ENTERPRISE_AGENT:
                return "企业智能体";
            case AIChatConstants.AI_CHAT_LIBRARY_AGENT:
                return "图书馆智能体";

            case AIChatConstants.AI_CHAT_FDA_DRUGS:
                return "FDA药品";
            // Unknown function IDs get an empty title, which createChatMessageBean and the mining
            // callbacks store on the bean as is.
            default:
                return "";
        }
    }
}
