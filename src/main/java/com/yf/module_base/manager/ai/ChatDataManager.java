/*
 * Builds the chat-screen message beans for an AI assistant screen hosted in an Activity, and hands
 * outgoing requests to the event bus. The screen's title and conversation type come from the
 * Activity's intent extras. getHandleConversationType uses that type to pick one welcome message
 * and appends it to the shared chatMessageList. The getSendMessageData overloads each stamp a new
 * bean with the current time and the stored user id. sendApiMessage strips display-only keys from
 * a JSON message and posts the result as a SEND_MESSAGE event. The shared isNew flag starts at 1,
 * is copied into beans built by getHandleConversationType, and is cleared by sendApiMessage.
 */
package com.yf.module_base.manager.ai;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.yf.module_base.constants.aichat.AIChatConstants;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;
import com.yf.module_data.home.ai.AiChartRequestMessageBean;
import com.yf.module_data.home.ai.ChartMessageBean;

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
 * Holds per-screen chat state: the host context, the isNew flag and the accumulated message list.
 * Create one instance per chat screen, because the welcome list and the flag are not reset between
 * conversations except through setIsNew.
 */
public class ChatDataManager {
    /**
     * Must be an Activity, because getTitle and getCurrentConversationType cast it to read intent
     * extras; any other Context type throws ClassCastException on those calls.
     */
    private final Context context;
    /**
     * Marker tag matched literally by the regex in removePptOutline; keep the two in step if the
     * text changes.
     */
    public static final String ppt_outline = "[ppt-outline]";
    /**
     * Marker tag matched literally by the regex in removeDocumentReview; keep the two in step if
     * the text changes.
     */
    public static final String document_review = "[document-review]";
    /**
     * 1 until the first sendApiMessage call, then 0; getHandleConversationType copies the value
     * current at call time into each welcome bean.
     */
    private int isNew;
    /**
     * Grows with each getHandleConversationType call and is never cleared here, so calling that
     * method twice on one instance adds the welcome message twice.
     */
    private List<ChartMessageBean> chatMessageList = new ArrayList<>();

    /**
     * Starts every instance in the first-message state (isNew = 1) before any message is built.
     */
    public ChatDataManager(Context context) {
        this.context = context;
        isNew = 1;
    }

    /**
     * Reads the "title" string extra; returns null when the launching intent did not supply it,
     * and that null is then used as the welcome bean's title.
     */
    public String getTitle() {
        return ((Activity) context).getIntent().getStringExtra("title");
    }
    /**
     * Reads the "type" extra, defaulting to 0 when absent; a value with no entry in the welcome
     * map or the head-image map yields no welcome message and a null head URL.
     */
    public int getCurrentConversationType() {
        return ((Activity) context).getIntent().getIntExtra("type",0);
    }

    /**
     * Current first-message flag, either 1 or 0 as set by this class.
     */
    public int getIsNew() {
        return isNew;
    }

    /**
     * Puts the manager back in the first-message state, so later welcome beans carry isNew = 1
     * until the next sendApiMessage.
     */
    public void setIsNew() {
        this.isNew = 1;
    }

    /**
     * Marks the conversation as already started without sending anything, the same state
     * sendApiMessage leaves behind.
     */
    public void setOldIsNew() {
        this.isNew = 0;
    }

    /**
     * Builds a map from every known conversation type to a single welcome entry, then uses only
     * the entry for the current type. Every entry's title and head URL are computed from the
     * current type rather than from its map key, so all entries get the same title and image. When
     * the type has no entry, the list is returned unchanged. The returned object is the live
     * field, not a copy, so changes the caller makes show up in later calls.
     */
    public List<ChartMessageBean> getHandleConversationType() {
        Map<Integer, List<MessageData>> messageMap = new HashMap<>();
        // Only some entries start with getGreeting(), which picks a time-of-day greeting when this
        // method runs. In every content string except the enterprise one, a '$' separates the
        // assistant's introduction from the lead-in to example questions.
        messageMap.put(AIChatConstants.AI_CHAT_ALL_ROUND_ASSISTANT, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), getGreeting() + "你正在使用智能对话，你在医学领域遇到任何问题都可以问我。$你可以试着问我以下问题：", null)
        ));
        messageMap.put(AIChatConstants.AI_CHAT, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), getGreeting() + "我是你的医学全能助手，我几乎拥有医生助手、科研助手、企业助手的所有能力，你在医学领域遇到任何问题都可以问我。$你可以试着问我以下问题：", null)
        ));
        // false and null both end up as an unclickable bean, because the seven-argument overload
        // maps a null isClickable to false.
        messageMap.put(AIChatConstants.AI_CHAT_DIAGNOSIS, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的智能诊断助手，你可以告诉我患者的症状，我帮你做可能性诊断。$你可以试着问我以下问题：", false)
        ));
        messageMap.put(AIChatConstants.AI_CHAT_CLINICAL_GUIDELINES, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你可以告诉我关键词，我帮你搜索相关指南；或告诉我科室名称，我为你查找该科室下所有指南$你可以试着问我以下问题：", null)
        ));
        messageMap.put(AIChatConstants.AI_CHAT_CASE_REPORT, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的病例报告助手，你可以告诉我症状或疾病名称，我为你检索病例报告；帮助你了解既往真实病例，辅助你做临床决策。$你可以试着问我以下问题：", false)
        ));
        messageMap.put(AIChatConstants.AI_CHAT_CHECK_INTERPRETATION, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的检查解读助手，你可以拍照或上传检查结果（化验单、检查报告、影像片子等），我会帮你解读分析。$你可以尝试按照以下格式发送内容给我：", false)
        ));
        messageMap.put(AIChatConstants.AI_CHAT_INNOVATIVE_TREATMENTS, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你可以告诉我疾病名称，我帮你检索最近5年该疾病治疗的相关文献$你可以试着这样问我：", null)
        ));
        messageMap.put(AIChatConstants.AI_CHAT_DISEASE_ENCYCLOPEDIA, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你可以告诉我疾病名称，我帮你检索出疾病知识；\n或告诉我科室名称，我帮你检索科室下的所有疾病。$你可以试着问我以下问题：", null)
        ));
        messageMap.put(AIChatConstants.AI_CHAT_RESEARCH_PROGRESS, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的前沿进展助手，你可以告诉我疾病名称或症状，我帮你查找相关研究进展情况、近5年相关治疗方法、以及病例报告。$你可以试着问我以下问题：", null)
        ));
        messageMap.put(AIChatConstants.AI_CHAT_DRUG_NEW_DRUGS_WORLDWIDE, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的全球新药助手，你可以在这里查看全球新药数据；也可以告诉我药品/企业/适应症/靶点，我帮你检索。$你可以试着问我以下问题：", null)
        ));
        messageMap.put(AIChatConstants.AI_CHAT_DRUG_MANUAL, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你可以告诉我药品名称或药品首字母缩写，我会帮你找到药品说明书。$你可以试着问我以下问题：", null)
        ));
        messageMap.put(AIChatConstants.AI_CHAT_DRUG_INTERACTION, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你可以告诉我想了解的相互作用的药品名，我帮你分析是否有相互作用$你可以试着问我以下问题：", null)
        ));
        messageMap.put(AIChatConstants.AI_CHAT_DRUG_INCOMPATIBILITY, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你可以告诉我想了解的配伍禁忌的药品名，我帮你分析是否有配伍禁忌$你可以试着问我以下问题：", null)
        ));
        messageMap.put(AIChatConstants.AI_CHAT_DRUG_DRUG_MONOGRAPH, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你可以告诉我药物名称，我帮你提供该药物的专论$你可以试着问我以下问题：", null)
        ));
        // The standardized-training and professional-examination types share the same welcome text
        // and differ only in their map key.
        messageMap.put(AIChatConstants.AI_CHAT_STANDARDIZED_TRAINING_EXAMINATION, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "选择要练习的科目后，可以让我帮你搜索题目或者随机组题$你可以试着问我以下问题：", null)
        ));
        messageMap.put(AIChatConstants.AI_CHAT_PROFESSIONAL_EXAMINATION, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "选择要练习的科目后，可以让我帮你搜索题目或者随机组题$你可以试着问我以下问题：", null)
        ));
        messageMap.put(AIChatConstants.AI_CHAT_SURGERY_VIDEO, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的临床操作视频助手，你可以在这里查看国外临床检查或手术操作等类型的视频；也可以告诉我“关键词”，我帮你检索相关视频。$你可以试着问我以下问题：", null)
        ));
        messageMap.put(AIChatConstants.AI_CHAT_STUDY_COURSE_STUD, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你可以告诉我【科室名称】，我将为你推荐相关课程。$你可以试着问我以下问题：", null)
        ));
        messageMap.put(AIChatConstants.AI_CHAT_PATIENT_ASSISTANCE, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你可以告诉我一些信息，（比如主题或疾病名称等）我会帮你生成一份易于患者理解的材料。\n你告诉我的越详细，我帮你生成的越丰富。$你可以试着问我以下问题：", null)
        ));
        messageMap.put(AIChatConstants.AI_DOCUMENT_SEARCH, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你可以告诉我想搜索的内容【例如：文献标题、关键词、作者、DOI】，我将帮你从文献数据库中查找$你可以试着这样问我：", null)
        ));
        messageMap.put(AIChatConstants.AI_UNIVERSAL_TRANSLATION, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是医学领域专业的翻译助手，你可以输入文本内容，让我帮你翻译成任何语言。$你可以试着按以下格式发送内容给我：", null)
        ));
        messageMap.put(AIChatConstants.AI_PPT_GENERATE, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是医学领域的PPT助手，你可以告诉我研究主题，采用的方法以及结论，我会帮你生成一份PPT。你描述的越详细，我为你生成的越丰富。$你可以试着按以下格式发送内容给我：", null)
        ));
        messageMap.put(AIChatConstants.AI_PAPER_POLISHING, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，你可以输入内容，我将会为你润色。同时可以对我提一些要求，我会按照你的要求润色。（仅用于辅助学习、提供写作思路）$你可以试着这样问我：", null)
        ));
        messageMap.put(AIChatConstants.AI_SMART_MAGAZINE_SELECTION, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好 ，我是你的论文投稿助手，我可以为你提供“修改意见”、“审稿回复”、“智能选刊”功能。$你可以尝试按照以下格式发送内容给我：", null)
        ));
        messageMap.put(AIChatConstants.AI_NATIONAL_NATURAL, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，你可以告诉我项目名称、项目负责人、执行时间、项目编号等，我帮你搜索国自然基金项目。$你可以试着这样问我：", null)
        ));
        messageMap.put(AIChatConstants.AI_CHAT_FUND_WRITING, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好 ，我是你的基金撰写助手，你可以告诉我“研究方向”以及更多详细信息，我帮你撰写一份国自然基金计划书。（仅用于辅助学习、提供写作思路）$你可以试着这样问我：", null)
        ));
        messageMap.put(AIChatConstants.AI_CHAT_NOVELTY_LOCAL_FUND, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的地方基金助手，你可以告诉我项目批准号、项目标题、批准年份、负责人、项目类型、依托单位、申报省市，我帮你搜索地方基金项目。$你可以试着这样问我：", null)
        ));
        messageMap.put(AIChatConstants.AI_CHAT_NOVELTY_EVALUATION, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好 ，我是你的查新评估助手，你可以告诉我“研究名称”、“所属领域”、“项目简介”等，我会帮你生成一份查新报告。请参考示例输入内容。$你可以试着这样问我：", null)
        ));
        messageMap.put(AIChatConstants.AI_SMART_PAPER_WRITING, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好 ，我是你的论文撰写助手，你可以告诉我“研究主题”，我将帮你撰写论文。你可以选择模板，我将按模版为你撰写论文。（仅用于辅助学习、提供写作思路）$你可以试着这样问我：", null)
        ));
        messageMap.put(AIChatConstants.AI_SMART_REVIEW_WRITING, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的综述撰写助手，可以为你提供以下帮助：\n1.文献搜索与综述撰写：我可以通过医学文献数据库帮助你搜索相关文献，并根据检索结果撰写详细的综述。\n2.关键词生成综述：只需提供关键词，我可以为你自动生成一篇基于该主题的综述。$你可以试着这样问我：", null)
        ));
        messageMap.put(AIChatConstants.AI_SMART_REVIEW_WRITING_FLOW, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的综述撰写助手，我可以帮你逐步完成综述撰写。$你可以试着问我以下问题：", null)
        ));
        messageMap.put(AIChatConstants.AI_ANALYSIS_SCIENTIFIC, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，你可以告诉我研究的主题的关键词，我会生成一份研究分析报告。助力你了解研究主题的趋势。$你可以试着问我以下问题：", null)
        ));
        messageMap.put(AIChatConstants.AI_CHAT_ANALYSIS_METHODS, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好 ，我是你的数据分析方法助手，你可以输入“数据或上传数据文档”；\n也可以“描述你的数据情况”，我将帮你推荐分析方法及具体操作步骤。$你可以试着问我以下问题：", null)
        ));
        messageMap.put(AIChatConstants.AI_CHAT_PROCESSING_ANALYSIS, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好 ，我是你的数据处理与分析助手，你可以输入“数据或上传数据文档”，我将帮你整理数据并分析。$你可以试着问我以下问题：", null)
        ));
        // The only welcome text here with no '$' segment, so it has no lead-in to example
        // questions.
        messageMap.put(AIChatConstants.AI_CHAT_ENTERPRISE_ASSISTANT, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), getGreeting() + "我是你的医学领域的全能助手，在医学领域遇到任何问题都可以问我", null)
        ));
        messageMap.put(AIChatConstants.AI_CHAT_INTERNATIONAL_CONFERENCE, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的会议议程助手，你可以在这里查看ASCO或世界各地其他组织的肿瘤学相关的会议议程\n你也可以告诉我“会议名称、关键词”或“会议日期”，我将帮你检索相关的会议$你可以试着问我以下问题：", null)
        ));
        messageMap.put(AIChatConstants.AI_CHAT_MEETING_INNOVATION, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的会议创新助手，我可以通过阅读你给我的文献或医学文件，帮你解读文献、生成会议话题、话题材料支撑、策划会议方案$你可以按照以下格式给我内容：", null)
        ));
        messageMap.put(AIChatConstants.AI_CHAT_MEETING_PPT, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的PPT助手，可以为你提供以下帮助：\n1.手动选择：点击右下角“选择文献”，手动搜索文献并勾选，根据您勾选的文献生成PPT。\n2.自动生成：在对话框中输入关键词或主题，系统根据关键词或主题检索相关文献，并基于检索结果生成PPT。$你可以试着问我以下问题：", null)
        ));
        messageMap.put(AIChatConstants.AI_CHAT_CONFERENCE_SUMMARY, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的ASCO国际会议摘要助手，你可以查看历年ASCO会议的摘要。\n也可以告诉我“关键词”，我将帮你检索相关的会议摘要。$你可以试着这样问我：", null)
        ));
        messageMap.put(AIChatConstants.AI_CHAT_ASCO_GUIDELINES, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的ASCO指南助手，你可以在这里查看ASCO临床实践指南。\n你也可以告诉我“指南标题/关键词”，我将帮你检索相关的指南。$你可以试着问我以下问题：", null)
        ));
        messageMap.put(AIChatConstants.AI_CHAT_REAL_TIME_INFORMATION, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的实时资讯小助手，你可以在这里实时阅读资讯，\n你也可以告诉我“关键词”，我将帮你检索相关的资讯$你可以试着问我以下问题：", null)
        ));
        messageMap.put(AIChatConstants.AI_CHAT_PHARMACEUTICAL_DEVELOPMENT, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的医药研发资讯助手，你可以在这里阅读医药研发相关资讯，\n你也可以告诉我“关键词”，我将帮你检索相关资讯$你可以试着问我以下问题：", null)
        ));
        messageMap.put(AIChatConstants.AI_CHAT_GLOBAL_INSIGHT, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的全球医药资讯助手，你可以在这里阅读全球医药相关资讯，\n你也可以告诉我“关键词”，我将帮你检索相关资讯$你可以试着问我以下问题：", null)
        ));
        messageMap.put(AIChatConstants.AI_CHAT_NATIONAL_POLICY, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的国家政策资讯助手，你可以在这里阅读我国医药政策相关资讯，\n你也可以告诉我“关键词”，我将帮你检索相关资讯$你可以试着问我以下问题：", null)
        ));
        messageMap.put(AIChatConstants.AI_CHAT_FDA_DRUGS, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的FDA批准上市药品查询助手，你可以告诉“药品名称”，我将帮你检索相关药品$你可以试着问我以下问题：", null)
        ));
        messageMap.put(AIChatConstants.AI_CHAT_DRUG_MARKET, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的NMPA批准上市药品查询助手，你可以告诉我“药品名称”，我将帮你检索已上市药品$你可以试着问我以下问题：", null)
        ));
        // The int type is auto-boxed to an Integer key; a type with no entry returns null, and the
        // null check below turns that into no welcome message.
        List<MessageData> messageDataList = messageMap.get(getCurrentConversationType());
        if (messageDataList != null) {
            messageDataList.forEach(messageData -> {
                // Each welcome is built with isShowTitle false and with the entry's type
                // (FROM_USER_HINT) as its function type, and takes the isNew value current at this
                // moment.
                chatMessageList.add(getSendMessageData(messageData.type, false, messageData.title, messageData.headUrl, messageData.content, isNew, messageData.isClickable));
            });
        }
        // 返回集合
        return chatMessageList;
    }

    /**
     * Smallest builder: message type fixed to TEXT, with no title, head URL, message id or
     * attachment. Integer.parseInt throws NumberFormatException if the stored user id is null or
     * not numeric, and this holds for every overload below.
     */
    public ChartMessageBean getSendMessageData(int functionType, int functionId, String content, int isNew) {
        ChartMessageBean chartMessageData = new ChartMessageBean();
        chartMessageData.setFunctionType(functionType);
        chartMessageData.setMessageType(AIChatConstants.TEXT);
        chartMessageData.setContent(content);
        chartMessageData.setFunctionId(functionId);
        // The timestamp is epoch milliseconds as a string, so two beans built within the same
        // millisecond get the same ts.
        chartMessageData.setTs(String.valueOf(System.currentTimeMillis()));
        chartMessageData.setUserId(Integer.parseInt(SpzUtils.getUserID()));
        chartMessageData.setIsNew(isNew);
        return chartMessageData;
    }

    /**
     * Builder used for welcome messages: sets the title, head URL and title-visibility flag, and
     * sets the attachment to an empty string rather than leaving it unset.
     */
    public ChartMessageBean getSendMessageData(int functionType, boolean isShowTitle,String title, String headUrl, String content, int isNew,Boolean isClickable ) {
        ChartMessageBean chartMessageData = new ChartMessageBean();
        chartMessageData.setFunctionType(functionType);
        chartMessageData.setMessageType(AIChatConstants.TEXT);
        chartMessageData.setTitle(title);
        chartMessageData.setAttachment("");
        chartMessageData.setShowTitle(isShowTitle);
        chartMessageData.setContent(content);
        chartMessageData.setTs(String.valueOf(System.currentTimeMillis()));
        chartMessageData.setUserId(Integer.parseInt(SpzUtils.getUserID()));
        chartMessageData.setIsNew(isNew);
        chartMessageData.setHeadUrl(headUrl);
        // Unboxing a null Boolean would throw, so null is treated as false.
        chartMessageData.setClickable(isClickable != null ? isClickable : false);
        return chartMessageData;
    }
    /**
     * Keeps a caller-supplied message id with the message type fixed to TEXT; the attachment is
     * passed through as given, which may be null.
     */
    public ChartMessageBean getSendMessageData(String messageId,int functionType,int functionId,String content,int isNew, Object attachment, Boolean isClickable) {
        ChartMessageBean chartMessageData = new ChartMessageBean();
        chartMessageData.setMessageId(messageId);
        chartMessageData.setFunctionType(functionType);
        chartMessageData.setMessageType(AIChatConstants.TEXT);
        chartMessageData.setContent(content);
        chartMessageData.setFunctionId(functionId);
        chartMessageData.setTs(String.valueOf(System.currentTimeMillis()));
        chartMessageData.setUserId(Integer.parseInt(SpzUtils.getUserID()));
        chartMessageData.setIsNew(isNew);
        chartMessageData.setAttachment(attachment);
        chartMessageData.setClickable(isClickable != null ? isClickable : false);
        return chartMessageData;
    }

    /**
     * Same as the previous builder except that the caller picks the message type.
     */
    public ChartMessageBean getSendMessageData(String messageId, int messageType, int functionType, int functionId, String content, int isNew, Object attachment, Boolean isClickable) {
        ChartMessageBean chartMessageData = new ChartMessageBean();
        chartMessageData.setMessageId(messageId);
        chartMessageData.setFunctionType(functionType);
        chartMessageData.setMessageType(messageType);
        chartMessageData.setContent(content);
        chartMessageData.setFunctionId(functionId);
        chartMessageData.setTs(String.valueOf(System.currentTimeMillis()));
        chartMessageData.setUserId(Integer.parseInt(SpzUtils.getUserID()));
        chartMessageData.setIsNew(isNew);
        chartMessageData.setAttachment(attachment);
        chartMessageData.setClickable(isClickable != null ? isClickable : false);
        return chartMessageData;
    }

    /**
     * Sets function type and id, content, attachment and clickability with the message type fixed
     * to TEXT; the bean gets no title or head URL here.
     */
    public ChartMessageBean getSendMessageData(int functionType, int functionId, String title, String headUrl, String content, int isNew, Object attachment, Boolean isClickable ){
        ChartMessageBean chartMessageData = new ChartMessageBean();
        chartMessageData.setFunctionType(functionType);
        chartMessageData.setMessageType(AIChatConstants.TEXT);
        chartMessageData.setContent(content);
        chartMessageData.setFunctionId(functionId);
        chartMessageData.setTs(String.valueOf(System.currentTimeMillis()));
        chartMessageData.setUserId(Integer.parseInt(SpzUtils.getUserID()));
        chartMessageData.setIsNew(isNew);
        chartMessageData.setAttachment(attachment);
        chartMessageData.setClickable(isClickable != null ? isClickable : false);
        return chartMessageData;
    }

    /**
     * Takes content as an Object rather than a String and never sets clickability, so that field
     * keeps whatever default ChartMessageBean gives it.
     */
    public ChartMessageBean getSendMessageData(String messageId, int messageType, int functionType, int functionId, Object content, int isNew, Object attachment) {
        ChartMessageBean chartMessageData = new ChartMessageBean();
        chartMessageData.setMessageId(messageId);
        chartMessageData.setFunctionType(functionType);
        chartMessageData.setMessageType(messageType);
        chartMessageData.setContent(content);
        chartMessageData.setFunctionId(functionId);
        chartMessageData.setTs(String.valueOf(System.currentTimeMillis()));
        chartMessageData.setUserId(Integer.parseInt(SpzUtils.getUserID()));
        chartMessageData.setIsNew(isNew);
        chartMessageData.setAttachment(attachment);
        return chartMessageData;
    }

    /**
     * Title, headUrl, messageType and functionId come from the caller.
     */
    public ChartMessageBean getSendMessageData(int functionType, int functionId, String title, int messageType, String headUrl, String content, int isNew, Object attachment) {
        // Unlike the other title-bearing builder, this one leaves clickability unset and stores
        // whatever attachment it is given.
        ChartMessageBean chartMessageData = new ChartMessageBean();
        chartMessageData.setFunctionType(functionType);
        chartMessageData.setMessageType(messageType);
        chartMessageData.setTitle(title);
        chartMessageData.setContent(content);
        chartMessageData.setFunctionId(functionId);
        chartMessageData.setTs(String.valueOf(System.currentTimeMillis()));
        chartMessageData.setUserId(Integer.parseInt(SpzUtils.getUserID()));
        chartMessageData.setIsNew(isNew);
        chartMessageData.setHeadUrl(headUrl);
        chartMessageData.setAttachment(attachment);
        return chartMessageData;
    }

    /**
     * A null message posts nothing but still clears isNew. Malformed JSON throws a
     * RuntimeException from createFilteredMessageBean before the flag is touched, so isNew stays
     * 1. A valid message is wrapped in a bean, serialized with Gson and posted on the default
     * EventBus with the SEND_MESSAGE code.
     */
    public void sendApiMessage(String message) {
        AiChartRequestMessageBean aiChartRequestMessageBean = null;
        if(message != null) {
            aiChartRequestMessageBean = createFilteredMessageBean(message);
        }
        if (aiChartRequestMessageBean != null) {
            // The filtered bean is serialized again here, so the event payload is Gson's JSON of
            // the wrapper object, not the filtered string itself.
            EventBus.getDefault().post(new EventMessageBean(new Gson().toJson(aiChartRequestMessageBean), EventBusCode.SEND_MESSAGE));
        }
        // Only 1 changes to 0; any other value is left as it is, so this call is idempotent after
        // the first send.
        if (isNew == 1) {
            isNew = 0;
        }
    }

    /**
     * Parses the message as a JSON object, deletes the display-only keys and wraps what is left.
     * For example, {"content":"hi","headUrl":"a","isStop":false} becomes {"content":"hi"}.
     * Removing a key that is missing does nothing, and the key order in the output is not
     * guaranteed to match the input.
     */
    private AiChartRequestMessageBean createFilteredMessageBean(String message) {
        try {
            JSONObject jsonObject = new JSONObject(message);
            // 删除不需要的字段
            jsonObject.remove("functionType");
            jsonObject.remove("sendType");
            jsonObject.remove("isClickable");
            jsonObject.remove("headUrl");
            jsonObject.remove("isStop");
            jsonObject.remove("reasoningContent");

            // 构建filteredBean
            return new AiChartRequestMessageBean(jsonObject.toString());

        } catch (JSONException e) {
            // JSONException is checked, so it is rethrown unchecked; callers of sendApiMessage get
            // a RuntimeException on input that is not a JSON object.
            throw new RuntimeException(e);
        }
    }

    // 按会话类型返回头像地址
    public static String getHeadUrl(int type) {
        // The map is rebuilt on every call. Several types share one image, and types with no entry
        // here, including the intent default 0, make this method return null.
        Map<Integer, String> urlMap = new HashMap<>();
        urlMap.put(AIChatConstants.AI_CHAT_ALL_ROUND_ASSISTANT, "https://img.chatassist.example/icon_bottom_research_agent_head.png");
        urlMap.put(AIChatConstants.AI_CHAT, "https://img.chatassist.example/icon_bottom_research_agent_head.png");
        urlMap.put(AIChatConstants.AI_DOCUMENT_SEARCH, "https://img.chatassist.example/icon_ai_chat_document_head.png");
        urlMap.put(AIChatConstants.AI_UNIVERSAL_TRANSLATION, "https://img.chatassist.example/icon_ai_chat_menu1.png");
        urlMap.put(AIChatConstants.AI_DIALOG_PDF, "https://img.chatassist.example/icon_ai_chat_document_head.png");
        urlMap.put(AIChatConstants.AI_PPT_GENERATE, "https://img.chatassist.example/icon_ai_chat_menu2.png");
        urlMap.put(AIChatConstants.AI_PAPER_POLISHING, "https://img.chatassist.example/icon_ai_chat_menu3.png");
        urlMap.put(AIChatConstants.AI_SMART_PAPER_WRITING, "https://img.chatassist.example/icon_ai_chat_menu45.png");
        urlMap.put(AIChatConstants.AI_SMART_REVIEW_WRITING, "https://img.chatassist.example/icon_ai_chat_menu46.png");
        urlMap.put(AIChatConstants.AI_SMART_MAGAZINE_SELECTION, "https://img.chatassist.example/icon_ai_chat_menu47.png");
        urlMap.put(AIChatConstants.AI_SMART_SUGGESTIONS_MODIFICATION, "https://img.chatassist.example/icon_ai_chat_menu47.png");
        urlMap.put(AIChatConstants.AI_SMART_REVIEW_REPLY, "https://img.chatassist.example/icon_ai_chat_menu47.png");
        urlMap.put(AIChatConstants.AI_SMART_REVIEW_WRITING_FLOW, "https://img.chatassist.example/icon_ai_chat_menu57.png");
        urlMap.put(AIChatConstants.AI_NATIONAL_NATURAL, "https://img.chatassist.example/icon_ai_chat_menu5.png");
        urlMap.put(AIChatConstants.AI_CHAT_FUND_WRITING, "https://img.chatassist.example/icon_ai_chat_menu52.png");
        urlMap.put(AIChatConstants.AI_CHAT_NOVELTY_EVALUATION, "https://img.chatassist.example/icon_ai_chat_menu50.png");
        urlMap.put(AIChatConstants.AI_CHAT_NOVELTY_LOCAL_FUND, "https://img.chatassist.example/icon_ai_chat_menu55.png");
        urlMap.put(AIChatConstants.AI_ANALYSIS_SCIENTIFIC, "https://img.chatassist.example/icon_ai_chat_menu49.png");
        urlMap.put(AIChatConstants.AI_CHAT_ANALYSIS_METHODS, "https://img.chatassist.example/icon_ai_chat_menu51.png");
        urlMap.put(AIChatConstants.AI_CHAT_PROCESSING_ANALYSIS, "https://img.chatassist.example/icon_ai_chat_menu48.png");
        urlMap.put(AIChatConstants.AI_CHAT_ROUND_ASSISTANT, "https://img.chatassist.example/icon_bottom_research_agent_head.png");
        urlMap.put(AIChatConstants.AI_CHAT_DIAGNOSIS, "https://img.chatassist.example/icon_ai_chat_menu8.png");
        urlMap.put(AIChatConstants.AI_CHAT_CASE_REPORT, "https://img.chatassist.example/icon_ai_chat_menu11.png");
        urlMap.put(AIChatConstants.AI_CHAT_CHECK_INTERPRETATION, "https://img.chatassist.example/icon_ai_chat_menu53.png");
        urlMap.put(AIChatConstants.AI_CHAT_INNOVATIVE_TREATMENTS, "https://img.chatassist.example/icon_ai_chat_menu11.png");
        urlMap.put(AIChatConstants.AI_CHAT_DISEASE_ENCYCLOPEDIA, "https://img.chatassist.example/icon_ai_chat_menu10.png");
        urlMap.put(AIChatConstants.AI_CHAT_RESEARCH_PROGRESS, "https://img.chatassist.example/icon_ai_chat_menu11.png");
        urlMap.put(AIChatConstants.AI_CHAT_CLINICAL_GUIDELINES, "https://img.chatassist.example/icon_ai_chat_menu12.png");
        urlMap.put(AIChatConstants.AI_CHAT_DRUG_NEW_DRUGS_WORLDWIDE, "https://img.chatassist.example/icon_ai_chat_menu40.png");
        urlMap.put(AIChatConstants.AI_CHAT_DRUG_MANUAL, "https://img.chatassist.example/icon_ai_chat_menu13.png");
        urlMap.put(AIChatConstants.AI_CHAT_DRUG_INTERACTION, "https://img.chatassist.example/icon_ai_chat_menu14.png");
        urlMap.put(AIChatConstants.AI_CHAT_DRUG_INCOMPATIBILITY, "https://img.chatassist.example/icon_ai_chat_menu15.png");
        urlMap.put(AIChatConstants.AI_CHAT_DRUG_DRUG_MONOGRAPH, "https://img.chatassist.example/icon_ai_chat_menu16.png");
        urlMap.put(AIChatConstants.AI_CHAT_STANDARDIZED_TRAINING_EXAMINATION, "https://img.chatassist.example/icon_ai_chat_menu18.png");
        urlMap.put(AIChatConstants.AI_CHAT_PROFESSIONAL_EXAMINATION, "https://img.chatassist.example/icon_ai_chat_menu19.png");
        urlMap.put(AIChatConstants.AI_CHAT_OPERATION_VIDEO, "https://img.chatassist.example/icon_ai_chat_menu42.png");
        urlMap.put(AIChatConstants.AI_CHAT_SURGERY_VIDEO, "https://img.chatassist.example/icon_ai_chat_menu42.png");
        urlMap.put(AIChatConstants.AI_CHAT_STUDY_COURSE_STUD, "https://img.chatassist.example/icon_ai_chat_menu20.png");
        urlMap.put(AIChatConstants.AI_CHAT_PATIENT_ASSISTANCE, "https://img.chatassist.example/icon_ai_chat_menu23.png");
        urlMap.put(AIChatConstants.AI_CHAT_ENTERPRISE_ASSISTANT, "https://img.chatassist.example/icon_bottom_research_agent_head.png");
        urlMap.put(AIChatConstants.AI_CHAT_INTERNATIONAL_CONFERENCE, "https://img.chatassist.example/icon_ai_chat_menu24.png");
        urlMap.put(AIChatConstants.AI_CHAT_MEETING_INNOVATION, "https://img.chatassist.example/icon_ai_chat_menu25.png");
        urlMap.put(AIChatConstants.AI_CHAT_MEETING_PPT, "https://img.chatassist.example/icon_ai_chat_menu26.png");
        urlMap.put(AIChatConstants.AI_CHAT_CONFERENCE_SUMMARY, "https://img.chatassist.example/icon_ai_chat_menu44.png");
        urlMap.put(AIChatConstants.AI_CHAT_EXPERT_INSIGHT, "https://img.chatassist.example/icon_ai_chat_menu27.png");
        urlMap.put(AIChatConstants.AI_CHAT_ASCO_GUIDELINES, "https://img.chatassist.example/icon_ai_chat_menu28.png");
        urlMap.put(AIChatConstants.AI_CHAT_REAL_TIME_INFORMATION, "https://img.chatassist.example/icon_ai_chat_menu29.png");
        urlMap.put(AIChatConstants.AI_CHAT_PHARMACEUTICAL_DEVELOPMENT, "https://img.chatassist.example/icon_ai_chat_menu30.png");
        urlMap.put(AIChatConstants.AI_CHAT_GLOBAL_INSIGHT, "https://img.chatassist.example/icon_ai_chat_menu31.png");
        urlMap.put(AIChatConstants.AI_CHAT_NATIONAL_POLICY, "https://img.chatassist.example/icon_ai_chat_menu32.png");
        urlMap.put(AIChatConstants.AI_CHAT_DRUG_MARKET, "https://img.chatassist.example/icon_ai_chat_menu33.png");
        urlMap.put(AIChatConstants.AI_CHAT_FDA_DRUGS, "https://img.chatassist.example/icon_ai_chat_menu34.png");
        return urlMap.get(type);
    }

    public static String removePptOutline(String response) {
        // Removes every "[ppt-outline]" together with at most one whitespace character on each
        // side; for example, "Intro [ppt-outline] body" becomes "Introbody". The closing bracket
        // needs no escape outside a character class. A null response throws NullPointerException.
        return response.replaceAll("\\s?\\[ppt-outline]\\s?", "");
    }

    public static String removeDocumentReview(String response) {
        // Same rule as removePptOutline for "[document-review]"; for example,
        // "A\n[document-review]\nB" becomes "AB".
        return response.replaceAll("\\s?\\[document-review]\\s?", "");
    }

    /**
     * Uses the device's default time zone clock. Because isBefore is strict, 11:59 gives the
     * morning greeting, exactly 12:00 gives the afternoon greeting, and 18:00 onward gives the
     * evening greeting.
     */
    public static String getGreeting() {
        LocalTime currentTime = LocalTime.now();
        if (currentTime.isBefore(LocalTime.NOON)) {
            return "上午好，";
        } else if (currentTime.isBefore(LocalTime.of(18, 0))) {
            return "下午好，";
        } else {
            return "晚上好，";
        }
    }

    // 用于存储消息数据的内部类
    private static class MessageData {
        /**
         * Becomes the bean's function type; every template in this class uses FROM_USER_HINT.
         */
        int type;
        String title;
        String headUrl;
        String content;
        /**
         * A nullable Boolean, so templates can pass null; null and false both produce an
         * unclickable bean.
         */
        Boolean isClickable;

        /**
         * Stores the arguments as given, without copying or checking them.
         */
        MessageData(int type, String title, String headUrl, String content, Boolean isClickable) {
            this.type = type;
            this.title = title;
            this.headUrl = headUrl;
            this.content = content;
            this.isClickable = isClickable;
        }
    }

}
