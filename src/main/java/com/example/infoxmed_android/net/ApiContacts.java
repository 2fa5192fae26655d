/*
 * Holds the text keys the networking code uses to reach the server: mostly relative endpoint
 * paths, plus two absolute addresses, one table name and one local directory path. Every member is
 * a public static final String, and no method reads or changes them. Paths are grouped by their
 * first segment, such as user, system, home, tiku, medtools, infoxmed20 and college. The literal
 * members are compile-time constants that Java copies into each class that reads them. FILE_PATH
 * is the only member computed at run time, once, when the class initializes.
 */
package com.example.infoxmed_android.net;

import com.example.infoxmed_android.App;

/*
 * Description: 接口路径常量
 */
public class ApiContacts {
    /**
     * The path members carry no scheme or host, unlike messages_stop and endpoint2 further down,
     * so a base address must be put in front before a request goes out. Callers get each literal's
     * value copied in at compile time, so a change here reaches only classes that are recompiled
     * with it.
     */
    public static final String LOGIN = "user/login";
    public static final String GETCODE = "user/sendVerifyCode";
    /**
     * Shares the system segment with the feedback, banner and upload-token paths below it, and it
     * is a path, not a directory on the device.
     */
    public static final String UploadFile ="system/upload";
    public static final String USERINFO = "user/getUserInfo";
    public static final String CHANGEHeader = "user/changeHeader";
    public static final String CHANGESEX = "user/changeSex";
    public static final String CHANGEPHONE = "user/changePhone";
    public static final String CHANGEPNAME ="user/changeName";
    public static final String FEEDBACK = "system/feedback/insertSysFeedback";
    public static final String VIDEOTOP = "college/video/videoTop10";
    public static final String VIDEOGUESSLIKE = "college/video/videoGuessYouLike";
    public static final String VIDEOID = "college/video/getById";
    public static final String GETBYCLASSIFY = "college/document/getByClassify";
    /**
     * This value is not a server path: it has no slash and no segment prefix. Any code that loops
     * over all members as endpoints would have to skip it.
     */
    public static final String DOWNLOADTBL_NAME = "download_1db";
    public static final String VIDEOUPDATE = "college/video/recentUpdate";
    public static final String GETLISTBANER = "system/getBannerList";
    public static final String documentGETALLCATEORY = "college/document/getAllCategory";
    public static final String documentgetTop = "college/document/getTop10";
    /**
     * Unlike the other paths, this one already carries a query string with a fixed bucket
     * parameter. A caller adding more parameters has to join them with an ampersand; a second
     * question mark would become part of that bucket value.
     */
    public static final String getTokenBybucket = "system/getTokenBybucket?bucket=infoxmed";
    public static final String getById= "college/document/getById";
    /**
     * Not a compile-time constant, so the first read of FILE_PATH, and not of the literal members,
     * runs this class's static initialization. App.appContext must be set by then, or getFilesDir
     * is called on null and the class fails to initialize. The app-private files directory is read
     * once and kept for the life of the process.
     */
    public static final String FILE_PATH = App.appContext.getFilesDir().getPath();

    /**
     * The enterprise paths here search and fetch content by document ids. The employee, department
     * and invite-code paths in the block further down share the same enterprise segment.
     */
    public static final String enterprise_search = "enterprise/search";
    public static final String enterprise_getContentByDocumentIds = "enterprise/getContentByDocumentIds";
    /**
     * There are two question-bank searches: guipei_search goes through the nested tiku/guipei
     * segment, and tikusearch sits directly under tiku, so the two reach different handlers.
     */
    public static final String guipei_search = "tiku/guipei/search";
public static final String tikusearch="tiku/search";
    public static final String getCategory = "tiku/getCategory";
    public static final String getUserStatisticsInfo = "tiku/getUserStatisticsInfo";
    public static final String uploadExerciseRecord = "tiku/uploadExerciseRecord";
    public static final String getWrongQuestions = "tiku/getWrongQuestions";
    public static final String getWords = "tiku/getWords";
    public static final String upsertUserCategoryId="tiku/upsertUserCategoryId";
    public static final String getNotifications="tiku/getNotifications";
    public static final String upsertGuipeiCategoryName= "tiku/guipei/upsertGuipeiCategoryName";
    /**
     * The Ykb exercise paths below share the tiku/guipei prefix. A session is opened here, and
     * exercise, error and collect records are uploaded to their own paths.
     */
    public static final String newYkbExerciseSession= "tiku/guipei/newYkbExerciseSession";
    public static final String uploadYkbExerciseRecord  = "tiku/guipei/uploadYkbExerciseRecord";
    public static final String uploadYkbErrorRecord  = "tiku/guipei/uploadYkbErrorRecord";
    public static final String uploadYkbCollectRecord  = "tiku/guipei/uploadYkbCollectRecord";
    public static final String todayStatistics  = "tiku/guipei/todayStatistics";
    public static final String getYkbMenu  = "tiku/guipei/getYkbMenu";
    public static final String getYkbQuestionList  = "tiku/guipei/getYkbQuestionList";
    public static final String getYkbUserErrorMenu  = "tiku/guipei/getYkbUserErrorMenu";
    public static final String getUserErrorQuestionList  = "tiku/guipei/getUserErrorQuestionList";
    public static final String getYkbUserCollectMenu  = "tiku/guipei/getYkbUserCollectMenu";
    public static final String getUserErrorStatistics  = "tiku/guipei/getUserErrorStatistics";
    public static final String getUserCollectStatistics  = "tiku/guipei/getUserCollectStatistics";
    public static final String getUserCollectQuestionList  = "tiku/guipei/getUserCollectQuestionList";
    /**
     * Collecting and cancelling a collected question use two separate paths. The cancel member's
     * name adds a guipei prefix that its path does not have.
     */
    public static final String userCollectQuestion  = "tiku/guipei/userCollectQuestion";
    public static final String guipeiuserCancelCollectQuestion  = "tiku/guipei/userCancelCollectQuestion";
    /**
     * getLastExerciseInfo and continueExercise sit under tiku/guipei, while keyPointList,
     * keyPointExercise and quickExercise sit one level up under tiku.
     */
    public static final String getLastExerciseInfo = "tiku/guipei/getLastExerciseInfo";
    public static final String keyPointList = "tiku/keyPointList";
    public static final String keyPointExercise = "tiku/keyPointExercise";
    public static final String quickExercise = "tiku/quickExercise";
    public static final String getExerciseStatistics = "tiku/guipei/getExerciseStatistics";
    public static final String continueExercise = "tiku/guipei/continueExercise";

    /**
     * getDepartmentList is grouped with the enterprise members but its path is under system, not
     * enterprise.
     */
    public static final String getEmployeeList = "enterprise/getEmployeeList";
    public static final String getEnterpriseInfo = "enterprise/getEnterpriseInfo";
    public static final String getDepartmentList = "system/getDepartmentList";
    public static final String removeEmployee = "enterprise/removeEmployee";
    public static final String inviteCode = "enterprise/getInviteCode";

    /**
     * The two literature-analysis paths differ only by the search prefix, and both sit under home,
     * not infoxmed20.
     */
    public static final String searchLiteratureAnalysis  = "home/searchLiteratureAnalysis";
    public static final String literatureAnalysis = "home/literatureAnalysis";
    public static final String getWxydDocumentList = "infoxmed20/getWxydDocumentList";
    public static final String getWxydFollowWordsList= "infoxmed20/getWxydFollowWordsList";
    public static final String addWxydFollowWords= "infoxmed20/addWxydFollowWords";
    /**
     * The member name says remove, but the path segment says delete. Searching for the path text
     * will not find this name, and searching for the name will not find the path.
     */
    public static final String removeWxydFollowWords= "infoxmed20/deleteWxydFollowWords";
    public static final String getMeetingCategoryDict = "infoxmed20/getMeetingCategoryDict";
    public static final String getListByMeetingId = "infoxmed20/getListByMeetingId";
    /**
     * The ASCO-related paths below all sit under infoxmed20. Search, list, category-dictionary and
     * guideline-contents requests each have their own path.
     */
    public static final String ascoMeetingSearch = "infoxmed20/ascoMeetingSearch";
    public static final String getClinicalVideoById = "infoxmed20/getClinicalVideoById";
    public static final String getClinicalVideoList = "infoxmed20/getClinicalVideoList";
    public static final String clinicalVideoSearch = "infoxmed20/clinicalVideoSearch";
    /**
     * The path text ends in Abstract, which the member name leaves off.
     */
    public static final String searchAscoPostMeeting = "infoxmed20/searchAscoPostMeetingAbstract";
    public static final String getAscoPostMeetingListByCategory = "infoxmed20/getAscoPostMeetingListByCategory";
    public static final String getAscoPostMeetingHomeList = "infoxmed20/getAscoPostMeetingHomeList";
    public static final String getAscoPostMeetingList = "infoxmed20/getAscoPostMeetingList";
    public static final String searchAscoGuideline = "infoxmed20/searchAscoGuideline";
    public static final String getAscoGuidelinesByContentsId = "infoxmed20/getAscoGuidelinesByContentsId";
    public static final String getAscoGuidelinesContents = "infoxmed20/getAscoGuidelinesContents";
    public static final String getAscoPostMeetingCategoryDict = "infoxmed20/getAscoPostMeetingCategoryDict";
    /**
     * The member name and the path's last segment differ: getZlbkList sends requests to
     * getDiseaseFisrtLevel. getDiseaseSecondLevelfirstLevelId below likewise ends at
     * getDiseaseSecondLevel.
     */
    public static final String getZlbkList = "medtools/getDiseaseFisrtLevel";
    public static final String getDiseaseSecondLevelfirstLevelId = "medtools/getDiseaseSecondLevel";
    public static final String getDiseaseList = "medtools/getDiseaseList";
    public static final String getClinicalDocsList = "medtools/getClinicalDocsList";
    public static final String searchClinicByKeywords = "medtools/searchClinicByKeywords";
    public static final String searchClinicalDocs = "medtools/searchClinicalDocs";
    public static final String getFdaDrugsList = "medtools/getFdaDrugsList";
    public static final String searchFda = "medtools/searchFda";
    /**
     * The Cgyy list and search paths both carry a New prefix in the path that the member names do
     * not show.
     */
    public static final String getCgyyDetailList = "medtools/getNewCgyyDetailList";
    public static final String searchCgyy = "medtools/searchNewCgyy";
    public static final String getNmpaDrugsList = "medtools/getNmpaDrugsList";
    public static final String searchNmpa = "medtools/searchNmpa";
    public static final String getYysmList = "medtools/getYysmList";
    /**
     * getYysmMenu reads the getCgyy2Menu path, and getCgyyFourthMenu near the end reads
     * getCgyy3Menu, so menu names and path numbers do not line up.
     */
    public static final String getYysmMenu = "medtools/getCgyy2Menu";
    public static final String searchAll = "medtools/searchAll";
    public static final String getResearchProgressList = "medtools/getResearchProgressList";
    public static final String searchResearchProgress = "medtools/searchResearchProgress";
    public static final String getByDrugName = "medtools/getByDrugName";
    /**
     * getDetailByIdAndTypes and the next member hold the same path string, so either name sends a
     * request to the same endpoint.
     */
    public static final String getDetailByIdAndTypes = "medtools/getDetailByIdAndType";
    public static final String getDetailByIdAndType = "medtools/getDetailByIdAndType";
    public static final String getClinicTestFisrtLevel = "medtools/getClinicTestFisrtLevel";
    public static final String getClinicTestSecondLevel = "medtools/getClinicTestSecondLevel";
    public static final String getClinicTestList = "medtools/getClinicTestList";
    /**
     * getSimilarDocument is under home and getSimilarDocumentByName is under medtools, even though
     * the names read as a pair.
     */
    public static final String getSimilarDocument = "home/getSimilarDocument";
    public static final String getSimilarDocumentByName = "medtools/getSimilarDocumentByName";
    /**
     * Two gzrjj search paths exist: gzrjjSearch2 here and searchGzr further down, which maps to
     * gzrjjSearch. Both are under medtools/gzr.
     */
    public static final String gzrjjSearch2 = "medtools/gzr/gzrjjSearch2";
    public static final String searchAllByDiseaseName = "medtools/searchAllByDiseaseName";
    public static final String searchByDiseaseName = "medtools/searchByDiseaseName";
    public static final String dfjjSearch = "medtools/gzr/dfjjSearch";
    public static final String getDfjjFieldDict = "medtools/gzr/getDfjjFieldDict";
    public static final String getDocumentListByFzrAndYtdw = "medtools/gzr/getDocumentListByFzrAndYtdw";
    public static final String getDocumentListByXmpzh = "medtools/gzr/getDocumentListByXmpzh";
    public static final String getDocumentListByFzrAndDwmc = "medtools/gzr/getDocumentListByFzrAndDwmc";
    /**
     * The member name says getGzrList but the path ends in getGzrjjList.
     */
    public static final String getGzrList = "medtools/gzr/getGzrjjList";
    public static final String getGzrjjDetail = "medtools/gzr/getGzrjjDetail";
    public static final String searchGzr = "medtools/gzr/gzrjjSearch";
    public static final String getGzrListByFzrAndDwmc = "medtools/gzr/getGzrListByFzrAndDwmc";
    public static final String getGzrjjFieldDict = "medtools/gzr/getGzrjjFieldDict";
    /**
     * These three system paths and upsertDevice after them report page views, used time, view
     * counts and the device record.
     */
    public static final String putPageView = "system/putPageView";
    public static final String upsertUsedTime = "system/upsertUsedTime";
    public static final String putViewcount = "system/putViewcount";
    public static final String upsertDevice = "user/upsertDevice";
    public static final String getTtdDataList = "infoxmed20/getTtdDataList";
    /**
     * The password-account paths that follow cover checking registration, logging in, registering,
     * validating a code and resetting a password, and all of them are under user except
     * serviceRegister.
     */
    public static final String isRegister = "user/isRegister";
    public static final String loginByPassword = "user/loginByPassword";
    public static final String registerByPassword = "user/registerByPassword";
    public static final String serviceRegister = "infoService/serviceRegister";
    public static final String validateCode = "user/validateCode";
    public static final String resetPassword = "user/resetPassword";
    public static final String getReleasedMessage = "system/message/getReleasedMessage";
    public static final String  getOperationVideoById = "infoxmed20/getOperationVideoById";
    public static final String getStreamingInfo = "system/getStreamingInfo";
    /**
     * This path starts with a slash, unlike its neighbours. Code that joins it to a base address
     * gets a different result than for the relative entries if it resolves a leading slash against
     * the host root.
     */
    public static final String getOLpenVipList = "/user/getOLpenVipList";
    public static final String addLike = "system/addLike";
    public static final String removeLike = "system/removeLike";
    public static final String addCollect = "system/addCollect";
    public static final String removeCollect = "system/removeCollect";
    /**
     * The identity paths here and two lines below cover checking a user, uploading a certification
     * and reading its status.
     */
    public static final String getUserCheck = "identity/getUserCheck";

    public static final String uploadCertification = "identity/uploadCertification";
    public static final String getCheckStatus = "identity/getCheckStatus";
    public static final String getUserEnterpriseInfo = "userEnterprise/getUserEnterpriseInfo";
    public static final String getInitInfo = "system/getInitInfo";
    public static final String loginByEnterpriseId = "user/loginByEnterpriseId"; // 单位id使用登录
    public static final String getOperationVideoCategory = "infoxmed20/getOperationVideoCategory";
    public static final String getOperationVideoList = "infoxmed20/getOperationVideoList";
    public static final String getOperationVideoListByCategory = "infoxmed20/getOperationVideoListByCategory";
    public static final String searchOperationVideo = "infoxmed20/searchOperationVideo";
    /**
     * The chat path is keyed by a session id. deleteChatBySessionId further down uses the same key
     * to remove a conversation.
     */
    public static final String getChatDetailBySessionId ="infoxmed20/getChatDetailBySessionId";
    public static final String search = "home/search";
    public static final String hotSearch = "home/hotSearch";
    public static final String advancedSearch = "home/advancedSearch";
    public static final String getAdvanceSearchField = "home/getAdvanceSearchField";
    public static final String getPartnerIpInfo = "system/getPartnerIpInfo";
    public static final String getSearchWords = "home/mesh/getSearchWords";
    public static final String getAllCategory2 = "college/video/getAllCategory2";
    public static final String getVideoByCategoryId2 = "college/video/getVideoByCategoryId2";
    public static final String getAllByDepartmentName = "college/video/getAllByDepartmentName";
    public static final  String searchCourse = "college/searchCourse";
    public static final  String generateDocx = "system/generateDocx";
    public static final String getQiniuUploadToken = "infoxmed20/getQiniuUploadToken";
    public static final String insertDocumentFeedback = "system/feedback/insertDocumentFeedback";
    public static final String updateIsRead = "system/feedback/updateIsRead";
    public static final String getMyFeedback = "system/feedback/getMyFeedback";
    /**
     * The member name says count, but the path requests getInvitedList.
     */
    public static final String getInvitedCount= "user/getInvitedList";
    public static final String changeProfile = "user/changeProfile";
    public static final String changeTodayMood = "user/changeTodayMood";
    public static final String getTaskStatus= "sign/getTaskStatus";
    public static final String finishDailyTask= "sign/finishDailyTask";
    public static final String finishNewhandTask= "sign/finishNewhandTask";
    public static final String getProductList= "sign/getProductList";
    public static final String getExchangeList= "sign/getExchangeList";
    public static final String getSignRecord= "sign/getSignRecord";
    /**
     * Buying a card has one path per payment channel, and both sit under wallet.
     */
    public static final String buyCardByWxPay = "wallet/buyCardByWxPay";
    public static final String buyCardByZfbPay = "wallet/buyCardByZfbPay";
    public static final String  getInviteCode = "user/getInviteCode";
    public static final String  getMyInviter= "user/getMyInviter";
    public static final String  bindInviteCode= "user/bindInviteCode";
    public static final String deleteAccount= "user/deleteAccount";
    public static final String exchangeProduct= "sign/exchangeProduct";
    public static final String getVipdayGift= "user/getVipdayGift";
    public static final String getVipdayGiftStatus= "user/getVipdayGiftStatus";
    public static final String getCollectStatus= "system/getCollectStatus";
    /**
     * The collect-folder paths share system/collect. getCollectList points at getFolderCollectList
     * and searchFolde at searchFolder, so the names and path text differ.
     */
    public static final String getFolderList= "system/collect/getFolderList";
    public static final String getCollectList= "system/collect/getFolderCollectList";
    public static final String searchFolde= "system/collect/searchFolder";
    public static final String addFolder= "system/collect/addFolder";
    public static final String changeFolder= "system/collect/changeFolder";
    public static final String renameFolder= "system/collect/renameFolder";
    public static final String addCollectToFolder= "system/collect/addCollectToFolder";
    public static final String deleteFolder= "system/collect/deleteFolder";
    /**
     * The dept paths and the school, hospital, department and major paths after them are lookups
     * under system.
     */
    public static final String getids= "system/dept/getids";
    public static final String getDeptTree= "system/dept/getDeptTree";
    public static final String searchLibSchool= "system/searchLibSchool";
    public static final String getLibSchoolList= "system/getLibSchoolList";
    public static final String searchDepartment= "system/searchDepartment";
    public static final String getLibHospitalList= "system/getLibHospitalList";
    public static final String searchLibHospital= "system/searchLibHospital";
    public static final String  getLibMajorList= "system/getLibMajorList";
    public static final String scanqr= "system/scanqr"; // 二维码登录
    public static final String getUserChinesePdfRecordss= "user/getUserChinesePdfRecordss";
    public static final String getSpecialList= "userEnterprise/getSpecialList";
    public static final String getUserSpecialStatistics= "userEnterprise/getUserSpecialStatistics";
    /**
     * The guideline paths here are all under guideline. guidelinesearch is the name for
     * guideline/search, which keeps it apart from the home search member.
     */
    public static final String getJigou= "guideline/getJigou";
    public static final String getKeshi= "guideline/getKeshi";
    public static final String getGuidelineTop10 = "guideline/getGuidelineTop10";
    public static final String searchJigou = "guideline/searchJigou";
    public static final String getGuidelineById = "guideline/getGuidelineById";
    public static final String getList = "guideline/getList";
    public static final String guidelinesearch = "guideline/search";
    /**
     * The member name says Harvard news, while the path asks for news by source.
     */
    public static final String getHarvardNews = "harvard/getNewsBySource";
    public static final String getHarvardVideo = "harvard/getHarvardVideo";
    public static final String getHomeCustomMenu2 = "system/getHomeCustomMenu2";
    /**
     * The news members mix two prefixes: the menu, category and list paths use newsFda, and the
     * by-id, search and latest paths use news.
     */
    public static final String getMenuList = "newsFda/getMenuList";
    public static final String getNewsListByCategoryId = "newsFda/getNewsListByCategoryId";
    public static final String getNewsById = "news/getNewsById";
    public static final String getNewsList = "newsFda/getNewsList";
    public static final String searchNews = "news/searchNews";
    public static final String getLatestNewsByCategory = "news/getLatestNewsByCategory";
    public static final String getCategoryList = "home/getCategoryList";
    public static final String getCategoryGroupList = "home/getCategoryGroupList";
    public static final String getCustomCategoryList = "home/getCustomCategoryList2";
    /**
     * Like getOLpenVipList, this path begins with a slash while the home paths around it do not.
     */
    public static final String getGeneratedPpt = "/home/getGeneratedPpt";
    public static final String getDocumentById = "home/getDocumentById";
    public static final String getDocumentByPmid = "home/getDocumentByPmid";
    public static final String getDocumentList = "home/getDocumentList";
    public static final String getDocumentListByCategory = "home/getDocumentListByCategory";
    public static final String getDocumentListByJournal = "home/getDocumentListByJournal";
    public static final String getCollectDocumentListByJournal = "home/getCollectDocumentListByJournal";
    public static final String getViewDocumentListByJournal = "home/getViewDocumentListByJournal";
    public static final String getDownloadDocumentListByJournal = "home/getDownloadDocumentListByJournal";
    public static final String getJournalInfo = "home/getJournalInfo";
    public static final String getJournalFullInfo = "home/getJournalFullInfo";
    public static final String getJournalListByCategory = "home/getJournalListByCategory";
    /**
     * The plural name getChinesePdfs maps to getChinesePdf, while the singular getChinesePdf maps
     * to getChinesePdfPro. A caller choosing by name must check which path it actually gets.
     */
    public static final String getChinesePdfs = "home/getChinesePdf";
    public static final String getChinesePdf = "home/getChinesePdfPro";
    public static final String getChinesePdfMarkdown = "home/getChinesePdfMarkdown";
    public static final String getChinesePdfMarkdownDeepl = "home/getChinesePdfMarkdownDeepl";
    public static final String getChinesePdfUltra = "home/getChinesePdfUltra";
    public static final String getPdfFileLink = "home/getPdfFileLink";
    public static final String getPdfFileLinkView = "home/getPdfFileLinkView";
    public static final String getSparkPptTemplate = "infoxmed20/getSparkPptTemplate";
    public static final String getJournalSubscribeStatus = "home/getJournalSubscribeStatus";
    public static final String latestGuide = "home/latestGuide";
    public static final String journalSearch = "home/journalSearch";
    public static final String journalSearchSuggest = "home/journalSearchSuggest";
    public static final String translate = "home/translate";
    public static final String translateByDocumentId = "home/translateByDocumentId";
    public static final String getRetractInfo = "home/getRetractInfo";
    public static final String getAuthorAddrById = "home/getAuthorAddrById";
    public static final String getAuthorAddrCnById = "home/getAuthorAddrCnById";
    public static final String getGuideList = "home/getGuideList";
    public static final String getClinicList = "home/getClinicList";
    /**
     * The note_ prefix groups the note paths under home/note for uploading, deleting and reading
     * notes by document.
     */
    public static final String note_uploadNote = "home/note/uploadNote";
    public static final String note_deleteNote = "home/note/deleteNote";
    public static final String note_getNotedDocuments = "home/note/getNotedDocuments";
    public static final String note_getNotesByDocumentId = "home/note/getNotesByDocumentId";

    public static final String hotDocument = "home/hotDocument";
    public static final String getAllDepartment = "college/meeting/getAllDepartment";
    /**
     * The name ends in getAllCountr while the path ends in getAllCountry.
     */
    public static final String getAllCountr = "college/meeting/getAllCountry";
    public static final String getGlobalMeetingList = "college/meeting/getGlobalMeetingList";
    public static final String subscribeMeeting = "college/meeting/subscribeMeeting";
    /**
     * Cancelling a journal subscription is under home, while meeting subscription is under
     * college/meeting, so the subscription paths span two segments.
     */
    public static final String cancelSubscribeJournal ="home/cancelSubscribeJournal";
    public static final String getSubscribedJournalList = "home/getSubscribedJournalList";
    public static final String getSubscribedJournalListByMenuId = "home/getSubscribedJournalListByMenuId";
    public static final String subscribeJournal = "home/subscribeJournal";
    public static final String getMeetingList = "college/meeting/getMeetingList";
    public static final String searchMeeting = "college/meeting/searchMeeting";
    /**
     * getSubscribeStatus is the meeting path and getSubscribeStatuss is the meetMaster path. The
     * trailing s is the only difference between the names.
     */
    public static final String getSubscribeStatus = "college/meeting/getSubscribeStatus";
    public static final String getAllPublishTypes = "home/getAllPublishTypes";
    public static final String getCustomPublishTypes = "home/getCustomPublishTypes";
    public static final String uploadCustomPublishTypes = "home/uploadCustomPublishTypes";
    public static final String uploadCustomCategory = "home/uploadCustomCategory";
    public static final String getMeetingById = "meeting/getMeetingById";
    public static final String getMasterList = "college/meetMaster/getMasterList";
    public static final String getSubscribeStatuss = "college/meetMaster/getSubscribeStatus";
    public static final String subscribeMaster = "college/meetMaster/subscribeMaster";
    public static final String cancelSubscribeMaster = "college/meetMaster/cancelSubscribeMaster";
    public static final String getPlaybackList = "college/meeting/getPlaybackList";
    public static final String getPlaybackById = "college/meeting/getPlaybackById";
    public static final String getCitedByList = "home/getCitedByList";
    public static final String getReferenceList = "home/getReferenceList";
    public static final String getCitationFormat = "home/getCitationFormat";
    /**
     * The name says identityGetInfo but the path asks for getInfoNew, and uploadStudentInfo maps
     * to identity/uploadInfo.
     */
    public static final String identityGetInfo = "identity/getInfoNew";
    public static final String uploadStudentInfo = "identity/uploadInfo";
    public static final String getRecommendJournalList = "home/getRecommendJournalList";
    public static final String getPromptExamples = "infoxmed20/getPromptExamples";
    public static final String getZjdcList = "infoxmed20/getZjdcList";
    public static final String getTodayHotDocument = "today/getTodayHotDocument";   // 近期热门文献
   public static final  String getTodayDrugs= "today/getTodayDrugs";   // 药品智库
   public static final  String getFigures= "home/getFigures";   // 图表解析
    public static final  String getTodayLatestJournal= "today/getTodayLatestJournal";   // 最新期刊
    public static final  String getTodayLatestDocumentByJournal= "today/getTodayLatestDocumentByJournal";   // 期刊文章
    public static final  String getTodayHotJournal= "today/getTodayHotJournal";   // 热门期刊
    public static final  String getTodayLatestNews= "today/getTodayLatestNews";   // 资讯
    public static final  String getTodayLatestGuide= "today/getTodayLatestGuideline";   // 指南
    public static final  String getTodayOnlineNo= "today/getTodayOnlineNo";   // 今日在线人数
    /**
     * The member name says conversation, but the path segment is searchChatHistory.
     */
    public static final  String searchConversationHistory = "infoxmed20/searchChatHistory";
    public static final  String getWenxianjiedu="infoxmed20/getWenxianjiedu";  // 文献解读
    public static final  String getWenxiansudu="infoxmed20/getWenxiansudu";  // 文献速读
    public static final  String getZszxHistory="infoxmed20/getZszxHistory";  // 单文献问答
    public static final  String delZszxHistory="infoxmed20/delZszxHistory";  // 删除单文献
    public static final  String updateZszxHistory="infoxmed20/updateZszxHistory";  // 修改单文献
    public static final  String saveZszxHistory="infoxmed20/saveZszxHistory";  // 保存单文献
    public static final  String searchProteinTargetHuman="infoxmed20/searchProteinTargetHuman";  // 搜索蛋白质



    /**
     * One of two absolute addresses in the class, and it ends in a slash. The value is used as a
     * prefix for text added at the end, so a base address must not be put in front of it.
     */
    public static final  String messages_stop="https://dify.sample-host.example/v1/chat-messages/";  // dify 停止生成
    public static final  String searchQqxy="infoxmed20/searchQqxy";  // 全局阅读
    // WebSocket 地址，token 拼接在末尾
    public static final  String endpoint2="https://api.sample-host.example/ws/endpoint2?token=";
    /**
     * This cancel path sits under infoxmed20sse, a segment no other member uses. endpoint2 above
     * it is a complete address whose token parameter is left empty for the caller to fill.
     */
    public static final  String cancelSse="infoxmed20sse/cancelSse";


    /**
     * The chat-history list and the PPT path share infoxmed20 with the chat delete and feedback
     * paths below.
     */
    public static final  String getChatHistoryList="infoxmed20/getChatHistoryList";
public static final  String getSparkPpt="infoxmed20/getSparkPpt";

    public static final  String deleteChatBySessionId="infoxmed20/deleteChatBySessionId";
    /**
     * The names say dialogue feedback, but the paths say chatFeedback and deleteChatFeedback.
     */
    public static final  String dialogueFeedback = "infoxmed20/chatFeedback";
    public static final  String cancelDialogueFeedback = "infoxmed20/deleteChatFeedback";

    /**
     * checkSecretKeyStatus is under system.
     */
    public static final  String  checkSecretKeyStatus="system/checkSecretKeyStatus";




    /**
     * The college/new paths below cover video menus and lists, kp videos and articles, and kc
     * courses.
     */
    public static final String getHwVideoMenu ="college/new/getHwVideoMenu";
    public static final String getHwVideoList ="college/new/getHwVideoList";   // 荟萃视频列表

    public static final String getKpVideoList ="college/new/getKpVideoList";   // 考频列表

    public static final String getKpVideoInfo ="college/new/getKpVideoInfo";   // 考频视频详情
    public static final String getKpArticleList ="college/new/getKpArticleList";   // 考频文章列表
    /**
     * getKpArticleInfo points at the getKcCourseInfo path, not at a kp article path like the list
     * above it, so this name and its path segment do not match.
     */
    public static final String getKpArticleInfo ="college/new/getKcCourseInfo";   // 考频文章详情

    public static final String getKcCourseType ="college/new/getKcCourseType";   // 课程类型列表
    public static final String getKcCourseList ="college/new/getKcCourseList";   // 课程列表
    /**
     * Short-video albums and lists use their own college/shortVideo segment.
     */
    public static final String getShortVideoAlbum ="college/shortVideo/getShortVideoAlbum";
    public static final String getShortVideoList ="college/shortVideo/getShortVideoList";
    public static final  String  getCgyyFourthMenu = "medtools/getCgyy3Menu" ;

    /**
     * The last two paths read a user's recent reads and download records, both under user.
     */
    public static final  String  getRecentRead = "user/getRecentRead";
    public static final  String  getDownloadRecords = "user/getDownloadRecords";

}
