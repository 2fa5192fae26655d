package com.example.infoxmed_android.manager.chat;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.service.BlankSpaceMessageManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
    /**
     * Tag for every LogUtils call in this class, so the log can be filtered to this message flow.
     */
    private static final String TAG = "SSEClientManager";

    /**
     * Created lazily by getInstance; every caller shares this one instance and its blank-space
     * manager state.
     */
    private static SSEClientManager instance;

    /**
     * Only non-null while a blank-space run for functionId 312 is active. It is created on
     * messageType 28 and cleared after notifyData, notifyFailurePage or
     * closeBlankSpaceMessageManager, so the next 28 starts a fresh manager.
     */
    private BlankSpaceMessageManager mBlankSpaceMessageManager;


    /**
     * The first null check skips the lock once the instance exists; the second, inside the lock,
     * stops two threads that both saw null from each building one.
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
     * Entry point for each raw SSE payload. Everything ends up as EventBus posts; event code 1059
     * carries a chat message bean for display.
     */
    public void handleMessage(String message) {
        LogUtils.d(TAG, "接收消息的回调---------" + message);
        // Null or empty payloads are dropped before Gson sees them.
        if(StringUtils.isEmpty(message)) return;

        WSResponseBean wsResponseBean = new Gson().fromJson(message, WSResponseBean.class);
        // functionId 312 gets its own routing; every other functionId is shown directly in the
        // else branch below.
        if (wsResponseBean.getFunctionId() == 312) {
            if(wsResponseBean.getMessageType() == 8) {
                EventMessageBean eventMessageBean = new EventMessageBean(EventBusCode.NEW_SSE_RECEIVE_MESSAGE);
                eventMessageBean.setObject(createChatMessageBean(wsResponseBean));
                EventBus.getDefault().post(eventMessageBean);
            } else if(wsResponseBean.getMessageType() == 28) {//开始监听空白点
                if(mBlankSpaceMessageManager == null) {
                    mBlankSpaceMessageManager = new BlankSpaceMessageManager();
                    mBlankSpaceMessageManager.setNotifyCallback(new BlankSpaceMessageManager.NotifyCallback() {
                        @Override
                        public void notifySuccesPage(String from, WSResponseBean wsResponseBean, String json) {
                            AiChartMessageBean msg = new AiChartMessageBean();
                            msg.setTitle(getTitleForFunctionId(wsResponseBean.getFunctionId()));
                            msg.setFunctionId(wsResponseBean.getFunctionId());
                            msg.setContent("成功");
                            msg.setMessageType(28);
                            // This value is replaced by setFunctionType a few lines later, so the
                            // final functionType follows the response's messageType.
                            msg.setFunctionType(12);
                            msg.setTs(String.valueOf(wsResponseBean.getTs()));
                            msg.setAttachment(json);
                            msg.setHeadUrl(AIChatManager.getHeadUrl(wsResponseBean.getFunctionId()));
                            msg.setFunctionType(setFunctionType(wsResponseBean));
                            EventMessageBean eventMessageBean = new EventMessageBean(null, EventBusCode.NEW_SSE_RECEIVE_MESSAGE);
                            eventMessageBean.setObject(msg);
                            EventBus.getDefault().post(eventMessageBean);


                            // Only a success marked "跳转" also posts the json under event 1033;
                            // other success sources just show the bubble. Called on the from
                            // argument, so from must not be null.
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
                            msg.setFunctionType(12);
                            msg.setTs(String.valueOf(wsResponseBean.getTs()));
                            msg.setAttachment(json);
                            msg.setHeadUrl(AIChatManager.getHeadUrl(wsResponseBean.getFunctionId()));
                            msg.setFunctionType(setFunctionType(wsResponseBean));
                            EventMessageBean eventMessageBean = new EventMessageBean(null, EventBusCode.NEW_SSE_RECEIVE_MESSAGE);
                            eventMessageBean.setObject(msg);
                            EventBus.getDefault().post(eventMessageBean);

                            mBlankSpaceMessageManager = null;
                        }

                        @Override
                        public void notifyFailurePage(WSResponseBean wsResponseBean) {
                            AiChartMessageBean msg = new AiChartMessageBean();
                            msg.setTitle(getTitleForFunctionId(wsResponseBean.getFunctionId()));
                            msg.setFunctionId(wsResponseBean.getFunctionId());
                            msg.setContent("失败");
                            msg.setMessageType(28);
                            msg.setFunctionType(12);
                            msg.setTs(String.valueOf(wsResponseBean.getTs()));
                            msg.setAttachment(wsResponseBean.getAttachment());
                            msg.setHeadUrl(AIChatManager.getHeadUrl(wsResponseBean.getFunctionId()));
                            msg.setFunctionType(setFunctionType(wsResponseBean));
                            EventMessageBean eventMessageBean = new EventMessageBean(null, EventBusCode.NEW_SSE_RECEIVE_MESSAGE);
                            eventMessageBean.setObject(msg);
                            EventBus.getDefault().post(eventMessageBean);

                            // Event 1034 is posted after the failure bubble, so listeners see the
                            // bubble before it. The manager is then dropped like on completion.
                            EventBus.getDefault().post(new EventMessageBean(null, EventBusCode.AI_CHAT_BLANK_POINT_MINING_ANALYSIS_FAILURE));
                            mBlankSpaceMessageManager = null;
                        }
                    });
                }
                // The manager is fed before the chat post, including the message that just created
                // it.
                mBlankSpaceMessageManager.onMessageReceived(wsResponseBean);

                EventMessageBean eventMessageBean = new EventMessageBean(EventBusCode.NEW_SSE_RECEIVE_MESSAGE);
                eventMessageBean.setObject(createChatMessageBean(wsResponseBean));
                EventBus.getDefault().post(eventMessageBean);
            } else {
                // Other 312 message types never reach the chat directly. They go only to an active
                // manager and are dropped otherwise.
                if(mBlankSpaceMessageManager != null) {
                    mBlankSpaceMessageManager.onMessageReceived(wsResponseBean);
                }
            }
        } else {
            // Every functionId other than 312 is posted as a chat message whatever its
            // messageType.
            EventMessageBean eventMessageBean = new EventMessageBean(EventBusCode.NEW_SSE_RECEIVE_MESSAGE);
            eventMessageBean.setObject(createChatMessageBean(wsResponseBean));
            EventBus.getDefault().post(eventMessageBean);
        }
    }

    /**
     * Tears down a running blank-space manager: unregisters it from EventBus, stops its timer and
     * detaches the callback so no more bubbles are posted. Does nothing when none is running.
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
        AiChartMessageBean msg = new AiChartMessageBean();
        msg.setLinkId(wsResponseBean.getLinkId());
        msg.setMessageId(wsResponseBean.getSessionId());
        msg.setFunctionId(wsResponseBean.getFunctionId());
        msg.setMessageType(wsResponseBean.getMessageType());
        msg.setTs(String.valueOf(wsResponseBean.getTs()));
        msg.setAttachment(wsResponseBean.getAttachment());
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
        // Gson turns an Object field into generic maps and lists. Writing it back to JSON and
        // reading it with a TypeToken gives the typed beans the views expect.
        Gson gson = new Gson();
        int messageType = wsResponseBean.getMessageType();

        // 获取原始的content数据
        Object contentObj = wsResponseBean.getContent();

        // 将contentObj转换为JSON字符串
        String contentJson = gson.toJson(contentObj);

        // 根据messageType选择对应的Bean类型进行反序列化
        switch (messageType) {
            // These types are passed on exactly as Gson first parsed them, with no typed
            // conversion.
            case 1:
            case 7:
            case 8:
            case 39:
            case 25:
            case 26:
            case 27:
            case 28:
            case 31:
            case 32:
            case 33:
                return contentObj;
            case 2:
                // Most list types map one messageType to one bean list; shared cases such as 3/5
                // and 23/30 use the same bean.
                return gson.fromJson(contentJson, new TypeToken<List<WSResponseLiteratureBean>>() {
                }.getType());
            case 3:
            case 5:
                return gson.fromJson(contentJson, new TypeToken<List<WSResponseJournalBean>>() {
                }.getType());
            case 12:
                return gson.fromJson(contentJson, new TypeToken<List<WSResponseDrugBean>>() {
                }.getType());
            case 9:
                return gson.fromJson(contentJson, new TypeToken<List<WSResponseDiseaseBean>>() {
                }.getType());
            case 17:
                return gson.fromJson(contentJson, new TypeToken<List<WSResponseDrugMarketBean>>() {
                }.getType());
            case 19:
                return gson.fromJson(contentJson, new TypeToken<List<WSResponseYkbQuestionBean>>() {
                }.getType());
            case 21:
                return gson.fromJson(contentJson, new TypeToken<List<WSResponseNewDrugsWorldwide>>() {
                }.getType());
            case 20:
                return gson.fromJson(contentJson, new TypeToken<List<WSResponseQuickExerciseBean>>() {
                }.getType());
            case 18:
                return gson.fromJson(contentJson, new TypeToken<List<WSResponseMedicinesBean>>() {
                }.getType());
            case 15:
                return gson.fromJson(contentJson, new TypeToken<List<AscoGuidelinesBean>>() {
                }.getType());
            case 11:
                return gson.fromJson(contentJson, new TypeToken<List<WSResponseGuiDeBean>>() {
                }.getType());
            case 13:
                return gson.fromJson(contentJson, new TypeToken<List<WSResponseVideoBean>>() {
                }.getType());
            case 22:
                return gson.fromJson(contentJson, new TypeToken<List<WSResponseClinicalVideosBean>>() {
                }.getType());
            case 29:
                return gson.fromJson(contentJson, new TypeToken<List<WSResponseSurgeryVideoBean>>() {
                }.getType());
            case 14:
                return gson.fromJson(contentJson, new TypeToken<List<WSResponseInternationalConferenceBean>>() {
                }.getType());
            case 16:
                return gson.fromJson(contentJson, new TypeToken<List<WSResponseInformationBean>>() {
                }.getType());
            case 10:
                return gson.fromJson(contentJson, new TypeToken<List<WSResponseResearchProgressBean>>() {
                }.getType());
            case 23:
            case 30:
                return gson.fromJson(contentJson, new TypeToken<List<WSResponseConferenceSummaryBean>>() {
                }.getType());
            // Types 6 and 36 hold a single object, not a list.
            case 6:
            case 36:
                return gson.fromJson(contentJson, new TypeToken<WSResponseNationalBean>() {
                }.getType());
            // An unlisted messageType yields null content, so consumers must handle a null
            // content.
            default:
                return null;
        }
    }

    /**
     * Maps messageType to the functionType on the chat bean. For example, 3 gives 5, 28 gives 12
     * and any unlisted type gives 0. Types 2 and 5 to 23 (except 7 and 8), plus 29, 30 and 36, all
     * give 4.
     */
    private int setFunctionType(WSResponseBean wsResponseBean) {
        switch (wsResponseBean.getMessageType()) {
            case 2:
            case 5:
            case 6:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 29:
            case 30:
            case 36:
                return 4;
            case 3:
                return 5;
            case 7:
                return 9;
            case 28:
                return 12;
            case 39:
                return 14;
            default:
                return 0;
        }
    }

    /**
     * Display title for status bubbles. Some ids share a title (412, 414 and 416; 821 and 832; 616
     * and 617). Unknown ids give an empty title rather than null.
     */
    private String getTitleForFunctionId(int functionId) {
        switch (functionId) {
            case 0:
            case 1:
                return "科研智能体";

            case 112:
                return "万能翻译";
            case 2:
                return "企业智能体";
            case 116:
                return "生成PPT";
            case 3:
                return "图书馆智能体";
            case 113:
                return "对话PDF";
            case 111:
                return "文献搜索";
            case 211:
                return "论文润色";
            case 212:
                return "投稿助手";
            case 214:
                return "综述撰写Canvas";

            case 311:
                return "国自然基金搜索";
            case 312:
                return "空白点挖掘";
            case 313:
                return "基金撰写";
            case 314:
                return "查新评估";
            case 315:
                return "数据分析方法";
            case 316:
                return "数据处理与分析";
            case 317:
                return "地方基金";

            case 411:
                return "智能诊断";
            case 412:
                return "前沿进展";
            case 413:
                return "疾病谱";
            case 414:
                return "前沿进展";
            case 415:
                return "临床指南";
            case 416:
                return "前沿进展";
            case 511:
                return "药品说明书";
            case 515:
                return "全球新药";

            case 612:
                return "课程学习";
            case 614:
                return "规培考试";
            case 615:
                return "职称考试";
            case 616:
            case 617:
                return "临床操作视频";

            case 811:
                return "国际会议议程";
            case 812:
                return "会议创新";
            case 813:
                return "会议PPT";
            case 815:
                return "会议摘要";
            case 821:
                return "实时资讯";

            case 831:
                return "ASCO指南";
            case 832:
                return "实时资讯";
            case 835:
                return "国家政策";
            case 833:
                return "医药研发";
            case 834:
                return "全球洞察";
            case 841:
                return "上市药品";
            case 842:
                return "FDA药品";
            default:
                return "";
        }
    }


}
