/*
 * Routes each incoming server-sent event string into the chat screen as EventBus posts.
 * handleMessage parses the JSON into a WSResponseBean. Messages for the AI_ANALYSIS_SCIENTIFIC
 * function are also fed to a lazily created BlankSpaceMessageManager, whose callback posts summary
 * chat messages and flow events. Every other message is turned into an AiChartMessageBean by
 * createChatMessageBean and posted directly. createChatMessageBean uses parseContentBasedOnType to
 * turn the loose content into typed beans and setFunctionType to pick a display category. The
 * manager field is the shared state: a message of type 28 creates it, and notifyData,
 * notifyFailurePage or closeBlankSpaceMessageManager clear it.
 */
package com.example.infoxmed_android.manager.chat;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.service.BlankSpaceMessageManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yf.module_base.constants.aichat.AIChatConstants;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_data.event.EventMessageBean;
import com.yf.module_data.home.ai.AiChartMessageBean;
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

/**
 * sse（server－send－event）
 * 单例管理类 用于处理消息
 */
public class SSEClientManager {
    private static final String TAG = "SSEClientManager";

    /**
     * Process-wide single instance, created on first use by getInstance and never replaced
     * afterwards.
     */
    private static SSEClientManager instance;

    /**
     * Tracks the active blank-spot flow; null means no flow is running. It is set when the first
     * type-28 message arrives and reset to null when the flow reports data or failure, or when
     * closeBlankSpaceMessageManager is called.
     */
    private BlankSpaceMessageManager mBlankSpaceMessageManager;


    /**
     * Double-checked creation: the second null check inside the lock stops two threads that both
     * saw null from each building an instance.
     */
    public static SSEClientManager getInstance() {
        if (instance == null) {
            synchronized (SSEClientManager.class) {
                if (instance == null) {
                    instance = new SSEClientManager();
                }
            }
        }
        return instance;
    }

    /**
     * Entry point for one raw event payload; each branch below ends in at most one
     * NEW_SSE_RECEIVE_MESSAGE post for the message itself, plus any posts the blank-spot callback
     * makes.
     */
    public void handleMessage(String message) {
        LogUtils.d(TAG, "接收消息的回调---------" + message);
        // Null or empty payloads return before parsing, so nothing is posted for them.
        if(StringUtils.isEmpty(message)) return;

        // A fresh Gson per call; malformed JSON makes fromJson throw, which propagates to the
        // caller of handleMessage.
        WSResponseBean wsResponseBean = new Gson().fromJson(message, WSResponseBean.class);
        // Only this function id gets the blank-spot handling; every other function goes straight
        // to the final else branch.
        if (wsResponseBean.getFunctionId() == AIChatConstants.AI_ANALYSIS_SCIENTIFIC) {
            // Streaming text for this function is posted like any ordinary message and is not
            // shown to the blank-spot manager.
            if(wsResponseBean.getMessageType() == AIChatConstants.TEXT_STREAM) {
                EventMessageBean eventMessageBean = new EventMessageBean(EventBusCode.NEW_SSE_RECEIVE_MESSAGE);
                eventMessageBean.setObject(createChatMessageBean(wsResponseBean));
                EventBus.getDefault().post(eventMessageBean);
            } else if(wsResponseBean.getMessageType() == 28) {//开始监听空白点
                // A manager is built only when none exists, so a further type-28 message during a
                // running flow is fed to the same manager instead of starting another.
                if(mBlankSpaceMessageManager == null) {
                    mBlankSpaceMessageManager = new BlankSpaceMessageManager();
                    mBlankSpaceMessageManager.setNotifyCallback(new BlankSpaceMessageManager.NotifyCallback() {
                        @Override
                        public void notifySuccesPage(String from, WSResponseBean wsResponseBean, String json) {
                            AiChartMessageBean msg = new AiChartMessageBean();
                            // Title is looked up from the function id; an id with no case in
                            // getTitleForFunctionId gives an empty title.
                            msg.setTitle(getTitleForFunctionId(wsResponseBean.getFunctionId()));
                            msg.setFunctionId(wsResponseBean.getFunctionId());
                            msg.setContent("成功");
                            msg.setMessageType(28);
                            msg.setFunctionType(AIChatConstants.FROM_USER_BLANK_SPOT_LOADING);
                            msg.setTs(String.valueOf(wsResponseBean.getTs()));
                            msg.setAttachment(json);
                            msg.setHeadUrl(AIChatManager.getHeadUrl(wsResponseBean.getFunctionId()));
                            // This second function-type assignment replaces the constant set a few
                            // lines above, so the stored value is what setFunctionType derives
                            // from the callback bean's message type.
                            msg.setFunctionType(setFunctionType(wsResponseBean));
                            EventMessageBean eventMessageBean = new EventMessageBean(null, EventBusCode.NEW_SSE_RECEIVE_MESSAGE);
                            eventMessageBean.setObject(msg);
                            EventBus.getDefault().post(eventMessageBean);


                            // from must be non-null here, since equals is called on it directly.
                            if(from.equals("跳转")) {
                                EventBus.getDefault().post(new EventMessageBean(json, EventBusCode.AI_CHAT_BLANK_POINT_MINING));
                            }
                        }

                        @Override
                        public void notifyData(WSResponseBean wsResponseBean, String json) {
                            AiChartMessageBean msg = new AiChartMessageBean();
                            msg.setTitle(getTitleForFunctionId(wsResponseBean.getFunctionId()));
                            msg.setFunctionId(wsResponseBean.getFunctionId());
                            msg.setContent("数据发送完成");
                            msg.setMessageType(28);
                            msg.setFunctionType(AIChatConstants.FROM_USER_BLANK_SPOT_LOADING);
                            msg.setTs(String.valueOf(wsResponseBean.getTs()));
                            msg.setAttachment(json);
                            msg.setHeadUrl(AIChatManager.getHeadUrl(wsResponseBean.getFunctionId()));
                            msg.setFunctionType(setFunctionType(wsResponseBean));
                            EventMessageBean eventMessageBean = new EventMessageBean(null, EventBusCode.NEW_SSE_RECEIVE_MESSAGE);
                            eventMessageBean.setObject(msg);
                            EventBus.getDefault().post(eventMessageBean);

                            // Clearing the field here means the next type-28 message builds a new
                            // manager with a new callback rather than reusing this one.
                            mBlankSpaceMessageManager = null;
                        }

                        @Override
                        public void notifyFailurePage(WSResponseBean wsResponseBean) {
                            AiChartMessageBean msg = new AiChartMessageBean();
                            msg.setTitle(getTitleForFunctionId(wsResponseBean.getFunctionId()));
                            msg.setFunctionId(wsResponseBean.getFunctionId());
                            msg.setContent("失败");
                            msg.setMessageType(28);
                            msg.setFunctionType(AIChatConstants.FROM_USER_BLANK_SPOT_LOADING);
                            msg.setTs(String.valueOf(wsResponseBean.getTs()));
                            msg.setAttachment(wsResponseBean.getAttachment());
                            msg.setHeadUrl(AIChatManager.getHeadUrl(wsResponseBean.getFunctionId()));
                            msg.setFunctionType(setFunctionType(wsResponseBean));
                            EventMessageBean eventMessageBean = new EventMessageBean(null, EventBusCode.NEW_SSE_RECEIVE_MESSAGE);
                            eventMessageBean.setObject(msg);
                            EventBus.getDefault().post(eventMessageBean);

                            // A separate failure event is posted after the chat bubble, so
                            // listeners for the mining flow see the failure even if they ignore
                            // chat messages.
                            EventBus.getDefault().post(new EventMessageBean(null, EventBusCode.AI_CHAT_BLANK_POINT_MINING_ANALYSIS_FAILURE));
                            mBlankSpaceMessageManager = null;
                        }
                    });
                }
                // The type-28 message is handed to the manager first and then also shown in the
                // chat as a normal message.
                mBlankSpaceMessageManager.onMessageReceived(wsResponseBean);

                EventMessageBean eventMessageBean = new EventMessageBean(EventBusCode.NEW_SSE_RECEIVE_MESSAGE);
                eventMessageBean.setObject(createChatMessageBean(wsResponseBean));
                EventBus.getDefault().post(eventMessageBean);
            } else {
                // Other message types of this function reach the manager only while a flow is
                // active. Without one they are dropped, and nothing is posted for them.
                if(mBlankSpaceMessageManager != null) {
                    mBlankSpaceMessageManager.onMessageReceived(wsResponseBean);
                }
            }
        } else {
            // All other function ids: convert and post the message directly.
            EventMessageBean eventMessageBean = new EventMessageBean(EventBusCode.NEW_SSE_RECEIVE_MESSAGE);
            eventMessageBean.setObject(createChatMessageBean(wsResponseBean));
            EventBus.getDefault().post(eventMessageBean);
        }
    }

    /**
     * Ends a blank-spot flow from outside. It unregisters the manager from EventBus, stops its
     * timer and detaches the callback so no late notify can post, then clears the field. It does
     * nothing when no flow is active.
     */
    public void closeBlankSpaceMessageManager() {
        if(mBlankSpaceMessageManager != null) {
            EventBus.getDefault().unregister(mBlankSpaceMessageManager);
            mBlankSpaceMessageManager.stopTimer();
            mBlankSpaceMessageManager.setNotifyCallback(null);
            mBlankSpaceMessageManager = null;
        }
    }

    // 辅助方法：创建对话消息对象
    public AiChartMessageBean createChatMessageBean(WSResponseBean wsResponseBean) {
        // Copies the identifying fields across unchanged. The session id is stored as the message
        // id, and ts is turned into a String.
        AiChartMessageBean msg = new AiChartMessageBean();
        msg.setLinkId(wsResponseBean.getLinkId());
        msg.setMessageId(wsResponseBean.getSessionId());
        msg.setFunctionId(wsResponseBean.getFunctionId());
        msg.setMessageType(wsResponseBean.getMessageType());
        msg.setTs(String.valueOf(wsResponseBean.getTs()));
        msg.setAttachment(wsResponseBean.getAttachment());
        // Display category and typed content are both derived from the message type; see
        // setFunctionType and parseContentBasedOnType.
        msg.setFunctionType(setFunctionType(wsResponseBean));
        msg.setContent(parseContentBasedOnType(wsResponseBean));
        msg.setReasoningContent(wsResponseBean.getReasoningContent());
        return msg;
    }

    /**
     * 根据WSResponseBean的messageType属性反序列化content中的对象
     *
     * @param wsResponseBean 包含messageType和content的响应对象
     * @return 反序列化后的对应对象
     */
    private Object parseContentBasedOnType(WSResponseBean wsResponseBean) {
        // Works by a JSON round trip: the loosely typed content is written back to a JSON string
        // and re-read as the bean type chosen by the message type.
        Gson gson = new Gson();
        int messageType = wsResponseBean.getMessageType();

        // 获取原始的content数据
        Object contentObj = wsResponseBean.getContent();

        // 将contentObj转换为JSON字符串
        String contentJson = gson.toJson(contentObj);

        // 根据messageType选择对应的Bean类型进行反序列化
        switch (messageType) {
            // Text-like types, along with the literal values 39 and 28, keep the content object
            // exactly as it came out of the outer parse, with no conversion.
            case AIChatConstants.TEXT:
            case AIChatConstants.PPT_LINK:
            case AIChatConstants.TEXT_STREAM:
            case 39:
            case AIChatConstants.DATA_MINING_RESULT:
            case AIChatConstants.RELATED_RESEARCH_CONTEXT:
            case AIChatConstants.TOP3_CITED_LITERATURE:
            case 28:
            case AIChatConstants.SCIENTIFIC_RESEARCH_SUMMARY:
            case AIChatConstants.MOLECULAR_MECHANISM_APPLICATION:
            case AIChatConstants.TOPIC_DIRECTION_ANALYSIS:
                return contentObj;
            case AIChatConstants.LITERATURE_LIST:
                // The anonymous TypeToken subclass keeps the generic List element type at runtime,
                // so Gson builds real bean objects rather than maps.
                return gson.fromJson(contentJson, new TypeToken<List<WSResponseLiteratureBean>>() {
                }.getType());
            // The literal type 3 shares the journal bean list with JOURNAL_LIST.
            case 3:
            case AIChatConstants.JOURNAL_LIST:
                return gson.fromJson(contentJson, new TypeToken<List<WSResponseJournalBean>>() {
                }.getType());
            case AIChatConstants.DRUG_INSTRUCTION_LIST:
                return gson.fromJson(contentJson, new TypeToken<List<WSResponseDrugBean>>() {
                }.getType());
            case AIChatConstants.DISEASE_LIST:
                return gson.fromJson(contentJson, new TypeToken<List<WSResponseDiseaseBean>>() {
                }.getType());
            case AIChatConstants.NMPA_DRUG_LIST:
                return gson.fromJson(contentJson, new TypeToken<List<WSResponseDrugMarketBean>>() {
                }.getType());
            case AIChatConstants.TRAINING_EXAM_LIST:
                return gson.fromJson(contentJson, new TypeToken<List<WSResponseYkbQuestionBean>>() {
                }.getType());
            case AIChatConstants.GLOBAL_NEW_DRUG_LIST:
                return gson.fromJson(contentJson, new TypeToken<List<WSResponseNewDrugsWorldwide>>() {
                }.getType());
            case AIChatConstants.PROFESSIONAL_TITLE_EXAM_LIST:
                return gson.fromJson(contentJson, new TypeToken<List<WSResponseQuickExerciseBean>>() {
                }.getType());
            case AIChatConstants.FDA_DRUG_LIST:
                return gson.fromJson(contentJson, new TypeToken<List<WSResponseMedicinesBean>>() {
                }.getType());
            case AIChatConstants.ASCO_GUIDELINE_LIST:
                return gson.fromJson(contentJson, new TypeToken<List<AscoGuidelinesBean>>() {
                }.getType());
            case AIChatConstants.CLINICAL_GUIDELINE_LIST:
                return gson.fromJson(contentJson, new TypeToken<List<WSResponseGuiDeBean>>() {
                }.getType());
            case AIChatConstants.ACADEMY_VIDEO_LIST:
                return gson.fromJson(contentJson, new TypeToken<List<WSResponseVideoBean>>() {
                }.getType());
            case AIChatConstants.CLINICAL_VIDEO_LIST:
                return gson.fromJson(contentJson, new TypeToken<List<WSResponseClinicalVideosBean>>() {
                }.getType());
            case AIChatConstants.SURGERY_VIDEO_LIST:
                return gson.fromJson(contentJson, new TypeToken<List<WSResponseSurgeryVideoBean>>() {
                }.getType());
            case AIChatConstants.INTERNATIONAL_CONFERENCE_AGENDA_LIST:
                return gson.fromJson(contentJson, new TypeToken<List<WSResponseInternationalConferenceBean>>() {
                }.getType());
            case AIChatConstants.INFORMATION_LIST:
                return gson.fromJson(contentJson, new TypeToken<List<WSResponseInformationBean>>() {
                }.getType());
            case AIChatConstants.RESEARCH_PROGRESS_LIST:
                return gson.fromJson(contentJson, new TypeToken<List<WSResponseResearchProgressBean>>() {
                }.getType());
            // Both abstract list types decode into the same conference summary bean.
            case AIChatConstants.CONFERENCE_ABSTRACT_LIST:
            case AIChatConstants.SECOND_EDITION_ABSTRACT_LIST:
                return gson.fromJson(contentJson, new TypeToken<List<WSResponseConferenceSummaryBean>>() {
                }.getType());
            // Unlike the other structured cases, this one decodes a single WSResponseNationalBean,
            // not a list. The literal type 36 shares it.
            case AIChatConstants.NATIONAL_NATURAL_LIST:
            case 36:
                return gson.fromJson(contentJson, new TypeToken<WSResponseNationalBean>() {
                }.getType());
            // Any type not listed gives null content, even if the payload had content.
            default:
                return null;
        }
    }

    /**
     * Maps the message type, not the function id, to a display category. For example,
     * LITERATURE_LIST and the literal 36 give FROM_USER_LIST, 3 gives FROM_USER_LITERATURE_PDF,
     * and an unlisted type such as TEXT falls through to FROM_USER_MSG.
     */
    private int setFunctionType(WSResponseBean wsResponseBean) {
        switch (wsResponseBean.getMessageType()) {
            case AIChatConstants.LITERATURE_LIST:
            case AIChatConstants.JOURNAL_LIST:
            case AIChatConstants.NATIONAL_NATURAL_LIST:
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
            case AIChatConstants.SURGERY_VIDEO_LIST:
            case AIChatConstants.SECOND_EDITION_ABSTRACT_LIST:
            case 36:
                return AIChatConstants.FROM_USER_LIST;
            case 3:
                return AIChatConstants.FROM_USER_LITERATURE_PDF;
            case AIChatConstants.PPT_LINK:
                return AIChatConstants.FROM_USER_PPT_SHOW;
            case 28:
                return AIChatConstants.FROM_USER_BLANK_SPOT_LOADING;
            // Type 39 returns the literal 14 rather than a named constant.
            case 39:
                return 14;
            default:
                return AIChatConstants.FROM_USER_MSG;
        }
    }

    /**
     * Gives the chat title for a function id. Several ids share one title; for example,
     * AI_CHAT_INNOVATIVE_TREATMENTS, AI_CHAT_RESEARCH_PROGRESS and AI_CHAT_CASE_REPORT all return
     * "前沿进展". Unknown ids return an empty string.
     */
    private String getTitleForFunctionId(int functionId) {
        switch (functionId) {
            case AIChatConstants.AI_CHAT_ALL_ROUND_ASSISTANT:
            case AIChatConstants.AI_CHAT:
                return "科研智能体";

            case AIChatConstants.AI_UNIVERSAL_TRANSLATION:
                return "万能翻译";
            case AIChatConstants.AI_CHAT_ENTERPRISE_AGENT:
                return "企业智能体";
            case AIChatConstants.AI_PPT_GENERATE:
                return "生成PPT";
            case AIChatConstants.AI_CHAT_LIBRARY_AGENT:
                return "图书馆智能体";
            case AIChatConstants.AI_DIALOG_PDF:
                return "对话PDF";
            case AIChatConstants.AI_DOCUMENT_SEARCH:
                return "文献搜索";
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
            // Operation and surgery video functions share one title.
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
                // AI_CHAT_EXPERT_INSIGHT returns the same title as AI_CHAT_REAL_TIME_INFORMATION
                // below.
                return "实时资讯";

            case AIChatConstants.AI_CHAT_ASCO_GUIDELINES:
                return "ASCO指南";
            case AIChatConstants.AI_CHAT_REAL_TIME_INFORMATION:
                return "实时资讯";
            case AIChatConstants.AI_CHAT_NATIONAL_POLICY:
                return "国家政策";
            case AIChatConstants.AI_CHAT_PHARMACEUTICAL_DEVELOPMENT:
                return "医药研发";
            case AIChatConstants.AI_CHAT_GLOBAL_INSIGHT:
                return "全球洞察";
            case AIChatConstants.AI_CHAT_DRUG_MARKET:
                return "上市药品";
            case AIChatConstants.AI_CHAT_FDA_DRUGS:
                return "FDA药品";
            // The empty string, not null, is returned for unmatched ids, so callers can set it as
            // a title without a null check.
            default:
                return "";
        }
    }


}
