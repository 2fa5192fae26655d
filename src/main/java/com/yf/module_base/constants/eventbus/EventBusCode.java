package com.yf.module_base.constants.eventbus;

/**
 * Event codes shared by senders and receivers, so every value must stay unique. The low values 1
 * to 5 are a separate small range, and 1000 upward is the main sequence. The sequence has gaps
 * (1028, 1030, 1037, 1038), so a new code can't be picked just by taking the last value plus one.
 * Check the whole list for clashes before adding one, because two events with the same number
 * would each reach the other's handlers. Renumbering an existing code breaks any sender or
 * receiver that still uses the old number. Codes such as MY_PERMISSIONS_REQUEST_PHONE and SCAN may
 * also serve as request codes, so changing them can affect more than event delivery.
 */
public interface EventBusCode {
    /**
     * Key：   权限请求Code
     */
    int MY_PERMISSIONS_REQUEST_PHONE = 1;

    /**
     * Key：   扫一扫Code
     */
    int SCAN = 3;

    /**
     * Key：   退出登录
     */
    int OUT_LOGIN = 1000;

    /**
     * Key：   登录成功
     */
    int SUCCESS_LOGIN = 1001;

    /**
     * Key：   更新签到状态
     */
    int UPDATE_SIGN_STATUS = 1004;

    /**
     * Key：   更新个人信息
     */
    int UPDATE_PERSONAL_INFORMATION = 1005;

    /**
     * Key：   微信支付
     */
    int WEI_XIN_PAY_SUCCESS = 2;

    /**
     * Key：   支付宝支付
     */
    int ZFB_PAY_SUCCESS = 4;

    /**
     * Key：   取消微信支付
     */
    int WECHAT_CANCEL_PAYMENT = 5;

    /**
     * Key：   AI聊天
     */
    int AI_SEARCH = 1006;

    /**
     * Key：   AI报告的回复
     */
    int MESSAGE_FERD_BACK = 1007;

    /**
     * Key：   AI消息回复
     */
    int MESSAGE_BACK = 1008;

    /**
     * Key：   赠送聊天记录的回复
     */
    int ADD_MESSAGE_BACK = 1009;

    /**
     * Key：   切换今日关注
     */
    int  CHANGE_TODAY= 1010;

    /**
     * Key：   设置生日
     */
    int  SET_BIRTHDAY=1011;

    /**
     * Key：   订阅的学科
     */
    int  SUBJECT_SUBSCRIPTION= 1012;

    /**
     * Key：   注册后订阅的学科
     */
    int SUBSCRIBE_PERIODICALS=1013;

    /**
     * Key：   全文翻译成功回调
     */
    int FULL_TRANSLATED_SUCCESS=1014;

    /**
     * Key：   切换网络线路
     */
    int SWITCH_NETWORK=1015;

    /**
     * Key：   问答
     */
    int ANSWER_QUESTIONS=1016;

    /**
     * Key：   背点
     */
    int MEMORIZE_QUESTIONS=1017;

    /**
     * Key：  跑马灯开始播放
     */
    int MARQUEE_START= 1018;

    /**
     * Key：   跑马灯暂停播放
     */
    int MARQUEE_PAUSED=1019;

    /**
     * Key：   智能助理回调
     */
    int SMART_ASSISTANT=1020;

    /**
     * Key：   AI报告全文翻译成功回调
     */
    int AI_CHART_FULL_TRANSLATED_SUCCESS=1021;

    /**
     * Key：   AI报告生成ppt
     */
    int AI_CHART_PPT=1022;
    /**
     * Key：   AI速读
     */
    int AI_CHAT_SPEED_READING_SUCCESS = 1023;

    /**
     * Key：   智能助手发起指令
     */
    int SEND_MESSAGE = 1024;

    /**
     * Key：   AI报告生成pdf
     */
    int AI_CHART_PDF=1025;

    /**
     * Key：   空白点挖掘消息
     */
    int AI_CHAT_BLANK_POINT_MINING_MESSAGE = 1026;

    /**
     * Key：   下载PPT
     */
    int AI_CHAT_DOWNLOAD_PPT = 1027;

    /**
     * Key：   获取PPT模板
     */
    int AI_CHAT_GET_PPT_TEMPLATE = 1029;

    /**
     * Key：   文献阅读
     */
    int AI_CHAT_LITERATURE_READING = 1031;

    /**
     * Key：   文献检索分析
     */
    int AI_CHAT_LITERATURE_SEARCH_ANALYSIS = 1032;

    /**
     * Key：   空白点挖掘完成
     */
    int AI_CHAT_BLANK_POINT_MINING = 1033;

    /**
     * Key：   空白点挖掘回答失败
     */
    int AI_CHAT_BLANK_POINT_MINING_ANALYSIS_FAILURE = 1034;

    /**
     * Key：   AI报告中获取个人用户信息
     */
    int ENTERPRISE_USER_INFO = 1035;

    /**
     * Key：   解读报告资料分析跳转绑定资料界面
     */
    int SHOW_MESH_POPUPWINDOWN=1036;

    /**
     * Key：   分子雷达跳转首页
     */
    int JUMP_HOME_PAGE_ASSISTANT_CHAT=1039;

    /**
     * Key：   智能助手markdown格式回调
     */
    int MAKEDOWN_FORMAT_TRANSLATION=1040;

    /**
     * Key：   智能助手一段翻译
     */
    int FIRST_EDITION_TRANSLATION=1041;

    /**
     * Key：   AI报告生成PPT进度
     */
    int AI_CHART_PPT_PROGRESS= 1042;

    /**
     * Key：   ai报告原文回答
     */
    int AI_CHART_TOUCH_REPLACEMENT = 1043;

    /**
     * Key：   替换原文的内容
     */
    int AI_CHART_TOUCH_REPLACEMENT_SUBSTITUTION = 1044;

    /**
     * Key：   刷新医学视频列表数据
     */
    int REFRESH_POPULAR_SCIENCE_VIDEOS = 1045;

    /**
     * Key：   刷新取消医学视频列表数据
     */
    int REFRESH_CANCEL_POPULAR_SCIENCE_VIDEOS = 1046;

    /**
     * Key：   刷新医学文章列表数据
     */
    int REFRESH_POPULAR_SCIENCE_ARTICLES = 1047;

    /**
     * Key：   刷新取消医学文章列表数据
     */
    int REFRESH_CANCEL_POPULAR_SCIENCE_ARTICLES = 1048;

    /**
     * Key：   医学课程详情点赞视频权益
     */
    int MEDICAL_COURSES_DETAILS_GIVE_LIKE_VIDEOS = 1049;

    /**
     * Key：   医学课程详情取消点赞视频权益
     */
    int MEDICAL_COURSES_DETAILS_CANCEL_GIVE_LIKE_VIDEOS = 1050;

    /**
     * Key：   综述写作选择文献权益
     */
    int REVIEW_WRITING_SELECT_LITERATURE_NOTICE = 1051;

    /**
     * Key：   综述写作修改文献权益
     */
    int REVIEW_WRITING_MODIFICATION_LITERATURE_NOTICE = 1052;

    /**
     * Key：   综述写作修改文献参考--选中
     */
    int REVIEW_WRITING_MODIFICATION_SELECTING_LITERATURE = 1053;

    /**
     * Key：   综述写作修改文献参考--移除
     */
    int REVIEW_WRITING_MODIFICATION_SELECTING_REMOVE_LITERATURE = 1054;

    /**
     * Key：   deepl全文翻译
     */
    int FULL_TEXT_TRANSLATION_DEEPL_VERSION = 1055;

    /**
     * Key：   综述写作-选中智能助理
     */
    int SELECT_AI_ASSISTANT = 1056;

    /**
     * Key：   综述写作-编辑参数
     */
    int REVIEW_WRITINGEDITING_PARAMETER = 1057;

    /**
     * Key：   综述写作-清除选中文献
     */
    int REVIEW_WRITINGEDITING_CLEAR_SELECTED_LITERATURE = 1058;

    /**
     * Key：   SSE开始接收消息
     */
    int NEW_SSE_RECEIVE_MESSAGE = 1059;

    /**
     * Key：   SSE接收消息结束
     */
    int END_SSE_RECEIVE_MESSAGE = 1060;

    /**
     * Key：   企业版助理生成PPT
     */
    int ENTERPRISE_ASSISTANT_GENERATES_PPT = 1061;

    /**
     * Key：   SSE接收消息错误
     */
    int SSE_MESSAGE_ERROR=1062;

    /**
     * Key：   SSE 获取 链 Id
     */
    int SSE_MESSAGE_LINKID=1063;

    /**
     * Key：   AI聊天继续阅读
     */
    int CHAT_CONTINUE_READING=1064;

    /**
     * Key：   AI聊天中的新建session
     */
    int NEW_CHAT=1065;

    /**
     * Key：   消息结束回调
     */
    int CALL_END_MESSAGE=1066;

    /**
     * Key：   PPT加载完成
     */
    int PPT_LOAD_COMPLETE=1067;

    /**
     * Key：   AI停止接收消息
     */
    int CANCEL_SSE_RECEIVE_MESSAGE=1068;

    /**
     * Key：   AI聊天中的重新生成
     */
    int AI_RESPONSE_REGENERATE=1069;

    /**
     * Key：   AI聊天中生成PPT时的重新生成
     */
    int AI_RESPONSE_REGENERATE_FOR_PPT=1070;

    /**
     * Key：   回答中有其余按钮的时候重新生成
     */
    int AI_RESPONSE_REGENERATE_FOR_OTHER_SUB_FUNCTION=1071;

    /**
     * Key：   新建聊天中的重新生成
     */
    int AI_RESPONSE_REGENERATE_FOR_NEW_CHAT=1072;

    /**
     * Key：   Pdf阅读中的重新生成
     */
    int AI_RESPONSE_REGENERATE_FOR_PDF=1073;

}
