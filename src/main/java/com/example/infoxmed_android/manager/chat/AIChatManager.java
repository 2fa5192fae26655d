/*
 * Builds and converts the chat messages for an assistant screen that talks to a server through a
 * streaming client. The hosting Activity's intent supplies the conversation type, title and
 * history. getHandleConversationType turns that type into a greeting bean, using getHeadUrl,
 * getGreeting and getSendMessageData, and appends it to a list the instance keeps. Outgoing
 * messages either go as JSON, stripped of display-only keys and posted on the default EventBus, or
 * go straight to the ChatSSEClient. Incoming WSResponseBean objects pass through
 * createChatMessageBean, where setFunctionType and parseContentBasedOnType both switch on the same
 * message type. The isNew flag starts at 1 and is cleared by the first JSON send.
 */
package com.example.infoxmed_android.manager.chat;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.net.sse.ChatSSEClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yf.module_base.constants.aichat.AIChatConstants;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;
import com.yf.module_data.home.ai.AiChartMessageBean;
import com.yf.module_data.home.ai.AiChartRequestMessageBean;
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

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An instance belongs to one chat screen and holds the context, the optional streaming client, the
 * greeting list and the isNew flag; the static helpers (getHeadUrl, getGreeting and the marker
 * removers) need no instance.
 */
public class AIChatManager {


    /**
     * Opening and closing tag strings, public so other code can match <think> sections in message
     * text without repeating the literals.
     */
    public static final String chat_think = "<think>";
    public static final String chat_end_think = "</think>";
    /**
     * Bracketed markers; removePptOutline and removeDocumentReview each splice one into a regex
     * after a backslash that escapes its opening bracket, so changing these values changes what
     * those methods strip.
     */
    public static final String ppt_outline = "[ppt-outline]";
    public static final String document_review = "[document-review]";
    /**
     * 1 means the conversation has not yet sent anything and 0 means it has;
     * getHandleConversationType copies the current value into each greeting bean, and the first
     * sendApiMessage(String) call drops it to 0.
     */
    private int isNew = 1;

    /**
     * Reads the "title" extra from the hosting Activity's intent; the context must be an Activity
     * or the cast throws ClassCastException, and a missing extra yields null.
     */
    public String getTitle() {
        return ((Activity) context).getIntent().getStringExtra("title");
    }

    /**
     * Reads the "type" extra, 0 when absent; getHandleConversationType uses it as the greeting map
     * key, as the greeting bean's functionId and as the argument to getHeadUrl.
     */
    public int getCurrentConversationType() {
        return ((Activity) context).getIntent().getIntExtra("type", 0);
    }


    /**
     * Returns the serializable "historyChat" extra cast to a list with no runtime check of its
     * elements, so a list of another element type fails only when an element is read; null when
     * the extra is absent.
     */
    public List<AiChartMessageBean> getHistoryChat() {
        return (List<AiChartMessageBean>) ((Activity) context).getIntent().getSerializableExtra("historyChat");
    }


    public int getIsNew() {
        return isNew;
    }

    /**
     * Marks the conversation as new again, so greeting beans built afterward carry isNew 1 until
     * the next JSON send clears it.
     */
    public void setIsNew() {
        this.isNew = 1;
    }

    /**
     * Marks the conversation as already started, so greeting beans built afterward carry isNew 0.
     */
    public void setOldIsNew() {
        this.isNew = 0;
    }

    /**
     * Read by the intent accessors above, which all cast it to Activity; it is stored as passed
     * in.
     */
    private final Context context;

    /**
     * Leaves client null, so this form suits callers that only build beans or send JSON through
     * sendApiMessage(String); sendApiMessage(AiChartMessageBean) would throw NullPointerException.
     */
    public AIChatManager(final Context context) {
        this.context = context;
    }

    /**
     * Supplies the streaming client that sendApiMessage(AiChartMessageBean) writes to.
     */
    public AIChatManager(final Context context, ChatSSEClient client) {
        this.context = context;
        this.client = client;
    }

    /**
     * Greeting beans built by getHandleConversationType accumulate here; that method returns this
     * same list object, so a caller that edits it edits this manager's state, and each further
     * call appends another greeting.
     */
    private List<AiChartMessageBean> chatMessageList = new ArrayList<>();
    /**
     * null when the one-argument constructor was used.
     */
    private ChatSSEClient client;

    /**
     * Builds a map from each supported conversation type to its greeting template, looks up the
     * current type and turns each template into a bean appended to chatMessageList. For example,
     * if the intent's "type" equals AI_DOCUMENT_SEARCH, one bean is added with functionType
     * FROM_USER_HINT, functionId equal to that type, the intent title, the document-search avatar,
     * the search prompt and isClickable false. An unmapped type adds nothing, and the list is
     * returned as it stood.
     */
    public List<AiChartMessageBean> getHandleConversationType() {
        // The map is rebuilt on every call. Every entry's title and avatar are evaluated for the
        // current type rather than for the entry's key, because getHeadUrl always receives
        // getCurrentConversationType(); only the current key is looked up, so the two agree.
        Map<Integer, List<MessageData>> conversationMap = new HashMap<>();
        // Entries that start with getGreeting() prefix the prompt with a time-of-day salutation,
        // so their text depends on the clock when this method runs; the other entries use fixed
        // prompts.
        conversationMap.put(AIChatConstants.AI_CHAT_ALL_ROUND_ASSISTANT, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), getGreeting() + "你正在使用智能对话，你在医学领域遇到任何问题都可以问我。", null)));
        conversationMap.put(AIChatConstants.AI_CHAT, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), getGreeting() + "我是你的医学全能助手，我几乎拥有医生助手、科研助手、企业助手的所有能力，你在医学领域遇到任何问题都可以问我。", null)));
        conversationMap.put(AIChatConstants.AI_NATIONAL_NATURAL, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，你可以告诉我项目名称、项目负责人、执行时间、项目编号等，我帮你搜索国自然基金项目。", null)));
        conversationMap.put(AIChatConstants.AI_CHAT_FUND_WRITING, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好 ，我是你的基金撰写助手，你可以告诉我“研究方向”以及更多详细信息，我帮你撰写一份国自然基金计划书。（仅用于辅助学习、提供写作思路）", null)));
        conversationMap.put(AIChatConstants.AI_CHAT_NOVELTY_LOCAL_FUND, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的地方基金助手，你可以告诉我项目批准号、项目标题、批准年份、负责人、项目类型、依托单位、申报省市，我帮你搜索地方基金项目。", null)));
        conversationMap.put(AIChatConstants.AI_CHAT_NOVELTY_EVALUATION, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好 ，我是你的查新评估助手，你可以告诉我“研究方向”、“研究的目的及意义”、”研究目标”等，我会帮你生成一份查新报告示例。", null)));
        conversationMap.put(AIChatConstants.AI_DOCUMENT_SEARCH, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你可以告诉我想搜索的内容【例如：文献标题、关键词、作者、DOI】，我将帮你从文献数据库中查找。", null)));
        conversationMap.put(AIChatConstants.AI_CHAT_ENTERPRISE_ASSISTANT, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), getGreeting() + "我是你的医学领域的全能助手，在医学领域遇到任何问题都可以问我", null)));
        conversationMap.put(AIChatConstants.AI_UNIVERSAL_TRANSLATION, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是医学领域专业的翻译助手，你可以输入文本内容，让我帮你翻译成任何语言。", null)));
        conversationMap.put(AIChatConstants.AI_PPT_GENERATE, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是医学领域的PPT助手，你可以告诉我研究主题，采用的方法以及结论，我会帮你生成一份PPT。你描述的越详细，我为你生成的越丰富。", null)));
        conversationMap.put(AIChatConstants.AI_PAPER_POLISHING, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，你可以输入内容，我将会为你润色。同时可以对我提一些要求，我会按照你的要求润色。（仅用于辅助学习、提供写作思路）", null)));
        conversationMap.put(AIChatConstants.AI_SMART_MAGAZINE_SELECTION, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好 ，我是你的论文投稿助手，我可以为你提供“修改意见”、“审稿回复”、“智能选刊”功能。", null)));
        conversationMap.put(AIChatConstants.AI_SMART_PAPER_WRITING, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好 ，我是你的论文撰写助手，你可以告诉我“研究主题”，我将帮你撰写论文。你可以选择模板，我将按模版为你撰写论文。（仅用于辅助学习、提供写作思路）", null)));
        // This prompt joins three literals with +; the embedded newlines put the two numbered
        // options on separate lines, and the second line starts with a space.
        conversationMap.put(AIChatConstants.AI_SMART_REVIEW_WRITING, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的综述撰写助手，可以为你提供以下帮助：\n" +
                        "1.手动选择：点击右下角“选择文献”，手动搜索文献并勾选，根据您勾选的文献生成综述。\n" +
                        " 2.自动生成：在对话框中输入关键词，系统根据关键词检索相关文献，并基于检索结果撰写综述。（仅用于辅助学习、提供写作思路）", null)));
        conversationMap.put(AIChatConstants.AI_ANALYSIS_SCIENTIFIC, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，你可以告诉我研究的主题的关键词，我会生成一份研究分析报告。助力你了解研究主题的趋势。", null)));
        conversationMap.put(AIChatConstants.AI_CHAT_ANALYSIS_METHODS, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好 ，我是你的数据分析方法助手，你可以输入“数据或上传数据文档”；\n" +
                        "也可以“描述你的数据情况”，我将帮你推荐分析方法及具体操作步骤。", null)));
        conversationMap.put(AIChatConstants.AI_CHAT_PROCESSING_ANALYSIS, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好 ，我是你的数据处理与分析助手，你可以输入“数据或上传数据文档”，我将帮你整理数据并分析。", null)));
        // The diagnosis, case report and check interpretation entries pass false for isClickable,
        // and the rest pass null; getSendMessageData turns null into false, so every greeting ends
        // up not clickable.
        conversationMap.put(AIChatConstants.AI_CHAT_DIAGNOSIS, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的智能诊断助手，你可以告诉我患者的症状，我帮你做可能性诊断。", false)));
        conversationMap.put(AIChatConstants.AI_CHAT_CLINICAL_GUIDELINES, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你可以告诉我关键词，我帮你搜索相关指南；或告诉我科室名称，我为你查找该科室下所有指南", null)));
        conversationMap.put(AIChatConstants.AI_CHAT_CASE_REPORT, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的病例报告助手，你可以告诉我症状或疾病名称，我为你检索病例报告；帮助你了解既往真实病例，辅助你做临床决策。", false)));
        conversationMap.put(AIChatConstants.AI_CHAT_CHECK_INTERPRETATION, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的检查解读助手，你可以拍照或上传检查结果（化验单、检查报告、影像片子等），我会帮你解读分析。", false)));
        conversationMap.put(AIChatConstants.AI_CHAT_INNOVATIVE_TREATMENTS, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你可以告诉我疾病名称，我帮你检索最近5年该疾病治疗的相关文献", null)));
        conversationMap.put(AIChatConstants.AI_CHAT_DISEASE_ENCYCLOPEDIA, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你可以告诉我疾病名称，我帮你检索出疾病知识；\n" +
                        "或告诉我科室名称，我帮你检索科室下的所有疾病。", null)));
        conversationMap.put(AIChatConstants.AI_CHAT_RESEARCH_PROGRESS, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的前沿进展助手，你可以告诉我疾病名称或症状，我帮你查找相关研究进展情况、近5年相关治疗方法、以及病例报告。", null)));
        conversationMap.put(AIChatConstants.AI_CHAT_DRUG_NEW_DRUGS_WORLDWIDE, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的全球新药助手，你可以在这里查看全球新药数据；也可以告诉我药品/企业/适应症/靶点，我帮你检索。", null)));
        conversationMap.put(AIChatConstants.AI_CHAT_DRUG_MANUAL, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你可以告诉我药品名称或药品首字母缩写，我会帮你找到药品说明书。", null)));
        conversationMap.put(AIChatConstants.AI_CHAT_DRUG_INTERACTION, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你可以告诉我想了解的相互作用的药品名，我帮你分析是否有相互作用", null)));
        conversationMap.put(AIChatConstants.AI_CHAT_DRUG_INCOMPATIBILITY, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你可以告诉我想了解的配伍禁忌的药品名，我帮你分析是否有配伍禁忌", null)));
        conversationMap.put(AIChatConstants.AI_CHAT_DRUG_DRUG_MONOGRAPH, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你可以告诉我药物名称，我帮你提供该药物的专论", null)));
        // The two exam types share the same prompt text and differ only in the avatar getHeadUrl
        // returns for them.
        conversationMap.put(AIChatConstants.AI_CHAT_STANDARDIZED_TRAINING_EXAMINATION, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "选择要练习的科目后，可以让我帮你搜索题目或者随机组题", null)));
        conversationMap.put(AIChatConstants.AI_CHAT_PROFESSIONAL_EXAMINATION, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "选择要练习的科目后，可以让我帮你搜索题目或者随机组题", null)));
        conversationMap.put(AIChatConstants.AI_CHAT_SURGERY_VIDEO, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的临床操作视频助手，你可以在这里查看国外临床检查或手术操作等类型的视频；也可以告诉我“关键词”，我帮你检索相关视频。", null)));
        conversationMap.put(AIChatConstants.AI_CHAT_STUDY_COURSE_STUD, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你可以告诉我【科室名称】，我将为你推荐相关课程。", null)));
        conversationMap.put(AIChatConstants.AI_CHAT_PATIENT_ASSISTANCE, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你可以告诉我一些信息，（比如主题或疾病名称等）我会帮你生成一份易于患者理解的材料。\n你告诉我的越详细，我帮你生成的越丰富。", null)));
        conversationMap.put(AIChatConstants.AI_CHAT_INTERNATIONAL_CONFERENCE, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的会议议程助手，你可以在这里查看ASCO或世界各地其他组织的肿瘤学相关的会议议程\n" +
                        "你也可以告诉我“会议名称、关键词”或“会议日期”，我将帮你检索相关的会议", null)));
        conversationMap.put(AIChatConstants.AI_CHAT_MEETING_INNOVATION, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的会议创新助手，我可以通过阅读你给我的文献或医学文件，帮你解读文献、生成会议话题、话题材料支撑、策划会议方案", null)));
        conversationMap.put(AIChatConstants.AI_CHAT_MEETING_PPT, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的会议PPT生成助手，你可以让我帮你检索文献并根据你选择的文献生成PPT；\n " +
                        "也可以根据你上传的医学领域的文档或输入的主题，帮你生成PPT。", null)));
        conversationMap.put(AIChatConstants.AI_CHAT_CONFERENCE_SUMMARY, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的ASCO国际会议摘要助手，你可以查看历年ASCO会议的摘要。\n" +
                        "也可以告诉我“关键词”，我将帮你检索相关的会议摘要。", null)));
        conversationMap.put(AIChatConstants.AI_CHAT_ASCO_GUIDELINES, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的ASCO指南助手，你可以在这里查看ASCO临床实践指南。\n" +
                        "你也可以告诉我“指南标题/关键词”，我将帮你检索相关的指南。", null)));
        conversationMap.put(AIChatConstants.AI_CHAT_REAL_TIME_INFORMATION, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的实时资讯小助手，你可以在这里实时阅读资讯，\n" +
                        "你也可以告诉我“关键词”，我将帮你检索相关的资讯", null)));
        conversationMap.put(AIChatConstants.AI_CHAT_PHARMACEUTICAL_DEVELOPMENT, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的医药研发资讯助手，你可以在这里阅读医药研发相关资讯，\n" +
                        "你也可以告诉我“关键词”，我将帮你检索相关资讯", null)));
        conversationMap.put(AIChatConstants.AI_CHAT_GLOBAL_INSIGHT, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的全球医药资讯助手，你可以在这里阅读全球医药相关资讯，\n" +
                        "你也可以告诉我“关键词”，我将帮你检索相关资讯", null)));
        conversationMap.put(AIChatConstants.AI_CHAT_NATIONAL_POLICY, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的国家政策资讯助手，你可以在这里阅读我国医药政策相关资讯，\n" +
                        "你也可以告诉我“关键词”，我将帮你检索相关资讯", null)));
        conversationMap.put(AIChatConstants.AI_CHAT_DRUG_MARKET, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的NMPA批准上市药品查询助手，你可以告诉我“药品名称”，我将帮你检索已上市药品", null)));
        // This is the last entry; types absent from the map, such as AI_CHAT_ENTERPRISE_AGENT or
        // AI_DIALOG_PDF, produce no greeting at all.
        conversationMap.put(AIChatConstants.AI_CHAT_FDA_DRUGS, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的FDA批准上市药品查询助手，你可以告诉“药品名称”，我将帮你检索相关药品", null)));
        int currentType = getCurrentConversationType();
        List<MessageData> messages = conversationMap.get(currentType);
        // A null result means the current type has no template; the method then returns the list
        // unchanged rather than throwing.
        if (messages != null) {
            for (MessageData msg : messages) {
                // msg.type becomes the bean's functionType and currentType its functionId, in the
                // parameter order of the seven-argument getSendMessageData; isNew is read from the
                // field at this moment.
                chatMessageList.add(getSendMessageData(msg.type, currentType, msg.title, msg.headUrl, msg.content, isNew, msg.isClickable));
            }
        }
        // Returns the shared field, not a copy.
        return chatMessageList;
    }

    /**
     * Converts a server response into the bean the chat list shows. The session id becomes the
     * message id, and the timestamp is turned into text. setFunctionType chooses how the bean is
     * displayed, and parseContentBasedOnType turns the raw content into the class that view
     * expects. An unknown message type gives the default display kind with null content.
     */
    public AiChartMessageBean createChatMessageBean(final WSResponseBean messageBean) {
        AiChartMessageBean aiChartMessageBean = new AiChartMessageBean();
        aiChartMessageBean.setMessageId(messageBean.getSessionId());
        aiChartMessageBean.setFunctionId(messageBean.getFunctionId());
        aiChartMessageBean.setMessageType(messageBean.getMessageType());
        aiChartMessageBean.setTs(String.valueOf(messageBean.getTs()));
        aiChartMessageBean.setAttachment(messageBean.getAttachment());
        aiChartMessageBean.setFunctionType(setFunctionType(messageBean));
        // The content is parsed from the same messageType that setFunctionType used, so the two
        // switches must stay in step; a type added to one but not the other is shown with the
        // wrong view or with null content.
        Object object = parseContentBasedOnType(messageBean);
        aiChartMessageBean.setContent(object);
        // Reasoning text is copied as received, whereas every outgoing builder in this class sets
        // it to "".
        aiChartMessageBean.setReasoningContent(messageBean.getReasoningContent());
        return aiChartMessageBean;
    }

    /**
     * Minimal bean whose reasoning text is set to "" rather than left unset; it gets no timestamp,
     * user id or message type.
     */
    public AiChartMessageBean getSendMessageData(int functionType, String content, int functionId) {
        AiChartMessageBean messageBean = new AiChartMessageBean();
        messageBean.setFunctionType(functionType);
        messageBean.setContent(content);
        messageBean.setReasoningContent("");
        messageBean.setFunctionId(functionId);
        return messageBean;
    }

    /**
     * Bare placeholder that carries only a display kind and empty content, with no functionId,
     * timestamp or user.
     */
    public AiChartMessageBean getSendMessageData(int functionType) {
        AiChartMessageBean messageBean = new AiChartMessageBean();
        messageBean.setContent("");
        messageBean.setFunctionType(functionType);
        return messageBean;
    }

    /**
     * Full outgoing text bean: message type TEXT, an empty attachment, the current epoch
     * milliseconds as text for the timestamp, and the stored user id. An empty stored id gives
     * userId 0, while a non-empty value that is not an integer makes Integer.parseInt throw
     * NumberFormatException.
     */
    public AiChartMessageBean getSendMessageData(int functionType, final int functionId, String content, int isNew) {
        AiChartMessageBean messageBean = new AiChartMessageBean();
        messageBean.setFunctionType(functionType);
        messageBean.setFunctionId(functionId);
        messageBean.setMessageType(AIChatConstants.TEXT);
        messageBean.setAttachment("");
        messageBean.setContent(content);
        messageBean.setTs(String.valueOf(System.currentTimeMillis()));
        messageBean.setUserId(StringUtils.isEmpty(SpzUtils.getUserID()) ? 0 : Integer.parseInt(SpzUtils.getUserID()));
        messageBean.setIsNew(isNew);
        messageBean.setReasoningContent("");
        return messageBean;
    }

    /**
     * Same as the four-argument form but also sets the message id, the field that
     * createChatMessageBean fills from a response's session id.
     */
    public AiChartMessageBean getSendMessageData(final String messageId, int functionType, final int functionId, String content, int isNew) {
        AiChartMessageBean messageBean = new AiChartMessageBean();
        messageBean.setMessageId(messageId);
        messageBean.setFunctionType(functionType);
        messageBean.setFunctionId(functionId);
        messageBean.setMessageType(AIChatConstants.TEXT);
        messageBean.setAttachment("");
        messageBean.setContent(content);
        messageBean.setTs(String.valueOf(System.currentTimeMillis()));
        messageBean.setUserId(StringUtils.isEmpty(SpzUtils.getUserID()) ? 0 : Integer.parseInt(SpzUtils.getUserID()));
        messageBean.setIsNew(isNew);
        messageBean.setReasoningContent("");
        return messageBean;
    }

    /**
     * Same as the five-argument form except that the attachment is the caller's object instead of
     * "", passed to the bean unchanged.
     */
    public AiChartMessageBean getSendMessageData(final String messageId, int functionType, final int functionId, String content, int isNew, Object attachment) {
        AiChartMessageBean messageBean = new AiChartMessageBean();
        messageBean.setMessageId(messageId);
        messageBean.setFunctionType(functionType);
        messageBean.setFunctionId(functionId);
        messageBean.setMessageType(AIChatConstants.TEXT);
        messageBean.setAttachment(attachment);
        messageBean.setContent(content);
        messageBean.setTs(String.valueOf(System.currentTimeMillis()));
        messageBean.setUserId(StringUtils.isEmpty(SpzUtils.getUserID()) ? 0 : Integer.parseInt(SpzUtils.getUserID()));
        messageBean.setIsNew(isNew);
        messageBean.setReasoningContent("");
        return messageBean;
    }

    /**
     * The form the greeting builder uses: it adds a title and avatar URL and turns a null
     * isClickable into false, so setClickable never receives null.
     */
    public AiChartMessageBean getSendMessageData(int functionType, int functionId, String title, String headUrl, String content, int isNew, Boolean isClickable) {
        AiChartMessageBean messageBean = new AiChartMessageBean();
        messageBean.setFunctionType(functionType);
        messageBean.setFunctionId(functionId);
        messageBean.setMessageType(AIChatConstants.TEXT);
        messageBean.setTitle(title);
        messageBean.setAttachment("");
        messageBean.setContent(content);
        messageBean.setTs(String.valueOf(System.currentTimeMillis()));
        messageBean.setUserId(StringUtils.isEmpty(SpzUtils.getUserID()) ? 0 : Integer.parseInt(SpzUtils.getUserID()));
        messageBean.setIsNew(isNew);
        messageBean.setReasoningContent("");
        messageBean.setHeadUrl(headUrl);
        messageBean.setClickable(isClickable != null ? isClickable : false);
        return messageBean;
    }

    /**
     * Like the seven-argument form but with a caller-supplied attachment in place of ""; null
     * isClickable is likewise treated as false.
     */
    public AiChartMessageBean getSendMessageData(int functionType, final int functionId, String title, String headUrl, String content, int isNew, Object attachment, Boolean isClickable) {
        AiChartMessageBean messageBean = new AiChartMessageBean();
        messageBean.setFunctionType(functionType);
        messageBean.setFunctionId(functionId);
        messageBean.setMessageType(AIChatConstants.TEXT);
        messageBean.setTitle(title);
        messageBean.setContent(content);
        messageBean.setTs(String.valueOf(System.currentTimeMillis()));
        messageBean.setUserId(StringUtils.isEmpty(SpzUtils.getUserID()) ? 0 : Integer.parseInt(SpzUtils.getUserID()));
        messageBean.setIsNew(isNew);
        messageBean.setHeadUrl(headUrl);
        messageBean.setAttachment(attachment);
        messageBean.setReasoningContent("");
        messageBean.setClickable(isClickable != null ? isClickable : false);
        return messageBean;
    }

    /**
     * Sends a message serialized as JSON. createFilteredMessageBean drops the display-only keys,
     * and the resulting request bean is serialized with Gson and posted on the default EventBus
     * under SEND_MESSAGE for a subscriber to deliver. A null string skips the post, but the flag
     * below is still cleared.
     */
    public void sendApiMessage(String jsonMessage) {
        AiChartRequestMessageBean sendMsg = jsonMessage != null ? createFilteredMessageBean(jsonMessage) : null;
        if (sendMsg != null) {
            // The posted text is the Gson serialization of the request bean built from the
            // filtered JSON, not the filtered string itself.
            EventBus.getDefault().post(new EventMessageBean(new Gson().toJson(sendMsg), EventBusCode.SEND_MESSAGE));
        }
        // After any call, including one that posted nothing, isNew is 0, so later greetings and
        // getIsNew report a started conversation until setIsNew is called.
        if (isNew == 1) {
            isNew = 0;
        }
    }

    /**
     * Hands the bean to the streaming client with no key filtering and no EventBus hop; needs the
     * two-argument constructor.
     */
    public void sendApiMessage(AiChartMessageBean aiChartMessageBean) {
        client.sendMessage(aiChartMessageBean);
    }

    // Strips client-side display fields before the message is sent.
    private AiChartRequestMessageBean createFilteredMessageBean(String jsonMessage) {
        // Malformed JSON, or JSON whose top level is not an object, raises JSONException, which is
        // rethrown unchecked and so propagates out of sendApiMessage(String).
        try {
            JSONObject jsonObject = new JSONObject(jsonMessage);
            // remove() on an absent key does nothing, so input lacking any of these keys is
            // accepted; for example {"content":"hi","headUrl":"x","isStop":false} is reduced to
            // {"content":"hi"}.
            jsonObject.remove("functionType");
            jsonObject.remove("sendType");
            jsonObject.remove("isClickable");
            jsonObject.remove("headUrl");
            jsonObject.remove("typeButton");
            jsonObject.remove("isStop");
            jsonObject.remove("isHistory");
            // reasoningContent, which every outgoing builder sets to "", is dropped here as well,
            // so that key is absent from the request JSON.
            jsonObject.remove("reasoningContent");

            // The request bean is built from the trimmed JSON text rather than from the parsed
            // object.
            return new AiChartRequestMessageBean(jsonObject.toString());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Greeting template holding a functionType, title, avatar URL, text and an optional clickable
     * flag; only getHandleConversationType reads it.
     */
    private static class MessageData {
        int type;
        String title;
        String headUrl;
        String content;
        /**
         * Boxed so a template can leave it null; the greeting builder maps null to false.
         */
        Boolean isClickable;

        MessageData(int type, String title, String headUrl, String content, Boolean isClickable) {
            this.type = type;
            this.title = title;
            this.headUrl = headUrl;
            this.content = content;
            this.isClickable = isClickable;
        }
    }

    /**
     * Looks up an avatar URL by function id; the map is rebuilt on each call, and ids without an
     * entry return null. Several ids share one image; for example, AI_CHAT,
     * AI_CHAT_ALL_ROUND_ASSISTANT, AI_CHAT_ROUND_ASSISTANT and AI_CHAT_ENTERPRISE_ASSISTANT all
     * map to the same head image.
     */
    public static String getHeadUrl(int functionId) {
        Map<Integer, String> headUrlMap = new HashMap<>();
        headUrlMap.put(AIChatConstants.AI_CHAT_ALL_ROUND_ASSISTANT, "https://img.chatassist.example/icon_bottom_research_agent_head.png");
        headUrlMap.put(AIChatConstants.AI_CHAT, "https://img.chatassist.example/icon_bottom_research_agent_head.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_ENTERPRISE_AGENT, "https://img.chatassist.example/icon_bottom_enterpeise_agent_head.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_LIBRARY_AGENT, "https://img.chatassist.example/icon_bottom_library_agent_head.png");
        headUrlMap.put(AIChatConstants.AI_DOCUMENT_SEARCH, "https://img.chatassist.example/icon_ai_chat_document_head.png");
        headUrlMap.put(AIChatConstants.AI_UNIVERSAL_TRANSLATION, "https://img.chatassist.example/icon_ai_chat_menu1.png");
        headUrlMap.put(AIChatConstants.AI_DIALOG_PDF, "https://img.chatassist.example/icon_ai_chat_document_head.png");
        headUrlMap.put(AIChatConstants.AI_PPT_GENERATE, "https://img.chatassist.example/icon_ai_chat_menu2.png");
        headUrlMap.put(AIChatConstants.AI_PAPER_POLISHING, "https://img.chatassist.example/icon_ai_chat_menu3.png");
        headUrlMap.put(AIChatConstants.AI_SMART_PAPER_WRITING, "https://img.chatassist.example/icon_ai_chat_menu45.png");
        headUrlMap.put(AIChatConstants.AI_SMART_REVIEW_WRITING, "https://img.chatassist.example/icon_ai_chat_menu46.png");
        headUrlMap.put(AIChatConstants.AI_SMART_MAGAZINE_SELECTION, "https://img.chatassist.example/icon_ai_chat_menu47.png");
        // Magazine selection, suggestions modification and review reply share one avatar.
        headUrlMap.put(AIChatConstants.AI_SMART_SUGGESTIONS_MODIFICATION, "https://img.chatassist.example/icon_ai_chat_menu47.png");
        headUrlMap.put(AIChatConstants.AI_SMART_REVIEW_REPLY, "https://img.chatassist.example/icon_ai_chat_menu47.png");
        headUrlMap.put(AIChatConstants.AI_NATIONAL_NATURAL, "https://img.chatassist.example/icon_ai_chat_menu5.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_FUND_WRITING, "https://img.chatassist.example/icon_ai_chat_menu52.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_NOVELTY_EVALUATION, "https://img.chatassist.example/icon_ai_chat_menu50.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_NOVELTY_LOCAL_FUND, "https://img.chatassist.example/icon_ai_chat_menu55.png");
        headUrlMap.put(AIChatConstants.AI_ANALYSIS_SCIENTIFIC, "https://img.chatassist.example/icon_ai_chat_menu49.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_ANALYSIS_METHODS, "https://img.chatassist.example/icon_ai_chat_menu51.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_PROCESSING_ANALYSIS, "https://img.chatassist.example/icon_ai_chat_menu48.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_ROUND_ASSISTANT, "https://img.chatassist.example/icon_bottom_research_agent_head.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_DIAGNOSIS, "https://img.chatassist.example/icon_ai_chat_menu8.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_CASE_REPORT, "https://img.chatassist.example/icon_ai_chat_menu11.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_CHECK_INTERPRETATION, "https://img.chatassist.example/icon_ai_chat_menu53.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_INNOVATIVE_TREATMENTS, "https://img.chatassist.example/icon_ai_chat_menu11.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_DISEASE_ENCYCLOPEDIA, "https://img.chatassist.example/icon_ai_chat_menu10.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_RESEARCH_PROGRESS, "https://img.chatassist.example/icon_ai_chat_menu11.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_CLINICAL_GUIDELINES, "https://img.chatassist.example/icon_ai_chat_menu12.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_DRUG_NEW_DRUGS_WORLDWIDE, "https://img.chatassist.example/icon_ai_chat_menu40.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_DRUG_MANUAL, "https://img.chatassist.example/icon_ai_chat_menu13.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_DRUG_INTERACTION, "https://img.chatassist.example/icon_ai_chat_menu14.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_DRUG_INCOMPATIBILITY, "https://img.chatassist.example/icon_ai_chat_menu15.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_DRUG_DRUG_MONOGRAPH, "https://img.chatassist.example/icon_ai_chat_menu16.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_STANDARDIZED_TRAINING_EXAMINATION, "https://img.chatassist.example/icon_ai_chat_menu18.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_PROFESSIONAL_EXAMINATION, "https://img.chatassist.example/icon_ai_chat_menu19.png");
        // Operation video and surgery video share one avatar, as do case report, innovative
        // treatments and research progress above.
        headUrlMap.put(AIChatConstants.AI_CHAT_OPERATION_VIDEO, "https://img.chatassist.example/icon_ai_chat_menu42.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_SURGERY_VIDEO, "https://img.chatassist.example/icon_ai_chat_menu42.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_STUDY_COURSE_STUD, "https://img.chatassist.example/icon_ai_chat_menu20.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_PATIENT_ASSISTANCE, "https://img.chatassist.example/icon_ai_chat_menu23.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_ENTERPRISE_ASSISTANT, "https://img.chatassist.example/icon_bottom_research_agent_head.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_INTERNATIONAL_CONFERENCE, "https://img.chatassist.example/icon_ai_chat_menu24.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_MEETING_INNOVATION, "https://img.chatassist.example/icon_ai_chat_menu25.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_MEETING_PPT, "https://img.chatassist.example/icon_ai_chat_menu26.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_CONFERENCE_SUMMARY, "https://img.chatassist.example/icon_ai_chat_menu44.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_EXPERT_INSIGHT, "https://img.chatassist.example/icon_ai_chat_menu27.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_ASCO_GUIDELINES, "https://img.chatassist.example/icon_ai_chat_menu28.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_REAL_TIME_INFORMATION, "https://img.chatassist.example/icon_ai_chat_menu29.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_PHARMACEUTICAL_DEVELOPMENT, "https://img.chatassist.example/icon_ai_chat_menu30.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_GLOBAL_INSIGHT, "https://img.chatassist.example/icon_ai_chat_menu31.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_NATIONAL_POLICY, "https://img.chatassist.example/icon_ai_chat_menu32.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_DRUG_MARKET, "https://img.chatassist.example/icon_ai_chat_menu33.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_FDA_DRUGS, "https://img.chatassist.example/icon_ai_chat_menu34.png");
        // null for any id outside this table, and that null becomes the avatar of a greeting built
        // with it.
        return headUrlMap.get(functionId);
    }

    /**
     * Removes the outline marker together with at most one whitespace character on each side. The
     * pattern is \s?\[ppt-outline]\s?; only the opening bracket needs escaping, since a lone
     * closing bracket is literal in Java regex. For example, "Intro [ppt-outline] body" becomes
     * "Introbody". A null input throws NullPointerException.
     */
    public static String removePptOutline(String input) {
        return input.replaceAll("\\s?\\" + ppt_outline + "\\s?", "");
    }

    /**
     * Strips the document-review marker in the same way; replaceAll removes every occurrence, so
     * "a[document-review]b[document-review]" becomes "ab".
     */
    public static String removeDocumentReview(String input) {
        return input.replaceAll("\\s?\\" + document_review + "\\s?", "");
    }

    /**
     * Turns the loosely typed content of a response into the object the matching view expects.
     * Text-like types return the content untouched. Structured types are serialized back to JSON
     * with Gson and parsed into the target bean class, so whatever generic structure content holds
     * becomes real bean instances. Unknown types yield null.
     */
    public Object parseContentBasedOnType(final WSResponseBean message) {
        Gson gson = new Gson();
        int messageType = message.getMessageType();
        Object content = message.getContent();
        return switch (messageType) {
            // For these types the content is passed through without conversion, whatever its
            // runtime class.
            case AIChatConstants.PPT_LINK, 39, AIChatConstants.TEXT, AIChatConstants.TEXT_STREAM, AIChatConstants.DATA_MINING_RESULT, AIChatConstants.RELATED_RESEARCH_CONTEXT, AIChatConstants.TOP3_CITED_LITERATURE, 28, AIChatConstants.SCIENTIFIC_RESEARCH_SUMMARY, AIChatConstants.MOLECULAR_MECHANISM_APPLICATION, AIChatConstants.TOPIC_DIRECTION_ANALYSIS -> content;
            case AIChatConstants.LITERATURE_LIST -> {
                // The anonymous TypeToken subclass keeps the generic List element type, which a
                // plain class literal cannot express; every structured case below uses the same
                // pattern.
                TypeToken<List<WSResponseLiteratureBean>> literatureType = new TypeToken<List<WSResponseLiteratureBean>>() {
                };
                // The round trip costs a full serialization. If content does not match the bean's
                // shape, Gson throws JsonSyntaxException, and null content serializes to "null"
                // and parses back to null.
                yield gson.fromJson(gson.toJson(content), literatureType.getType());
            }
            // Two message types share the journal list class, while setFunctionType gives them
            // different display kinds.
            case 3, AIChatConstants.JOURNAL_LIST -> {
                TypeToken<List<WSResponseJournalBean>> journalType = new TypeToken<List<WSResponseJournalBean>>() {
                };
                yield gson.fromJson(gson.toJson(content), journalType.getType());
            }
            // This type and the next one parse into a single WSResponseNationalBean object rather
            // than a list, unlike the other structured cases.
            case AIChatConstants.NATIONAL_NATURAL_LIST -> {
                TypeToken<WSResponseNationalBean> nationalType = new TypeToken<WSResponseNationalBean>() {
                };
                yield gson.fromJson(gson.toJson(content), nationalType.getType());
            }
            // Same target class as the case above; setFunctionType also groups both under
            // FROM_USER_LIST.
            case 36 -> {
                TypeToken<WSResponseNationalBean> yeReportType = new TypeToken<WSResponseNationalBean>() {
                };
                yield gson.fromJson(gson.toJson(content), yeReportType.getType());
            }
            case AIChatConstants.DISEASE_LIST -> {
                TypeToken<List<WSResponseDiseaseBean>> diseaseType = new TypeToken<List<WSResponseDiseaseBean>>() {
                };
                yield gson.fromJson(gson.toJson(content), diseaseType.getType());
            }
            case AIChatConstants.RESEARCH_PROGRESS_LIST -> {
                TypeToken<List<WSResponseResearchProgressBean>> researchProgressType = new TypeToken<List<WSResponseResearchProgressBean>>() {
                };
                yield gson.fromJson(gson.toJson(content), researchProgressType.getType());
            }
            case AIChatConstants.CLINICAL_GUIDELINE_LIST -> {
                TypeToken<List<WSResponseGuiDeBean>> guiDeType = new TypeToken<List<WSResponseGuiDeBean>>() {
                };
                yield gson.fromJson(gson.toJson(content), guiDeType.getType());
            }
            case AIChatConstants.DRUG_INSTRUCTION_LIST -> {
                TypeToken<List<WSResponseDrugBean>> drugType = new TypeToken<List<WSResponseDrugBean>>() {
                };
                yield gson.fromJson(gson.toJson(content), drugType.getType());
            }
            case AIChatConstants.ACADEMY_VIDEO_LIST -> {
                TypeToken<List<WSResponseVideoBean>> videoType = new TypeToken<List<WSResponseVideoBean>>() {
                };
                yield gson.fromJson(gson.toJson(content), videoType.getType());
            }
            case AIChatConstants.INTERNATIONAL_CONFERENCE_AGENDA_LIST -> {
                TypeToken<List<WSResponseInternationalConferenceBean>> internationalConferenceType = new TypeToken<List<WSResponseInternationalConferenceBean>>() {
                };
                yield gson.fromJson(gson.toJson(content), internationalConferenceType.getType());
            }
            case AIChatConstants.ASCO_GUIDELINE_LIST -> {
                TypeToken<List<AscoGuidelinesBean>> ascoGuidelinesType = new TypeToken<List<AscoGuidelinesBean>>() {
                };
                yield gson.fromJson(gson.toJson(content), ascoGuidelinesType.getType());
            }
            case AIChatConstants.INFORMATION_LIST -> {
                TypeToken<List<WSResponseInformationBean>> informationType = new TypeToken<List<WSResponseInformationBean>>() {
                };
                yield gson.fromJson(gson.toJson(content), informationType.getType());
            }
            case AIChatConstants.NMPA_DRUG_LIST -> {
                TypeToken<List<WSResponseDrugMarketBean>> drugMarketType = new TypeToken<List<WSResponseDrugMarketBean>>() {
                };
                yield gson.fromJson(gson.toJson(content), drugMarketType.getType());
            }
            case AIChatConstants.FDA_DRUG_LIST -> {
                TypeToken<List<WSResponseMedicinesBean>> medicinesType = new TypeToken<List<WSResponseMedicinesBean>>() {
                };
                yield gson.fromJson(gson.toJson(content), medicinesType.getType());
            }
            case AIChatConstants.TRAINING_EXAM_LIST -> {
                TypeToken<List<WSResponseYkbQuestionBean>> ykbQuestionType = new TypeToken<List<WSResponseYkbQuestionBean>>() {
                };
                yield gson.fromJson(gson.toJson(content), ykbQuestionType.getType());
            }
            case AIChatConstants.PROFESSIONAL_TITLE_EXAM_LIST -> {
                TypeToken<List<WSResponseQuickExerciseBean>> quickExerciseType = new TypeToken<List<WSResponseQuickExerciseBean>>() {
                };
                yield gson.fromJson(gson.toJson(content), quickExerciseType.getType());
            }
            case AIChatConstants.SURGERY_VIDEO_LIST -> {
                TypeToken<List<WSResponseSurgeryVideoBean>> surgeryType = new TypeToken<List<WSResponseSurgeryVideoBean>>() {
                };
                yield gson.fromJson(gson.toJson(content), surgeryType.getType());
            }
            // This type and CONFERENCE_ABSTRACT_LIST below both yield lists of
            // WSResponseConferenceSummaryBean.
            case AIChatConstants.SECOND_EDITION_ABSTRACT_LIST -> {
                TypeToken<List<WSResponseConferenceSummaryBean>> surgeryType = new TypeToken<List<WSResponseConferenceSummaryBean>>() {
                };
                yield gson.fromJson(gson.toJson(content), surgeryType.getType());
            }
            case AIChatConstants.GLOBAL_NEW_DRUG_LIST -> {
                TypeToken<List<WSResponseNewDrugsWorldwide>> NewDrugsWorldwideType = new TypeToken<List<WSResponseNewDrugsWorldwide>>() {
                };
                yield gson.fromJson(gson.toJson(content), NewDrugsWorldwideType.getType());
            }
            case AIChatConstants.CLINICAL_VIDEO_LIST -> {
                TypeToken<List<WSResponseClinicalVideosBean>> ClinicalVideosType = new TypeToken<List<WSResponseClinicalVideosBean>>() {
                };
                yield gson.fromJson(gson.toJson(content), ClinicalVideosType.getType());
            }
            case AIChatConstants.CONFERENCE_ABSTRACT_LIST -> {
                TypeToken<List<WSResponseConferenceSummaryBean>> ConferenceSummaryType = new TypeToken<List<WSResponseConferenceSummaryBean>>() {
                };
                yield gson.fromJson(gson.toJson(content), ConferenceSummaryType.getType());
            }
            // Unknown types, including any type the server adds later, produce null content while
            // setFunctionType still classifies them as plain messages.
            default -> null;
        };
    }

    /**
     * Maps a response's message type to the display kind stored as functionType. All list types go
     * to FROM_USER_LIST, and PPT_LINK goes to the PPT view. Every other type, including TEXT and
     * TEXT_STREAM, falls through to FROM_USER_MSG.
     */
    public int setFunctionType(final WSResponseBean message) {
        int messageType = message.getMessageType();
        return switch (messageType) {
            case AIChatConstants.LITERATURE_LIST, AIChatConstants.NATIONAL_NATURAL_LIST, 36, AIChatConstants.JOURNAL_LIST -> AIChatConstants.FROM_USER_LIST;
            // This type is parsed as a journal list but given its own display kind, unlike
            // JOURNAL_LIST.
            case 3 -> AIChatConstants.FROM_USER_LITERATURE_PDF;
            case AIChatConstants.PPT_LINK -> AIChatConstants.FROM_USER_PPT_SHOW;
            case AIChatConstants.DISEASE_LIST, AIChatConstants.RESEARCH_PROGRESS_LIST, AIChatConstants.CLINICAL_GUIDELINE_LIST, AIChatConstants.INFORMATION_LIST, AIChatConstants.DRUG_INSTRUCTION_LIST, AIChatConstants.NMPA_DRUG_LIST, AIChatConstants.FDA_DRUG_LIST, AIChatConstants.TRAINING_EXAM_LIST, AIChatConstants.ACADEMY_VIDEO_LIST, AIChatConstants.ASCO_GUIDELINE_LIST, AIChatConstants.INTERNATIONAL_CONFERENCE_AGENDA_LIST, AIChatConstants.PROFESSIONAL_TITLE_EXAM_LIST, AIChatConstants.GLOBAL_NEW_DRUG_LIST, AIChatConstants.CLINICAL_VIDEO_LIST, AIChatConstants.CONFERENCE_ABSTRACT_LIST, AIChatConstants.SURGERY_VIDEO_LIST, AIChatConstants.SECOND_EDITION_ABSTRACT_LIST -> AIChatConstants.FROM_USER_LIST;
            // Returns the literal 14 instead of a named constant, so this mapping does not follow
            // any change to the AIChatConstants values.
            case 39 -> 14;
            case 28 -> AIChatConstants.FROM_USER_BLANK_SPOT_LOADING;
            default -> AIChatConstants.FROM_USER_MSG;
        };
    }

    /**
     * Picks the salutation from the device's local clock: morning before 12:00, afternoon from
     * 12:00 up to but not including 18:00, and evening from 18:00 on. For example, 11:59 gives the
     * morning text, 12:00 the afternoon text and 18:00 the evening text. Each result ends with a
     * full-width comma so callers can append a sentence directly.
     */
    public static String getGreeting() {
        LocalTime currentTime = LocalTime.now();

        // isBefore is strict, so exactly noon is not before NOON and falls into the afternoon
        // branch.
        if (currentTime.isBefore(LocalTime.NOON)) {
            return "上午好，";
        } else if (currentTime.isBefore(LocalTime.of(18, 0))) {
            return "下午好，";
        } else {
            return "晚上好，";
        }
    }

    /**
     * Returns a display title for a function id, independent of the intent's "title" extra;
     * unknown ids return an empty string, not null. Several ids share a title:
     * AI_CHAT_INNOVATIVE_TREATMENTS, AI_CHAT_RESEARCH_PROGRESS and AI_CHAT_CASE_REPORT map to one,
     * as do the two video ids and the expert insight and real-time information ids.
     */
    public String getTitleForFunctionId(int functionId) {
        return switch (functionId) {
            case AIChatConstants.AI_CHAT_ALL_ROUND_ASSISTANT, AIChatConstants.AI_CHAT -> "科研智能体";
            case AIChatConstants.AI_CHAT_ENTERPRISE_AGENT -> "企业智能体";
            case AIChatConstants.AI_CHAT_LIBRARY_AGENT -> "图书馆智能体";
            case AIChatConstants.AI_DOCUMENT_SEARCH -> "文献搜索";
            case AIChatConstants.AI_UNIVERSAL_TRANSLATION -> "万能翻译";
            case AIChatConstants.AI_DIALOG_PDF -> "对话PDF";
            case AIChatConstants.AI_PPT_GENERATE -> "生成PPT";
            case AIChatConstants.AI_PAPER_POLISHING -> "论文润色";
            case AIChatConstants.AI_SMART_MAGAZINE_SELECTION -> "投稿助手";
            case AIChatConstants.AI_SMART_REVIEW_WRITING -> "综述撰写Canvas";
            case AIChatConstants.AI_ANALYSIS_SCIENTIFIC -> "空白点挖掘";
            case AIChatConstants.AI_NATIONAL_NATURAL -> "国自然基金搜索";
            case AIChatConstants.AI_CHAT_FUND_WRITING -> "基金撰写";
            case AIChatConstants.AI_CHAT_NOVELTY_LOCAL_FUND -> "地方基金";
            case AIChatConstants.AI_CHAT_NOVELTY_EVALUATION -> "查新评估";
            case AIChatConstants.AI_CHAT_ANALYSIS_METHODS -> "数据分析方法";
            case AIChatConstants.AI_CHAT_PROCESSING_ANALYSIS -> "数据处理与分析";
            case AIChatConstants.AI_CHAT_DIAGNOSIS -> "智能诊断";
            case AIChatConstants.AI_CHAT_INNOVATIVE_TREATMENTS, AIChatConstants.AI_CHAT_RESEARCH_PROGRESS, AIChatConstants.AI_CHAT_CASE_REPORT -> "前沿进展";
            case AIChatConstants.AI_CHAT_DISEASE_ENCYCLOPEDIA -> "疾病谱";
            case AIChatConstants.AI_CHAT_CLINICAL_GUIDELINES -> "临床指南";
            case AIChatConstants.AI_CHAT_DRUG_NEW_DRUGS_WORLDWIDE -> "全球新药";
            case AIChatConstants.AI_CHAT_DRUG_MANUAL -> "药品说明书";
            case AIChatConstants.AI_CHAT_STANDARDIZED_TRAINING_EXAMINATION -> "规培考试";
            case AIChatConstants.AI_CHAT_PROFESSIONAL_EXAMINATION -> "职称考试";
            case AIChatConstants.AI_CHAT_OPERATION_VIDEO -> "临床操作视频";
            case AIChatConstants.AI_CHAT_SURGERY_VIDEO -> "临床操作视频";
            case AIChatConstants.AI_CHAT_STUDY_COURSE_STUD -> "课程学习";
            case AIChatConstants.AI_CHAT_INTERNATIONAL_CONFERENCE -> "国际会议议程";
            case AIChatConstants.AI_CHAT_MEETING_INNOVATION -> "会议创新";
            case AIChatConstants.AI_CHAT_MEETING_PPT -> "会议PPT";
            case AIChatConstants.AI_CHAT_CONFERENCE_SUMMARY -> "会议摘要";
            case AIChatConstants.AI_CHAT_EXPERT_INSIGHT -> "实时资讯";
            case AIChatConstants.AI_CHAT_ASCO_GUIDELINES -> "ASCO指南";
            case AIChatConstants.AI_CHAT_REAL_TIME_INFORMATION -> "实时资讯";
            case AIChatConstants.AI_CHAT_PHARMACEUTICAL_DEVELOPMENT -> "医药研发";
            case AIChatConstants.AI_CHAT_GLOBAL_INSIGHT -> "全球洞察";
            case AIChatConstants.AI_CHAT_NATIONAL_POLICY -> "国家政策";
            case AIChatConstants.AI_CHAT_DRUG_MARKET -> "上市药品";
            case AIChatConstants.AI_CHAT_FDA_DRUGS -> "FDA药品";
            // Ids such as AI_SMART_PAPER_WRITING or AI_CHAT_DRUG_INTERACTION have a greeting and
            // avatar elsewhere in this class but no case here, so they get this empty title.
            default -> "";
        };
    }
}
