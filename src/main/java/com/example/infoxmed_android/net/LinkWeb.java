/*
 * Collects the addresses of the web pages the app opens, as string constants. Most end in an open
 * query parameter such as token= or id=, so callers append the value to get the full address. The
 * last group is built from Config's base web address when LinkWeb is first initialised, which
 * calls Config.getInstance at that moment. Those routes land after the "#/" of that base.
 */
package com.example.infoxmed_android.net;

public class LinkWeb {
    /**
     * The token parameter is left empty and the id is appended, so "42" gives
     * ...newDrugDetails?token=&id=42.
     */
    public static final String newDrugDetails = "https://apph5.healthhub.example/newH5pages/#/newDrugDetails?token=&id=";
    public static final String aboutUs = "https://apph5.healthhub.example/aboutUs/?v=";
    /**
     * These pages take no parameter and are used as complete addresses.
     */
    public static final String user = "https://h5.healthhub.example/app/user.html";
    public static final String sdk_list = "https://h5.healthhub.example/app/SDK.html";
    public static final String privacy = "https://h5.healthhub.example/app/privacy.html";
    public static final String statement = "https://h5.healthhub.example/app/statement.html";

    public static final String signonline = "https://h5.healthhub.example/app/gongXiang.html";
    /**
     * An id appended here gives, for example, ...index.html?newsId=7.
     */
    public static final String news = "https://apph5.healthhub.example/app-news-h5/index.html?newsId=";

    public static final String analysisResult = "https://apph5.healthhub.example/newH5pages/#/analysisResult?token=";
    public static final String drugInfo = "https://apph5.healthhub.example/newH5pages/#/drugDetails?token=&barcode=";
    /**
     * Same drug details route as drugInfo, but with entryMode=list and a drugId to append instead
     * of a barcode.
     */
    public static final String medication_details = "https://apph5.healthhub.example/newH5pages/#/drugDetails?entryMode=list&token=&drugId=";
    /**
     * Already ends in a full query with fixed category and title-bar flags, unlike the token=
     * entries.
     */
    public static final String pdfPage = "https://apph5.healthhub.example/newLw-h5/#/pdfPage?category=1&isShowTitleBar=1";
    public static final String userUseTimes = "https://apph5.healthhub.example/app-vue-h5pages/#/userUseTime?category=2&selectTab=ALL&userId=";
    public static final String logoutText = "https://h5.healthhub.example/app/logoutText.html";
    public static final String studentVip = "https://apph5.healthhub.example/vip-h5/studentVip/index.html?token=";
    public static final String supremeVip = "https://apph5.healthhub.example/vip-h5/supremeVip/index.html?token=";
    public static final String targetAnalysis = "https://apph5.healthhub.example/newH5pages/#/targetAnalysis?id=";

    public static final String MEDICAL_SCIENCE_DETAIL_PAGE = "https://h5.healthhub.example/#/collegeVideo?videoid=";


    /**
     * Both sharing pages take the session id appended to sessionId=.
     */
    public static final String AI_SCREENSHOT_SHARING_PAGE = "https://apph5.healthhub.example/newH5pages/#/aiGenerateImages?sessionId=";
    public static final String AI_CONVERSATION_SHARING_PAGE = "https://apph5.healthhub.example/newH5pages/#/shareAiMessage?sessionId=";
    /**
     * The document address is appended after url= exactly as given, and nothing here encodes it.
     */
    public static final String PPT_VIEW = "https://apph5.healthhub.example/app-vue-h5pages/#/pptView?isShowTitleBar=2&url=";
    public static final String algorithmRecord = "https://h5.healthhub.example/app/algorithmRecord.html";

    public static final String DISEASE_NEW_DETAILS = "https://apph5.healthhub.example/newH5pages/#/diseaseDetails?token=&id=";
    public static final String MEDICAL_SCIENCE_DETAIL_PAGE_SHAPE = "https://h5.healthhub.example/#/collegeVideo?videoType=1&videoid="; //专栏
    /**
     * These three routes carry no trailing parameter.
     */
    public static final String researchTopicAnalysisDetails= "https://apph5.healthhub.example/newH5pages/#/researchTopicAnalysisDetails";
    public static final String AI_CHAT_MARKMAP= "https://apph5.healthhub.example/app-vue-h5pages/#/markmap";
    public static final String CHINESE_TEXT_TRANSLATION= "https://apph5.healthhub.example/translatePdf/index.html?token=";
    //文书编辑画布
    public static final String OVERVIEW_WRITING_CANVAS= "https://apph5.healthhub.example/newH5pages/#/wordEdit";
    //医师手账本日历
    public static final String DOCTOR_NOTEPAD_LIST= "https://apph5.healthhub.example/newH5pages/#/doctorNotepadList?token=";
    //创建链接
    public static final String NEWLW = "https://apph5.healthhub.example/newLw-h5/#/?token=";

    //    邀请会员
    public static final String invitationVip = Config.getInstance().getBaseWebUrl() + "invitationVip?v=4.2.2&isLogin=true&token=";
    //    邀请会员分享页
    public static final String invitationShare = Config.getInstance().getBaseWebUrl() + "invitationShare?token=";
    //    免费领VIP
    public static final String activityHome = Config.getInstance().getBaseWebUrl() + "activityHome?token=";
    //    我的积分
    public static final String integral = Config.getInstance().getBaseWebUrl() + "xy?componentName=integral";


    //    AI智能解读
    public static final String aiReply = Config.getInstance().getBaseWebUrl() + "aiReply?pageName=智能解读&showHead=false&category=1&token=";
    //    AI术前风险评估
    public static final String aiGuideReply = Config.getInstance().getBaseWebUrl() + "aiReply?pageName=智能解读&showHead=false&category=8&token=";
    //    AI搜索
    public static final String aiSearch = Config.getInstance().getBaseWebUrl() + "aiReply?pageName=AI搜索&showHead=false&category=5&token=";
    //    AI文档翻译
    public static final String aiTranslate = Config.getInstance().getBaseWebUrl() + "aiTranslate?token=";
    //    生日权益
    public static final String birthday = Config.getInstance().getBaseWebUrl() + "birthday?isShowTitle=false&isLogin=true&token=";
    //    生日权益分享
    public static final String birthday_share = Config.getInstance().getBaseWebUrl() + "birthday?categry=1&isLogin=true&token=";
    /**
     * Like integral, this ends without an open parameter.
     */
    public static final String chatGptServicePage = Config.getInstance().getBaseWebUrl() + "chatGptServicePage";


    //    已领取统计
    public static final String userUseTime = Config.getInstance().getBaseWebUrl() + "userUseTime?isLogin=true&token=";

}
