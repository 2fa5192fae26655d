/*
 * Gathers the shared constants of an AI chat module as plain static fields, with no methods and no
 * state that changes. The int codes fall into separate families: message content types 1 to 33,
 * assistant and feature codes, and message row kinds from 0 upward. The families reuse the same
 * numbers; for instance 1 is TEXT, AI_CHAT and TO_USER_MSG at once, so a stored int only has a
 * meaning when the reader knows which family it came from. The String fields are either short key
 * names or https image addresses. Every field is a compile-time constant, so javac copies its
 * value into each class that reads it, and changing a value means recompiling those callers too.
 */
package com.yf.module_base.constants.aichat;

public class AIChatConstants {
    /**
     * These string keys hold the lower camel case spelling of their own names; the code that
     * writes an entry and the code that reads it should both go through the constant, so that a
     * change to the text cannot split them apart.
     */
    public static final String HISTORY_CHAT = "historyChat";
    public static final String CHAT_CONTENT = "chatContent";
    public static final String TITLE = "title";
    public static final String TYPE = "type";
    /**
     * Content type codes run from 1 to 33 with no gap and no repeat, so a new type can take 34
     * without a clash; reusing a taken number would make two constants equal, and they could then
     * not both be case labels in one switch.
     */
    public static final int TEXT = 1;
    public static final int LITERATURE_LIST = 2;
    public static final int PDF_LINK = 3;
    public static final int IMAGE_LINK = 4;
    public static final int JOURNAL_LIST = 5;
    public static final int NATIONAL_NATURAL_LIST = 6;
    public static final int PPT_LINK = 7;
    public static final int TEXT_STREAM = 8;
    public static final int DISEASE_LIST = 9;
    public static final int RESEARCH_PROGRESS_LIST = 10;
    public static final int CLINICAL_GUIDELINE_LIST = 11;
    public static final int DRUG_INSTRUCTION_LIST = 12;
    public static final int ACADEMY_VIDEO_LIST = 13;
    public static final int INTERNATIONAL_CONFERENCE_AGENDA_LIST = 14;
    public static final int ASCO_GUIDELINE_LIST = 15;
    public static final int INFORMATION_LIST = 16;
    public static final int NMPA_DRUG_LIST = 17;
    public static final int FDA_DRUG_LIST = 18;
    public static final int TRAINING_EXAM_LIST = 19;
    public static final int PROFESSIONAL_TITLE_EXAM_LIST = 20;
    public static final int GLOBAL_NEW_DRUG_LIST = 21;
    public static final int CLINICAL_VIDEO_LIST = 22;
    public static final int CONFERENCE_ABSTRACT_LIST = 23;
    public static final int PPT_GENERATION_PROGRESS = 24;
    public static final int DATA_MINING_RESULT = 25;
    public static final int RELATED_RESEARCH_CONTEXT = 26;
    public static final int TOP3_CITED_LITERATURE = 27;
    public static final int REPORT_FORMAT = 28;
    public static final int SURGERY_VIDEO_LIST = 29;
    public static final int SECOND_EDITION_ABSTRACT_LIST = 30;
    public static final int SCIENTIFIC_RESEARCH_SUMMARY = 31;
    public static final int MOLECULAR_MECHANISM_APPLICATION = 32;
    public static final int TOPIC_DIRECTION_ANALYSIS = 33;

    /**
     * Each of these fields holds a complete https image address, so moving an image means editing
     * the string here.
     */
    public static final String AI_HOME_ROBOT = "https://img.chatapp.example/icon_ai_chart_robot.png";
    /**
     * Holds exactly the same string as AI_HOME_BG below; the two are separate fields, so editing
     * one leaves the other unchanged.
     */
    public static final String ICON_AI_CHAT_HOME_BG = "https://img.chatapp.example/icon_ai_chart_home_bg.png";
    public static final String ICON_AI_CHAT_HEAD_URL = "https://img.chatapp.example/icon_bottom_research_agent_head.png";
    public static final String ICON_AI_CHAT_LIBRARY_AGENT_HEAD_URL = "https://img.chatapp.example/icon_bottom_library_agent_head.png";
    public static final String ICON_AI_CHAT_ENTERPRISE_AGENT_HEAD_URL = "https://img.chatapp.example/icon_bottom_enterpeise_agent_head.png";

    // ai文档助手
    public static final String ICON_AI_CHAT_DOCUMENT_HEAD_URL = "https://img.chatapp.example/icon_ai_chat_document_head.png";
    public static final String AI_HOME_BG = "https://img.chatapp.example/icon_ai_chart_home_bg.png";

    public static final String ICON_AI_CHAT_PPT_SHOW = "https://img.chatapp.example/icon_ai_chat_ppt_show.png";

    /**
     * The numeric suffix of each ICON_AI_CHAT_HEAD_URL name matches the number in its image file
     * name. The fields are not in numeric order, and suffixes 7, 37, 38, 43, 54 and 56 have no
     * field, so look up a given number by name rather than by position.
     */
    public static final String ICON_AI_CHAT_HEAD_URL34 = "https://img.chatapp.example/icon_ai_chat_menu34.png";
    public static final String ICON_AI_CHAT_HEAD_URL41 = "https://img.chatapp.example/icon_ai_chat_menu41.png";
    public static final String ICON_AI_CHAT_HEAD_URL1 = "https://img.chatapp.example/icon_ai_chat_menu1.png"; //"多国语言翻译"
    public static final String ICON_AI_CHAT_HEAD_URL2 = "https://img.chatapp.example/icon_ai_chat_menu2.png";
    public static final String ICON_AI_CHAT_HEAD_URL3 = "https://img.chatapp.example/icon_ai_chat_menu3.png";
    public static final String ICON_AI_CHAT_HEAD_URL4 = "https://img.chatapp.example/icon_ai_chat_menu4.png";
    public static final String ICON_AI_CHAT_HEAD_URL5 = "https://img.chatapp.example/icon_ai_chat_menu5.png";
    public static final String ICON_AI_CHAT_HEAD_URL6 = "https://img.chatapp.example/icon_ai_chat_menu6.png";
    public static final String ICON_AI_CHAT_HEAD_URL8 = "https://img.chatapp.example/icon_ai_chat_menu8.png";
    public static final String ICON_AI_CHAT_HEAD_URL9 = "https://img.chatapp.example/icon_ai_chat_menu9.png";
    public static final String ICON_AI_CHAT_HEAD_URL10 = "https://img.chatapp.example/icon_ai_chat_menu10.png";
    public static final String ICON_AI_CHAT_HEAD_URL11 = "https://img.chatapp.example/icon_ai_chat_menu11.png";
    public static final String ICON_AI_CHAT_HEAD_URL12 = "https://img.chatapp.example/icon_ai_chat_menu12.png";
    public static final String ICON_AI_CHAT_HEAD_URL13 = "https://img.chatapp.example/icon_ai_chat_menu13.png";
    public static final String ICON_AI_CHAT_HEAD_URL14 = "https://img.chatapp.example/icon_ai_chat_menu14.png";
    public static final String ICON_AI_CHAT_HEAD_URL52 = "https://img.chatapp.example/icon_ai_chat_menu52.png";
    public static final String ICON_AI_CHAT_HEAD_URL15 = "https://img.chatapp.example/icon_ai_chat_menu15.png";
    public static final String ICON_AI_CHAT_HEAD_URL16 = "https://img.chatapp.example/icon_ai_chat_menu16.png";
    public static final String ICON_AI_CHAT_HEAD_URL17 = "https://img.chatapp.example/icon_ai_chat_menu17.png";
    public static final String ICON_AI_CHAT_HEAD_URL18 = "https://img.chatapp.example/icon_ai_chat_menu18.png";
    public static final String ICON_AI_CHAT_HEAD_URL42 = "https://img.chatapp.example/icon_ai_chat_menu42.png";
    public static final String ICON_AI_CHAT_HEAD_URL19 = "https://img.chatapp.example/icon_ai_chat_menu19.png";
    public static final String ICON_AI_CHAT_HEAD_URL20 = "https://img.chatapp.example/icon_ai_chat_menu20.png";
    public static final String ICON_AI_CHAT_HEAD_URL21 = "https://img.chatapp.example/icon_ai_chat_menu21.png";
    public static final String ICON_AI_CHAT_HEAD_URL22 = "https://img.chatapp.example/icon_ai_chat_menu22.png";
    public static final String ICON_AI_CHAT_HEAD_URL23 = "https://img.chatapp.example/icon_ai_chat_menu23.png";
    public static final String ICON_AI_CHAT_HEAD_URL24 = "https://img.chatapp.example/icon_ai_chat_menu24.png";
    public static final String ICON_AI_CHAT_HEAD_URL25 = "https://img.chatapp.example/icon_ai_chat_menu25.png";
    public static final String ICON_AI_CHAT_HEAD_URL26 = "https://img.chatapp.example/icon_ai_chat_menu26.png";
    public static final String ICON_AI_CHAT_HEAD_URL27 = "https://img.chatapp.example/icon_ai_chat_menu27.png";
    public static final String ICON_AI_CHAT_HEAD_URL53 = "https://img.chatapp.example/icon_ai_chat_menu53.png";
    public static final String ICON_AI_CHAT_HEAD_URL28 = "https://img.chatapp.example/icon_ai_chat_menu28.png";
    public static final String ICON_AI_CHAT_HEAD_URL29 = "https://img.chatapp.example/icon_ai_chat_menu29.png";
    public static final String ICON_AI_CHAT_HEAD_URL30 = "https://img.chatapp.example/icon_ai_chat_menu30.png";
    public static final String ICON_AI_CHAT_HEAD_URL31 = "https://img.chatapp.example/icon_ai_chat_menu31.png";
    public static final String ICON_AI_CHAT_HEAD_URL32 = "https://img.chatapp.example/icon_ai_chat_menu32.png";
    public static final String ICON_AI_CHAT_HEAD_URL33 = "https://img.chatapp.example/icon_ai_chat_menu33.png";
    public static final String ICON_AI_CHAT_HEAD_URL35 = "https://img.chatapp.example/icon_ai_chat_menu35.png"; //智能谷歌搜索
    public static final String ICON_AI_CHAT_HEAD_URL36 = "https://img.chatapp.example/icon_ai_chat_menu36.png"; //会议投稿文件精准分析
    public static final String ICON_AI_CHAT_HEAD_URL39 = "https://img.chatapp.example/icon_ai_chat_menu39.png"; //全球国际会议摘要
    public static final String ICON_AI_CHAT_HEAD_URL40 = "https://img.chatapp.example/icon_ai_chat_menu40.png"; //神经调控+AI
    public static final String ICON_AI_CHAT_HEAD_URL45 = "https://img.chatapp.example/icon_ai_chat_menu45.png";
    public static final String ICON_AI_CHAT_HEAD_URL46 = "https://img.chatapp.example/icon_ai_chat_menu46.png";
    public static final String ICON_AI_CHAT_HEAD_URL47 = "https://img.chatapp.example/icon_ai_chat_menu47.png";
    public static final String ICON_AI_CHAT_HEAD_URL55 = "https://img.chatapp.example/icon_ai_chat_menu55.png";
    public static final String ICON_AI_CHAT_HEAD_URL57 = "https://img.chatapp.example/icon_ai_chat_menu57.png";
    public static final String ICON_AI_CHAT_HEAD_URL44 = "https://img.chatapp.example/icon_ai_chat_menu44.png";
    public static final String ICON_AI_CHAT_HEAD_URL48 = "https://img.chatapp.example/icon_ai_chat_menu48.png"; //临床转运
    public static final String ICON_AI_CHAT_HEAD_URL50 = "https://img.chatapp.example/icon_ai_chat_menu50.png";
    public static final String ICON_AI_CHAT_HEAD_URL51 = "https://img.chatapp.example/icon_ai_chat_menu51.png";
    public static final String ICON_AI_CHAT_HEAD_URL49 = "https://img.chatapp.example/icon_ai_chat_menu49.png";

    // 全能助理
    public static final int AI_CHAT_ALL_ROUND_ASSISTANT = 0;
    /**
     * Assistant codes in this block are small values (0, 1, 2, 3, 40 and 80) and sit apart from
     * the three-digit feature codes below. AI_CHAT has the same value as TEXT and TO_USER_MSG,
     * which stays harmless only while each family is kept in its own variable.
     */
    public static final int AI_CHAT = 1;
    // 企业助手
    public static final int AI_CHAT_ENTERPRISE_ASSISTANT = 80;//对话大模型
    // 文献助手
    public static final int AI_CHAT_LIBRARY_AGENT = 3;
    // 研究助手
    public static final int AI_CHAT_ENTERPRISE_AGENT = 2;  //对话大模型


    /**
     * Feature codes have three digits, and the first digit marks a series: 111 to 117 here, then
     * the 211, 311, 411, 511, 611 and 811 series, with 712 standing alone. Each series counts up
     * from its x11 value.
     */
    public static final int AI_DOCUMENT_SEARCH = 111;

    // 多国语言翻译:
    public static final int AI_UNIVERSAL_TRANSLATION = 112;

    // 全文文档阅读
    public static final int AI_DIALOG_PDF = 113;

    // 文献深度解读
    public static final int AI_LITERATURE_INTERPRETATION = 114;

    // 文献交互式细读
    public static final int AI_SPEED_READING_LITERATURE = 115;
    /**
     * Four-digit codes append one digit to a three-digit code. 1151 extends 115, 2111 and 2112
     * extend 211, and 2142 extends 214. Every value of 1000 or more lies outside the three-digit
     * range, so these can never equal a base code.
     */
    public static final int AI_SPEED_READING_LITERATURE_DETAIL = 1151;

    //智能生成PPT
    public static final int AI_PPT_GENERATE = 116;

    //精准批量文献分析
    public static final int AI_LITERATURE_ANALYSIS = 117;

    /**
     * First code of the 2xx series; 2111 and 2112 below are built from it by appending 1 and 2.
     */
    public static final int AI_PAPER_POLISHING = 211;

    //论文润色
    public static final int AI_PAPER_POLISHING_WORD_SUBSTITUTION = 2111;

    public static final int AI_PAPER_POLISHING_SENTENCE_SUBSTITUTION = 2112;

    // 选刊助手
    public static final int AI_SMART_MAGAZINE_SELECTION = 212;

    // 智慧论文批量生成
    public static final int AI_SMART_PAPER_WRITING = 213;

    // 智慧综述写作
    public static final int AI_SMART_REVIEW_WRITING = 214;

    public static final int AI_SMART_REVIEW_WRITING_FLOW = 2142;

    // 智能评语修改建议
    public static final int AI_SMART_SUGGESTIONS_MODIFICATION = 215;

    // 智能评语写作
    public static final int AI_SMART_REVIEW_REPLY = 216;

    // 全国性自然基金
    public static final int AI_NATIONAL_NATURAL = 311;

    /**
     * The 3xx codes are declared out of numeric order (311, 312, 315, 314, 316, 313, then 317
     * further down). The next free value is therefore 318, not one more than the last line of this
     * group.
     */
    public static final int AI_ANALYSIS_SCIENTIFIC = 312;

    //AI基金标书解读
    public static final int AI_CHAT_ANALYSIS_METHODS = 315;

    // 基金申请书智能写作(全国/地方)
    public static final int AI_CHAT_NOVELTY_EVALUATION = 314;
    public static final int AI_CHAT_PROCESSING_ANALYSIS = 316;
    public static final int AI_CHAT_FUND_WRITING = 313;

    /**
     * First of the 4xx series; its members 411 to 417 are spread over the following lines, and 317
     * from the 3xx series is declared in the middle of them.
     */
    public static final int AI_CHAT_DIAGNOSIS = 411;

    // 红白对话(病例)
    public static final int AI_CHAT_CASE_REPORT = 416;

    // 疾病百科
    public static final int AI_CHAT_DISEASE_ENCYCLOPEDIA = 413;

    // 检验判读
    public static final int AI_CHAT_CHECK_INTERPRETATION = 417;

    /**
     * By its number this belongs to the 3xx series above, even though it is written among the 4xx
     * codes, so a new 3xx code must skip 317 as well as 311 to 316.
     */
    public static final int AI_CHAT_NOVELTY_LOCAL_FUND = 317;

    // 临床指南
    public static final int AI_CHAT_CLINICAL_GUIDELINES = 415;


    // 推陈出新获奖
    public static final int AI_CHAT_INNOVATIVE_TREATMENTS = 412;

    // 临床现状
    public static final int AI_CHAT_RESEARCH_PROGRESS = 414;

    // 药品说明书
    public static final int AI_CHAT_DRUG_MANUAL = 511;

    // 药物相互作用
    public static final int AI_CHAT_DRUG_INTERACTION = 512;

    // 药物配伍禁忌
    public static final int AI_CHAT_DRUG_INCOMPATIBILITY = 513;

    // 药物专论
    public static final int AI_CHAT_DRUG_DRUG_MONOGRAPH = 514;

    // 全球新药
    public static final int AI_CHAT_DRUG_NEW_DRUGS_WORLDWIDE = 515;

    // 患者助手
    public static final int AI_CHAT_PATIENT_ASSISTANCE = 712;

    // 学术课程
    public static final int AI_CHAT_STUDY_COURSE_STUD = 612;

    // 文献阅读
    public static final int AI_CHAT_STUDY_LITERATURE_READING = 611;

    // 短视频
    public static final int AI_CHAT_STUDY_SHORT_VIDEO = 613;

    // 标准化培训考试
    public static final int AI_CHAT_STANDARDIZED_TRAINING_EXAMINATION = 614;

    // 专业技术考试
    public static final int AI_CHAT_PROFESSIONAL_EXAMINATION = 615;

    // 手术指导视频
    public static final int AI_CHAT_OPERATION_VIDEO = 616;

    // 手术视频—制作
    public static final int AI_CHAT_SURGERY_VIDEO = 617;

    // 专家透析
    public static final int AI_CHAT_EXPERT_INSIGHT = 821;

    // 国家政策
    public static final int AI_CHAT_NATIONAL_POLICY = 835;

    // 临床指南
    public static final int AI_CHAT_ASCO_GUIDELINES = 831;

    // 研发进展
    public static final int AI_CHAT_PHARMACEUTICAL_DEVELOPMENT = 833;

    // 法规招采
    public static final int AI_CHAT_DRUG_MARKET = 841;

    // FDA
    public static final int AI_CHAT_FDA_DRUGS = 842;

    // 全球洞察
    public static final int AI_CHAT_GLOBAL_INSIGHT = 834;

    // 实时资讯
    public static final int AI_CHAT_REAL_TIME_INFORMATION = 832;

    // 会议洞察
    public static final int AI_CHAT_CONFERENCE_SUMMARY = 815;

    // 全球国际会议摘要-国际消息发布
    public static final int AI_CHAT_INTERNATIONAL_CONFERENCE = 811;

    // 会议创新
    public static final int AI_CHAT_MEETING_INNOVATION = 812;

    // 会议PPT
    public static final int AI_CHAT_MEETING_PPT = 813;

    // 学术助理
    public static final int AI_CHAT_ROUND_ASSISTANT = 40;

    /**
     * Row kinds take values from 0 to 14, with 6 unused in this block; the entries are not sorted
     * by value, so scan the whole list before picking a new number.
     */
    public static final int FROM_USER_MSG = 0;
    public static final int TO_USER_MSG = 1;
    public static final int FROM_USER_HINT = 2;
    public static final int FROM_USER_QUESTION = 3;
    public static final int FROM_USER_LIST = 4;
    public static final int FROM_USER_LITERATURE_PDF = 5;
    public static final int FROM_USER_EXAMINATION = 11;
    /**
     * Shares the value 7 with ENTERPRISE_ASSISTANT_GENERATES_PPT_SHOW at the end of the block, so
     * a comparison against either constant matches rows of both kinds, and the two cannot be
     * separate case labels in one switch.
     */
    public static final int FROM_USER_INSTRUCTIONS_EXAMPLE = 7;
    public static final int FROM_USER_PPT_STENCIL = 8;
    public static final int FROM_USER_PPT_SHOW = 9;
    public static final int FROM_USER_STATISTICS_DAY = 10;
    /**
     * Shares the value 14 with FROM_USER_GENERATE_PPT_PROGRESS on the next line; the same rule as
     * for the pair with value 7 applies to these two.
     */
    public static final int FROM_USER_TZ = 14;
    public static final int FROM_USER_GENERATE_PPT_PROGRESS = 14;
    public static final int FROM_USER_BLANK_SPOT_LOADING = 12;
    public static final int FROM_USER_REVIEW_WRITING = 13;
    /**
     * These two sit apart from the row kinds above, at 40 and 41. PPT_OUTLINE_LOAD has the same
     * value as AI_CHAT_ROUND_ASSISTANT, which stays harmless only while the two are never compared
     * in the same variable.
     */
    public static final int PPT_LOAD = 41;
    public static final int PPT_OUTLINE_LOAD = 40;
    /**
     * A row kind set to this constant reads back as 7, so a check such as kind ==
     * FROM_USER_INSTRUCTIONS_EXAMPLE is also true for it, and the reverse check matches as well.
     */
    public static final int ENTERPRISE_ASSISTANT_GENERATES_PPT_SHOW = 7;
}
