/*
 * Defines the string identifiers of the app's named events in two styles: readable labels prefixed
 * with "[APP]" and dollar-separated codes made of AI$ plus two three-digit groups. Callers pass a
 * constant instead of a literal, so each event keeps one spelling everywhere. No two constants
 * here share a value, so each string points back to exactly one constant, and reusing a value
 * would make two events indistinguishable.
 */
package com.example.infoxmed_android.constants;

/**
 * Fields of an interface are implicitly public, static and final, and these String initialisers
 * are compile-time constants. The compiler therefore copies each value into every class that reads
 * it, so after a value changes, every user must be recompiled or it keeps the old text.
 */
public interface EventNames {

    /**
     * In the bracketed family the literal label itself is the identifier, so editing a label
     * produces a different event string rather than renaming the same event.
     */
    String BRAND_CLICK = "[APP]品牌点击";          // 品牌点击
    String BRAND_AREA_CLICK = "[APP]品牌专区";     // 品牌专区
    String CLICK_GLOBAL_WINDOW = "[APP]弹窗点击";  // 全局弹窗点击
    String COLLEGE_BANNER = "[APP]学院banner";     // 学院banner

    String COURSE_SHARE = "[APP]课程分享";         // 课程分享
    /**
     * The AI$ codes are not declared in numeric order: this one is AI$009$002, while AI$009$001
     * appears much further down. Search by value, not by position, before choosing a new code, so
     * that no code is used twice.
     */
    String ADD_LITERATURE_READING = "AI$009$002"; // 添加课程到文献阅读
    String LEARNING_MAP = "AI$001$001";            // 学习地图
    String CLICK_CUSTOMER_MANAGEMENT = "AI$018$001"; // 点击客户经营
    String USE_COURSE_LEARNING = "AI$009$005";      // 使用课程学习
    String CLICK_ONE_CLICK_ANALYSIS = "AI$011$003";  // 点击一键分析
    String USE_EXPERT_INSIGHTS = "AI$018$002";      // 使用专家洞察
    String USE_DOCTOR_MANAGEMENT = "AI$018$003";     // 使用医生经营
    String CLICK_DETAIL = "AI$029$001";              // 点击详情
    String CLICK_MEDICAL_FRONTIER = "AI$019$001";    // 点击医学前沿
    String USE_LATEST_POPULAR = "AI$009$004";        // 使用最新最热
    String USE_LITERATURE_READING = "AI$009$003";    // 使用文献阅读
    String USE_MEDICAL_SHORT_VIDEO = "AI$009$006";   // 使用医学短视频
    String USE_CLINICAL_OPERATION_VIDEO = "AI$009$007"; // 使用临床操作视频
    String USE_REGIONAL_TRAINING_EXAM = "AI$009$008"; // 使用规培考试
    String USE_PROFESSIONAL_TITLE_EXAM = "AI$009$009"; // 使用职称考试
    String CLICK_LEARNING_ASSISTANT = "AI$009$001";  // 点击学习助手
    String CLICK_INTELLIGENT_ASSISTANT = "AI$005$001"; // 点击智能助手
    String CLICK_DOCTOR_ASSISTANT = "AI$006$001";    // 点击医生助手
    String CLICK_DIAGNOSTIC_ASSISTANT = "AI$007$001"; // 点击诊疗助手
    String USE_RESEARCH_PROGRESS = "AI$007$005";      // 使用研究进展
    String USE_INTELLIGENT_DIAGNOSIS = "AI$007$002"; // 疑难智能诊疗
    String USE_EXAM_INTERPRETATION = "AI$007$004";   // 使用检查解读
    String USE_CASE_REPORTS = "AI$007$007";          // 使用病例报道
    String USE_CLINICAL_GUIDELINES = "AI$007$003";   // 使用临床指南
    String USE_LATEST_TREATMENTS = "AI$007$006";     // 使用最新治疗方案
    String USE_DISEASE_SPECTRUM = "AI$007$008";      // 使用病种谱系统
    /**
     * Three constants carry the same one-click-analysis comment but hold different codes
     * (AI$011$003 above, AI$007$009 and AI$007$010 here), so the comment alone cannot tell them
     * apart; each one sends its own string.
     */
    String CLICK_ONE_CLICK_ANALYSIS1 = "AI$007$009"; // 点击一键分析
    String CLICK_ONE_CLICK_ANALYSIS2 = "AI$007$010"; // 点击一键分析
    String CLICK_DATA_ANALYSIS_ASSISTANT = "AI$015$001"; // 数据分析助手
    String USE_DATA_ANALYSIS_METHODS = "AI$015$002"; // 使用数据分析方法
    String USE_DATA_PROCESSING_ANALYSIS = "AI$015$003"; // 使用数据处理与分析
    String USE_GLOBAL_INSIGHTS = "AI$019$005";        // 使用全球医学洞察
    String USE_ASCO_GUIDELINES = "AI$019$002";        // 使用ASCO临床研究指南
    String USE_REAL_TIME_NEWS = "AI$019$003";         // 使用实时新闻
    String USE_MEDICAL_RESEARCH_AND_DEVELOPMENT = "AI$019$004"; // 使用医学研发管线
    String USE_NATIONAL_POLICY = "AI$019$006";        // 使用国家药品集采与医保政策
    String CLICK_PAPER_ASSISTANT = "AI$012$001";       // 点击论文助手
    String USE_REVIEW_WRITING = "AI$012$004";         // 使用综述写作
    String USE_PAPER_WRITING = "AI$012$002";          // 使用论文写作
    String USE_PAPER_POLISHING = "AI$012$003";        // 使用论文润色
    String USE_INTELLIGENT_JOURNAL_SELECTION = "AI$012$005"; // 智能选刊
    String USE_REVISION_COMMENTS = "AI$012$006";      // 使用修改意见
    String USE_REVIEW_REPLY = "AI$012$007";           // 使用审稿回复
    String USE_SUBSTITUTION = "AI$012$008";           // 使用智能替换
    String CLICK_GLOBAL_DRUG_ASSISTANT = "AI$020$001"; // 全球药物助手
    String USE_GLOBAL_NEW_DRUGS_ENTERPRISE = "AI$020$002"; // 使用全球新药
    String USE_MARKETED_DRUGS = "AI$020$003";         // 使用上市药物信息
    String USE_FDA_DRUGS = "AI$020$004";              // 使用FDA药品交流信息
    /**
     * This shares its comment with USE_GLOBAL_NEW_DRUGS_ENTERPRISE, but that constant is
     * AI$020$002 and this one is AI$008$002, so the two are separate events.
     */
    String USE_GLOBAL_NEW_DRUGS = "AI$008$002";       // 使用全球新药
    String USE_DRUG_MANUAL = "AI$008$003";            // 使用药品说明书
    String USE_DRUG_INTERACTIONS = "AI$008$004";      // 使用药物相互作用
    String USE_DRUG_CONTRAINDICATIONS = "AI$008$005"; // 使用禁忌症
    String USE_DRUG_DISCUSSIONS = "AI$008$006";       // 使用药物探讨
    String CLICK_MEDICATION_ASSISTANT = "AI$008$001";  // 点击用药助手
    String CLICK_FUND_ASSISTANT = "AI$013$001";        // 点击基金助手
    String USE_NATIONAL_NATURE_FUND = "AI$013$002";    // 国家自然基金
    String USE_FUND_WRITING = "AI$013$004";           // 使用基金写作
    String USE_LOCAL_FUND = "AI$013$006";             // 使用地方基金
    String USE_NEW_CHECK_EVALUATION = "AI$013$005";   // 使用新查新评估
    String CLICK_NATURE_ONE_CLICK_ANALYSIS = "AI$013$003"; // 基金助手一键分析
    String CLICK_RESEARCH_ASSISTANT = "AI$010$001";    // 点击科研助手
    String CLICK_LITERATURE_ASSISTANT = "AI$011$001";  // 文献助手
    String USE_LITERATURE_SEARCH = "AI$011$002";      // 使用文献检索
    String USE_UNIVERSAL_TRANSLATION = "AI$011$004";  // 使用通用翻译
    String USE_PPT_GENERATION = "AI$011$005";         // 使用ppt生成
    String CLICK_ENTERPRISE_ASSISTANT = "AI$016$001"; // 点击企业助手
    String CLICK_MEETING_ASSISTANT = "AI$017$001";    // 点击会议助手
    String USE_INTERNATIONAL_MEETING_AGENDA = "AI$017$002"; // 使用国际会议议程
    String USE_MEETING_PPT = "AI$017$003";            // 使用会议PPT
    String USE_MEETING_SUMMARY = "AI$017$004";        // 使用会议纪要
    String CLICK_RESEARCH_TOPIC_ASSISTANT = "AI$014$001"; // 点击选题助手
    String USE_BLANK_POINT_DISCOVERY = "AI$014$002";  // 使用空白点发现
    String USE_LOCAL_FUND_SEARCH = "AI$021$001";      // 使用地方基金检索
    /**
     * The AI$029 entries between here and CLICK_AI_INTERPRETATION take slots 002 to 013 of that
     * group, and CLICK_DETAIL above holds 001. The AI$011 document entries after them take 006 to
     * 013, following 001 to 005, which are declared earlier.
     */
    String CLICK_GENERATE_PPT = "AI$029$009";         // 使用生成PPT（原生版）
    String CLICK_SPEED_READING = "AI$029$010";        // 使用快速阅读（原生版）
    String CLICK_GRAPHIC_VERSION = "AI$029$005";      // 使用图文版（原生版）
    String CLICK_PLAIN_TEXT_VERSION = "AI$029$006";   // 使用纯文本版（原生版）
    String CLICK_ORIGINAL_FORMAT_VERSION = "AI$029$004"; // 原样式版（原生版）
    String CLICK_PROFESSIONAL_EDITION = "AI$029$007"; // 专业版（原生版）
    String USE_MEDICAL_SCIENCE_BUTTON = "AI$022$001";          // 使用科普
    String USE_CLICK_VIDEO_PLAY = "AI$022$002";       // 使用点击视频播放
    String USE_POPULAR_SCIENCE_ARTICLE_DETAILS = "AI$022$003"; // 使用科普文章详情
    String USE_MEDICAL_COURSES_CLICK_VIDEO_PLAY = "AI$023$002";    // 使用医学教程点击播放视频
    String CLICK_PDF_DIALOG = "AI$029$008";           // PDF对话
    /**
     * CLICK_ORIGINAL_TEXT below has the same comment but holds AI$029$002, while this is
     * AI$029$013, so both strings exist side by side.
     */
    String CLICK_VIEW_ORIGINAL_ARTICLE = "AI$029$013";// 原文
    String CLICK_TRANSLATION = "AI$029$003";          // 翻译
    String CLICK_MIND_MAP = "AI$029$012";             // 思维导图
    String CLICK_ORIGINAL_TEXT = "AI$029$002";        // 原文
    String CLICK_AI_INTERPRETATION = "AI$029$011";    // AI解读
    String CLICK_DOCUMENT_DETAIL = "AI$011$006";      // 点击文档详情
    String CLICK_DOCUMENT_ORIGINAL_TEXT = "AI$011$007"; // 文档原文
    String CLICK_DOCUMENT_TRANSLATION = "AI$011$008"; // 文档翻译
    String CLICK_DOCUMENT_PDF_DIALOG = "AI$011$009";  // 文档PDF对话
    String CLICK_DOCUMENT_GENERATE_PPT = "AI$011$010";// 文档生成PPT
    String CLICK_DOCUMENT_SPEED_READING = "AI$011$011"; // 文档快速阅读
    String CLICK_DOCUMENT_AI_INTERPRETATION = "AI$011$012"; // 文档AI解读
    String CLICK_DOCUMENT_MIND_MAP = "AI$011$013";    // 文档思维导图

    /**
     * These three review-writing codes have no trailing comment; they continue the AI$012 group
     * after USE_SUBSTITUTION's 008, taking 009 to 011.
     */
    String REVIEW_WRITING_LIBRARY_DOCUMENTS = "AI$012$009";
    String REVIEW_WRITING_LIBRARY_COLLECTION = "AI$012$010";
    String REVIEW_WRITING_DONES = "AI$012$011";

    // APP访问
    String AI_ACCESS = "[APP]AI访问";                 // AI访问
    String AI_MENU_ACCESS = "[APP]AI菜单访问";         // AI菜单访问
    /**
     * Several features below come as an ACCESS constant and a USAGE constant whose values differ
     * only by a trailing 使用, so entering a feature and using it remain separate events.
     */
    String RESEARCH_ASSISTANT_ACCESS = "[APP]科研助手"; // 科研助手
    String RESEARCH_ASSISTANT_USAGE = "[APP]科研助手使用"; // 科研助手使用
    String DOCTOR_ASSISTANT_ACCESS = "[APP]医生助手";    // 医生助手
    String DOCTOR_ASSISTANT_USAGE = "[APP]医生助手使用"; // 医生助手使用
    String AI_DOCTOR_DOCUMENT_ACCESS = "[APP]AI医生_文档访问"; // AI医生文档访问
    String AI_DOCTOR_DOCUMENT_USAGE = "[APP]AI医生_文档使用";   // AI医生文档使用
    String AI_DOCTOR_DRUG_ACCESS = "[APP]AI医生_药物访问";      // AI医生药物访问
    String AI_DOCTOR_DRUG_USAGE = "[APP]AI医生_药物使用";       // AI医生药物使用
    String SMART_QA_ACCESS = "[APP]智能问答";           // 智能问答
    String SMART_QA_USAGE = "[APP]智能问答使用";        // 智能问答使用
    String DRUG_ACCESS = "[APP]药典访问";              // 药典访问
    String JOURNAL_ACCESS = "[APP]期刊访问";           // 期刊访问
    String MEDICAL_QUESTION_BANK = "[APP]医学题库";    // 医学题库
    String LITERATURE_ACCESS = "[APP]文献访问";        // 文献访问
    String COLLEGE_ACCESS = "[APP]学院访问";           // 学院访问
    String NSFC_ACCESS = "[APP]国自然";               // 国自然
    String TEAM_INFO = "[APP]Info团队";               // Info团队

    // 搜索
    String LITERATURE_SEARCH = "[APP]文献搜索";        // 文献搜索
    /**
     * Each EFFICIENT constant is its base search label plus 有效, a distinct string, so a plain
     * search and an effective search for the same kind never merge.
     */
    String LITERATURE_SEARCH_EFFICIENT = "[APP]文献搜索有效"; // 文献搜索有效
    String GUIDE_SEARCH = "[APP]指南普通搜索";         // 指南普通搜索
    String GUIDE_SEARCH_EFFICIENT = "[APP]指南普通搜索有效"; // 指南普通搜索有效
    String GUIDE_SEARCH_FRAMER = "[APP]指南制定者搜索"; // 指南制定者搜索
    String GUIDE_SEARCH_FRAMER_EFFICIENT = "[APP]指南制定者搜索有效"; // 指南制定者搜索有效
    String GUIDE_SEARCH_TITLE = "[APP]指南标题搜索";   // 指南标题搜索
    String GUIDE_SEARCH_TITLE_EFFICIENT = "[APP]指南标题搜索有效"; // 指南标题搜索有效
    String JOURNAL_SEARCH = "[APP]期刊搜索";           // 期刊搜索
    String COLLEGE_SEARCH = "[APP]学院搜索";           // 学院搜索
    String MEDICATION_SEARCH = "[APP]用药搜索";        // 用药搜索
    String NSFC_QUERY = "[APP]国自然查询";            // 国自然查询

    // 查看
    String GUIDE_PDF = "[APP]指南PDF";                // 指南PDF
    String GUIDE_DETAILS_PAGE = "[APP]指南详情页";     // 指南详情页
    String GUIDE_LATEST_GUIDANCE = "[APP]最新指南";    // 最新指南
    String VIDEO_COURSE = "[APP]视频课程";            // 视频课程
    String LITERATURE_NOTE = "[APP]文献笔记";         // 文献笔记
    String JOURNAL_LIBRARY = "[APP]期刊文库";          // 期刊文库
    String LITERATURE_PDF = "[APP]文献PDF";            // 文献PDF

    // 点击
    String JOURNAL_SUBSCRIPTION = "[APP]期刊订阅";     // 期刊订阅
    String LITERATURE_SHARE = "[APP]文献分享";         // 文献分享
    String LITERATURE_FAVORITE = "[APP]文献收藏";      // 文献收藏
    String LITERATURE_GUIDE_DOWNLOAD = "[APP]文献下载";// 文献下载
    String LITERATURE_GUIDE_PDF_TRANSLATION = "[APP]文献PDF译"; // 文献PDF译
    String LITERATURE_GUIDE_SECTION_TRANSLATION = "[APP]文献段译"; // 文献段译
    String JOURNAL_INTRODUCTION = "[APP]期刊介绍";    // 期刊介绍
    String COMMON_MEDICATION = "[APP]常规用药";        // 常规用药

    String JOURNAL_INTERNAL_SEARCH = "[APP]刊内搜索"; // 刊内搜索
    String NOTIFICATION = "[APP]消息通知";             // 消息通知
    String BENEFITS = "[APP]活动福利";                 // 活动福利
    String DATABASE_UPDATE = "[APP]数据库更新";       // 数据库更新
    String RESIDENCY_QUESTION = "[APP]规培答题";       // 规培答题
    String PRACTICE_QUESTION_BANK = "[APP]练习题库";  // 练习题库
    String MEMORIZE_QUESTION_BUTTON = "[APP]规培-背题按钮"; // 规培-背题按钮
    String PRACTICE_QUESTION_ANSWER = "[APP]练习答题";// 练习答题
    String MESSAGE_CONTENT = "[APP]消息内容";         // 消息内容
    String MESSAGE_FEEDBACK = "[APP]消息反馈";        // 消息反馈
    String COURSE_WATCH = "[APP]课程观看";            // 课程观看
    String COURSE_FAVORITE = "[APP]课程收藏";         // 课程收藏

    // 全局开屏和全局弹窗也是事件
    String OPEN_SCREEN = "[APP]全局开屏";              // 全局开屏
    /**
     * GLOBAL_WINDOW differs from CLICK_GLOBAL_WINDOW near the top, and OPEN_SCREEN differs from
     * CLICK_OPEN_SCREEN below, so showing a window or opening screen and clicking it remain
     * separate events.
     */
    String GLOBAL_WINDOW = "[APP]全局弹窗";            // 全局弹窗

    String CLICK_OPEN_SCREEN = "[APP]开屏点击";        // 开屏点击
}
