/*
 * Hosts the AI chat screen: it keeps the message list, sends user text and attachments through
 * ChatSSEClient, and renders streamed replies that arrive as EventBus events in update. A send
 * locks input (isCanSend false) and appends a user message plus an empty reply placeholder. Reply
 * events then rewrite that last item until an end marker or a final message type unlocks input
 * again. Switching agents, starting a new chat and logging out clear the list, reset mSessionId
 * and mLinkId, and set isFristSend so the next send drops the hint message, while opening a
 * history entry loads that conversation instead. Stops go through stopSseReply with the current
 * link id, and isShowStopCanSend decides whether the following cancel event appends a stop marker.
 */
package com.example.infoxmed_android.fragment.ai;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.OnAiItemClickListener;
import com.example.infoxmed_android.adapter.home.chat.RecyclerviewChatAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.callback.NetworkCallback;
import com.example.infoxmed_android.manager.chat.AIChatManager;
import com.example.infoxmed_android.manager.qiniu.UploadFileHelper;
import com.example.infoxmed_android.net.OkHttpUtil;
import com.example.infoxmed_android.net.sse.ChatSSEClient;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.StatusBarUtil;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.example.infoxmed_android.weight.chat.FileSelectorHelper;
import com.example.infoxmed_android.weight.chat.titlebar.AiChatHomeTitleBarView;
import com.example.infoxmed_android.weight.edittext.CustomChatEditTextBottomView;
import com.example.infoxmed_android.weight.popupwindow.AICallPhonePopupWindow;
import com.example.infoxmed_android.weight.popupwindow.CallDurationPopupWindow;
import com.example.infoxmed_android.weight.popupwindow.PagerDrawerPopup;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.yf.module_base.constants.aichat.AIChatConstants;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_base.manager.ai.NewChatActivityManager;
import com.yf.module_data.event.EventMessageBean;
import com.yf.module_data.home.ai.AiChartMessageBean;
import com.yf.module_data.home.ai.AiChatSmartBottomFunctionBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AiFragment extends BasesFragment implements CustomChatEditTextBottomView.onChatBottomListener, BaseViewHolder.OnItemClickListener<AiChatSmartBottomFunctionBean>, AiChatHomeTitleBarView.onChatTitleBarListener, OnAiItemClickListener, FileSelectorHelper.OnFileUploadSuccessListener {
    /**
     * Static, so the selected agent type is shared by every instance and survives the fragment
     * being recreated; getMCurrentConversationType exposes it without an instance. Each streamed
     * reply's functionId is compared against it, so replies for another agent are ignored.
     */
    private static int mCurrentConversationType = AIChatConstants.AI_CHAT;
    /**
     * 标题
     */
    private String title = "科研智能体";
    /**
     * ai标题
     */
    private AiChatHomeTitleBarView mAiChatHomeTitleBarView;
    /**
     * 对话框的数据
     */
    private RecyclerView mRecyclerviewChat;
    /**
     * 动态长度滚动列表
     */
    private NestedScrollView mNestedScrollView;
    /**
     * 底部对话框
     */
    private CustomChatEditTextBottomView mCustomChatBottomView;
    /**
     * mRecyler适配器
     */
    private RecyclerviewChatAdapter mRecyclerviewChatAdapter;

    /**
     * Built in initViews with the activity, the bottom input view and the scroll view; autoScroll
     * is called after each displayed reply chunk and after a forced stop.
     */
    private NewChatActivityManager mAiChatActivityManager;
    /**
     * 第一次发送对话、防止点击无用功能按钮造成的重开新对话标识
     */
    private boolean isFristSend = true;
    /**
     * 是否深度思考
     */
    private boolean isDeepThinking = false;
    /**
     * 是否可以发送
     */
    private boolean isCanSend = true;
    /**
     * Decides whether the next CANCEL_SSE_RECEIVE_MESSAGE event appends the stop marker and
     * unlocks input. Stops caused by switching, starting over or loading history set it to false,
     * so that event only resets it to true; a user pause sets it to true.
     */
    private boolean isShowStopCanSend = true;
    private ConstraintLayout mConstraint;
    /**
     * 拍照得到的Url
     */
    private Uri mImageUri;

    /**
     * 选择文件的类
     */
    private FileSelectorHelper mFileSelectorHelper;

    /**
     * Holds uploaded attachment data and the "reasoning" flag set by onDeepThinking; whenever it
     * is non-empty, sendMessage uses the attachment overload. The same map is handed to
     * FileSelectorHelper in loadData, and onFileUploadSuccess can replace the reference.
     */
    private Map<String, Object> mAttachmentsMap = new HashMap<>();
    private AIChatManager mAiChatManager;
    /**
     * Given to the adapter in loadData and read by the cancel handler to find the last message;
     * CHAT_CONTINUE_READING reassigns it to the history list carried by the event.
     */
    private List<AiChartMessageBean> chatMessageList = new ArrayList<>();
    /**
     * Session id sent with each message; null marks a new conversation. It is taken from
     * TEXT_STREAM and type 38 replies or from the first message of a reopened history, and nulled
     * on every reset.
     */
    private String mSessionId;
    /**
     * Created in loadData; sendMessage and the regenerate event hand it each outgoing message.
     */
    private ChatSSEClient mSseClient;
    // 上传类
    private UploadFileHelper mUploadFileHelper;
    /**
     * Id of the running reply stream, which stopSseReply needs; it is set from every streamed
     * reply and from SSE_MESSAGE_LINKID events, and nulled on reset so a later stop does not
     * target an old stream.
     */
    private String mLinkId;

    // ActivityResultLauncher 用于处理拍照和文件选择结果
    private final ActivityResultLauncher<Uri> mCameraResultLauncher
            = registerForActivityResult(
            new ActivityResultContracts.TakePicture(),
            this::handleCameraResult);

    /**
     * Both launchers are registered as field initializers because registerForActivityResult has to
     * be called before the fragment is created. The camera contract only reports whether a photo
     * was saved, so its target URI is kept separately in mImageUri.
     */
    private final ActivityResultLauncher<Intent> mFileResultLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    this::handleFileSelectionResult);

    /**
     * Static accessor for the shared agent type; it returns AI_CHAT until another agent is
     * selected.
     */
    public static int getMCurrentConversationType() {
        return mCurrentConversationType;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_ai;
    }

    @Override
    public void initViews(View view) {
        // Registering here pairs with the unregister in onDestroyView; update receives stream,
        // login, history and cancel events only while registered.
        EventBus.getDefault().register(this);
        mAiChatHomeTitleBarView = view.findViewById(R.id.aiChatHomeTitleBarView);
        mRecyclerviewChat = view.findViewById(R.id.recyclerviewChat);
        mNestedScrollView = view.findViewById(R.id.nestedScrollView);
        mCustomChatBottomView = view.findViewById(R.id.customAiEditTextView);
        mConstraint = view.findViewById(R.id.constraint);

        mAiChatHomeTitleBarView.setChatTitleBarListener(this);
        mCustomChatBottomView.setSendContentListener(this);

        // Fragment 内部初始化逻辑
        mAiChatActivityManager = new NewChatActivityManager((Activity) getContext(), mCustomChatBottomView, mNestedScrollView);

        // Called after the manager is constructed with the views found above, so the listener
        // works on the real input and scroll views.
        mAiChatActivityManager.initKeyboardListener();

        mAiChatHomeTitleBarView.setTitleText(title);

        // Any press or drag on the scroll area hides the keyboard; returning false leaves the
        // event to the scroll view so scrolling still works.
        mNestedScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 按下或滑动时
                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                    //隐藏键盘
                    KeyboardUtils.hideSoftInput(getActivity());
                }
                return false;
            }
        });

        mRecyclerviewChat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On a press, focus is cleared and the keyboard hidden only when the touch lies
                // outside the focused EditText's on-screen rectangle. Example: an EditText drawn
                // at y 1800 to 1900 and a tap at raw y 600 clears focus, while a tap at y 1850
                // keeps typing.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    View v2 = getActivity().getCurrentFocus();
                    if (v2 instanceof EditText) {
                        Rect outRect = new Rect();
                        v2.getGlobalVisibleRect(outRect);
                        if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                            // 清除编辑框的焦点
                            v2.clearFocus();
                            // 隐藏键盘
                            KeyboardUtils.hideSoftInput(getActivity());
                        }
                    }
                }
                // False lets the list still handle clicks and scrolling after the focus check.
                return false;
            }
        });

        mRecyclerviewChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // 使用post确保UI更新不会阻塞滑动操作
                recyclerView.post(() -> {
                    try {
                        // 在滑动过程中检查刷新适配器
                        mRecyclerviewChatAdapter.notifyDataSetChanged(); // 刷新适配器数据
                    } catch (Exception e) {
                        Log.e("RecyclerViewUpdate", "刷新适配器错误", e);
                    }
                });
            }
        });


    }

    @Override
    public void loadData() {
        //添加状态栏高度
        BarUtils.addMarginTopEqualStatusBarHeight(mAiChatHomeTitleBarView);
        StatusBarUtil.setStatusBarColor(getActivity(), R.color.color_00FFFFFF);
        // Chat objects are created here rather than in initViews, so mSseClient, mAiChatManager
        // and the adapter are null until loadData has run.
        mSseClient = new ChatSSEClient();
        mAiChatManager = new AIChatManager(getContext());
        mRecyclerviewChatAdapter = new RecyclerviewChatAdapter(getContext(), chatMessageList, this);
        mUploadFileHelper = new UploadFileHelper(getActivity());
        mRecyclerviewChat.setAdapter(mRecyclerviewChatAdapter);
        // Without an item animator, the frequent updates to the last item are drawn with no change
        // animation.
        mRecyclerviewChat.setItemAnimator(null);
        mRecyclerviewChat.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        //设置item间的间隔
        //设置是否启用垂直间距
        mRecyclerviewChat.addItemDecoration(new ItemDecorationPowerful(LinearLayoutManager.VERTICAL,
                ContextCompat.getColor(getContext(), R.color.color_00000000),
                PixelUtil.dip2px(getContext(), 19.0F),
                true
        ));
        // Nested scrolling is off so the surrounding NestedScrollView scrolls the whole chat
        // instead of the list scrolling on its own.
        mRecyclerviewChat.setNestedScrollingEnabled(false);
        //设置默认数据
        mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.FROM_USER_HINT, mCurrentConversationType, "可为你提供以下帮助：文献搜索、空白点挖掘、国自然基金、论文润色、综述撰写、论文撰写、智能选刊……<br>在下方输入你的需求，体验一下吧～", mAiChatManager.getIsNew()));
        //初始化文件选择类，进行回调
        mFileSelectorHelper = new FileSelectorHelper(getContext(), mCustomChatBottomView, mUploadFileHelper, mAttachmentsMap);
        // The helper received mAttachmentsMap at construction and reports finished uploads back
        // through onFileUploadSuccess.
        mFileSelectorHelper.setUploadSuccess(this);
    }

    /**
     * 从相册返回的数据
     *
     * @param result
     */
    private void handleFileSelectionResult(ActivityResult result) {
        // Gallery and file picker results both arrive here and are passed to the helper unchanged.
        mFileSelectorHelper.handleFileSelectionResult(result);
    }

    /**
     * 从相机返回的数据
     *
     * @param result
     */
    private void handleCameraResult(Boolean result) {
        // TakePicture only returns whether a photo was saved, so the URI created in
        // onSelectPictureListener is passed along with the result.
        mFileSelectorHelper.handleCameraResult(result, mImageUri);
    }

    /**
     * Positions 0, 1 and 2 map to AI_CHAT, AI_CHAT_LIBRARY_AGENT and AI_CHAT_ENTERPRISE_AGENT, an
     * order that differs from onTitleBarSwitchListener. Tapping the agent already in use returns
     * at once and keeps the conversation. For a position past 2 the list is cleared and session
     * state reset, but no hint is added and the type stays.
     */
    @Override
    public void onItemClick(BaseViewHolder viewHolder, int position, AiChatSmartBottomFunctionBean itemData, Object type) {
        //相同类型不刷新列表
        if (position == 0) {
            if (mCurrentConversationType == AIChatConstants.AI_CHAT) {
                return;
            }
        } else if (position == 1) {
            if (mCurrentConversationType == AIChatConstants.AI_CHAT_LIBRARY_AGENT) {
                return;
            }
        } else if (position == 2) {
            if (mCurrentConversationType == AIChatConstants.AI_CHAT_ENTERPRISE_AGENT) {
                return;
            }
        }
        // Blocks the switch only when a reply is generating and deep thinking is on. A normal
        // generation is stopped here before switching, and input is unlocked.
        if (!isCanSend) {
            //防止停止回复接口还未关闭时开启新的数据状态错乱。
            if (isDeepThinking) {
                ToastUtils.showShort("思考中不能停止");
                return;
            }
            // Reached only while a normal reply is generating: the stream is stopped,
            // isShowStopCanSend is set false so a following cancel event adds no stop marker to
            // the cleared list, and input is unlocked.
            stopSseReply();
            isShowStopCanSend = false;
            isCanSend = true;
            mCustomChatBottomView.setCanSendStatus(true);
        }
        // Cleared before the hint for the new agent is added, so the list ends up holding only
        // that hint.
        mRecyclerviewChatAdapter.clearAllMessages();
        mAiChatHomeTitleBarView.setTitleText(itemData.getContent());
        switch (position) {
            case 0:
                mCurrentConversationType = AIChatConstants.AI_CHAT;
                mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.FROM_USER_HINT, AIChatConstants.AI_CHAT, mAiChatManager.getTitle(),
                        AIChatManager.getHeadUrl(AIChatConstants.AI_CHAT), "可为你提供以下帮助：文献搜索、空白点挖掘、国自然基金、论文润色、综述撰写、论文撰写、智能选刊……<br>在下方输入你的需求，体验一下吧～", mAiChatManager.getIsNew(), null
                ));
                break;
            case 1:
                mCurrentConversationType = AIChatConstants.AI_CHAT_LIBRARY_AGENT;
                mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.FROM_USER_HINT, AIChatConstants.AI_CHAT_LIBRARY_AGENT, mAiChatManager.getTitle(),
                        AIChatManager.getHeadUrl(mCurrentConversationType), "可以为你提供以下帮助：文献搜索、规培考试、课程学习、国自然基金……<br>在下方输入你的需求，体验一下吧～", mAiChatManager.getIsNew(), null
                ));
                break;
            case 2:
                mCurrentConversationType = AIChatConstants.AI_CHAT_ENTERPRISE_AGENT;
                mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.FROM_USER_HINT, AIChatConstants.AI_CHAT_ENTERPRISE_AGENT, mAiChatManager.getTitle(),
                        AIChatManager.getHeadUrl(mCurrentConversationType), "可以为你提供以下帮助：文献搜索、生成PPT、专家洞察、国际会议议程……<br>在下方输入你的需求，体验一下吧～", mAiChatManager.getIsNew(), null
                ));
                break;
        }
        // Resets conversation state: the next send removes the hint, a null session id starts a
        // new conversation, a null link id keeps stopSseReply off the old stream, and setIsNew
        // pairs with the setOldIsNew that follows each send.
        isFristSend = true;
        mSessionId = null;
        mLinkId = null;
        mAiChatManager.setIsNew();
    }

    /**
     * 左边头像--》按钮
     */
    @Override
    public void onTitleBarLeftListener() {
        // The drawer is blocked only while a deep-thinking reply is generating; otherwise it opens
        // even mid-reply and receives the current mSessionId, which is null in a fresh
        // conversation.
        if (!isCanSend) {
            if (isDeepThinking) {
                ToastUtils.showShort("思考中不能停止");
                return;
            }
        }
        KeyboardUtils.hideSoftInput(getActivity());
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true) //对于某些使用编辑框的Popup，如果Dialog过多，且不想重用，可以开启此项
                .isLightStatusBar(true)
                .asCustom(new PagerDrawerPopup(getContext(), getActivity(), mSessionId)).show();
    }

    /**
     * 右边新开对话--》按钮
     */
    @Override
    public void onTitleBarRightListener() {
        // isFristSend still true means nothing was sent since the last reset, so only a toast is
        // shown and no state changes.
        if (isFristSend) {
            ToastUtils.showShort("当前已是新对话");
        } else {
            if (!isCanSend) {
                if (isDeepThinking) {
                    ToastUtils.showShort("思考中不能停止");
                    return;
                }
            }
            // Unlike onItemClick, the stop and unlock run whether or not a reply is generating;
            // stopSseReply sends nothing when mLinkId is empty.
            stopSseReply();
            isShowStopCanSend = false;
            isCanSend = true;
            mCustomChatBottomView.setCanSendStatus(true);
            mRecyclerviewChatAdapter.clearAllMessages();
            // Uses the short getSendMessageData overload; type 4 shares the library hint text.
            // After the reset, setFocusable is called on the input view.
            switch (mCurrentConversationType) {
                case AIChatConstants.AI_CHAT:
                    mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.FROM_USER_HINT, "可为你提供以下帮助：文献搜索、空白点挖掘、国自然基金、论文润色、综述撰写、论文撰写、智能选刊……<br>在下方输入你的需求，体验一下吧～", mCurrentConversationType));
                    break;
                case AIChatConstants.AI_CHAT_ENTERPRISE_AGENT:
                    mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.FROM_USER_HINT, "可以为你提供以下帮助：文献搜索、生成PPT、专家洞察、国际会议议程……<br>在下方输入你的需求，体验一下吧～", mCurrentConversationType));
                    break;
                case AIChatConstants.AI_CHAT_LIBRARY_AGENT:
                case 4:
                    mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.FROM_USER_HINT, "可以为你提供以下帮助：文献搜索、规培考试、课程学习、国自然基金……<br>在下方输入你的需求，体验一下吧～", mCurrentConversationType));
                    break;
            }
            isFristSend = true;
            mSessionId = null;
            mLinkId = null;
            mAiChatManager.setIsNew();
            mCustomChatBottomView.setFocusable();

        }
    }

    /**
     * 切换agent按钮
     *
     * @param type
     */
    @Override
    public void onTitleBarSwitchListener(int type) {
        // Here any generating reply blocks the switch, with or without deep thinking, so
        // isShowStopCanSend is left unchanged.
        if (!isCanSend) {
            ToastUtils.showShort("生成中不能切换");
            return;
        }
        mRecyclerviewChatAdapter.clearAllMessages();
        // Positions 0 to 3 select AI_CHAT, AI_CHAT_ENTERPRISE_AGENT, AI_CHAT_LIBRARY_AGENT and
        // type 4; an unknown position clears the list and resets session state without adding a
        // hint or changing the type.
        switch (type) {
            case 0:
                mAiChatHomeTitleBarView.setTitleText("科研智能体");
                mCurrentConversationType = AIChatConstants.AI_CHAT;
                mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.FROM_USER_HINT, "可为你提供以下帮助：文献搜索、空白点挖掘、国自然基金、论文润色、综述撰写、论文撰写、智能选刊……<br>在下方输入你的需求，体验一下吧～", AIChatConstants.AI_CHAT));

                break;
            case 1:
                mAiChatHomeTitleBarView.setTitleText("企业智能体");
                mCurrentConversationType = AIChatConstants.AI_CHAT_ENTERPRISE_AGENT;
                mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.FROM_USER_HINT, "可以为你提供以下帮助：文献搜索、生成PPT、专家洞察、国际会议议程……<br>在下方输入你的需求，体验一下吧～", AIChatConstants.AI_CHAT_ENTERPRISE_AGENT));

                break;
            case 2:
                mAiChatHomeTitleBarView.setTitleText("图书馆智能体");
                mCurrentConversationType = AIChatConstants.AI_CHAT_LIBRARY_AGENT;
                mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.FROM_USER_HINT, "可以为你提供以下帮助：文献搜索、规培考试、课程学习、国自然基金……<br>在下方输入你的需求，体验一下吧～", AIChatConstants.AI_CHAT_LIBRARY_AGENT));

                break;
            case 3:
                mAiChatHomeTitleBarView.setTitleText("科研智能体2.0");
                mCurrentConversationType = 4;
                mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.FROM_USER_HINT, "可为你提供以下帮助：文献搜索、空白点挖掘、国自然基金、论文润色、综述撰写、论文撰写、智能选刊……<br>在下方输入你的需求，体验一下吧～", 4));

                break;

        }
        isFristSend = true;
        mSessionId = null;
        mLinkId = null;
        mAiChatManager.setIsNew();
    }

    /**
     * 发送文字内容
     *
     * @param content
     */
    @Override
    public void onSendListener(String content) {
        // Routed through sendMessage, which ignores the call while a reply is generating.
        sendMessage(content);
    }

    /**
     * 发送数据功能
     */
    private void sendMessage(String content) {
        // Blocks double sends: isCanSend stays false from a send until a reply end, a stop or a
        // reset unlocks it.
        if (!isCanSend) {
            return;
        }
        //隐藏键盘
        KeyboardUtils.hideSoftInput(getActivity());
        //刷新数据
        mCustomChatBottomView.setEditTextContent();
        mCustomChatBottomView.getEditText().clearFocus();
        // The first send after a reset removes the hint message before the user's message is
        // added.
        if (isFristSend) {
            mRecyclerviewChatAdapter.clearAllMessages();
            isFristSend = false;
        }
        AiChartMessageBean sendMessageData;
        // A non-empty map selects the attachment overload. Example: deep thinking on with no file
        // gives the map {"reasoning": 1}, so the attachment overload is used even though nothing
        // was uploaded.
        if (mAttachmentsMap != null && !mAttachmentsMap.isEmpty()) {
            sendMessageData = mAiChatManager.getSendMessageData(mSessionId, AIChatConstants.TO_USER_MSG, mCurrentConversationType, content, mAiChatManager.getIsNew(), mAttachmentsMap);
        } else {
            sendMessageData = mAiChatManager.getSendMessageData(mSessionId, AIChatConstants.TO_USER_MSG, mCurrentConversationType, content, mAiChatManager.getIsNew());
        }
        // getIsNew is read while the message is built, before setOldIsNew changes the manager's
        // state for later messages.
        mSseClient.sendMessage(sendMessageData);
        mAiChatManager.setOldIsNew();
        // The user message is appended, then an empty FROM_USER_MSG placeholder; streamed replies
        // update this last item through notifyLastItem and refreshLastItem, so it has to stay last
        // while the reply runs.
        mRecyclerviewChatAdapter.addChatMessageList(sendMessageData);
        mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.FROM_USER_MSG, mCurrentConversationType, "", mAiChatManager.getIsNew()));
        //设置外部不可发送
        isCanSend = false;
        //设置按钮不可点击
        mCustomChatBottomView.setCanSendStatus(false);
        //重置扩展框
        mCustomChatBottomView.setResetExternalResetAttachment();
        //重置文件必要参数
        switch (mCurrentConversationType) {
            // For the three named agents the attachments are cleared one second after sending
            // unless deep thinking is on; type 4 and any other type keep the map as it is.
            case AIChatConstants.AI_CHAT:
            case AIChatConstants.AI_CHAT_ENTERPRISE_AGENT:
            case AIChatConstants.AI_CHAT_LIBRARY_AGENT:
                //判断是否携带文件，是否需要启动定时器清空队列
                if (mAttachmentsMap != null && !mAttachmentsMap.isEmpty()) {
                    // The delayed check reads the field when it runs, so it sees a deep-thinking
                    // toggle or attachment change made during that second. With "reasoning"
                    // present, uploaded files stay in the map too and are sent again with the next
                    // message.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        //如果不是深度思考需要清空附件和重置按钮
                        if (!mAttachmentsMap.containsKey("reasoning")) {
                            mCustomChatBottomView.setResetDeepSeekButton();
                            //清空附件，方便下次对话。
                            mAttachmentsMap.clear();
                        }
                    }, 1000);
                }

                break;
            case 4:
                break;
        }

    }

    /**
     * 选择图片监听功能
     */
    @Override
    public void onSelectPictureListener() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "photo_" + TimeUtils.getNowMills());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // A MediaStore image entry is created first so the camera app has a content URI to write
        // into; the display name uses the current time in milliseconds so each shot is named
        // apart. The URI stays in mImageUri for handleCameraResult.
        mImageUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // 启动相机
        mCameraResultLauncher.launch(mImageUri);
        // The upload-attachment button is reset right after the camera is launched, before any
        // result comes back.
        mCustomChatBottomView.setResetUploadAttachmentButton();
    }

    /**
     * 选择图像监听功能
     */
    @Override
    public void onSelectPhotosListener() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        mFileResultLauncher.launch(intent); // 启动 Intent
        mCustomChatBottomView.setResetUploadAttachmentButton();
    }

    /**
     * 选择文件监听功能
     */
    @Override
    public void onSelectFileListener() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        // 指定允许的文件类型
        String[] mimeTypes = {"image/*", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation", "application/pdf",};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

        mFileResultLauncher.launch(intent); // 启动 Intent

        mCustomChatBottomView.setResetUploadAttachmentButton();
    }

    /**
     * 开启语音电话
     */
    @Override
    public void onCallPhoneListener() {
        // RECORD_AUDIO is requested first; the call popup opens only when every requested
        // permission is granted, and in any other case this callback does nothing. The fragment
        // itself is passed to the popup.
        XXPermissions.with(getContext()).permission(Permission.RECORD_AUDIO).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                if (allGranted) {
                    new XPopup.Builder(getContext())
                            .popupAnimation(PopupAnimation.ScrollAlphaFromRightBottom) //从右下角弹出的效果
                            .animationDuration(500) //动画时间
                            .enableDrag(false)
                            .asCustom(new AICallPhonePopupWindow(getContext(), AiFragment.this))
                            .show();
                }
            }
        });


    }

    /**
     * 暂停功能
     */
    @Override
    public void onPauseListener() {
        // A user pause only stops the stream and sets isShowStopCanSend; input is unlocked later
        // by the CANCEL_SSE_RECEIVE_MESSAGE handler, which also appends the stop marker.
        stopSseReply();
        isShowStopCanSend = true;

    }

    @Override
    public void onDeleteAttachmentsListenerListener() {
        //去除附件
        mAttachmentsMap.clear();
        // Clearing removes every entry, the "reasoning" flag included, so the next send uses the
        // plain overload; the deep-thinking button is reset to match.
        mCustomChatBottomView.setResetDeepSeekButton();
    }


    /**
     * 点击底部工具栏点击事件
     *
     * @param template
     */
    @Override
    public void onBottomFunctionListener(int template) {

    }

    /**
     * 点击模板链接事件
     *
     * @param attachment
     * @param key
     */
    @Override
    public void onItemPPTClick(String attachment, String key) {

    }

    /**
     * 模板刷新
     */
    @Override
    public void onTemplateRefresh() {

    }

    /**
     * 语音正在说话
     */
    @Override
    public void onIsTalking() {

    }

    /**
     * 语音停止说话
     */
    @Override
    public void onCancelTalking() {

    }

    @Override
    public void onItemLongClick(BaseViewHolder viewHolder, int position, AiChatSmartBottomFunctionBean itemData, Object type) {

    }

    @Override
    public void onDeepThinking(boolean isDeepThinking) {
        // The flag is kept in two places: isDeepThinking blocks stopping in the item, drawer and
        // new-chat paths, while the "reasoning" map entry is sent with the message and keeps
        // attachments from being cleared after a send.
        this.isDeepThinking = isDeepThinking;
        if (isDeepThinking) {
            mAttachmentsMap.put("reasoning", 1);
            mCustomChatBottomView.setFocusable();
        } else {
            mAttachmentsMap.remove("reasoning");
        }
    }


    @Override
    public void onItemQuestionClick(String content) {

    }

    @Override
    public void onStartPracticingClick() {

    }

    @Override
    public void onPracticeSiteClick() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventMessageBean messageEvent) {
        // Runs on the main thread, so the adapter and view calls below need no thread switch; an
        // id with no case has no effect.
        switch (messageEvent.getId()) {
            case EventBusCode.OUT_LOGIN:
                mAiChatHomeTitleBarView.setLogin(false);
                mRecyclerviewChatAdapter.clearAllMessages();
                // On logout the list gets the hint for the current agent; type 4 has no case, so
                // the list stays empty. Input is unlocked, but the running stream is not stopped
                // here.
                switch (mCurrentConversationType) {
                    case AIChatConstants.AI_CHAT:
                        mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.FROM_USER_HINT, AIChatConstants.AI_CHAT, mAiChatManager.getTitle(),
                                AIChatManager.getHeadUrl(AIChatConstants.AI_CHAT), "可为你提供以下帮助：文献搜索、空白点挖掘、国自然基金、论文润色、综述撰写、论文撰写、智能选刊……<br>在下方输入你的需求，体验一下吧～", mAiChatManager.getIsNew(), null
                        ));
                        break;
                    case AIChatConstants.AI_CHAT_ENTERPRISE_AGENT:
                        mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.FROM_USER_HINT, mCurrentConversationType, mAiChatManager.getTitle(),
                                AIChatManager.getHeadUrl(mCurrentConversationType), "可以为你提供以下帮助：文献搜索、生成PPT、专家洞察、国际会议议程……<br>在下方输入你的需求，体验一下吧～", mAiChatManager.getIsNew(), null
                        ));
                        break;
                    case AIChatConstants.AI_CHAT_LIBRARY_AGENT:
                        mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.FROM_USER_HINT, mCurrentConversationType, mAiChatManager.getTitle(),
                                AIChatManager.getHeadUrl(mCurrentConversationType), "可以为你提供以下帮助：文献搜索、规培考试、课程学习、国自然基金……<br>在下方输入你的需求，体验一下吧～",
                                mAiChatManager.getIsNew(), null
                        ));
                        break;
                }
                isFristSend = true;
                mSessionId = null;
                mLinkId = null;
                mAiChatManager.setIsNew();
                mCustomChatBottomView.setCanSendStatus(true);
                break;
            case EventBusCode.SUCCESS_LOGIN:
                mAiChatHomeTitleBarView.setLogin(true);
                break;
            case EventBusCode.CALL_END_MESSAGE:
                int messages = messageEvent.getMessages();
                new XPopup.Builder(getActivity())
                        .hasShadowBg(false) // 去掉半透明背景
                        .hasBlurBg(true)
                        .isClickThrough(true)
                        .popupAnimation(PopupAnimation.TranslateAlphaFromTop) //从顶部弹出的效果
                        .dismissOnTouchOutside(false)
                        .isLightStatusBar(true)
                        .isCenterHorizontal(true)
                        .offsetY(mAiChatHomeTitleBarView.getHeight() + BarUtils.getStatusBarHeight() + ConvertUtils.dp2px(10.0F))
                        .asCustom(new CallDurationPopupWindow(getActivity(), messages))
                        .show();
                break;
            case EventBusCode.NEW_SSE_RECEIVE_MESSAGE:
                // 流式传输数据返回
                if (messageEvent.getObject() == null) return;
                AiChartMessageBean response = (AiChartMessageBean) messageEvent.getObject();
                // mLinkId is updated before any filtering, so even replies skipped below still set
                // the id that stopSseReply uses.
                mLinkId = response.getLinkId();
                int functionId = response.getFunctionId();
                // These message types and the literature-analysis function are not shown here;
                // they return before the auto-scroll and leave the input lock as it is.
                if (response.getMessageType() == AIChatConstants.PPT_GENERATION_PROGRESS) {
                    return;
                }
                if (response.getFunctionId() == AIChatConstants.AI_LITERATURE_ANALYSIS) {
                    return;
                }
                if (response.getMessageType() == AIChatConstants.DATA_MINING_RESULT || response.getMessageType() == AIChatConstants.RELATED_RESEARCH_CONTEXT || response.getMessageType() == AIChatConstants.TOP3_CITED_LITERATURE) {
                    return;
                }
                if (response.getMessageType() == AIChatConstants.SCIENTIFIC_RESEARCH_SUMMARY || response.getMessageType() == AIChatConstants.MOLECULAR_MECHANISM_APPLICATION
                        || response.getMessageType() == AIChatConstants.TOPIC_DIRECTION_ANALYSIS) {
                    return;
                }
                // Replies for another agent are dropped, for example a late chunk with functionId
                // AI_CHAT arriving after the user switched to AI_CHAT_LIBRARY_AGENT.
                if (functionId != mCurrentConversationType) {
                    return;
                }
                // Text chunks (TEXT_STREAM and type 38) update the placeholder through
                // notifyLastItem and set mSessionId from the message id; only a chunk whose
                // content is exactly "[stop]" unlocks input.
                if (response.getMessageType() == AIChatConstants.TEXT_STREAM || response.getMessageType() == 38) {
                    mSessionId = response.getMessageId();
                    mRecyclerviewChatAdapter.notifyLastItem(response);
                    String msg = (String) response.getContent();
                    if (!StringUtils.isEmpty(msg)) {
                        if ("[stop]".equals(msg)) {
                            //结束
                            isCanSend = true;
                            mCustomChatBottomView.setCanSendStatus(true);
                        }
                    }
                } else if (response.getMessageType() == AIChatConstants.PPT_LINK) {
                    mRecyclerviewChatAdapter.refreshLastItem(response);
                    isCanSend = true;
                    //设置按钮可点击
                    mCustomChatBottomView.setCanSendStatus(true);
                } else if (response.getMessageType() == 28) {
                    if (response.getContent().equals("成功")) {
                        mRecyclerviewChatAdapter.refreshLastItem(response);
                    } else if (response.getContent().equals("数据发送完成")) {
                        response.setContent("成功");
                        mRecyclerviewChatAdapter.refreshLastItem(response);
                        //设置外部可发送
                        isCanSend = true;
                        //设置按钮可点击
                        mCustomChatBottomView.setCanSendStatus(true);
                    }
                } else {
                    // Every other type is treated as a complete reply: it replaces the last item
                    // and unlocks input.
                    mRecyclerviewChatAdapter.refreshLastItem(response);
                    isCanSend = true;
                    //设置按钮可点击
                    mCustomChatBottomView.setCanSendStatus(true);
                }
                // Reached by every reply that passes the filters, including the type 28 case that
                // changes nothing.
                mAiChatActivityManager.autoScroll();
                break;
            case EventBusCode.SSE_MESSAGE_LINKID:
                // A separate event can supply the link id before or between reply chunks.
                mLinkId = messageEvent.getMessage();
                break;
            case EventBusCode.AI_RESPONSE_REGENERATE:
                if (messageEvent.getObject() != null) {
                    AiChartMessageBean object = (AiChartMessageBean) messageEvent.getObject();
                    // Regenerating resends the stored message's content with its messageId as the
                    // session id, then appends that original message and a new empty placeholder,
                    // locking input as sendMessage does. isCanSend is not checked and no
                    // attachments are sent.
                    AiChartMessageBean sendMessageData = mAiChatManager.getSendMessageData(object.getMessageId(), AIChatConstants.TO_USER_MSG, mCurrentConversationType, (String) object.getContent(), mAiChatManager.getIsNew());
                    mSseClient.sendMessage(sendMessageData);
                    mAiChatManager.setOldIsNew();
                    mRecyclerviewChatAdapter.addChatMessageList(object);
                    mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.FROM_USER_MSG, mCurrentConversationType, "", mAiChatManager.getIsNew()));
                    //设置外部不可发送
                    isCanSend = false;
                    //设置按钮不可点击
                    mCustomChatBottomView.setCanSendStatus(false);
                    //重置扩展框
                    mCustomChatBottomView.setResetExternalResetAttachment();
                }
                break;
            case EventBusCode.NEW_CHAT:
                //清空
                mRecyclerviewChatAdapter.clearAllMessages();
                // Same list reset as logout, but login state and the input lock are left alone;
                // type 4 again gets no hint.
                switch (mCurrentConversationType) {
                    case AIChatConstants.AI_CHAT:
                        mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.FROM_USER_HINT, AIChatConstants.AI_CHAT, mAiChatManager.getTitle(),
                                AIChatManager.getHeadUrl(AIChatConstants.AI_CHAT), "可为你提供以下帮助：文献搜索、空白点挖掘、国自然基金、论文润色、综述撰写、论文撰写、智能选刊……<br>在下方输入你的需求，体验一下吧～", mAiChatManager.getIsNew(), null
                        ));
                        break;
                    case AIChatConstants.AI_CHAT_ENTERPRISE_AGENT:
                        mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.FROM_USER_HINT, mCurrentConversationType, mAiChatManager.getTitle(),
                                AIChatManager.getHeadUrl(mCurrentConversationType), "可以为你提供以下帮助：文献搜索、生成PPT、专家洞察、国际会议议程……<br>在下方输入你的需求，体验一下吧～", mAiChatManager.getIsNew(), null
                        ));
                        break;
                    case AIChatConstants.AI_CHAT_LIBRARY_AGENT:
                        mRecyclerviewChatAdapter.addChatMessageList(mAiChatManager.getSendMessageData(AIChatConstants.FROM_USER_HINT, mCurrentConversationType, mAiChatManager.getTitle(),
                                AIChatManager.getHeadUrl(mCurrentConversationType), "可以为你提供以下帮助：文献搜索、规培考试、课程学习、国自然基金……<br>在下方输入你的需求，体验一下吧～",
                                mAiChatManager.getIsNew(), null
                        ));
                        break;
                    case 4:
                        break;
                }
                isFristSend = true;
                mSessionId = null;
                mLinkId = null;
                mAiChatManager.setIsNew();
                break;
            case EventBusCode.CHAT_CONTINUE_READING:
                //点击历史对话，跳转到对应的对话。
                //获取对话历史数据
                stopSseReply();
                isFristSend = false;
                isShowStopCanSend = false;
                isCanSend = true;
                mCustomChatBottomView.setCanSendStatus(true);
                chatMessageList = (List<AiChartMessageBean>) messageEvent.getObject();
                // The event object is cast to a message list unchecked, and element 0 has to
                // exist: its messageId becomes the session id and its functionId picks the agent.
                // isFristSend is false so the next send keeps the loaded history.
                mSessionId = chatMessageList.get(0).getMessageId();
                mAiChatManager.setOldIsNew();
                mRecyclerviewChatAdapter.clearAllMessages();
                mRecyclerviewChatAdapter.setChatMessageList(chatMessageList);
                //设置默认情况下有焦点
                mCustomChatBottomView.setFocusable();

                //重置对应的agent数据值
                int functionId1 = chatMessageList.get(0).getFunctionId();
                // A functionId outside these four leaves the current agent, title and selection
                // unchanged.
                switch (functionId1) {
                    case AIChatConstants.AI_CHAT:
                        mCurrentConversationType = AIChatConstants.AI_CHAT;
                        mAiChatHomeTitleBarView.setTitleText("科研智能体");
                        mAiChatHomeTitleBarView.setSelectAgent(mCurrentConversationType);
                        break;
                    case AIChatConstants.AI_CHAT_ENTERPRISE_AGENT:
                        mCurrentConversationType = AIChatConstants.AI_CHAT_ENTERPRISE_AGENT;
                        mAiChatHomeTitleBarView.setTitleText("企业智能体");
                        mAiChatHomeTitleBarView.setSelectAgent(mCurrentConversationType);
                        break;
                    case AIChatConstants.AI_CHAT_LIBRARY_AGENT:
                        mCurrentConversationType = AIChatConstants.AI_CHAT_LIBRARY_AGENT;
                        mAiChatHomeTitleBarView.setTitleText("图书馆智能体");
                        mAiChatHomeTitleBarView.setSelectAgent(mCurrentConversationType);
                        break;
                    case 4:
                        mCurrentConversationType = 4;
                        mAiChatHomeTitleBarView.setTitleText("科研智能体2.0");
                        mAiChatHomeTitleBarView.setSelectAgent(mCurrentConversationType);
                }
                break;

            case EventBusCode.CANCEL_SSE_RECEIVE_MESSAGE:
                // Only a user pause, or the default true, shows the stop marker; the update is
                // posted 200 ms later on the main looper. Example: last content "Hello" becomes
                // "Hello[对话终止]", while empty content becomes just "[对话终止]".
                if (isShowStopCanSend) {
                    //强制停止
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //刷新数据
                            AiChartMessageBean mAiChartMessageBean = chatMessageList.get(chatMessageList.size() - 1);
                            // Non-text content gets no marker, but input is still unlocked below.
                            if (mAiChartMessageBean.getContent() instanceof String) {
                                String content = (String) mAiChartMessageBean.getContent();
                                String stripContent = "[对话终止]";
                                if (!StringUtils.isEmpty(content)) {
                                    stripContent = content + stripContent;
                                }
                                AiChartMessageBean sendMessageData = mAiChatManager.getSendMessageData(AIChatConstants.FROM_USER_MSG, mCurrentConversationType, stripContent, mAiChatManager.getIsNew());
                                sendMessageData.setStop(true);
                                mRecyclerviewChatAdapter.refreshLastItem(sendMessageData);
                            }
                            //设置外部可发送
                            isCanSend = true;
                            //设置按钮可点击
                            mCustomChatBottomView.setCanSendStatus(true);
                            mAiChatActivityManager.autoScroll();
                        }
                    }, 200);
                }
                // Reset to true after every cancel event, so one suppressed marker does not
                // suppress the next.
                isShowStopCanSend = true;
                break;
        }
    }


    /**
     * Replaces the attachment map reference with the one the helper passes; the delayed clear in
     * sendMessage and onDeepThinking act on whichever map the field holds when they run.
     */
    @Override
    public void onFileUploadSuccess(String path, Map<String, Object> attachments) {
        //把要携带的附件状态加进去
        this.mAttachmentsMap = attachments;
        mCustomChatBottomView.setUploadSuccess();
    }

    /**
     * 停止回复接口
     */
    private void stopSseReply() {
        //停止数据回复
        if (!StringUtils.isEmpty(mLinkId)) {
            // Nothing is sent when no stream id is known, as right after a reset. Success and
            // error are both ignored, so callers set isCanSend and the button state themselves.
            LogUtils.d("mLinkId===========", mLinkId);
            OkHttpUtil.stopSseReply(mLinkId, new NetworkCallback() {
                @Override
                public void onSuccess(Object o) {

                }

                @Override
                public void onError(Exception e) {

                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        // Balances the register in initViews; the isRegistered check makes this a no-op when the
        // fragment was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }
}
