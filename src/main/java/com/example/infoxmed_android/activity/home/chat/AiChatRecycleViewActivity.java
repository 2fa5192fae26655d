/*
 * Runs one AI chat screen whose behaviour is chosen by a conversation-type code read from
 * AIChatManager. It builds the message list, sends user input through the manager, and shows
 * streamed replies that arrive as EventBus events. Input from the bottom input view goes to
 * processingMessages, which picks a send path by type and by any pending template or uploaded
 * attachment. It then appends a user bubble and an empty reply bubble that later stream events
 * fill in. isCanSend, template, attachmentsMap and mCurrentConversationType are shared by the send
 * path, upload callbacks, bottom-function taps and the event handler. initView must run before
 * initData, because initData uses the manager and views it creates.
 */
package com.example.infoxmed_android.activity.home.chat;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.DocumentationActivity;
import com.example.infoxmed_android.activity.home.HomeTrainingAssessmentActivity;
import com.example.infoxmed_android.activity.home.NaturalOrLocalFundSearchActivity;
import com.example.infoxmed_android.activity.question.ExaminationActivity;
import com.example.infoxmed_android.adapter.home.chat.OnAiItemClickListener;
import com.example.infoxmed_android.adapter.home.chat.RecyclerviewChatAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.base.BaseWebViewActivity;
import com.example.infoxmed_android.bean.ConsultingBean;
import com.example.infoxmed_android.bean.LiteratureBean;
import com.example.infoxmed_android.bean.TodayStatisticsBean;
import com.example.infoxmed_android.bean.UserStatisticsInfoBean;
import com.example.infoxmed_android.callback.NetworkCallback;
import com.example.infoxmed_android.manager.chat.AIChatManager;
import com.example.infoxmed_android.manager.qiniu.UploadFileHelper;
import com.example.infoxmed_android.net.OkHttpUtil;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.net.sse.ChatSSEClient;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.AiChatPptManager;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.FileTypeCheckerUtil;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.LogUtil;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.example.infoxmed_android.weight.edittext.CustomChatEditTextBottomView;
import com.example.infoxmed_android.weight.popupwindow.AICallPhonePopupWindow;
import com.example.infoxmed_android.weight.popupwindow.ChooseMedicalQuestionPopupWindow;
import com.example.infoxmed_android.weight.popupwindow.ChooseStandardizedExamPopupWindow;
import com.example.infoxmed_android.weight.popupwindow.FundingTypePopupwindow;
import com.example.infoxmed_android.weight.popupwindow.MesHSearchPopupWinDown;
import com.example.infoxmed_android.weight.popupwindow.PaperPolishingSubstitutionPopupWinDown;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.yf.module_base.constants.aichat.AIChatConstants;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;
import com.yf.module_data.home.ai.AiChartMessageBean;
import com.yf.module_data.home.ai.AiChatSmartBottomFunctionBean;
import com.yf.module_data.home.ai.AiChatTtdDataListBean;
import com.yf.module_data.home.ai.AscoPostMeetingListByCategoryBean;
import com.yf.module_data.home.ai.OperationVideoListBean;
import com.yf.module_data.home.ai.WSResponseConferenceSummaryBean;
import com.yf.module_data.home.ai.WSResponseInformationBean;
import com.yf.module_data.home.ai.WSResponseSurgeryVideoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Receives callbacks from four sources: the bottom input view (send, attachments, function chips,
 * call), view clicks on the title bar, item clicks from the chat adapter, and presenter results
 * delivered through success and error.
 */
public class AiChatRecycleViewActivity extends BaseActivity implements CustomChatEditTextBottomView.onChatBottomListener, View.OnClickListener, OnAiItemClickListener, MyView {
    private CustomChatEditTextBottomView mCustomChatBottomView;
    private RecyclerviewChatAdapter mRecyclerviewChatAdapter;
    private UploadFileHelper mUploadFileHelper;
    private RecyclerView mRecyclerviewChat;
    private NestedScrollView mNestedScrollView;
    private RelativeLayout mTitleBar;
    private TextView mTitleText, mTitleTight, mTitleRightBlankPoint, mTitleRightDocumentation;
    private ImageView mTitleLeftIco;
    private AIChatManager mAiChatManager;
    /**
     * Package-visible text set only by the AI_CHAT_GET_PPT_TEMPLATE event. getPPT reads it to
     * extract the outline, and the literature-selection popup listener sends it as message text.
     * The content parameter of processingMessages shadows it inside that method.
     */
    String content;
    /**
     * Saved conversation taken from the manager in initView. It is appended to the list only on
     * the first examples response, after the examples bubble, and only when it is non-empty.
     */
    private List<AiChartMessageBean> historyChat;
    /**
     * mGuipeiCategoryName comes from the "guipeiCategoryName" preference and is sent with
     * standardized-exam questions and statistics requests. mSessionId is overwritten by each
     * matching text stream message and by the history.
     */
    private String mGuipeiCategoryName, mSessionId;
    /**
     * Read from the "tikuCategoryId" preference with a default of 0. A value of 0 means no
     * category is stored yet, so the question-bank picker is shown instead of loading statistics.
     */
    private int mTikuCategoryId;
    /**
     * Row created in MediaStore before the camera is launched. The camera writes into it, and the
     * TakePicture callback resolves it back to a file path, so it must be set before
     * mLauncherOriginal.launch.
     */
    private Uri mImageUri;
    /**
     * Holds at most one "template" key. Every clear in this class is followed at once by a put, so
     * once a template has been chosen the map stays non-empty. Every later send on the default
     * path then carries it and takes precedence over attachments.
     */
    private Map<String, Object> template;
    /**
     * Pending attachment with up to three keys: "path", "url" and "filetype". The pickers and
     * upload callbacks fill it. It is emptied by upload failure or the delete callback, and one
     * second after a send in the AI_CHAT type or from the MeSH popup.
     */
    private Map<String, String> attachmentsMap;
    private ActivityResultLauncher<Intent> mActivityResultLauncher;
    private ActivityResultLauncher mLauncherOriginal;
    private ChatSSEClient mSseClient;
    private String mLinkId;
    /**
     * isCanSend gates the default send path and some popups. It is set false while a reply is
     * generating or an upload is parsing, and true again when a stream ends, a PPT link or final
     * message arrives, or an upload finishes or fails.
     */
    private boolean isCanSend = true, hasCalledGetInstructionExample, isShowKeyboard;
    /**
     * One request-body map reused by several requests. Some callers clear it and others only add
     * keys, so a body can carry entries left over from the previous request.
     */
    private HashMap<String, Object> map=new HashMap<>();
    /**
     * Presenter bound to this activity as its view. Each getpost result is passed back through
     * success with the bean class named in the call, which success uses to dispatch.
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Active feature code, first read from the manager. Bottom-function taps can switch it among
     * related sub-features. Sending, stream filtering, statistics reporting and the title-bar menu
     * all branch on its current value.
     */
    private int mCurrentConversationType = 0;
    /**
     * Replaced in initData by the manager's list, and that same object is given to the adapter.
     * getInstructionExample, stopSseReply and the review-writing parameter event read its size and
     * entries directly.
     */
    private List<AiChartMessageBean> chatMessageList = new ArrayList<>();
    /**
     * isStatistics marks that the next UserStatisticsInfoBean answers a user's statistics
     * question, so it becomes a chat bubble instead of a title update. The flag is reset when that
     * bean arrives.
     */
    private boolean isStatistics = false, isBlankPointJump = false;
    /**
     * Ids of the literature chosen for review writing. It stays null until a selection event
     * arrives, is set back to null by the clear event, and is sent with the parameter event.
     */
    private List<Integer> mReviewWritingSelectionLiteratureList = null;
    /**
     * Category name from the last successful user-statistics response. It is sent with
     * professional-exam questions and used as the practice-screen title.
     */
    private String category;

    /**
     * Creates both maps here so they are never null. Neither field is reassigned anywhere, so the
     * null checks on them in processingMessages always pass.
     */
    public AiChatRecycleViewActivity() {
        template = new HashMap<>();
        attachmentsMap = new HashMap<>();
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_recycleview_chat;
    }

    @Override
    public void initView() {
        // Registers for the @Subscribe handler update. The matching unregister is in onDestroy,
        // and stream messages are only received between the two calls.
        EventBus.getDefault().register(this);
        mSseClient = new ChatSSEClient();
        // The manager gets the same SSE client that clearServerSideNotifications cancels, so
        // cancelling here affects the connections the manager uses.
        mAiChatManager = new AIChatManager(this, mSseClient);
        isShowKeyboard = getIntent().getBooleanExtra("isShowKeyboard", false);
        // Type and history are read from the manager before any view exists. Everything else in
        // the class branches on this value.
        mCurrentConversationType = mAiChatManager.getCurrentConversationType();
        historyChat = mAiChatManager.getHistoryChat();
        mTitleText = (TextView) findViewById(R.id.title_text);
        mTitleTight = (TextView) findViewById(R.id.title_right);
        mTitleRightBlankPoint = (TextView) findViewById(R.id.title_right_blank_point);
        mTitleRightDocumentation = (TextView) findViewById(R.id.title_right_documentation);
        mTitleLeftIco = (ImageView) findViewById(R.id.title_leftIco);
        mTitleBar = (RelativeLayout) findViewById(R.id.title_bar);
        mCustomChatBottomView = (CustomChatEditTextBottomView) findViewById(R.id.customAiEditTextView);
        mRecyclerviewChat = (RecyclerView) findViewById(R.id.recyclerviewChat);
        mNestedScrollView = (NestedScrollView) findViewById(R.id.nestedScrollView);
        mTitleTight.setOnClickListener(this);
        mTitleRightBlankPoint.setOnClickListener(this);
        mTitleRightDocumentation.setOnClickListener(this);
        mTitleLeftIco.setOnClickListener(this);
        mCustomChatBottomView.setSendContentListener(this);
        View rootView = findViewById(android.R.id.content);
        // Detects the soft keyboard on every layout pass by comparing the visible window bottom
        // with the app screen height. It then lifts the input bar and pads the scroll view so the
        // latest message stays visible above the keyboard.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = ScreenUtils.getAppScreenHeight() - r.bottom;
                // A gap of more than 100 px counts as keyboard shown. For example, a screen height
                // of 2000 with r.bottom at 1200 gives 800, so the keyboard branch runs. A
                // navigation-bar-sized gap below 100 does not trigger it.
                if (visibleHeight > 100) {
                    int[] viewLocation = new int[2];
                    mCustomChatBottomView.getLocationOnScreen(viewLocation);
                    int viewHeight = mCustomChatBottomView.getHeight();
                    int viewBottom = viewLocation[1] + viewHeight;
                    // Only moves the bar when it is covered. With the bar's bottom at 1900 and
                    // r.bottom at 1200, translationY becomes -700, which pulls the bar up exactly
                    // to the visible edge.
                    if (viewBottom > r.bottom) {
                        int translationY = r.bottom - viewBottom;
                        mCustomChatBottomView.setTranslationY(translationY);
                    }
                    // Posted so the padding change and scroll run after the current layout pass.
                    // Changing padding directly inside onGlobalLayout would start another layout
                    // while this one is still being handled.
                    mNestedScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Bottom padding equals the keyboard gap plus the status bar height,
                            // which leaves room for the last item to scroll above the keyboard.
                            // The scroll then targets the bottom of the scroll view's first child.
                            mNestedScrollView.setPadding(0, 0, 0, visibleHeight + BarUtils.getStatusBarHeight());
                            mNestedScrollView.smoothScrollTo(0, mNestedScrollView.getChildAt(0).getBottom());
                            autoScrolle();
                        }
                    });
                    // Review writing shows an extra panel above the input while the keyboard is
                    // up, and the else branch hides it again.
                    if (mCurrentConversationType == AIChatConstants.AI_SMART_REVIEW_WRITING) {
                        mCustomChatBottomView.setShowRelativeLayoutReviewWritingView(true);
                    }
                } else {
                    // Keyboard hidden: resets the translation and padding so the bar and list go
                    // back to their normal layout.
                    mNestedScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            mCustomChatBottomView.setTranslationY(0);
                            mNestedScrollView.setPadding(0, 0, 0, 0);
                            if (mCurrentConversationType == AIChatConstants.AI_SMART_REVIEW_WRITING) {
                                mCustomChatBottomView.setShowRelativeLayoutReviewWritingView(false);
                            }
                        }
                    });
                }
            }
        });
        // Every scroll callback posts a full adapter refresh to run after the current frame. Any
        // exception from that refresh is logged instead of being thrown on the main thread.
        mRecyclerviewChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        recyclerView.post(() -> {
                            try {
                                mRecyclerviewChatAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                Log.e("RecyclerViewUpdate", "刷新适配器错误", e);
                            }
                        });
            }
        });
        }

    @Override
    public void initData() {
        // The screen title comes from the "title" intent extra. The blank-point jump in onClick
        // supplies one when it reopens this activity.
        mTitleText.setText(getIntent().getStringExtra("title"));
        // AndroidX requires registerForActivityResult to run before the activity reaches STARTED,
        // so the launchers are registered here during setup and not on first use.
        initActivityResultLauncher();
        BarUtils.addMarginTopEqualStatusBarHeight(mTitleBar);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_FFFFFF));
        mUploadFileHelper = new UploadFileHelper(this);
        // Opens the keyboard on the input at startup only when the caller passed isShowKeyboard as
        // true.
        if (isShowKeyboard) showInput(this, mCustomChatBottomView.getEditText());
        // The adapter and this class share the manager's list object, so the size checks in
        // getInstructionExample reflect what the adapter shows.
        chatMessageList = mAiChatManager.getHandleConversationType();
        mRecyclerviewChatAdapter = new RecyclerviewChatAdapter(this, chatMessageList, this);
        mRecyclerviewChat.setAdapter(mRecyclerviewChatAdapter);
        // Removing the item animator avoids change animations on the last item, which is refreshed
        // on every streamed chunk.
        mRecyclerviewChat.setItemAnimator(null);
        mRecyclerviewChat.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        ItemDecorationPowerful decorationPowerful = new ItemDecorationPowerful(ItemDecorationPowerful.VERTICAL_DIV, ContextCompat.getColor(this, R.color.color_00000000), PixelUtil.dip2px(this, 10));
        mRecyclerviewChat.addItemDecoration(decorationPowerful);
        // Nested scrolling is turned off so that scrolling happens in the outer NestedScrollView,
        // which is what autoScrolle and the keyboard handler move.
        mRecyclerviewChat.setNestedScrollingEnabled(false);
        // The examples response builds the opening content of the screen: the examples bubble,
        // history, auto-send of chatContent and the type-specific bottom setup. Before it arrives
        // the list holds only what the manager supplied.
        getInstructionExample(mCurrentConversationType);
        setDisappearKeyboard(false);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        // On each finger-down, hides the keyboard when isShouldHideKeyboard accepts the focused
        // view and the event. The event is then always passed on, so the touch still reaches its
        // target.
        if (me.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideKeyboard(view, me)) {
                hideKeyboard(view);
            }
        }
        return super.dispatchTouchEvent(me);
    }
    @Override
    public void success(Object data) {
        // Presenter results are dispatched by bean class. Each list branch turns server items into
        // a single chat bubble and appends it only when the code is 0 and the list is non-empty.
        if (data instanceof TodayStatisticsBean) {
            TodayStatisticsBean bean = (TodayStatisticsBean) data;
            if (bean != null) {
                // Turns today's standardized-exam statistics into a reply bubble built by the
                // manager, with the bean as its payload.
                mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.FROM_USER_STATISTICS_DAY, mCurrentConversationType, mAiChatManager.getTitle(), AIChatManager.getHeadUrl(mCurrentConversationType), "", mAiChatManager.getIsNew(), bean,null));
            }
        } else if (data instanceof UserStatisticsInfoBean) {
            UserStatisticsInfoBean bean = (UserStatisticsInfoBean) data;
            if (bean.getCode() == 0) {
                hasCalledGetInstructionExample = true;
                category = bean.getData().getCategory();
                // A statistics request started by the user's message becomes a reply bubble. A
                // request from setup or the question-bank picker only writes the category name
                // with a ">>" suffix into the title-bar button.
                if (isStatistics) {
                    isStatistics = false;
                    mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.FROM_USER_EXAMINATION, mCurrentConversationType, mAiChatManager.getTitle(), AIChatManager.getHeadUrl(mCurrentConversationType), "", mAiChatManager.getIsNew(), bean,null));
                } else {
                    mTitleTight.setText(bean.getData().getCategory() + ">>");
                }
            }
        } else if (data instanceof AiChatTtdDataListBean) {
            AiChatTtdDataListBean bean = (AiChatTtdDataListBean) data;
        } else if (data instanceof ConsultingBean) {
            ConsultingBean bean = (ConsultingBean) data;
            if (bean.getCode() == 0) {
                hasCalledGetInstructionExample = true;
                if (bean.getData() != null && bean.getData().size() > 0) {
                    List<ConsultingBean.DataBean> data1 = bean.getData();
                    List<WSResponseInformationBean> list = new ArrayList<>();
                    for (int i = 0; i < data1.size(); i++) {
                        ConsultingBean.DataBean dataBean = data1.get(i);
                        // Publish dates arrive as strings holding epoch numbers. A non-numeric or
                        // null value makes Long.parseLong throw out of success, and in that case
                        // no bubble is added.
                        long parseLong = Long.parseLong(dataBean.getPublishDate());
                        WSResponseInformationBean bean1 = new WSResponseInformationBean(dataBean.getId(), dataBean.getCategory(),
                                dataBean.getTitle(), dataBean.getCover(), dataBean.getSubtitle(), parseLong, dataBean.getViewcount());
                        list.add(bean1);
                    }
                    AiChartMessageBean messageBean = new AiChartMessageBean();
                    // Only the four news types set a title and avatar here. Any other type leaves
                    // both unset, but the bubble is still added with the current type as its
                    // function id.
                    switch (mCurrentConversationType) {
                        case AIChatConstants.AI_CHAT_REAL_TIME_INFORMATION:
                            messageBean.setTitle("实时资讯");
                            messageBean.setHeadUrl("https://img.app-host.example/icon_ai_chat_menu29.png");
                            break;
                        case AIChatConstants.AI_CHAT_PHARMACEUTICAL_DEVELOPMENT:
                            messageBean.setTitle("医药研发");
                            messageBean.setHeadUrl("https://img.app-host.example/icon_ai_chat_menu30.png");
                            break;
                        case AIChatConstants.AI_CHAT_GLOBAL_INSIGHT:
                            messageBean.setTitle("全球洞察");
                            messageBean.setHeadUrl("https://img.app-host.example/icon_ai_chat_menu31.png");
                            break;
                        case AIChatConstants.AI_CHAT_NATIONAL_POLICY:
                            messageBean.setTitle("国家政策");
                            messageBean.setHeadUrl("https://img.app-host.example/icon_ai_chat_menu32.png");
                            break;
                    }
                    messageBean.setFunctionId(mCurrentConversationType);
                    messageBean.setMessageType(AIChatConstants.INFORMATION_LIST);
                    messageBean.setFunctionType(AIChatConstants.FROM_USER_LIST);
                    // The bubble is marked new and is given the user-facing list function type, so
                    // the adapter renders the news list layout.
                    messageBean.setIsNew(1);
                    messageBean.setContent(list);
                    mRecyclerviewChatAdapter.addChatMessageList(messageBean);
                }
            }
        } else if (data instanceof OperationVideoListBean) {
            OperationVideoListBean bean = (OperationVideoListBean) data;
            if (bean.getCode() == 0) {
                hasCalledGetInstructionExample = true;
                if (bean.getData() != null && bean.getData().size() > 0) {
                    List<OperationVideoListBean.DataBean> data1 = bean.getData();
                    List<WSResponseSurgeryVideoBean> list = new ArrayList<>();
                    for (int i = 0; i < data1.size(); i++) {
                        OperationVideoListBean.DataBean dataBean1 = data1.get(i);
                        WSResponseSurgeryVideoBean bean1 = new WSResponseSurgeryVideoBean(
                                dataBean1.getId(),
                                dataBean1.getCoverSo(),
                                dataBean1.getAuthor(),
                                dataBean1.getTitleZh(),
                                dataBean1.getDuration()
                        );
                        list.add(bean1);
                    }
                    AiChartMessageBean messageBean = new AiChartMessageBean();
                    // The function id is fixed to the surgery-video feature, whatever type is
                    // active, so the adapter renders the video list layout.
                    messageBean.setFunctionId(AIChatConstants.AI_CHAT_SURGERY_VIDEO);
                    messageBean.setMessageType(AIChatConstants.SURGERY_VIDEO_LIST);
                    messageBean.setFunctionType(AIChatConstants.FROM_USER_LIST);
                    messageBean.setTitle("临床操作视频");
                    messageBean.setIsNew(1);
                    messageBean.setHeadUrl("https://img.app-host.example/icon_ai_chat_menu42.png");
                    messageBean.setContent(list);
                    mRecyclerviewChatAdapter.addChatMessageList(messageBean);
                }
            }
        } else if (data instanceof AscoPostMeetingListByCategoryBean) {
            AscoPostMeetingListByCategoryBean bean = (AscoPostMeetingListByCategoryBean) data;
            if (bean.getCode() == 0) {
                hasCalledGetInstructionExample = true;
                if (bean.getData() != null && bean.getData().size() > 0) {
                    List<AscoPostMeetingListByCategoryBean.DataBean> data1 = bean.getData();
                    List<WSResponseConferenceSummaryBean> list = new ArrayList<>();
                    for (int i = 0; i < data1.size(); i++) {
                        AscoPostMeetingListByCategoryBean.DataBean dataBean1 = data1.get(i);
                        WSResponseConferenceSummaryBean bean1 = new WSResponseConferenceSummaryBean(
                                dataBean1.getId(),
                                dataBean1.getDocumentId(),
                                dataBean1.getAscoPastMeetingId(),
                                dataBean1.getTitle(),
                                dataBean1.getTitleCn(),
                                dataBean1.getAuthor(),
                                dataBean1.getAscoPastMeetingTitle(),
                                dataBean1.getAscoPastMeetingTitleCn(),
                                dataBean1.getCategoryDetailCn(),
                                dataBean1.getCreatedTime(),
                                dataBean1.getModifiedTime(),
                                dataBean1.getPublishDate()
                        );
                        list.add(bean1);
                    }
                    AiChartMessageBean messageBean = new AiChartMessageBean();
                    // The function id is fixed to the conference-summary feature, and the bubble
                    // carries the converted summary list as its content.
                    messageBean.setFunctionId(AIChatConstants.AI_CHAT_CONFERENCE_SUMMARY);
                    messageBean.setMessageType(AIChatConstants.SECOND_EDITION_ABSTRACT_LIST);
                    messageBean.setFunctionType(AIChatConstants.FROM_USER_LIST);
                    messageBean.setTitle("会议摘要");
                    messageBean.setIsNew(1);
                    messageBean.setHeadUrl("https://img.app-host.example/icon_ai_chat_menu44.png");
                    messageBean.setContent(list);
                    mRecyclerviewChatAdapter.addChatMessageList(messageBean);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Title-bar clicks: the back icon closes the screen, the right button opens a category
        // picker for the exam types, and the other two buttons open the blank-point screen or the
        // documentation screen.
        if (v.getId() == R.id.title_leftIco) {
            finish();
        } else if (v.getId() == R.id.title_right) {
            // Only the two exam types respond. For any other type the right button does nothing,
            // and getDefaultListOrFunctionButton only makes it visible for these two.
            switch (mCurrentConversationType) {
                case AIChatConstants.AI_CHAT_STANDARDIZED_TRAINING_EXAMINATION:
                    showSelectionExaminations();
                    break;
                case AIChatConstants.AI_CHAT_PROFESSIONAL_EXAMINATION:
                    showMedicalQuestionPopupWindow();
                    break;
            }
        } else if (v.getId() == R.id.title_right_blank_point) {
            // Closes this screen and opens a new instance of the same activity on the
            // scientific-analysis type with its own title. The new instance builds its state from
            // scratch through initView and initData.
            isBlankPointJump = true;
            finish();
            Bundle bundle = new Bundle();
            bundle.putInt("type", AIChatConstants.AI_ANALYSIS_SCIENTIFIC);
            bundle.putString("title", "空白点挖掘");
            IntentUtils.getIntents().Intent(this, AiChatRecycleViewActivity.class, bundle);
        } else if (v.getId() == R.id.title_right_documentation) {
            IntentUtils.getIntents().Intent(this, DocumentationActivity.class, null);
        }
    }

    @Override
    public void onSendListener(String content) {
        processingMessages(content);
    }

    @Override
    public void onBottomFunctionListener(int position) {
        // The meaning of position depends on the active type. It may switch the type among sibling
        // sub-features, select a template index, open a popup, or open another screen.
        if (mCurrentConversationType == AIChatConstants.AI_DOCUMENT_SEARCH) {
            MesHSearchPopupWinDown winDown = new MesHSearchPopupWinDown(this);
            winDown.setListener(new MesHSearchPopupWinDown.onListener() {
                @Override
                public void OnListener(String content) {
                    // The MeSH popup result is sent as a normal message. A user bubble and an
                    // empty reply bubble are added, and the attachment map is emptied one second
                    // later.
                    AiChartMessageBean sendMessageData1 = mAiChatManager.getSendMessageData(AIChatConstants.TO_USER_MSG, mCurrentConversationType, null, null, content, mAiChatManager.getIsNew(),null);
                    mAiChatManager.sendApiMessage(sendMessageData1);
                    mRecyclerviewChatAdapter.addChatMessageList(sendMessageData1);
                    mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.FROM_USER_MSG, mCurrentConversationType, mAiChatManager.getTitle(), AIChatManager.getHeadUrl(mCurrentConversationType), "", mAiChatManager.getIsNew(),null));
                    autoScrolle();
                    new Handler(Looper.getMainLooper()).postDelayed(() -> attachmentsMap.clear(), 1000);

                }
            });
            new XPopup.Builder(this).popupPosition(PopupPosition.Bottom).enableDrag(false).moveUpToKeyboard(false).asCustom(winDown).show();
        } else if (mCurrentConversationType == AIChatConstants.AI_SMART_PAPER_WRITING) {
            // Paper writing offsets the index by one: tapping the first chip stores "0". That
            // matches the default "0" set in getDefaultListOrFunctionButton, where the first chip
            // starts selected.
            template.clear();
            template.put("template", String.valueOf(position - 1));
        } else if (mCurrentConversationType == AIChatConstants.AI_SMART_MAGAZINE_SELECTION || mCurrentConversationType == AIChatConstants.AI_SMART_SUGGESTIONS_MODIFICATION || mCurrentConversationType == AIChatConstants.AI_SMART_REVIEW_REPLY) {
            // The three chips switch between sibling sub-features by changing
            // mCurrentConversationType. This changes the input hint and the branch
            // processingMessages takes on the next send.
            if (position == 1) {
                mCurrentConversationType = AIChatConstants.AI_SMART_MAGAZINE_SELECTION;
                mCustomChatBottomView.setBottomHinTextView(getString(R.string.please_enter_content));
            } else if (position == 2) {
                mCurrentConversationType = AIChatConstants.AI_SMART_SUGGESTIONS_MODIFICATION;
                mCustomChatBottomView.setBottomHinTextView(getString(R.string.enter_content_or_upload_paper));
            } else if (position == 3) {
                mCurrentConversationType = AIChatConstants.AI_SMART_REVIEW_REPLY;
                mCustomChatBottomView.setBottomHinTextView(getString(R.string.enter_review_comments_and_upload_paper));
            }
        } else if (mCurrentConversationType == AIChatConstants.AI_CHAT_RESEARCH_PROGRESS || mCurrentConversationType == AIChatConstants.AI_CHAT_INNOVATIVE_TREATMENTS || mCurrentConversationType == AIChatConstants.AI_CHAT_CASE_REPORT) {
            // Switching between these sub-features also calls setIsNew on the manager, so the next
            // message starts a fresh exchange for the new type.
            if (position == 1) {
                mCurrentConversationType = AIChatConstants.AI_CHAT_RESEARCH_PROGRESS;
                mAiChatManager.setIsNew();
            } else if (position == 2) {
                mCurrentConversationType = AIChatConstants.AI_CHAT_INNOVATIVE_TREATMENTS;
                mAiChatManager.setIsNew();
            } else if (position == 3) {
                mCurrentConversationType = AIChatConstants.AI_CHAT_CASE_REPORT;
                mAiChatManager.setIsNew();
            }
        } else if (mCurrentConversationType == AIChatConstants.AI_CHAT_ASCO_GUIDELINES) {
            // This chip only opens the guidelines catalogue screen and does not change chat state.
            IntentUtils.getIntents().Intent(this, GuidelinesSubjectCatalogueActivity.class, null);
        }else if (mCurrentConversationType == AIChatConstants.AI_CHAT_OPERATION_VIDEO || mCurrentConversationType == AIChatConstants.AI_CHAT_SURGERY_VIDEO) {
            // Position 1 selects surgery videos and position 2 selects operation videos. Each
            // switch calls setIsNew.
            if (position == 1) {
                mCurrentConversationType = AIChatConstants.AI_CHAT_SURGERY_VIDEO;
                mAiChatManager.setIsNew();
            } else if (position == 2) {
                mCurrentConversationType = AIChatConstants.AI_CHAT_OPERATION_VIDEO;
                mAiChatManager.setIsNew();
            }
        } else if (mCurrentConversationType == AIChatConstants.AI_NATIONAL_NATURAL) {
            Bundle bundle = new Bundle();
            // The fund search screen takes type 1 for the national fund and type 2 for the local
            // fund in the branch below.
            bundle.putInt("type", 1);
            bundle.putString("title", "国自然基金");
            IntentUtils.getIntents().Intent(this, NaturalOrLocalFundSearchActivity.class, bundle);
        } else if (mCurrentConversationType == AIChatConstants.AI_CHAT_NOVELTY_LOCAL_FUND) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            bundle.putString("title", "地方基金");
            IntentUtils.getIntents().Intent(this, NaturalOrLocalFundSearchActivity.class, bundle);
        } else if (mCurrentConversationType == AIChatConstants.AI_CHAT_MEETING_PPT) {
            IntentUtils.getIntents().Intent(this, AiReviewWritingSelectionLiteratureActivity.class, null);
        } else if (mCurrentConversationType == AIChatConstants.AI_SMART_REVIEW_WRITING) {
            // Review writing blocks opening the literature picker while a reply is still
            // generating.
            if (!isCanSend) {
                ToastUtils.showShort("AI正在生成中");
                return;
            }
            IntentUtils.getIntents().Intent(this, AiReviewWritingSelectionLiteratureActivity.class, null);
        } else {
            // Any type not listed above stores the raw position as the template index.
            template.clear();
            template.put("template", String.valueOf(position));
        }
    }

    @Override
    public void onSelectPictureListener() {
        // Creates an empty JPEG row in shared storage so the camera has a target URI. Its display
        // name is made unique with the current time in milliseconds.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "photo_" + TimeUtils.getNowMills());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        mImageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        mLauncherOriginal.launch(mImageUri);
    }

    @Override
    public void onSelectPhotosListener() {
        // Any image picker result comes back to mActivityResultLauncher, which resolves the path
        // and starts the upload.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        mActivityResultLauncher.launch(intent);
    }

    @Override
    public void onSelectFileListener() {
        // The picker accepts images, Word, PowerPoint and PDF documents. Results share the same
        // launcher and upload path as the photo picker.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation", "application/pdf"});
        mActivityResultLauncher.launch(intent);
    }

    @Override
    public void onCallPhoneListener() {
        // The call popup opens only when every requested permission is granted. A partial or
        // denied grant does nothing.
        XXPermissions.with(this).permission(Permission.RECORD_AUDIO).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                if (!allGranted) return;
                new XPopup.Builder(AiChatRecycleViewActivity.this).popupAnimation(PopupAnimation.ScrollAlphaFromRightBottom).animationDuration(500).enableDrag(false).asCustom(new AICallPhonePopupWindow(AiChatRecycleViewActivity.this, AiChatRecycleViewActivity.this)).show();
            }
        });
    }

    @Override
    public void onPauseListener() {
        // The input bar's pause action stops the current reply, both locally and on the server.
        clearServerSideNotifications();
    }

    @Override
    public void onDeleteAttachmentsListenerListener() {
        // Removes each attachment key only if it holds a non-empty value. After deletion the map
        // may be empty, so the next send skips the attachment branches.
        if (!StringUtils.isEmpty(attachmentsMap.getOrDefault("path", ""))) attachmentsMap.remove("path");
        if (!StringUtils.isEmpty(attachmentsMap.getOrDefault("url", ""))) attachmentsMap.remove("url");
        if (!StringUtils.isEmpty(attachmentsMap.getOrDefault("filetype", "")))
            attachmentsMap.remove("filetype");
    }

    @Override
    public void onIsTalking() {

    }

    @Override
    public void onCancelTalking() {

    }

    @Override
    public void onDeepThinking(boolean isDeepThinking) {

    }

    @Override
    public void onItemQuestionClick(String content) {
        processingMessages(content);
    }


    @Override
    public void onStartPracticingClick() {
        // Opens the training assessment screen for the currently chosen standardized-exam
        // category. That value may be null if none was chosen yet.
        Bundle bundle = new Bundle();
        bundle.putString("mGuipeiCategoryName", mGuipeiCategoryName);
        IntentUtils.getIntents().Intent(this, HomeTrainingAssessmentActivity.class, bundle);
    }

    @Override
    public void onPracticeSiteClick() {
        Bundle bundle = new Bundle();
        // The practice screen title is the category from the last statistics response, so before
        // one arrives it reads "null>>".
        bundle.putString("title", category + ">>");
        IntentUtils.getIntents().Intent(this, ExaminationActivity.class, bundle);
    }

    @Override
    public void onTemplateRefresh() {
        // By now the list already holds the examples bubble, so the response goes to the refresh
        // branch in getInstructionExample and replaces item 1 in place.
        getInstructionExample(mCurrentConversationType);
    }

    @Override
    public void error(String error) {

    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public void onItemPPTClick(String attachment, String key) {
        // Asks the server to build a PPT from the outline and chosen template key; the response is
        // only logged. The final link is expected as a PPT_LINK stream message handled in update.
        Map<String, Object> map = new HashMap();
        map.put("functionId", mCurrentConversationType);
        map.put("outline", attachment);
        map.put("template", key);

        OkHttpUtils.build().postAsync(Urls.BASEURL + "infoxmed20/getSparkPpt", map).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String result) {
                if (!StringUtils.isEmpty(result)) {
                    LogUtils.d("获取星火的PPT链接" + result);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
        // Runs at once, without waiting for the request. It swaps the last bubble, the template
        // picker, for a waiting message.
        mRecyclerviewChatAdapter.removeLastItem();
        mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.FROM_USER_MSG, mCurrentConversationType, mAiChatManager.getTitle(), AIChatManager.getHeadUrl(mCurrentConversationType), "请稍等，正在为您生成PPT", mAiChatManager.getIsNew(),null));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventMessageBean messageEvent) {
        switch (messageEvent.getId()) {
            case EventBusCode.AI_CHAT_LITERATURE_SEARCH_ANALYSIS:
                // Literature analysis is sent under its own function id with an empty content.
                // Only the reply bubble is added here, because no user bubble is shown for it.
                mAiChatManager.sendApiMessage(mAiChatManager.getSendMessageData(AIChatConstants.TO_USER_MSG, AIChatConstants.AI_LITERATURE_ANALYSIS, null, null, null, 0, messageEvent.getObject(),null));
                mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.FROM_USER_MSG, mCurrentConversationType, mAiChatManager.getTitle(), AIChatManager.getHeadUrl(mCurrentConversationType), "", mAiChatManager.getIsNew(),null));
                autoScrolle();
                break;
            case EventBusCode.AI_CHAT_BLANK_POINT_MINING_ANALYSIS_FAILURE:
                // A failed blank-point analysis cancels the stream and resets the manager's
                // new-exchange state.
                clearServerSideNotifications();
                mAiChatManager.setIsNew();
                break;
            case EventBusCode.AI_RESPONSE_REGENERATE_FOR_OTHER_SUB_FUNCTION:
                // Regeneration resends the text of the given message, which must hold a String
                // content. It re-adds that message and an empty reply bubble, and sending stays
                // locked until the stream ends.
                if (messageEvent.getObject() != null) {
                    AiChartMessageBean messageBean = (AiChartMessageBean) messageEvent.getObject();
                    mAiChatManager.sendApiMessage(mAiChatManager.getSendMessageData(AIChatConstants.TO_USER_MSG, mCurrentConversationType, null, null, (String) messageBean.getContent(), mAiChatManager.getIsNew(),null));
                    mRecyclerviewChatAdapter.addChatMessageList(messageBean);
                    mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.FROM_USER_MSG, mCurrentConversationType, mAiChatManager.getTitle(), AIChatManager.getHeadUrl(mCurrentConversationType), "", mAiChatManager.getIsNew(),null));
                    isCanSend = false;
                    mCustomChatBottomView.setCanSendStatus(false);
                }
                break;
            case EventBusCode.AI_CHAT_DOWNLOAD_PPT:
                String url = messageEvent.getMessage();
                if (!StringUtils.isEmpty(url)) {
                    // A non-empty URL is handed to AiChatPptManager for download and sharing. An
                    // empty URL only shows a toast.
                    new AiChatPptManager(this).handleFileDownloadAndShare(url);
                } else ToastUtils.showShort("PPT url is null");
                break;
            case EventBusCode.NEW_SSE_RECEIVE_MESSAGE:
                // Streamed server message. Progress updates are dropped, the listed analysis types
                // are ignored here, and only messages whose function id matches the current type
                // change the screen.
                AiChartMessageBean object = (AiChartMessageBean) messageEvent.getObject();
                int functionId = object.getFunctionId();
                if (object.getMessageType() == AIChatConstants.PPT_GENERATION_PROGRESS) return;
                if (!(object.getFunctionId() == AIChatConstants.AI_LITERATURE_ANALYSIS || object.getMessageType() == AIChatConstants.DATA_MINING_RESULT || object.getMessageType() == AIChatConstants.RELATED_RESEARCH_CONTEXT || object.getMessageType() == AIChatConstants.TOP3_CITED_LITERATURE || object.getMessageType() == AIChatConstants.SCIENTIFIC_RESEARCH_SUMMARY || object.getMessageType() == AIChatConstants.MOLECULAR_MECHANISM_APPLICATION || object.getMessageType() == AIChatConstants.TOPIC_DIRECTION_ANALYSIS)) {
                    if (functionId == mCurrentConversationType) {
                        // Text chunks update the last bubble and record the message id as the
                        // session id. The literal "[stop]" content marks the end of the stream and
                        // unlocks sending.
                        if (object.getMessageType() == AIChatConstants.TEXT_STREAM || object.getMessageType() == AIChatConstants.TEXT) {
                            mRecyclerviewChatAdapter.notifyLastItem(object);
                            mSessionId = object.getMessageId();
                            String content = (String) object.getContent();
                            if (!StringUtils.isEmpty(content) && "[stop]".equals(content)) {
                                isCanSend = true;
                                mCustomChatBottomView.setCanSendStatus(true);
                            }
                        } else if (object.getMessageType() == AIChatConstants.PPT_LINK) {
                            mRecyclerviewChatAdapter.refreshLastItem(object);
                            isCanSend = true;
                            mCustomChatBottomView.setCanSendStatus(true);
                        } else if (object.getMessageType() == 28) {
                            if (object.getContent().equals("成功")) {
                                mRecyclerviewChatAdapter.refreshLastItem(object);
                            } else if (object.getContent().equals("数据发送完成")) {
                                object.setContent("成功");
                                mRecyclerviewChatAdapter.refreshLastItem(object);
                                isCanSend = true;
                                mCustomChatBottomView.setCanSendStatus(true);
                            }
                        } else {
                            mRecyclerviewChatAdapter.refreshLastItem(object);
                            isCanSend = true;
                            mCustomChatBottomView.setCanSendStatus(true);
                        }
                        autoScrolle();
                    }
                }
                break;
            case EventBusCode.AI_CHART_TOUCH_REPLACEMENT:
                // Opens the replacement popup for the text carried in the event message.
                new XPopup.Builder(AiChatRecycleViewActivity.this).popupPosition(PopupPosition.Bottom).enableDrag(false).asCustom(new PaperPolishingSubstitutionPopupWinDown(AiChatRecycleViewActivity.this, messageEvent.getMessage())).show();
                break;
            case EventBusCode.REVIEW_WRITINGEDITING_PARAMETER:
                String guigaojisuo = messageEvent.getMessage();
                // Takes the message at the 1-based index in getMessages and strips every
                // parenthesised part before adding the new parameter. For example, "Topic (old)"
                // with parameter "x" becomes "Topic" after replaceAll and trim, and is then sent
                // as "Topic(x)".
                String str = ((String) chatMessageList.get(messageEvent.getMessages() - 1).getContent()).replaceAll("\\(.*?\\)", "").trim();
                // The stored literature id list, which may be null, goes with the rebuilt text.
                AiChartMessageBean sendMessageData = mAiChatManager.getSendMessageData(AIChatConstants.TO_USER_MSG, mCurrentConversationType, null, null, str + "(" + guigaojisuo + ")", mAiChatManager.getIsNew(), mReviewWritingSelectionLiteratureList,null);
                mAiChatManager.sendApiMessage(sendMessageData);
                mRecyclerviewChatAdapter.addChatMessageList(sendMessageData);
                mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.FROM_USER_MSG, mCurrentConversationType, mAiChatManager.getTitle(), AIChatManager.getHeadUrl(mCurrentConversationType), "", mAiChatManager.getIsNew(),null));
                isCanSend = false;
                mCustomChatBottomView.setCanSendStatus(true);
                autoScrolle();
                break;
            case EventBusCode.REVIEW_WRITING_MODIFICATION_LITERATURE_NOTICE:
                // Refuses to open the literature popup while a reply is generating.
                if (!isCanSend){
                    ToastUtils.showShort("AI正在生成中");
                    return;
                }
                List<LiteratureBean.DataBean> data = (List<LiteratureBean.DataBean>) messageEvent.getObject();
                FundingTypePopupwindow popupwindow = new FundingTypePopupwindow(this, data);
                popupwindow.setListener(new FundingTypePopupwindow.onListener() {
                    @Override
                    public void OnListener(Object data) {
                        // The chosen literature items are shown as a bubble and reduced to their
                        // ids for the request.
                        List<LiteratureBean.DataBean> dataBeans = (List<LiteratureBean.DataBean>) data;
                        mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.FROM_USER_REVIEW_WRITING, mCurrentConversationType, mAiChatManager.getTitle(), AIChatManager.getHeadUrl(mCurrentConversationType), "", mAiChatManager.getIsNew(), data,null));
                        List<Integer> strings=new ArrayList<>();
                        for (int i = 0; i < dataBeans.size(); i++) {
                            strings.add(dataBeans.get(i).getId());
                        }
                        // content here is the activity field last set by the PPT template event,
                        // not text from this popup.
                        AiChartMessageBean sendMessageData = mAiChatManager.getSendMessageData(AIChatConstants.TO_USER_MSG, mCurrentConversationType, null, null, content, mAiChatManager.getIsNew(), strings,null);
                        mAiChatManager.sendApiMessage(sendMessageData);
                        mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.FROM_USER_MSG, mCurrentConversationType, mAiChatManager.getTitle(), AIChatManager.getHeadUrl(mCurrentConversationType), "", mAiChatManager.getIsNew(),null));
                        isCanSend = false;
                        mCustomChatBottomView.setCanSendStatus(false);
                        autoScrolle();
                    }
                });
                new XPopup.Builder(this).isViewMode(true).enableDrag(false).asCustom(popupwindow).show();
                break;
            case EventBusCode.REVIEW_WRITINGEDITING_CLEAR_SELECTED_LITERATURE:
                // Clears the selection, so later parameter events send a null id list.
                mReviewWritingSelectionLiteratureList = null;
                break;
            case EventBusCode.REVIEW_WRITING_SELECT_LITERATURE_NOTICE:
                List<LiteratureBean.DataBean> data1 = (List<LiteratureBean.DataBean>) messageEvent.getObject();
                mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.FROM_USER_REVIEW_WRITING, mCurrentConversationType, mAiChatManager.getTitle(), AIChatManager.getHeadUrl(mCurrentConversationType), "", mAiChatManager.getIsNew(), data1,null));
                // Stores the ids for later parameter events and adds a prompt bubble asking for
                // the review topic. Sending is then unlocked.
                mReviewWritingSelectionLiteratureList = new ArrayList<>();
                for (int i = 0; i < data1.size(); i++) {
                    mReviewWritingSelectionLiteratureList.add(data1.get(i).getId());
                }
                mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.FROM_USER_MSG, mCurrentConversationType, mAiChatManager.getTitle(), AIChatManager.getHeadUrl(mCurrentConversationType), "输入你的综述主题关键词或研究方向，我将进行分析和撰写支持", mAiChatManager.getIsNew(),null));
                isCanSend = true;
                mCustomChatBottomView.setCanSendStatus(true);
                autoScrolle();
                break;
            case EventBusCode.SSE_MESSAGE_LINKID:
                // Id of the running stream. stopSseReply needs it to ask the server to stop, and
                // does nothing while it is empty.
                mLinkId = messageEvent.getMessage();
                break;
            case EventBusCode.AI_CHAT_BLANK_POINT_MINING:
                LogUtils.e("AI_CHAT_BLANK_POINT_MINING");
                Bundle bundle = new Bundle();
                // Opens the blank-point detail web page with the event message passed as its key,
                // then starts a fresh exchange.
                bundle.putString("ai_chat_blank_point_mining_key", messageEvent.getMessage());
                bundle.putString("url", "https://h5.app-host.example/h5pages/#/researchTopicAnalysisDetails");
                IntentUtils.getIntents().Intent(this, BaseWebViewActivity.class, bundle);
                mAiChatManager.setIsNew();
                break;
            case EventBusCode.AI_CHAT_GET_PPT_TEMPLATE:
                // Stores the outline text before getPPT, which reads it inside its response
                // callback.
                content = messageEvent.getMessage();
                getPPT();
                break;
            case EventBusCode.SHOW_MESH_POPUPWINDOWN:
                // Same MeSH flow as the document-search chip, but triggered by an event instead of
                // the chip.
                MesHSearchPopupWinDown winDown = new MesHSearchPopupWinDown(this);
                winDown.setListener(new MesHSearchPopupWinDown.onListener() {
                    @Override
                    public void OnListener(String content) {
                        AiChartMessageBean sendMessageData1 = mAiChatManager.getSendMessageData(AIChatConstants.TO_USER_MSG, mCurrentConversationType, null, null, content, mAiChatManager.getIsNew(),null);
                        mAiChatManager.sendApiMessage(sendMessageData1);
                        mRecyclerviewChatAdapter.addChatMessageList(sendMessageData1);
                        mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.FROM_USER_MSG, mCurrentConversationType, mAiChatManager.getTitle(), AIChatManager.getHeadUrl(mCurrentConversationType), "", mAiChatManager.getIsNew(),null));
                        autoScrolle();
                        new Handler(Looper.getMainLooper()).postDelayed(() -> attachmentsMap.clear(), 1000);
                    }
                });
                new XPopup.Builder(this).popupPosition(PopupPosition.Bottom).enableDrag(false).moveUpToKeyboard(false).asCustom(winDown).show();
                break;

            default:
                break;
        }
    }

    /**
     * Routes one user message by the current type. Each branch builds the outgoing bean through
     * the manager, sends it, and adds the user bubble plus an empty reply bubble for the stream to
     * fill. The shared steps after the branches clear the input and lock the send button.
     */
    private void processingMessages(String content) {
        // Reports a usage code before sending, and only when the manager marks the exchange as
        // new.
        reportUserActionEvent();
        if (mCurrentConversationType == AIChatConstants.AI_SMART_MAGAZINE_SELECTION) {
            if (attachmentsMap != null && !attachmentsMap.isEmpty()) {
                // With an attachment, empty text becomes a default label. The displayed bubble is
                // built by a separate getSendMessageData call, so it is a different object from
                // the one sent.
                AiChartMessageBean sendMessageData1 = mAiChatManager.getSendMessageData(AIChatConstants.TO_USER_MSG, mCurrentConversationType, null, null, (StringUtils.isEmpty(content) ? "智能选刊" : content), mAiChatManager.getIsNew(), attachmentsMap,null);
                mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.TO_USER_MSG, mCurrentConversationType, null, null, (StringUtils.isEmpty(content) ? "智能选刊" : content), mAiChatManager.getIsNew(), attachmentsMap,null));
                mAiChatManager.sendApiMessage(sendMessageData1);
            } else {
                // Without an attachment, the bubble still receives the empty map, but the request
                // is built without it.
                mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.TO_USER_MSG, mCurrentConversationType, null, null, content, mAiChatManager.getIsNew(), attachmentsMap,null));
                mAiChatManager.sendApiMessage(mAiChatManager.getSendMessageData(AIChatConstants.TO_USER_MSG, mCurrentConversationType, null, null, content, mAiChatManager.getIsNew(),null));
            }
            mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.FROM_USER_MSG, mCurrentConversationType, mAiChatManager.getTitle(), AIChatManager.getHeadUrl(mCurrentConversationType), "", mAiChatManager.getIsNew(),null));
            isCanSend = false;
        } else if (mCurrentConversationType == AIChatConstants.AI_CHAT_STANDARDIZED_TRAINING_EXAMINATION || mCurrentConversationType == AIChatConstants.AI_CHAT_PROFESSIONAL_EXAMINATION) {
            switch (mCurrentConversationType) {
                case AIChatConstants.AI_CHAT_PROFESSIONAL_EXAMINATION:
                    // A message containing the statistics keyword is answered locally by a
                    // statistics request instead of going to the AI. No reply bubble is added
                    // here; success adds it.
                    if (content.contains("答题统计")) {
                        map.clear();
                        isStatistics = true;
                        // The map is cleared first, so the body is an empty JSON object "{}".
                        presenter.getpost("tiku/getUserStatisticsInfo", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(map)), UserStatisticsInfoBean.class);
                        mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.TO_USER_MSG, mCurrentConversationType, null, null, content, mAiChatManager.getIsNew(),null));
                    } else {
                        // Other professional-exam questions carry the category from the last
                        // statistics response.
                        mAiChatManager.sendApiMessage(mAiChatManager.getSendMessageData(AIChatConstants.TO_USER_MSG, mCurrentConversationType, null, null, content, mAiChatManager.getIsNew(), category,null));
                        mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.TO_USER_MSG, mCurrentConversationType, null, null, content, mAiChatManager.getIsNew(),null));
                        mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.FROM_USER_MSG, mCurrentConversationType, mAiChatManager.getTitle(), AIChatManager.getHeadUrl(mCurrentConversationType), "", mAiChatManager.getIsNew(),null));
                    }
                    break;
                default:
                    if (content.contains("答题统计")) {
                        map.clear();
                        map.put("level1", mGuipeiCategoryName);
                        // Standardized-exam statistics are requested for the stored category name,
                        // sent as "level1".
                        presenter.getpost("tiku/guipei/todayStatistics", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),String.valueOf(new JSONObject(map))), TodayStatisticsBean.class);
                        mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.TO_USER_MSG, mCurrentConversationType, null, null, content, mAiChatManager.getIsNew(),null));
                    } else {
                        // Standardized-exam questions carry the stored category name as an extra
                        // argument.
                        mAiChatManager.sendApiMessage(mAiChatManager.getSendMessageData(AIChatConstants.TO_USER_MSG, mCurrentConversationType, null, null, content, mAiChatManager.getIsNew(), mGuipeiCategoryName,null));
                        mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.TO_USER_MSG, mCurrentConversationType, null, null, content, mAiChatManager.getIsNew(),null));
                        mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.FROM_USER_MSG, mCurrentConversationType, mAiChatManager.getTitle(), AIChatManager.getHeadUrl(mCurrentConversationType), "", mAiChatManager.getIsNew(),null));
                    }
                    break;
            }
        } else if (mCurrentConversationType == AIChatConstants.AI_SMART_REVIEW_REPLY) {
            if (attachmentsMap != null && !attachmentsMap.isEmpty()) {
                // With an attached paper, review-reply needs the review comments typed in. Empty
                // text stops here with a toast and sends nothing.
                if (StringUtils.isEmpty(content)) {
                    ToastUtils.showShort("请输入评审意见");
                    return;
                }
                AiChartMessageBean sendMessageData = mAiChatManager.getSendMessageData(AIChatConstants.TO_USER_MSG, mCurrentConversationType, null, null, content, mAiChatManager.getIsNew(), attachmentsMap,null);
                mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.TO_USER_MSG, mCurrentConversationType, null, null, content, mAiChatManager.getIsNew(), attachmentsMap,null));
                mAiChatManager.sendApiMessage(sendMessageData);
            } else {
                mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.TO_USER_MSG, mCurrentConversationType, null, null, content, mAiChatManager.getIsNew(), attachmentsMap,null));
                mAiChatManager.sendApiMessage(mAiChatManager.getSendMessageData(AIChatConstants.TO_USER_MSG, mCurrentConversationType, null, null, content, mAiChatManager.getIsNew(),null));
            }
            mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.FROM_USER_MSG, mCurrentConversationType, mAiChatManager.getTitle(), AIChatManager.getHeadUrl(mCurrentConversationType), "", mAiChatManager.getIsNew(),null));
            isCanSend = false;
        } else if (mCurrentConversationType == AIChatConstants.AI_SMART_SUGGESTIONS_MODIFICATION){
            if (attachmentsMap != null && !attachmentsMap.isEmpty()) {
                // Same as magazine selection: empty text with an attachment falls back to a
                // default label.
                AiChartMessageBean sendMessageData1 = mAiChatManager.getSendMessageData(AIChatConstants.TO_USER_MSG, mCurrentConversationType, null, null, (StringUtils.isEmpty(content) ? "修改意见" : content), mAiChatManager.getIsNew(), attachmentsMap,null);
                mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.TO_USER_MSG, mCurrentConversationType, null, null, (StringUtils.isEmpty(content) ? "修改意见" : content), mAiChatManager.getIsNew(), attachmentsMap,null));
                mAiChatManager.sendApiMessage(sendMessageData1);
            } else {
                mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.TO_USER_MSG, mCurrentConversationType, null, null, content, mAiChatManager.getIsNew(), attachmentsMap,null));
                mAiChatManager.sendApiMessage(mAiChatManager.getSendMessageData(AIChatConstants.TO_USER_MSG, mCurrentConversationType, null, null, content, mAiChatManager.getIsNew(),null));
            }
            mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.FROM_USER_MSG, mCurrentConversationType, mAiChatManager.getTitle(), AIChatManager.getHeadUrl(mCurrentConversationType), "", mAiChatManager.getIsNew(),null));
            isCanSend = false;
        } else {
            // Only this default branch checks isCanSend. The four branches above send even while a
            // reply is generating.
            if (!isCanSend) return;
            // A chosen template takes precedence. When both a template and an attachment are
            // pending, the attachment is not sent from this branch.
            if (template != null && !template.isEmpty()) {
                AiChartMessageBean sendMessageData = mAiChatManager.getSendMessageData(AIChatConstants.TO_USER_MSG, mCurrentConversationType, null, null, content, mAiChatManager.getIsNew(), template,null);
                mAiChatManager.sendApiMessage(sendMessageData);
                if (sendMessageData != null) {
                    mRecyclerviewChatAdapter.addChatMessageList(sendMessageData);
                    mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.FROM_USER_MSG, mCurrentConversationType, mAiChatManager.getTitle(), AIChatManager.getHeadUrl(mCurrentConversationType), "", mAiChatManager.getIsNew(),null));
                    isCanSend = false;
                }
            } else if (attachmentsMap != null && !attachmentsMap.isEmpty()) {
                AiChartMessageBean sendMessageData = mAiChatManager.getSendMessageData(AIChatConstants.TO_USER_MSG, mCurrentConversationType, null, null, content, mAiChatManager.getIsNew(), attachmentsMap,null);
                mAiChatManager.sendApiMessage(sendMessageData);
                if (sendMessageData != null) {
                    mRecyclerviewChatAdapter.addChatMessageList(sendMessageData);
                    mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.FROM_USER_MSG, mCurrentConversationType, mAiChatManager.getTitle(), AIChatManager.getHeadUrl(mCurrentConversationType), "", mAiChatManager.getIsNew(),null));
                    isCanSend = false;
                }
            } else {
                // Review writing first sends a wrapped prompt that asks the server to check
                // whether the topic is medical. The agreed reply marker for that check is "@@".
                if (mCurrentConversationType==AIChatConstants.AI_SMART_REVIEW_WRITING){
                    AiChartMessageBean sendMessageData = mAiChatManager.getSendMessageData(AIChatConstants.TO_USER_MSG, mCurrentConversationType, null, null, "请帮我判断“" + content + "”是否是医学相关的：如果是，请回答“@@”，如果不是，请回答“请确认您输入的内容是医学方面的主题词、关键词或研究方向，我可以进一步为你提供综述撰写服务。", mAiChatManager.getIsNew(),null);
                    mAiChatManager.sendApiMessage(sendMessageData);
                }else {
                    mAiChatManager.sendApiMessage(mAiChatManager.getSendMessageData(AIChatConstants.TO_USER_MSG, mCurrentConversationType, null, null, content, mAiChatManager.getIsNew(),null));
                }
                // The user's own text is shown, even when a wrapped prompt was sent
                AiChartMessageBean sendMessageData = mAiChatManager.getSendMessageData(AIChatConstants.TO_USER_MSG, mCurrentConversationType, null, null, content, mAiChatManager.getIsNew(),null);
                if (sendMessageData != null) {
                    mRecyclerviewChatAdapter.addChatMessageList(sendMessageData);
                    mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.FROM_USER_MSG, mCurrentConversationType, mAiChatManager.getTitle(), AIChatManager.getHeadUrl(mCurrentConversationType), "", mAiChatManager.getIsNew(),null));
                    isCanSend = false;
                }
            }
        }
        autoScrolle();
        // Runs on every path except the early returns: clears the input text and disables the send
        // button.
        mCustomChatBottomView.setEditTextContent();
        mCustomChatBottomView.setCanSendStatus(false);
        // Only the AI_CHAT type drops its attachment after sending, one second later. Other types
        // keep it for the next message.
        if (mCurrentConversationType == AIChatConstants.AI_CHAT) {
            if (attachmentsMap != null && !attachmentsMap.isEmpty()) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> attachmentsMap.clear(), 1000);
            }
        }

    }

    /**
     * Fetches the PPT template list and shows it as a template-picker bubble whose attachment is
     * the outline. The bubble is added only when the stored content is non-empty.
     */
    public void getPPT() {
        OkHttpUtils.build().postAsync(Urls.BASEURL + "infoxmed20/getSparkPptTemplate", null).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String result) {
                LogUtils.d(TAG, result);
                if (!StringUtils.isEmpty(result)) {
                    AiChartMessageBean messageBean = new AiChartMessageBean();
                    messageBean.setFunctionType(AIChatConstants.FROM_USER_PPT_STENCIL);
                    messageBean.setFunctionId(mCurrentConversationType);
                    messageBean.setTitle(mAiChatManager.getTitle());
                    messageBean.setContent(result);
                    messageBean.setIsNew(mAiChatManager.getIsNew());
                    if (!StringUtils.isEmpty(content)) {
                        int index = content.indexOf("[ppt-outline]");
                        // The outline is the text after the 13-character "[ppt-outline]" marker.
                        // For example, "x[ppt-outline]A;B" has the marker at index 1, so
                        // substring(14) gives "A;B".
                        if (index != -1 && index + 1 < content.length()) messageBean.setAttachment(content.substring(index + 13));
                        mRecyclerviewChatAdapter.addChatMessageList(messageBean);
                        autoScrolle();
                    }
                }
            }
            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Asks for three example prompts for the given feature. On first load the response builds the
     * opening list; later calls only replace the examples text.
     */
    private void getInstructionExample(int functionId) {
        map.clear();
        map.put("pageSize", 3);
        map.put("functionId", functionId);
        OkHttpUtils.build().postAsync(Urls.BASEURL + "infoxmed20/getPromptExamples", map).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String result) {
                if (!StringUtils.isEmpty(result)) {
                    // The condition amounts to size < 2, meaning the first load. Once the examples
                    // bubble makes the list at least two long, responses take the refresh branch.
                    if (chatMessageList.size() != 2 && chatMessageList.size() <= 2) {
                        AiChartMessageBean messageBean = new AiChartMessageBean();
                        messageBean.setFunctionType(AIChatConstants.FROM_USER_QUESTION);
                        messageBean.setIsNew(1);
                        messageBean.setFunctionId(functionId);
                        messageBean.setContent(result);
                        mRecyclerviewChatAdapter.addChatMessageList(messageBean);
                        if (historyChat != null && !historyChat.isEmpty()) {
                            // Takes the session id from the second history entry, when the
                            // history holds at least two messages.
                            if (historyChat.size() > 1) mSessionId = historyChat.get(1).getMessageId();
                            // Before the history is appended, the manager is switched back to
                            // continuing the old exchange.
                            mAiChatManager.setOldIsNew();
                            mRecyclerviewChatAdapter.addChatMessageList(historyChat);
                            mCustomChatBottomView.setFocusable();
                        }
                        // An initial question passed as the "chatContent" extra is sent right
                        // after the history is restored.
                        if (!StringUtils.isEmpty(getIntent().getStringExtra("chatContent")))
                            processingMessages(getIntent().getStringExtra("chatContent"));
                        // Type-specific setup waits for this response, so chips, hints and list
                        // requests appear after the examples.
                        getDefaultListOrFunctionButton();
                    } else {
                        // Refresh case: the examples bubble at index 1 gets the new text and only
                        // that item is redrawn.
                        chatMessageList.get(1).setContent(result);
                        mRecyclerviewChatAdapter.notifyItemChanged(1);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * The exam picker cannot be dismissed by an outside touch, drag or the back button, so the
     * user has to confirm a choice. Confirming re-reads the saved category into the title button.
     */
    private void showSelectionExaminations() {
        ((ChooseStandardizedExamPopupWindow) new XPopup.Builder(AiChatRecycleViewActivity.this).isViewMode(true).dismissOnTouchOutside(false).enableDrag(false).dismissOnBackPressed(false).asCustom(new ChooseStandardizedExamPopupWindow(AiChatRecycleViewActivity.this)).show()).setListener(new ChooseStandardizedExamPopupWindow.onListener() {
            @Override
            public void OnListener() {
                mGuipeiCategoryName = SpzUtils.getString("guipeiCategoryName");
                if (!StringUtils.isEmpty(mGuipeiCategoryName)) mTitleTight.setText(mGuipeiCategoryName + ">>");
            }
        });
    }
    /**
     * Same non-dismissible picker for the question bank. Confirming requests user statistics,
     * which update the title through success.
     */
    private void showMedicalQuestionPopupWindow() {
        ((ChooseMedicalQuestionPopupWindow) new XPopup.Builder(this).isViewMode(true).dismissOnTouchOutside(false).enableDrag(false).dismissOnBackPressed(false).asCustom(new ChooseMedicalQuestionPopupWindow(this,"123")).show())
                .setListener(new ChooseMedicalQuestionPopupWindow.onListener() {
                    @Override
                    public void OnListener() {
                        // The body is whatever the shared map holds at that moment.
                        presenter.getpost("tiku/getUserStatisticsInfo", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(map)), UserStatisticsInfoBean.class);
                    }
                });
    }

    /**
     * Two launchers: one for picked photos and documents, and one for camera shots. Both upload
     * the file and keep sending locked until the server has parsed it.
     */
    private void initActivityResultLauncher() {
        mActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            // A URI that does not resolve to a path shows a failure toast, and
                            // nothing is attached or uploaded.
                            String path = getRealPathFromURI(uri);
                            LogUtils.d(TAG, path);
                            if (!StringUtils.isEmpty(path)) {
                                mCustomChatBottomView.setAttachments(path);
                                // Clears first so keys from a previous attachment do not remain.
                                // "path" is stored at once and "url" only after the upload
                                // succeeds.
                                attachmentsMap.clear();
                                attachmentsMap.put("path", path);
                                // Documents are tagged "file" and images "image". A type outside
                                // these cases gets no "filetype" key, but it is still uploaded.
                                switch (FileTypeCheckerUtil.getFileType(path)) {
                                    case "PowerPoint":
                                    case "Word":
                                    case "PDF":
                                        attachmentsMap.put("filetype", "file");
                                        break;
                                    case "jpg":
                                    case "png":
                                    case "heic":
                                    case "jpeg":
                                        attachmentsMap.put("filetype", "image");
                                        break;
                                }
                                // Sending stays locked until parsing succeeds or the upload fails.
                                isCanSend = false;
                                mCustomChatBottomView.setCanSendStatus(false);
                                mUploadFileHelper.uploadFile(path, new UploadFileHelper.UploadFileListener() {
                                    @Override
                                    public void uploadSuccess(String url) {
                                        attachmentsMap.put("url", url);
                                    }

                                    @Override
                                    public void uploadParsingSuccess(String url) {
                                        // Parsing success, not upload success, is what unlocks
                                        // sending, so a message cannot go out before the server
                                        // has processed the file.
                                        mCustomChatBottomView.setParsingState();
                                        isCanSend = true;
                                    }

                                    @Override
                                    public void uploadProgress(double percent) {
                                        mCustomChatBottomView.setAnimationViewProgress(percent);
                                    }

                                    @Override
                                    public void uploadFailed(String message, int requestCode) {
                                        // On failure the whole attachment is dropped, sending is
                                        // unlocked, the input bar is reset and the error message
                                        // is shown.
                                        attachmentsMap.clear();
                                        isCanSend = true;
                                        mCustomChatBottomView.setHintAttachments();
                                        ToastUtils.showShort(message);
                                    }
                                });
                            } else {
                                ToastUtils.showShort("访问失败");
                            }
                        }
                    }
                }
            }
        });
        mLauncherOriginal = registerForActivityResult(new ActivityResultContracts.TakePicture(), new ActivityResultCallback<Boolean>() {
            @Override
            public void onActivityResult(Boolean success) {
                // A cancelled shot returns false and does nothing. The empty MediaStore row
                // created before the launch is not removed here.
                if (success) {
                    if (mImageUri != null) {
                        isCanSend = false;
                        String path = getRealPathFromURI(mImageUri);
                        mCustomChatBottomView.setAttachments(path);
                        mUploadFileHelper.uploadFile(path, new UploadFileHelper.UploadFileListener() {
                            @Override
                            public void uploadSuccess(String url) {
                                // Camera attachments are only written once the upload succeeds,
                                // with path, URL and the "image" type together.
                                attachmentsMap.clear();
                                attachmentsMap.put("url", url);
                                attachmentsMap.put("path", path);
                                attachmentsMap.put("filetype", "image");
                            }

                            @Override
                            public void uploadParsingSuccess(String url) {
                                mCustomChatBottomView.setParsingState();
                                isCanSend = true;
                            }

                            @Override
                            public void uploadProgress(double percent) {
                                mCustomChatBottomView.setAnimationViewProgress(percent);
                            }

                            @Override
                            public void uploadFailed(String message, int requestCode) {
                                // On failure sending is unlocked and the bar is reset, but the
                                // toast and map clearing done in the document path are not done
                                // here.
                                isCanSend = true;
                                mCustomChatBottomView.setHintAttachments();
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Resolves a picked URI to a file path. Document URIs are looked up in MediaStore by id,
     * content URIs through their data column, and file URIs directly. It returns null when no path
     * is found.
     */
    public String getRealPathFromURI(Uri uri) {
        String filePath = null;
        LogUtils.d(TAG, uri.toString());
        if (DocumentsContract.isDocumentUri(this, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            // Document ids have the form "type:id". For example, "image:42" selects the images
            // collection and queries _ID = "42".
            String[] split = docId.split(":");
            String type = split[0];
            LogUtils.d(TAG, type);
            Uri contentUri = null;
            if ("image".equals(type)) {
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            } else if ("video".equals(type)) {
                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            } else if ("msword".equals(type) || "document".equals(type) || "application".equals(type)) {
                contentUri = MediaStore.Files.getContentUri("external");
            } else if ("ppt".equals(type) || "application/vnd.ms-powerpoint".equals(type)) {
                contentUri = MediaStore.Files.getContentUri("external");
            } else if ("pdf".equals(type) || "application/pdf".equals(type)) {
                contentUri = MediaStore.Files.getContentUri("external");
            }
            String selection = MediaStore.Files.FileColumns._ID + "=?";
            // An id without a colon part, or a type not matched above, skips the query and leaves
            // the path null.
            String[] selectionArgs = split.length > 1 ? new String[]{split[1]} : null;
            Cursor cursor = (contentUri != null && selectionArgs != null) ? getContentResolver().query(contentUri, null, selection, selectionArgs, null) : null;
            if (cursor != null) {
                int column_index = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
                if (cursor.moveToFirst()) {
                    filePath = cursor.getString(column_index);
                }
                cursor.close();
            }
        } else if (uri != null && ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.Files.FileColumns.DATA};
            Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                try {
                    // Providers that have no data column throw here. The exception is logged and
                    // the path stays null.
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
                    if (cursor.moveToFirst()) {
                        filePath = cursor.getString(columnIndex);
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    Log.e("Error", "Column '_data' does not exist: " + e.getMessage());
                } finally {
                    cursor.close();
                }
            } else Log.e("Error", "Cursor is null");
        } else if (uri.getScheme().equalsIgnoreCase(ContentResolver.SCHEME_FILE)) filePath = uri.getPath();
        return filePath;
    }

    /**
     * Sends a usage code through DotUtile, chosen by the current type, only when the manager
     * reports a new exchange. Types not listed here send nothing.
     */
    private void reportUserActionEvent() {
        if (mAiChatManager.getIsNew() == 1) {
            switch (mCurrentConversationType) {
                case AIChatConstants.AI_PAPER_POLISHING:
                    DotUtile.addUserUA(this,"AI$012$003");
                    break;
                case AIChatConstants.AI_SMART_PAPER_WRITING:
                    DotUtile.addUserUA(this,"AI$012$002");
                    break;
                case AIChatConstants.AI_SMART_REVIEW_WRITING:
                    DotUtile.addUserUA(this,"AI$012$004");
                    break;
                case AIChatConstants.AI_SMART_MAGAZINE_SELECTION:
                    DotUtile.addUserUA(this,"AI$012$005");
                    break;
                case AIChatConstants.AI_SMART_SUGGESTIONS_MODIFICATION:
                    DotUtile.addUserUA(this,"AI$012$006");
                    break;
                case AIChatConstants.AI_SMART_REVIEW_REPLY:
                    DotUtile.addUserUA(this,"AI$012$007");
                    break;
                case AIChatConstants.AI_CHAT_PROFESSIONAL_EXAMINATION:
                    DotUtile.addUserUA(this,"AI$009$009");
                    break;
                case AIChatConstants.AI_CHAT_ASCO_GUIDELINES:
                    DotUtile.addUserUA(this,"AI$019$002");
                    break;
                case AIChatConstants.AI_CHAT_DRUG_MARKET:
                    DotUtile.addUserUA(this,"AI$020$003");
                    break;
                case AIChatConstants.AI_CHAT_FDA_DRUGS:
                    DotUtile.addUserUA(this,"AI$020$004");
                    break;
                case AIChatConstants.AI_DOCUMENT_SEARCH:
                    DotUtile.addUserUA(this,"AI$011$002");
                    break;
                case AIChatConstants.AI_UNIVERSAL_TRANSLATION:
                    DotUtile.addUserUA(this,"AI$011$004");
                    break;
                case AIChatConstants.AI_PPT_GENERATE:
                    DotUtile.addUserUA(this,"AI$011$005");
                    break;
                case AIChatConstants.AI_CHAT_ANALYSIS_METHODS:
                    DotUtile.addUserUA(this,"AI$015$002");
                    break;
                case AIChatConstants.AI_CHAT_PROCESSING_ANALYSIS:
                    DotUtile.addUserUA(this,"AI$015$003");
                    break;
                case AIChatConstants.AI_NATIONAL_NATURAL:
                    DotUtile.addUserUA(this,"AI$013$002");
                    break;
                case AIChatConstants.AI_CHAT_FUND_WRITING:
                    DotUtile.addUserUA(this,"AI$013$004");
                    break;
                case AIChatConstants.AI_CHAT_NOVELTY_EVALUATION:
                    DotUtile.addUserUA(this,"AI$013$005");
                    break;
                case AIChatConstants.AI_CHAT_NOVELTY_LOCAL_FUND:
                    DotUtile.addUserUA(this,"AI$013$006");
                    break;
                case AIChatConstants.AI_ANALYSIS_SCIENTIFIC:
                    DotUtile.addUserUA(this,"AI$014$002");
                    break;
                case AIChatConstants.AI_CHAT_DIAGNOSIS:
                    DotUtile.addUserUA(this,"AI$007$002");
                    break;
                case AIChatConstants.AI_CHAT_CLINICAL_GUIDELINES:
                    DotUtile.addUserUA(this,"AI$007$003");
                    break;
                case AIChatConstants.AI_CHAT_CHECK_INTERPRETATION:
                    DotUtile.addUserUA(this,"AI$007$004");
                    break;
                case AIChatConstants.AI_CHAT_RESEARCH_PROGRESS:
                    DotUtile.addUserUA(this,"AI$007$005");
                    break;
                case AIChatConstants.AI_CHAT_INNOVATIVE_TREATMENTS:
                    DotUtile.addUserUA(this,"AI$007$006");
                    break;
                case AIChatConstants.AI_CHAT_CASE_REPORT:
                    DotUtile.addUserUA(this,"AI$007$007");
                    break;
                case AIChatConstants.AI_CHAT_DISEASE_ENCYCLOPEDIA:
                    DotUtile.addUserUA(this,"AI$007$008");
                    break;
                case AIChatConstants.AI_CHAT_DRUG_MANUAL:
                    DotUtile.addUserUA(this,"AI$008$003");
                    break;
                case AIChatConstants.AI_CHAT_DRUG_INTERACTION:
                    DotUtile.addUserUA(this,"AI$008$004");
                    break;
                case AIChatConstants.AI_CHAT_DRUG_INCOMPATIBILITY:
                    DotUtile.addUserUA(this,"AI$008$005");
                    break;
                case AIChatConstants.AI_CHAT_DRUG_DRUG_MONOGRAPH:
                    DotUtile.addUserUA(this,"AI$008$006");
                    break;
                case AIChatConstants.AI_CHAT_STUDY_COURSE_STUD:
                    DotUtile.addUserUA(this,"AI$009$005");
                    break;
                case AIChatConstants.AI_CHAT_OPERATION_VIDEO:
                    DotUtile.addUserUA(this,"AI$009$007");
                    break;
                case AIChatConstants.AI_CHAT_STANDARDIZED_TRAINING_EXAMINATION:
                    DotUtile.addUserUA(this,"AI$009$008");
                    break;
                case AIChatConstants.AI_CHAT_INTERNATIONAL_CONFERENCE:
                    DotUtile.addUserUA(this,"AI$017$002");
                    break;
                case AIChatConstants.AI_CHAT_MEETING_PPT:
                    DotUtile.addUserUA(this,"AI$017$003");
                    break;
                case AIChatConstants.AI_CHAT_CONFERENCE_SUMMARY:
                    DotUtile.addUserUA(this,"AI$017$004");
                    break;
                case AIChatConstants.AI_CHAT_REAL_TIME_INFORMATION:
                    DotUtile.addUserUA(this,"AI$019$003");
                    break;
                case AIChatConstants.AI_CHAT_PHARMACEUTICAL_DEVELOPMENT:
                    DotUtile.addUserUA(this,"AI$019$004");
                    break;
                case AIChatConstants.AI_CHAT_GLOBAL_INSIGHT:
                    DotUtile.addUserUA(this,"AI$019$005");
                    break;
                case AIChatConstants.AI_CHAT_NATIONAL_POLICY:
                    DotUtile.addUserUA(this,"AI$019$006");
                    break;

            }
        }
    }

    /**
     * Sets up each type after the examples response: bottom chips, hints, title buttons, or an
     * initial list request whose result arrives in success. Types not listed get no extra setup.
     */
    private void getDefaultListOrFunctionButton() {
        switch (mCurrentConversationType) {
            case AIChatConstants.AI_CHAT_ALL_ROUND_ASSISTANT:
                mCustomChatBottomView.setBottomHinTextView("医学领域的问题都可以问我");
                break;
            case AIChatConstants.AI_CHAT:
            case AIChatConstants.AI_CHAT_ENTERPRISE_AGENT:
            case AIChatConstants.AI_CHAT_LIBRARY_AGENT:
                List<AiChatSmartBottomFunctionBean> list3 = new ArrayList<>();
                // The general chat types show a single chip, preselected by its boolean flags,
                // aligned to the left of the bottom bar.
                list3.add(new AiChatSmartBottomFunctionBean("DeepSeek+医学版", null, false, true));
                mCustomChatBottomView.setBottomFunction(list3);
                mCustomChatBottomView.alignRecyclerViewToLeft();
                break;
            case AIChatConstants.AI_CHAT_NOVELTY_LOCAL_FUND:
                List<AiChatSmartBottomFunctionBean> list = new ArrayList<>();
                list.add(new AiChatSmartBottomFunctionBean("高级搜索"));
                mCustomChatBottomView.setBottomFunction(list);
                break;
            case AIChatConstants.AI_DOCUMENT_SEARCH:
                List<AiChatSmartBottomFunctionBean> list9 = new ArrayList<>();
                list9.add(new AiChatSmartBottomFunctionBean("MeSH检索式"));
                mCustomChatBottomView.setBottomFunction(list9);
                break;
            case AIChatConstants.AI_SMART_PAPER_WRITING:
                // Preselects template "0" so the first message carries a template, matching the
                // first chip shown as selected.
                template.clear();
                template.put("template", "0");
                List<AiChatSmartBottomFunctionBean> list2 = new ArrayList<>();
                list2.add(new AiChatSmartBottomFunctionBean("万能模版", true, false));
                list2.add(new AiChatSmartBottomFunctionBean("期刊论文模版", false, false));
                list2.add(new AiChatSmartBottomFunctionBean("毕业论文模版", false, false));
                mCustomChatBottomView.setBottomFunction(list2);
                break;
            case AIChatConstants.AI_CHAT_STANDARDIZED_TRAINING_EXAMINATION:
                mTitleTight.setVisibility(View.VISIBLE);
                mGuipeiCategoryName = SpzUtils.getString("guipeiCategoryName");
                // With no stored category the exam picker opens straight away. Otherwise the name
                // goes into the title button.
                if (!StringUtils.isEmpty(mGuipeiCategoryName)) {
                    mTitleTight.setText(mGuipeiCategoryName + ">>");
                } else showSelectionExaminations();
                break;
            case AIChatConstants.AI_CHAT_MEETING_PPT:
                List<AiChatSmartBottomFunctionBean> list22 = new ArrayList<>();
                list22.add(new AiChatSmartBottomFunctionBean("选择文献"));
                mCustomChatBottomView.setBottomFunction(list22);
                mTitleRightBlankPoint.setVisibility(View.VISIBLE);
                break;
            case AIChatConstants.AI_SMART_REVIEW_WRITING:
                List<AiChatSmartBottomFunctionBean> list222 = new ArrayList<>();
                list222.add(new AiChatSmartBottomFunctionBean("选择文献"));
                mCustomChatBottomView.setBottomFunction(list222);
                mTitleRightDocumentation.setVisibility(View.VISIBLE);
                // Review writing replaces the input's focus listener with one that does nothing.
                mCustomChatBottomView.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                    }
                });
                break;
            case AIChatConstants.AI_SMART_MAGAZINE_SELECTION:
                List<AiChatSmartBottomFunctionBean> list6 = new ArrayList<>();
                list6.add(new AiChatSmartBottomFunctionBean("智能选刊", true, false));
                list6.add(new AiChatSmartBottomFunctionBean("修改意见", false, false));
                list6.add(new AiChatSmartBottomFunctionBean("审稿回复", false, false));
                mCustomChatBottomView.setBottomFunction(list6);
                break;
            case AIChatConstants.AI_CHAT_CHECK_INTERPRETATION:
                mCustomChatBottomView.showAttachmentsBottom();
                break;
            case AIChatConstants.AI_PAPER_POLISHING:
                mCustomChatBottomView.showAttachmentsBottom();
                break;
            case AIChatConstants.AI_UNIVERSAL_TRANSLATION:
                mCustomChatBottomView.showAttachmentsBottom();
                break;
            case AIChatConstants.AI_CHAT_ASCO_GUIDELINES:
                List<AiChatSmartBottomFunctionBean> list10 = new ArrayList<>();
                list10.add(new AiChatSmartBottomFunctionBean("专题目录"));
                mCustomChatBottomView.setBottomFunction(list10);
                break;
            case AIChatConstants.AI_NATIONAL_NATURAL:
                List<AiChatSmartBottomFunctionBean> list13 = new ArrayList<>();
                list13.add(new AiChatSmartBottomFunctionBean("高级搜索"));
                mCustomChatBottomView.setBottomFunction(list13);
                mTitleRightBlankPoint.setVisibility(View.VISIBLE);
                break;
            case AIChatConstants.AI_CHAT_ANALYSIS_METHODS:
            case AIChatConstants.AI_CHAT_PROCESSING_ANALYSIS:
                mCustomChatBottomView.showAttachmentsBottom();
                break;
            case AIChatConstants.AI_CHAT_RESEARCH_PROGRESS:
                List<AiChatSmartBottomFunctionBean> list18 = new ArrayList<>();
                list18.add(new AiChatSmartBottomFunctionBean("研究进展", true, false));
                list18.add(new AiChatSmartBottomFunctionBean("最新疗法", false, false));
                list18.add(new AiChatSmartBottomFunctionBean("病例报告", false, false));
                mCustomChatBottomView.setBottomFunction(list18);
                break;
            case AIChatConstants.AI_CHAT_REAL_TIME_INFORMATION:
                // The shared map is not cleared here. pageSize is overwritten to 10, but keys set
                // earlier, such as functionId from getInstructionExample, go in the same body.
                // Categories 1 to 4 match the four news types.
                map.put("category", 1);
                map.put("pageNum", 1);
                map.put("pageSize", 10);
                presenter.getpost("news/getLatestNewsByCategory", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),String.valueOf(new JSONObject(map))), ConsultingBean.class);
                break;
            case AIChatConstants.AI_CHAT_PHARMACEUTICAL_DEVELOPMENT:
                map.put("category", 2);
                map.put("pageNum", 1);
                map.put("pageSize", 10);
                presenter.getpost("news/getLatestNewsByCategory", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),String.valueOf(new JSONObject(map))), ConsultingBean.class);
                break;
            case AIChatConstants.AI_CHAT_GLOBAL_INSIGHT:
                map.put("category", 3);
                map.put("pageNum", 1);
                map.put("pageSize", 10);
                presenter.getpost("news/getLatestNewsByCategory", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),String.valueOf(new JSONObject(map))), ConsultingBean.class);
                break;
            case AIChatConstants.AI_CHAT_NATIONAL_POLICY:
                map.put("category", 4);
                map.put("pageNum", 1);
                map.put("pageSize", 10);
                presenter.getpost("news/getLatestNewsByCategory", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),String.valueOf(new JSONObject(map))), ConsultingBean.class);
                break;
            case AIChatConstants.AI_CHAT_PROFESSIONAL_EXAMINATION:
                mTikuCategoryId = SpzUtils.getInt("tikuCategoryId", 0);
                // The default 0 means no question bank is stored, so the picker opens. Otherwise
                // statistics are loaded to fill the title.
                if (mTikuCategoryId == 0) {
                    showMedicalQuestionPopupWindow();
                } else {
                    presenter.getpost("tiku/getUserStatisticsInfo", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(map)), UserStatisticsInfoBean.class);
                }
                mTitleTight.setVisibility(View.VISIBLE);
                break;
            case AIChatConstants.AI_CHAT_SURGERY_VIDEO:
                // Loads the first six surgery videos. The chips switch between the surgery and
                // clinical sub-features through onBottomFunctionListener.
                map.put("pageNum",1);
                map.put("pageSize",6);
                List<AiChatSmartBottomFunctionBean> list233 = new ArrayList<>();
                list233.add(new AiChatSmartBottomFunctionBean("手术视频", true, false));
                list233.add(new AiChatSmartBottomFunctionBean("临床检查", false, false));
                mCustomChatBottomView.setBottomFunction(list233);
                presenter.getpost("infoxmed20/getOperationVideoList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), OperationVideoListBean.class);
                break;
            case AIChatConstants.AI_CHAT_CONFERENCE_SUMMARY:
                // Sends the shared map as it stands, which still holds the keys from the examples
                // request.
                presenter.getpost("infoxmed20/getAscoPostMeetingHomeList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), AscoPostMeetingListByCategoryBean.class);
                break;
        }
    }


    /**
     * Adds a one-shot layout listener that scrolls to the bottom after the next layout. The
     * listener removes itself, so each call scrolls once, after new items have been measured.
     */
    private void autoScrolle() {
        mNestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mNestedScrollView.smoothScrollTo(0, mNestedScrollView.getChildAt(0).getBottom());
                mNestedScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Asks the server to stop the running stream, but only when the SSE_MESSAGE_LINKID event has
     * stored a link id. On success it marks the last bubble as stopped and unlocks sending.
     */
    private void stopSseReply() {
        if (!StringUtils.isEmpty(mLinkId)) {
            LogUtils.d("mLinkId===========", mLinkId);
            OkHttpUtil.stopSseReply(mLinkId, new NetworkCallback() {
                @Override
                public void onSuccess(Object data) {
                    // The 300 ms delay on the main thread lets any chunks already in flight reach
                    // the last bubble before the stop marker is added.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AiChartMessageBean messageBean = chatMessageList.get(chatMessageList.size() - 1);
                            // Only a text reply gets the stop marker added, with an empty reply
                            // becoming the marker alone. Sending is unlocked in every case.
                            if (messageBean.getContent() instanceof String) {
                                String content = (String) messageBean.getContent();
                                if (!StringUtils.isEmpty(content)) {
                                    content = content + "[对话终止]";
                                } else content = "[对话终止]";
                                AiChartMessageBean bean = mAiChatManager.getSendMessageData(AIChatConstants.FROM_USER_MSG, mCurrentConversationType, mAiChatManager.getTitle(), AIChatManager.getHeadUrl(mCurrentConversationType), content, mAiChatManager.getIsNew(),null);
                                // The bubble is rebuilt with the combined text and flagged as
                                // stopped, then replaces the last item.
                                bean.setStop(true);
                                mRecyclerviewChatAdapter.refreshLastItem(bean);
                            }
                            isCanSend = true;
                            mCustomChatBottomView.setCanSendStatus(true);
                            autoScrolle();
                        }
                    }, 300);
                }

                @Override
                public void onError(Exception e) {
                }
            });
        }
    }

    /**
     * Cancels the local SSE links first, then asks the server to stop. With no stored link id only
     * the local cancel happens.
     */
    private void clearServerSideNotifications() {
        mSseClient.CancelLinks();
        stopSseReply();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.d(TAG, "onDestroy");
        // Ends any running stream before EventBus is unregistered.
        clearServerSideNotifications();
        EventBus.getDefault().unregister(this);
    }

}
