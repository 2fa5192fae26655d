/*
 * Builds the opening assistant message for a chat screen and forwards user messages to the rest of
 * the app. getHandleConversationType reads the screen's "title" and "type" intent extras. It picks
 * one greeting text and avatar URL for that type and wraps it with getSendMessageData, which adds
 * the stored user id and a millisecond timestamp. sendApiMessage strips display-only keys from a
 * message's JSON and posts the result on the default EventBus under EventBusCode.SEND_MESSAGE. The
 * isNew flag is shared between these paths: it is stamped on every built message, cleared by the
 * first sendApiMessage call and set back to 1 by setIsNew. The static helpers pick the avatar URL,
 * remove the bracketed marker tags from text and choose a greeting by time of day.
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
import com.yf.module_data.home.ai.NewAiChartMessageBean;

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
 * One instance serves one chat screen. The Context it holds must be an Activity, because getTitle
 * and getCurrentConversationType cast it to read the launching intent; any other Context makes
 * those casts throw ClassCastException.
 */
public class NewAIChatDataManager {
    /**
     * Marker text matching the literal that removeDocumentReview strips; that method spells out
     * its own regex instead of reading this constant.
     */
    public static final String document_review = "[document-review]";
    /**
     * Marker text matching the literal that removePptOutline strips; the regex there is written
     * out separately, so changing this value does not change what gets removed.
     */
    public static final String ppt_outline = "[ppt-outline]";
    private final Context context;
    /**
     * Starts at 1, so greeting messages built before anything is sent carry isNew = 1.
     * sendApiMessage drops it to 0 on its first call and setIsNew restores 1. The only values this
     * class writes are 0 and 1.
     */
    private int isNew = 1;
    /**
     * Owned by this manager and returned directly from getHandleConversationType, so callers get
     * this same list instance. It is never cleared here: each call to getHandleConversationType
     * appends to whatever is already in it.
     */
    private List<NewAiChartMessageBean> chatMessageList = new ArrayList<>();

    public NewAIChatDataManager(Context context) {
        this.context = context;
    }

    /**
     * Returns null when the intent has no "title" extra. That null is then copied unchanged into
     * the title of every greeting message.
     */
    public String getTitle() {
        return ((Activity) context).getIntent().getStringExtra("title");
    }

    /**
     * Falls back to 0 when the launching intent has no "type" extra. getHandleConversationType
     * finds no entry for a key the map does not hold and adds nothing, and getHeadUrl returns null
     * in the same case.
     */
    public int getCurrentConversationType() {
        return ((Activity) context).getIntent().getIntExtra("type", 0);
    }


    public int getIsNew() {
        return isNew;
    }

    /**
     * Only ever sets the flag back to 1. Call it before building or sending messages that should
     * be marked as the start of a new conversation again.
     */
    public void setIsNew() {
        isNew = 1;
    }


    /**
     * A plain holder for one template row. getHandleConversationType fills the rows and passes the
     * fields one by one to getSendMessageData. isClickable is a nullable Boolean, so the templates
     * can leave it unset (null) instead of giving false.
     */
    private static class MessageData {
        int type;
        String title;
        String headUrl;
        String content;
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
     * Rebuilds the whole type-to-template map on every call. For each entry it reads the intent
     * title and type and looks up the avatar URL, even though only the entry for the current type
     * is used in the end. Every entry holds exactly one FROM_USER_HINT row, so a matching type
     * adds one message to chatMessageList and an unknown type adds none.
     */
    public List<NewAiChartMessageBean> getHandleConversationType() {
        Map<Integer, List<MessageData>> chatDatas = new HashMap<>();
        // The only templates that pass this variable, rather than null, are the diagnosis, case
        // report and check interpretation entries. It is always false, and getSendMessageData also
        // turns null into false, so every greeting message currently ends up non-clickable.
        Boolean isClickable = false;

        // 初始化所有功能点的数据配置

        chatDatas.put(AIChatConstants.AI_CHAT_ALL_ROUND_ASSISTANT, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), getGreeting() + "你正在使用智能对话，你在医学领域遇到任何问题都可以问我。$你可以试着问我以下问题：", null)
        ));
        // Like AI_CHAT_ALL_ROUND_ASSISTANT and AI_CHAT_ENTERPRISE_ASSISTANT, this text begins with
        // getGreeting(), so its opening phrase depends on the device clock when the map is built.
        // The other entries have fixed openings.
        chatDatas.put(AIChatConstants.AI_CHAT, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), getGreeting() + "我是你的医学全能助手，我几乎拥有医生助手、科研助手、企业助手的所有能力，你在医学领域遇到任何问题都可以问我。$你可以试着问我以下问题：", null)
        ));

        // Each content string holds one '$' between two parts. The text is passed through
        // unchanged, so anything that splits on '$' happens outside this method.
        chatDatas.put(AIChatConstants.AI_CHAT_DIAGNOSIS, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的智能诊断助手，你可以告诉我患者的症状，我帮你做可能性诊断。$你可以试着问我以下问题：", isClickable)
        ));
        chatDatas.put(AIChatConstants.AI_CHAT_CLINICAL_GUIDELINES, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你可以告诉我关键词，我帮你搜索相关指南；或告诉我科室名称，我为你查找该科室下所有指南$你可以试着问我以下问题：", null)
        ));
        chatDatas.put(AIChatConstants.AI_CHAT_CASE_REPORT, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的病例报告助手，你可以告诉我症状或疾病名称，我为你检索病例报告；帮助你了解既往真实病例，辅助你做临床决策。$你可以试着问我以下问题：", isClickable)
        ));
        chatDatas.put(AIChatConstants.AI_CHAT_CHECK_INTERPRETATION, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的检查解读助手，你可以拍照或上传检查结果（化验单、检查报告、影像片子等），我会帮你解读分析。$你可以尝试按照以下格式发送内容给我：", isClickable)
        ));
        chatDatas.put(AIChatConstants.AI_CHAT_INNOVATIVE_TREATMENTS, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你可以告诉我疾病名称，我帮你检索最近5年该疾病治疗的相关文献$你可以试着这样问我：", null)
        ));
        chatDatas.put(AIChatConstants.AI_CHAT_DISEASE_ENCYCLOPEDIA, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你可以告诉我疾病名称，我帮你检索出疾病知识；\n或告诉我科室名称，我帮你检索科室下的所有疾病。$你可以试着问我以下问题：", null)
        ));
        chatDatas.put(AIChatConstants.AI_CHAT_RESEARCH_PROGRESS, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的前沿进展助手，你可以告诉我疾病名称或症状，我帮你查找相关研究进展情况、近5年相关治疗方法、以及病例报告。$你可以试着问我以下问题：", null)
        ));
        chatDatas.put(AIChatConstants.AI_CHAT_DRUG_NEW_DRUGS_WORLDWIDE, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的全球新药助手，你可以在这里查看全球新药数据；也可以告诉我药品/企业/适应症/靶点，我帮你检索。$你可以试着问我以下问题：", null)
        ));
        chatDatas.put(AIChatConstants.AI_CHAT_DRUG_MANUAL, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你可以告诉我药品名称或药品首字母缩写，我会帮你找到药品说明书。$你可以试着问我以下问题：", null)
        ));
        chatDatas.put(AIChatConstants.AI_CHAT_DRUG_INTERACTION, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你可以告诉我想了解的相互作用的药品名，我帮你分析是否有相互作用$你可以试着问我以下问题：", null)
        ));
        chatDatas.put(AIChatConstants.AI_CHAT_DRUG_INCOMPATIBILITY, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你可以告诉我想了解的配伍禁忌的药品名，我帮你分析是否有配伍禁忌$你可以试着问我以下问题：", null)
        ));
        chatDatas.put(AIChatConstants.AI_CHAT_DRUG_DRUG_MONOGRAPH, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你可以告诉我药物名称，我帮你提供该药物的专论$你可以试着问我以下问题：", null)
        ));

        chatDatas.put(AIChatConstants.AI_CHAT_STANDARDIZED_TRAINING_EXAMINATION, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "选择要练习的科目后，可以让我帮你搜索题目或者随机组题$你可以试着问我以下问题：", null)
        ));
        chatDatas.put(AIChatConstants.AI_CHAT_PROFESSIONAL_EXAMINATION, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "选择要练习的科目后，可以让我帮你搜索题目或者随机组题$你可以试着问我以下问题：", null)
        ));
        chatDatas.put(AIChatConstants.AI_CHAT_SURGERY_VIDEO, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的临床操作视频助手，你可以在这里查看国外临床检查或手术操作等类型的视频；也可以告诉我“关键词”，我帮你检索相关视频。$你可以试着问我以下问题：", null)
        ));
        chatDatas.put(AIChatConstants.AI_CHAT_STUDY_COURSE_STUD, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你可以告诉我【科室名称】，我将为你推荐相关课程。$你可以试着问我以下问题：", null)
        ));
        chatDatas.put(AIChatConstants.AI_CHAT_PATIENT_ASSISTANCE, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你可以告诉我一些信息，（比如主题或疾病名称等）我会帮你生成一份易于患者理解的材料。\n你告诉我的越详细，我帮你生成的越丰富。$你可以试着问我以下问题：", null)
        ));

        chatDatas.put(AIChatConstants.AI_DOCUMENT_SEARCH, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你可以告诉我想搜索的内容【例如：文献标题、关键词、作者、DOI】，我将帮你从文献数据库中查找$你可以试着这样问我：", null)
        ));
        chatDatas.put(AIChatConstants.AI_UNIVERSAL_TRANSLATION, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是医学领域专业的翻译助手，你可以输入文本内容，让我帮你翻译成任何语言。$你可以试着按以下格式发送内容给我：", null)
        ));
        chatDatas.put(AIChatConstants.AI_PPT_GENERATE, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是医学领域的PPT助手，你可以告诉我研究主题，采用的方法以及结论，我会帮你生成一份PPT。你描述的越详细，我为你生成的越丰富。$你可以试着按以下格式发送内容给我：", null)
        ));

        chatDatas.put(AIChatConstants.AI_PAPER_POLISHING, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，你可以输入内容，我将会为你润色。同时可以对我提一些要求，我会按照你的要求润色。（仅用于辅助学习、提供写作思路）$你可以试着这样问我：", null)
        ));
        chatDatas.put(AIChatConstants.AI_SMART_MAGAZINE_SELECTION, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好 ，我是你的论文投稿助手，我可以为你提供“修改意见”、“审稿回复”、“智能选刊”功能。$你可以尝试按照以下格式发送内容给我：", null)
        ));

        chatDatas.put(AIChatConstants.AI_NATIONAL_NATURAL, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，你可以告诉我项目名称、项目负责人、执行时间、项目编号等，我帮你搜索国自然基金项目。$你可以试着这样问我：", null)
        ));
        chatDatas.put(AIChatConstants.AI_CHAT_FUND_WRITING, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好 ，我是你的基金撰写助手，你可以告诉我“研究方向”以及更多详细信息，我帮你撰写一份国自然基金计划书。（仅用于辅助学习、提供写作思路）$你可以试着这样问我：", null)
        ));
        chatDatas.put(AIChatConstants.AI_CHAT_NOVELTY_LOCAL_FUND, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的地方基金助手，你可以告诉我项目批准号、项目标题、批准年份、负责人、项目类型、依托单位、申报省市，我帮你搜索地方基金项目。$你可以试着这样问我：", null)
        ));
        chatDatas.put(AIChatConstants.AI_CHAT_NOVELTY_EVALUATION, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好 ，我是你的查新评估助手，你可以告诉我“研究名称”、“所属领域”、“项目简介”等，我会帮你生成一份查新报告。请参考示例输入内容。$你可以试着这样问我：", null)
        ));

        chatDatas.put(AIChatConstants.AI_SMART_PAPER_WRITING, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好 ，我是你的论文撰写助手，你可以告诉我“研究主题”，我将帮你撰写论文。你可以选择模板，我将按模版为你撰写论文。（仅用于辅助学习、提供写作思路）$你可以试着这样问我：", null)
        ));
        chatDatas.put(AIChatConstants.AI_SMART_REVIEW_WRITING, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的综述撰写助手，可以为你提供以下帮助：\n1.文献搜索与综述撰写：我可以通过医学文献数据库帮助你搜索相关文献，并根据检索结果撰写详细的综述。\n2.关键词生成综述：只需提供关键词，我可以为你自动生成一篇基于该主题的综述。$你可以试着这样问我：", null)
        ));
        chatDatas.put(AIChatConstants.AI_SMART_REVIEW_WRITING_FLOW, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的综述撰写助手，我可以帮你逐步完成综述撰写。$你可以试着问我以下问题：", null)
        ));
        chatDatas.put(AIChatConstants.AI_ANALYSIS_SCIENTIFIC, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，你可以告诉我研究的主题的关键词，我会生成一份研究分析报告。助力你了解研究主题的趋势。$你可以试着问我以下问题：", null)
        ));
        chatDatas.put(AIChatConstants.AI_CHAT_ANALYSIS_METHODS, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好 ，我是你的数据分析方法助手，你可以输入“数据或上传数据文档”；\n也可以“描述你的数据情况”，我将帮你推荐分析方法及具体操作步骤。$你可以试着问我以下问题：", null)
        ));

        chatDatas.put(AIChatConstants.AI_CHAT_PROCESSING_ANALYSIS, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好 ，我是你的数据处理与分析助手，你可以输入“数据或上传数据文档”，我将帮你整理数据并分析。$你可以试着问我以下问题：", null)
        ));

        // Unlike most other entries, this text has no '$' part.
        chatDatas.put(AIChatConstants.AI_CHAT_ENTERPRISE_ASSISTANT, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), getGreeting() + "我是你的医学领域的全能助手，在医学领域遇到任何问题都可以问我", null)
        ));

        chatDatas.put(AIChatConstants.AI_CHAT_INTERNATIONAL_CONFERENCE, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的会议议程助手，你可以在这里查看ASCO或世界各地其他组织的肿瘤学相关的会议议程\n你也可以告诉我“会议名称、关键词”或“会议日期”，我将帮你检索相关的会议$你可以试着问我以下问题：", null)
        ));
        chatDatas.put(AIChatConstants.AI_CHAT_MEETING_INNOVATION, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的会议创新助手，我可以通过阅读你给我的文献或医学文件，帮你解读文献、生成会议话题、话题材料支撑、策划会议方案$你可以按照以下格式给我内容：", null)
        ));
        chatDatas.put(AIChatConstants.AI_CHAT_MEETING_PPT, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的会议PPT生成助手，你可以让我帮你检索文献并根据你选择的文献生成PPT；\n 也可以根据你上传的医学领域的文档或输入的主题，帮你生成PPT。$你可以试着问我以下问题：", null)
        ));
        chatDatas.put(AIChatConstants.AI_CHAT_CONFERENCE_SUMMARY, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的ASCO国际会议摘要助手，你可以查看历年ASCO会议的摘要。\n也可以告诉我“关键词”，我将帮你检索相关的会议摘要。$你可以试着这样问我：", null)
        ));
        chatDatas.put(AIChatConstants.AI_CHAT_ASCO_GUIDELINES, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的ASCO指南助手，你可以在这里查看ASCO临床实践指南。\n你也可以告诉我“指南标题/关键词”，我将帮你检索相关的指南。$你可以试着问我以下问题：", null)
        ));
        chatDatas.put(AIChatConstants.AI_CHAT_REAL_TIME_INFORMATION, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的实时资讯小助手，你可以在这里实时阅读资讯，\n你也可以告诉我“关键词”，我将帮你检索相关的资讯$你可以试着问我以下问题：", null)
        ));
        chatDatas.put(AIChatConstants.AI_CHAT_PHARMACEUTICAL_DEVELOPMENT, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的医药研发资讯助手，你可以在这里阅读医药研发相关资讯，\n你也可以告诉我“关键词”，我将帮你检索相关资讯$你可以试着问我以下问题：", null)
        ));
        chatDatas.put(AIChatConstants.AI_CHAT_GLOBAL_INSIGHT, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的全球医药资讯助手，你可以在这里阅读全球医药相关资讯，\n你也可以告诉我“关键词”，我将帮你检索相关资讯$你可以试着问我以下问题：", null)
        ));
        chatDatas.put(AIChatConstants.AI_CHAT_NATIONAL_POLICY, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的国家政策资讯助手，你可以在这里阅读我国医药政策相关资讯，\n你也可以告诉我“关键词”，我将帮你检索相关资讯$你可以试着问我以下问题：", null)
        ));
        chatDatas.put(AIChatConstants.AI_CHAT_DRUG_MARKET, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的NMPA批准上市药品查询助手，你可以告诉我“药品名称”，我将帮你检索已上市药品$你可以试着问我以下问题：", null)
        ));
        chatDatas.put(AIChatConstants.AI_CHAT_FDA_DRUGS, Arrays.asList(
                new MessageData(AIChatConstants.FROM_USER_HINT, getTitle(), getHeadUrl(getCurrentConversationType()), "你好，我是你的FDA批准上市药品查询助手，你可以告诉“药品名称”，我将帮你检索相关药品$你可以试着问我以下问题：", null)
        ));

        // HashMap.get returns null for a type with no put above. That happens for the default 0,
        // and for types such as AI_DIALOG_PDF that getHeadUrl knows but that have no greeting
        // here.
        List<MessageData> currentMessages = chatDatas.get(getCurrentConversationType());
        if (currentMessages != null) {
            for (MessageData data : currentMessages) {
                // isShowTitle is always false for greeting rows. The current isNew value is copied
                // in at build time, so calling this after a send gives isNew = 0 unless setIsNew
                // ran first.
                chatMessageList.add(getSendMessageData(data.type, false, data.title, data.headUrl, data.content, isNew, data.isClickable));
            }
        }

        // A second call with the same type returns the same list holding two copies of the
        // greeting, because the field is appended to and not replaced.
        return chatMessageList;
    }

    // 获取 NewAiChartMessageBean 数据
    public NewAiChartMessageBean getSendMessageData(int functionType, boolean isShowTitle, String receiveTitle, String receiveHeadUrl, String message, int isNew, Boolean isClickable) {
        // Builds a plain text message: the type is always AIChatConstants.TEXT and the attachment
        // is always the empty string. The isShowTitle flag is the only difference from the
        // overload below, which takes the message type and attachment from the caller.
        NewAiChartMessageBean aiChartMessageBean = new NewAiChartMessageBean();
        aiChartMessageBean.setFunctionType(functionType);
        aiChartMessageBean.setMessageType(AIChatConstants.TEXT);
        aiChartMessageBean.setTitle(receiveTitle);//标题
        aiChartMessageBean.setAttachment("");
        aiChartMessageBean.setShowTitle(isShowTitle);
        aiChartMessageBean.setContent(message);
        // The timestamp is the wall-clock time in milliseconds, stored as a decimal string. Two
        // messages built in the same millisecond get the same value.
        aiChartMessageBean.setTs(String.valueOf(System.currentTimeMillis()));
        // Integer.parseInt throws NumberFormatException when the stored user id is null, empty or
        // not a decimal integer. Building any message therefore needs a numeric user id to be
        // saved first.
        aiChartMessageBean.setUserId(Integer.parseInt(SpzUtils.getUserID()));//用户id
        aiChartMessageBean.setIsNew(isNew);
        aiChartMessageBean.setHeadUrl(receiveHeadUrl);
        // Unboxes the nullable Boolean so that a null from a template becomes false instead of
        // causing a NullPointerException.
        aiChartMessageBean.setClickable(isClickable != null ? isClickable : false);
        return aiChartMessageBean;
    }

    // 重载方法，获取 NewAiChartMessageBean 数据
    public NewAiChartMessageBean getSendMessageData(int functionType, int messageType, String receiveTitle, String receiveHeadUrl, String message, int isNew, Object attachmentData, Boolean isClickable) {
        // General form used for messages that carry an attachment or a non-text type. The
        // attachment is stored as given, with no null check and no conversion.
        NewAiChartMessageBean aiChartMessageBean = new NewAiChartMessageBean();
        aiChartMessageBean.setFunctionType(functionType);
        aiChartMessageBean.setMessageType(messageType);
        aiChartMessageBean.setTitle(receiveTitle);//标题
        aiChartMessageBean.setContent(message);
        aiChartMessageBean.setTs(String.valueOf(System.currentTimeMillis()));
        aiChartMessageBean.setUserId(Integer.parseInt(SpzUtils.getUserID()));//用户id
        aiChartMessageBean.setIsNew(isNew);
        aiChartMessageBean.setHeadUrl(receiveHeadUrl);
        // Unlike the text overload, no empty-string default is set here, so a null attachmentData
        // stays null.
        aiChartMessageBean.setAttachment(attachmentData);
        aiChartMessageBean.setClickable(isClickable != null ? isClickable : false);
        return aiChartMessageBean;
    }

    /**
     * Expects one message serialized as a JSON object string. It turns that string into a filtered
     * request bean, serializes it again with Gson and posts it as an EventMessageBean with code
     * SEND_MESSAGE; this method does no network work itself.
     */
    public void sendApiMessage(String conversationList) {
        AiChartRequestMessageBean bean = null;
        // A null argument skips the filtering, so nothing is posted. Execution still falls through
        // to the isNew reset below.
        if (conversationList != null) {
            bean = createFilteredMessageBean(conversationList );
        }
        if (bean != null) {
            EventBus.getDefault().post(new EventMessageBean(new Gson().toJson(bean), EventBusCode.SEND_MESSAGE));
        }

        // Runs after the post whether or not anything was posted, so the first call, even with
        // null input, makes later messages carry isNew = 0. If createFilteredMessageBean throws,
        // this line is never reached and isNew stays 1.
        if (isNew == 1) {
            isNew = 0;
        }
    }

    /**
     * Removes the six keys listed below from the top level of the parsed object and hands the
     * remaining JSON text to AiChartRequestMessageBean. For example,
     * {"content":"hi","headUrl":"x","isStop":false} becomes {"content":"hi"}. Nested objects are
     * left untouched.
     */
    private AiChartRequestMessageBean createFilteredMessageBean(String conversationList) {
        AiChartRequestMessageBean aiChartRequestMessageBean;
        try {
            // Malformed input, or valid JSON whose top level is not an object (for example "[1]"),
            // throws JSONException here.
            JSONObject jsonObject = new JSONObject(conversationList);
            // JSONObject.remove returns null and changes nothing when a key is absent, so messages
            // without some of these fields pass through unchanged.
            jsonObject.remove("functionType");
            jsonObject.remove("sendType");
            jsonObject.remove("isClickable");
            jsonObject.remove("headUrl");
            jsonObject.remove("isStop");
            jsonObject.remove("reasoningContent");
            aiChartRequestMessageBean = new AiChartRequestMessageBean(jsonObject.toString());
        } catch (JSONException e) {
            // The checked JSONException is rethrown unchecked, so bad input ends sendApiMessage
            // with a RuntimeException instead of being ignored.
            throw new RuntimeException(e);
        }
        return aiChartRequestMessageBean;
    }

    /**
     * Static lookup from conversation type to avatar image URL. It returns null for any type with
     * no put below, including 0, the default from getCurrentConversationType.
     */
    public static String getHeadUrl(int type) {
        // Rebuilt on every call. getHandleConversationType calls this once per template, so a
        // single greeting build fills this map many times.
        Map<Integer, String> headUrlMap = new HashMap<>();
        headUrlMap.put(AIChatConstants.AI_CHAT_ALL_ROUND_ASSISTANT, "https://img.chatassets.example/icon_bottom_research_agent_head.png");
        headUrlMap.put(AIChatConstants.AI_CHAT, "https://img.chatassets.example/icon_bottom_research_agent_head.png");
        headUrlMap.put(AIChatConstants.AI_DOCUMENT_SEARCH, "https://img.chatassets.example/icon_ai_chat_document_head.png");
        headUrlMap.put(AIChatConstants.AI_UNIVERSAL_TRANSLATION, "https://img.chatassets.example/icon_ai_chat_menu1.png");
        // Some types here, such as AI_DIALOG_PDF, AI_SMART_SUGGESTIONS_MODIFICATION,
        // AI_SMART_REVIEW_REPLY, AI_CHAT_ROUND_ASSISTANT, AI_CHAT_OPERATION_VIDEO and
        // AI_CHAT_EXPERT_INSIGHT, get an avatar but have no greeting template in
        // getHandleConversationType.
        headUrlMap.put(AIChatConstants.AI_DIALOG_PDF, "https://img.chatassets.example/icon_ai_chat_document_head.png");
        headUrlMap.put(AIChatConstants.AI_PPT_GENERATE, "https://img.chatassets.example/icon_ai_chat_menu2.png");

        headUrlMap.put(AIChatConstants.AI_PAPER_POLISHING, "https://img.chatassets.example/icon_ai_chat_menu3.png");
        headUrlMap.put(AIChatConstants.AI_SMART_PAPER_WRITING, "https://img.chatassets.example/icon_ai_chat_menu45.png");
        headUrlMap.put(AIChatConstants.AI_SMART_REVIEW_WRITING, "https://img.chatassets.example/icon_ai_chat_menu46.png");
        headUrlMap.put(AIChatConstants.AI_SMART_MAGAZINE_SELECTION, "https://img.chatassets.example/icon_ai_chat_menu47.png");
        headUrlMap.put(AIChatConstants.AI_SMART_SUGGESTIONS_MODIFICATION, "https://img.chatassets.example/icon_ai_chat_menu47.png");
        headUrlMap.put(AIChatConstants.AI_SMART_REVIEW_REPLY, "https://img.chatassets.example/icon_ai_chat_menu47.png");
        headUrlMap.put(AIChatConstants.AI_SMART_REVIEW_WRITING_FLOW, "https://img.chatassets.example/icon_ai_chat_menu57.png");

        headUrlMap.put(AIChatConstants.AI_NATIONAL_NATURAL, "https://img.chatassets.example/icon_ai_chat_menu5.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_FUND_WRITING, "https://img.chatassets.example/icon_ai_chat_menu52.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_NOVELTY_EVALUATION, "https://img.chatassets.example/icon_ai_chat_menu50.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_NOVELTY_LOCAL_FUND, "https://img.chatassets.example/icon_ai_chat_menu55.png");
        headUrlMap.put(AIChatConstants.AI_ANALYSIS_SCIENTIFIC, "https://img.chatassets.example/icon_ai_chat_menu49.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_ANALYSIS_METHODS, "https://img.chatassets.example/icon_ai_chat_menu51.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_PROCESSING_ANALYSIS, "https://img.chatassets.example/icon_ai_chat_menu48.png");

        headUrlMap.put(AIChatConstants.AI_CHAT_ROUND_ASSISTANT, "https://img.chatassets.example/icon_bottom_research_agent_head.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_DIAGNOSIS, "https://img.chatassets.example/icon_ai_chat_menu8.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_CASE_REPORT, "https://img.chatassets.example/icon_ai_chat_menu11.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_CHECK_INTERPRETATION, "https://img.chatassets.example/icon_ai_chat_menu53.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_INNOVATIVE_TREATMENTS, "https://img.chatassets.example/icon_ai_chat_menu11.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_DISEASE_ENCYCLOPEDIA, "https://img.chatassets.example/icon_ai_chat_menu10.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_RESEARCH_PROGRESS, "https://img.chatassets.example/icon_ai_chat_menu11.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_CLINICAL_GUIDELINES, "https://img.chatassets.example/icon_ai_chat_menu12.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_DRUG_NEW_DRUGS_WORLDWIDE, "https://img.chatassets.example/icon_ai_chat_menu40.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_DRUG_MANUAL, "https://img.chatassets.example/icon_ai_chat_menu13.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_DRUG_INTERACTION, "https://img.chatassets.example/icon_ai_chat_menu14.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_DRUG_INCOMPATIBILITY, "https://img.chatassets.example/icon_ai_chat_menu15.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_DRUG_DRUG_MONOGRAPH, "https://img.chatassets.example/icon_ai_chat_menu16.png");

        headUrlMap.put(AIChatConstants.AI_CHAT_STANDARDIZED_TRAINING_EXAMINATION, "https://img.chatassets.example/icon_ai_chat_menu18.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_PROFESSIONAL_EXAMINATION, "https://img.chatassets.example/icon_ai_chat_menu19.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_OPERATION_VIDEO, "https://img.chatassets.example/icon_ai_chat_menu42.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_SURGERY_VIDEO, "https://img.chatassets.example/icon_ai_chat_menu42.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_STUDY_COURSE_STUD, "https://img.chatassets.example/icon_ai_chat_menu20.png");

        headUrlMap.put(AIChatConstants.AI_CHAT_PATIENT_ASSISTANCE, "https://img.chatassets.example/icon_ai_chat_menu23.png");

        headUrlMap.put(AIChatConstants.AI_CHAT_ENTERPRISE_ASSISTANT, "https://img.chatassets.example/icon_bottom_research_agent_head.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_INTERNATIONAL_CONFERENCE, "https://img.chatassets.example/icon_ai_chat_menu24.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_MEETING_INNOVATION, "https://img.chatassets.example/icon_ai_chat_menu25.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_MEETING_PPT, "https://img.chatassets.example/icon_ai_chat_menu26.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_CONFERENCE_SUMMARY, "https://img.chatassets.example/icon_ai_chat_menu44.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_EXPERT_INSIGHT, "https://img.chatassets.example/icon_ai_chat_menu27.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_ASCO_GUIDELINES, "https://img.chatassets.example/icon_ai_chat_menu28.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_REAL_TIME_INFORMATION, "https://img.chatassets.example/icon_ai_chat_menu29.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_PHARMACEUTICAL_DEVELOPMENT, "https://img.chatassets.example/icon_ai_chat_menu30.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_GLOBAL_INSIGHT, "https://img.chatassets.example/icon_ai_chat_menu31.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_NATIONAL_POLICY, "https://img.chatassets.example/icon_ai_chat_menu32.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_DRUG_MARKET, "https://img.chatassets.example/icon_ai_chat_menu33.png");
        headUrlMap.put(AIChatConstants.AI_CHAT_FDA_DRUGS, "https://img.chatassets.example/icon_ai_chat_menu34.png");

        // If two of the constants above had the same int value, the later put would replace the
        // earlier one, so which URL is returned follows the order of the puts.
        return headUrlMap.get(type);
    }

    /**
     * Removes every "[ppt-outline]" together with at most one whitespace character on each side.
     * For example, "a [ppt-outline] b" becomes "ab", while "a  [ppt-outline]" becomes "a " because
     * only one of the two spaces is matched. The unescaped ']' in the pattern is a literal outside
     * a character class. A null input throws NullPointerException from replaceAll.
     * removeDocumentReview below works the same way for the "[document-review]" marker.
     */
    public static String removePptOutline(String input) {
        // 定义正则表达式，匹配"[ppt-outline]"及其前后可能的空格
        String regex = "\\s?\\[ppt-outline]\\s?";

        // 使用正则表达式进行替换，移除"[ppt-outline]"及其前后的空格
        // 替换为空字符串，以便直接删除这些部分
        return input.replaceAll(regex, "");
    }


    //文档审查
    public static String removeDocumentReview(String input) {
        // 正则表达式 "\\s?\\[document-review]\\s?" 的含义：
        // \\s? 表示可选的空格字符 (\s)，出现零次或一次 (?)。
        // \\[document-review] 是我们要删除的实际字符串，使用反斜线转义方括号，使其被视为普通字符而非正则表达式的特殊字符。
        // \\s? 表示可选的空格字符 (\s)，出现零次或一次 (?)。
        // 组合在一起的正则表达式会匹配到目标字符串及其两端可能存在的空格。
        String regex = "\\s?\\[document-review]\\s?";

        // 使用 replaceAll 方法，将所有匹配正则表达式的子串替换为空字符串（即删除）。
        return input.replaceAll(regex, "");
    }

    /**
     * Reads LocalTime.now(), which uses the device's default time zone. The result is the prefix
     * for the three templates that begin with a greeting.
     */
    public static String getGreeting() {
        LocalTime now = LocalTime.now();
        // Strictly before 12:00. Exactly 12:00:00 fails this test and falls through to the
        // afternoon branch.
        if (now.isBefore(LocalTime.NOON)) {
            return "上午好，";
        } else if (now.isBefore(LocalTime.of(18, 0))) {
            // Covers 12:00 up to just before 18:00. Exactly 18:00 is not before 18:00, so it gets
            // the evening greeting, as does anything after it until midnight.
            return "下午好，";
        } else {
            return "晚上好，";
        }
    }
}
