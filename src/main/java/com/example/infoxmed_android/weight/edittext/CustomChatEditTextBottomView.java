/*
 * Inflates the input bar and routes every button to onClick, with a separate touch listener for
 * hold-to-talk. EditTextLineChecker swaps the send icon and reports line overflow,
 * CustomChatEditTextBottomViewManager draws the deep-thinking and attachment buttons, and
 * VoiceRecognitionManager drives the talking overlay. Speech arrives through onResult from the
 * shared VoiceToTextManager into mTalkText and is sent a second after speaking ends. The click
 * handlers consult isCanSend, isDeepSeek, hasAttachment and mAttachmentsPath, which the host
 * changes only through the public setters, so a setter it skips leaves a button in its old state.
 */
package com.example.infoxmed_android.weight.edittext;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.AiCharAssistantAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.example.infoxmed_android.weight.chat.AiChatAttachmentsView;
import com.example.infoxmed_android.weight.edittext.chat.CustomChatEditTextBottomViewManager;
import com.example.infoxmed_android.weight.edittext.chat.EditTextLineChecker;
import com.example.infoxmed_android.weight.edittext.chat.VoiceRecognitionManager;
import com.example.infoxmed_android.weight.popupwindow.AiChatEtOpenPopupWindow;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.yf.module_base.manager.xf.EvaluateListener;
import com.yf.module_base.manager.xf.VoiceToTextManager;
import com.yf.module_data.home.ai.AiChatSmartBottomFunctionBean;

import java.util.List;

/**
 * AI聊天页面底部输入框（layout_chat_edittext_view）
 * <p>
 * Text input with a send button, hold-to-talk voice input, an attachment picker (file, photo,
 * camera) with a preview of the chosen attachment, a deep-thinking toggle and an optional row of
 * assistant functions. Everything the user does is reported through onChatBottomListener; the
 * host drives the state back: setCanSendStatus while a reply is generating (the send button then
 * stops the reply), setEditTextContent after a send, the attachment upload progress and so on.
 * Deep thinking and attachments exclude each other: while one is on, the other's button is shown
 * greyed out and refuses taps.
 */
public class CustomChatEditTextBottomView extends LinearLayout implements View.OnClickListener,
        EvaluateListener, BaseViewHolder.OnItemClickListener<AiChatSmartBottomFunctionBean>,
        AiChatAttachmentsView.onAttachmentsListener {

    /**
     * Lines of input before the expand button offers the full-screen editor.
     */
    private static final int MAX_LINES = 4;

    private EditText mEditText;
    private ImageView mIvSend;
    private ImageView mIvSpeak;
    private ImageView mIvEditText;
    private ImageView mIvAttachments;
    private ImageView mImageviewOpen;
    private LinearLayout mLinearEditText;
    private RelativeLayout mRelativeSpeak;
    private TextView mTvDownSpeak;
    private LinearLayout mAttachmentLinearLayout;
    private FrameLayout mFrameLayout;
    private RecyclerView mAssistantRecyclerView;
    private TextView mTvDeepSeek;

    private EditTextLineChecker mLineChecker;
    private CustomChatEditTextBottomViewManager mButtonManager;
    private VoiceRecognitionManager mVoiceRecognitionManager;
    private VoiceToTextManager mVoiceManager;
    private AiCharAssistantAdapter mAiCharAssistantAdapter;
    private List<AiChatSmartBottomFunctionBean> mBottomFunctionList;
    private AiChatAttachmentsView mAttachmentsView;
    private onChatBottomListener mChatBottomListener;

    /**
     * Main-looper handler used only for the delayed voice send; its pending tasks are dropped when
     * the view is detached.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Speech recognised during the current press; it is cleared on every press and after every
     * delayed send.
     */
    private final StringBuilder mTalkText = new StringBuilder();
    /**
     * False while a reply is generating: the send button then stops the reply.
     */
    private boolean isCanSend = true;
    /**
     * True until the finger leaves the talk button, which cancels the voice input.
     */
    private boolean isTalking = false;
    private boolean isDeepSeek = false;
    /**
     * Set only when the host reports a successful upload, not when the preview appears, so deep
     * thinking stays tappable while an upload runs.
     */
    private boolean hasAttachment = false;
    /**
     * Local path of the attachment shown in the preview, empty when there is none.
     */
    private String mAttachmentsPath = "";

    public CustomChatEditTextBottomView(Context context) {
        super(context);
        initView();
    }

    public CustomChatEditTextBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomChatEditTextBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        // With attachToRoot true the layout's views become children of this LinearLayout, which is
        // why findViewById works directly on this view.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_chat_edittext_view, this, true);
        mEditText = findViewById(R.id.editText);
        mIvSend = findViewById(R.id.iv_send);
        mIvSpeak = findViewById(R.id.iv_speak);
        mIvEditText = findViewById(R.id.iv_editText);
        mIvAttachments = findViewById(R.id.iv_attachments);
        mImageviewOpen = findViewById(R.id.imageviewOpen);
        mLinearEditText = findViewById(R.id.linearEditText);
        mRelativeSpeak = findViewById(R.id.relativeSpeak);
        mTvDownSpeak = findViewById(R.id.tv_down_speak);
        mAttachmentLinearLayout = findViewById(R.id.attachmentLinearLayout);
        mFrameLayout = findViewById(R.id.frameLayout);
        mAssistantRecyclerView = findViewById(R.id.assistantRecyclerView);
        mTvDeepSeek = findViewById(R.id.tv_deepseek);
        TextView tvVoiceHint = findViewById(R.id.tv_voice_hint);
        LottieAnimationView animationView = findViewById(R.id.animationView);
        LinearLayout linearLayoutTalkingAnimation = findViewById(R.id.linearLayoutTalkingAnimation);
        TextView tvFile = findViewById(R.id.tv_file);
        TextView tvPhotos = findViewById(R.id.tv_photos);
        TextView tvPicture = findViewById(R.id.tv_picture);

        // Starts in text mode, with the pickers, the voice overlay and the expand button hidden.
        mRelativeSpeak.setVisibility(GONE);
        mIvEditText.setVisibility(GONE);
        mAttachmentLinearLayout.setVisibility(GONE);
        linearLayoutTalkingAnimation.setVisibility(GONE);
        mImageviewOpen.setVisibility(GONE);
        mAssistantRecyclerView.setVisibility(GONE);
        findViewById(R.id.topFeaturesRecyclerView).setVisibility(GONE);
        // The caption takes three texts: this idle one, one while the finger is on the button and
        // one once it has slid off.
        mTvDownSpeak.setText("按住说话");

        // With nothing typed the send button shows the phone icon and starts the voice call.
        mLineChecker = new EditTextLineChecker(true, true, mEditText, mIvSend, MAX_LINES,
                new EditTextLineChecker.OnLineCountExceededListener() {
                    @Override
                    public void onLineCountExceeded() {
                        // Appears once the input passes MAX_LINES lines and hides again when it
                        // drops back.
                        mImageviewOpen.setVisibility(VISIBLE);
                    }

                    @Override
                    public void onLineCountNotExceeded() {
                        mImageviewOpen.setVisibility(GONE);
                    }
                });
        mButtonManager = new CustomChatEditTextBottomViewManager(getContext(), mTvDeepSeek, mIvAttachments);
        // Draws both buttons for the initial off state before any tap.
        mButtonManager.updateUI(isDeepSeek);
        // A shared instance; onAttachedToWindow points its listener at this view, so with several
        // bars only the last one attached receives speech.
        mVoiceManager = VoiceToTextManager.getInstance(getContext());
        mVoiceRecognitionManager = new VoiceRecognitionManager(getContext(), mVoiceManager, tvVoiceHint,
                animationView, linearLayoutTalkingAnimation, new VoiceRecognitionManager.onTalkingListener() {
                    @Override
                    public void onCancelTalkingListener() {
                        if (mChatBottomListener != null) {
                            mChatBottomListener.onCancelTalking();
                        }
                    }

                    @Override
                    public void onFinishedSpeakingListener() {
                        // Speech ending only schedules the send; sendTalkTextLater decides whether
                        // anything goes out.
                        sendTalkTextLater();
                    }
                });

        mIvSend.setOnClickListener(this);
        mIvSpeak.setOnClickListener(this);
        mIvEditText.setOnClickListener(this);
        mIvAttachments.setOnClickListener(this);
        mImageviewOpen.setOnClickListener(this);
        mTvDeepSeek.setOnClickListener(this);
        tvFile.setOnClickListener(this);
        tvPhotos.setOnClickListener(this);
        tvPicture.setOnClickListener(this);
        mEditText.setOnFocusChangeListener((v, hasFocus) -> {
            // Focusing the text field closes the attachment picker row.
            if (hasFocus) {
                mAttachmentLinearLayout.setVisibility(GONE);
            }
        });
        initSpeakListener();

        mAssistantRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mAssistantRecyclerView.addItemDecoration(new ItemDecorationPowerful(ItemDecorationPowerful.HORIZONTAL_DIV,
                ContextCompat.getColor(getContext(), R.color.color_00FFFFFF), ConvertUtils.dp2px(10f)));
    }

    /**
     * 设置监听
     */
    public void setSendContentListener(onChatBottomListener listener) {
        this.mChatBottomListener = listener;
    }

    public EditText getEditText() {
        return mEditText;
    }

    /**
     * 设置输入框提示语
     */
    public void setBottomHinTextView(String hint) {
        mEditText.setHint(hint);
    }

    /**
     * 清空输入框（发送后）
     */
    public void setEditTextContent() {
        // Leaves the attachment preview alone; setResetExternalResetAttachment clears that
        // separately.
        mEditText.setText("");
    }

    /**
     * 输入框获取焦点
     */
    public void setFocusable() {
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        // Gaining focus also closes the picker row through the focus listener set in initView.
        mEditText.requestFocus();
    }

    /**
     * Whether a new message may be sent. False while a reply is generating: the send button shows
     * the stop icon and a tap on it asks the host to stop the reply.
     */
    public void setCanSendStatus(boolean canSend) {
        isCanSend = canSend;
        // The line checker keeps the icon in step, while isCanSend decides in onSendClick what a
        // tap does.
        mLineChecker.setCanSendStatus(canSend);
    }

    /**
     * 显示附件按钮
     */
    public void showAttachmentsBottom() {
        mIvAttachments.setVisibility(VISIBLE);
    }

    /**
     * 设置助手功能列表
     */
    public void setBottomFunction(List<AiChatSmartBottomFunctionBean> bottomFunctionList) {
        mBottomFunctionList = bottomFunctionList;
        // A fresh adapter on each call; the beans of the given list hold the selection, and
        // onItemClick changes them in place.
        mAiCharAssistantAdapter = new AiCharAssistantAdapter(getContext(), R.layout.item_ai_char_assistant, null);
        mAssistantRecyclerView.setAdapter(mAiCharAssistantAdapter);
        mAiCharAssistantAdapter.setOnItemClickListener(this);
        mAssistantRecyclerView.setVisibility(VISIBLE);
        mAiCharAssistantAdapter.refreshAdapter(mBottomFunctionList);
    }

    /**
     * 助手功能列表靠左
     */
    public void alignRecyclerViewToLeft() {
        ViewGroup.LayoutParams params = mAssistantRecyclerView.getLayoutParams();
        // The parent's layout-params type picks the alignment to change; any other type is left as
        // it is.
        if (params instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) params;
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            mAssistantRecyclerView.setLayoutParams(layoutParams);
        } else if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.START;
            mAssistantRecyclerView.setLayoutParams(params);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.START;
            mAssistantRecyclerView.setLayoutParams(params);
        }
    }

    /**
     * Hides the assistant function row while the review-writing row is shown, and shows it again
     * when that row goes away.
     */
    public void setShowRelativeLayoutReviewWritingView(boolean isShow) {
        mAssistantRecyclerView.setVisibility(isShow ? GONE : VISIBLE);
    }

    /**
     * Shows the chosen attachment (a local path) above the input, with a delete button, and closes
     * the picker row.
     */
    public void setAttachments(String path) {
        // A null path becomes empty so the emptiness test in onSendClick still works.
        mAttachmentsPath = path == null ? "" : path;
        mAttachmentLinearLayout.setVisibility(GONE);
        // Only one preview exists at a time; a new attachment replaces the old one.
        mFrameLayout.removeAllViews();
        mAttachmentsView = new AiChatAttachmentsView(getContext(), mAttachmentsPath);
        mAttachmentsView.setDeleteAttachmentsListener(this);
        mFrameLayout.addView(mAttachmentsView);
    }

    /**
     * 设置附件上传进度（0 到 1）
     */
    public void setAnimationViewProgress(double progress) {
        if (mAttachmentsView != null) {
            mAttachmentsView.setAnimationViewProgress(progress);
        }
    }

    /**
     * 设置附件解析完成状态
     */
    public void setParsingState() {
        if (mAttachmentsView != null) {
            mAttachmentsView.setParsingState();
        }
    }

    /**
     * The attachment is uploaded: sending is possible again, and deep thinking is greyed out while
     * the attachment is there.
     */
    public void setUploadSuccess() {
        hasAttachment = true;
        // Goes through setCanSendStatus so the send icon updates along with the flag.
        setCanSendStatus(true);
        if (isDeepSeek) {
            mButtonManager.setYesDeepSeekPlacement();
        } else {
            mButtonManager.setNoDeepSeekPlacement();
        }
    }

    /**
     * The upload failed: the attachment preview is removed.
     */
    public void setHintAttachments() {
        removeAttachmentPreview();
        hasAttachment = false;
        // Clearing hasAttachment makes deep thinking tappable again.
        mButtonManager.updateUI(isDeepSeek);
    }

    /**
     * A picker was chosen (file, photo or camera): the picker row closes.
     */
    public void setResetUploadAttachmentButton() {
        mAttachmentLinearLayout.setVisibility(GONE);
    }

    /**
     * The attachment was dropped by the host: deep thinking and the attachment button are usable
     * again.
     */
    public void setResetDeepSeekButton() {
        hasAttachment = false;
        mButtonManager.updateUI(isDeepSeek);
    }

    /**
     * After a send: the picker row closes and the sent attachment's preview is removed.
     */
    public void setResetExternalResetAttachment() {
        mAttachmentLinearLayout.setVisibility(GONE);
        // hasAttachment is not cleared here, so deep thinking keeps being refused until
        // setResetDeepSeekButton runs.
        removeAttachmentPreview();
    }

    private void removeAttachmentPreview() {
        mFrameLayout.removeAllViews();
        // With the view gone, later progress and parsing updates do nothing.
        mAttachmentsView = null;
        mAttachmentsPath = "";
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_send) {
            onSendClick(mEditText.getText().toString());
        } else if (id == R.id.iv_speak) {
            // Voice mode: the hold-to-talk button replaces the text field.
            mLinearEditText.setVisibility(INVISIBLE);
            mEditText.setVisibility(INVISIBLE);
            mRelativeSpeak.setVisibility(VISIBLE);
            mIvSpeak.setVisibility(GONE);
            mIvEditText.setVisibility(VISIBLE);
            // Switching to voice also closes the picker row; switching back to text does not
            // reopen it.
            mAttachmentLinearLayout.setVisibility(GONE);
        } else if (id == R.id.iv_editText) {
            mLinearEditText.setVisibility(VISIBLE);
            mEditText.setVisibility(VISIBLE);
            mRelativeSpeak.setVisibility(GONE);
            mIvEditText.setVisibility(GONE);
            mIvSpeak.setVisibility(VISIBLE);
        } else if (id == R.id.iv_attachments) {
            if (isDeepSeek) {
                ToastUtils.showShort("深度思考模式暂不支持上传附件");
                return;
            }
            mAttachmentLinearLayout.setVisibility(mAttachmentLinearLayout.getVisibility() == VISIBLE ? GONE : VISIBLE);
        } else if (id == R.id.tv_deepseek) {
            if (hasAttachment) {
                ToastUtils.showShort("上传附件后暂不支持深度思考");
                return;
            }
            // The toggle flips locally first, then the host gets the new value.
            isDeepSeek = !isDeepSeek;
            mButtonManager.updateUI(isDeepSeek);
            if (mChatBottomListener != null) {
                mChatBottomListener.onDeepThinking(isDeepSeek);
            }
        } else if (id == R.id.imageviewOpen) {
            openFullScreenEditor();
        } else if (id == R.id.tv_file) {
            // Codes 1 file, 2 photos and 3 camera must match the switch in
            // requestPickerPermissions.
            requestPickerPermissions(1);
        } else if (id == R.id.tv_photos) {
            requestPickerPermissions(2);
        } else if (id == R.id.tv_picture) {
            requestPickerPermissions(3);
        }
    }

    /**
     * The send button: stops the reply while one is generating, otherwise sends the text (or just
     * the attachment). An empty input with no attachment starts the voice call.
     */
    private void onSendClick(String content) {
        if (mChatBottomListener == null) {
            return;
        }
        // Stopping comes first: while a reply is generating, a tap only stops it even when text is
        // typed.
        if (!isCanSend) {
            mChatBottomListener.onPauseListener();
            return;
        }
        // Whitespace-only text counts as empty. With no attachment it starts the call; with an
        // attachment the untrimmed whitespace is sent.
        if (StringUtils.isEmpty(content.trim()) && StringUtils.isEmpty(mAttachmentsPath)) {
            mChatBottomListener.onCallPhoneListener();
            return;
        }
        // The field is not cleared here; the host calls setEditTextContent after sending.
        mChatBottomListener.onSendListener(content);
    }

    /**
     * Long input is edited in a full-screen editor; its send goes out like the send button.
     */
    private void openFullScreenEditor() {
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .asCustom(new AiChatEtOpenPopupWindow(getContext(), mEditText.getText().toString(),
                        content -> {
                            // Copies the edited text back so the field matches what was sent.
                            mEditText.setText(content);
                            onSendClick(content);
                        }))
                .show();
    }

    /**
     * Hold-to-talk: pressing starts recognition, sliding off the button and letting go cancels,
     * letting go on the button sends what was recognised.
     */
    private void initSpeakListener() {
        mRelativeSpeak.setOnTouchListener((v, event) -> {
            // Without the microphone permission the press only asks for it and returns false, so
            // this press delivers no move or up events.
            if (event.getAction() == MotionEvent.ACTION_DOWN
                    && !XXPermissions.isGranted(getContext(), Permission.RECORD_AUDIO)) {
                XXPermissions.with(getContext())
                        .permission(Permission.RECORD_AUDIO)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                // Nothing is recorded for this press; the next press records.
                            }
                        });
                return false;
            }
            float x = event.getX();
            float y = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    VibrateUtils.vibrate(50);
                    isTalking = true;
                    // Clears leftovers so text from an earlier press is never sent with this one.
                    mTalkText.setLength(0);
                    mTvDownSpeak.setText("松开发送");
                    if (mChatBottomListener != null) {
                        mChatBottomListener.onIsTalking();
                    }
                    mVoiceRecognitionManager.handleActionMove(v, x, y);
                    break;
                case MotionEvent.ACTION_MOVE:
                    mVoiceRecognitionManager.handleActionMove(v, x, y);
                    // Over the button the caption offers release-to-send; off it,
                    // release-to-cancel.
                    mTvDownSpeak.setText(mVoiceRecognitionManager.isWithinBounds(v, x, y) ? "松开发送" : "松手取消");
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mTvDownSpeak.setText("按住说话");
                    // Only an up inside the button stops listening normally and keeps isTalking
                    // true, so the delayed send can go out; ACTION_CANCEL always cancels.
                    if (event.getAction() == MotionEvent.ACTION_UP && mVoiceRecognitionManager.isWithinBounds(v, x, y)) {
                        mVoiceManager.stopListening();
                    } else {
                        // With isTalking cleared, a send that is already scheduled finds it false
                        // and drops the text.
                        isTalking = false;
                        mVoiceManager.cancelListening();
                        if (mChatBottomListener != null) {
                            mChatBottomListener.onCancelTalking();
                        }
                    }
                    mVoiceRecognitionManager.handleActionEnd();
                    break;
                default:
                    break;
            }
            return true;
        });
    }

    /**
     * Recognition results can still arrive just after the button is let go, so the text is sent a
     * second later; a cancelled press sends nothing.
     */
    private void sendTalkTextLater() {
        // The text is read and cleared inside the delayed task, so results arriving during the
        // wait are still included.
        mHandler.postDelayed(() -> {
            String text = mTalkText.toString();
            mTalkText.setLength(0);
            if (isTalking && !StringUtils.isEmpty(text) && mChatBottomListener != null) {
                mChatBottomListener.onSendListener(text);
            }
            // Reset on every run, so a second finish callback in the same press sends nothing.
            isTalking = false;
        }, 1000);
    }

    @Override
    public void onResult(String data) {
        // Appended rather than replaced, so partial results build up across callbacks within one
        // press.
        mTalkText.append(data);
    }

    @Override
    public void onError(int errMsg) {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The recognizer is shared; the view on screen receives its results.
        mVoiceManager.setEvaluateListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending voice send, so speech still waiting when the view leaves the window is
        // discarded.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * File and photo need storage access, camera needs storage and camera access; the host is told
     * once granted.
     */
    private void requestPickerPermissions(int type) {
        // Both permissions are requested whatever the picker type.
        XXPermissions.with(getContext())
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .permission(Permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        // Leaves when no listener is set, or when not all were granted and either
                        // the camera was chosen or storage is missing. With storage granted and
                        // camera refused, type 2 still reaches onSelectPhotosListener while type 3
                        // does nothing.
                        if (!allGranted && (type == 3 || !permissions.contains(Permission.MANAGE_EXTERNAL_STORAGE))
                                || mChatBottomListener == null) {
                            return;
                        }
                        switch (type) {
                            case 1://文件
                                mChatBottomListener.onSelectFileListener();
                                break;
                            case 2://照片
                                mChatBottomListener.onSelectPhotosListener();
                                break;
                            case 3://拍摄
                                mChatBottomListener.onSelectPictureListener();
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    @Override
    public void onItemClick(BaseViewHolder holder, int position, AiChatSmartBottomFunctionBean itemData, Object customData) {
        // Without a list from setBottomFunction there is nothing to keep exclusive.
        if (mBottomFunctionList == null || mBottomFunctionList.isEmpty()) {
            return;
        }
        // Selection is exclusive and reported as position + 1; 0 means none (a deselected item
        // that allows it, or a locked item).
        if (itemData.isCheck()) {
            // Tapping the selected item deselects it only when its bean allows reverse selection;
            // otherwise nothing is reported.
            if (itemData.isClick()) {
                if (itemData.isClickReverseElection()) {
                    itemData.setClick(false);
                    if (mChatBottomListener != null) {
                        mChatBottomListener.onBottomFunctionListener(0);
                    }
                }
            } else {
                // Clears every item first so exactly one stays selected; tapping the third item
                // reports 3.
                for (AiChatSmartBottomFunctionBean bean : mBottomFunctionList) {
                    bean.setClick(false);
                }
                itemData.setClick(true);
                if (mChatBottomListener != null) {
                    mChatBottomListener.onBottomFunctionListener(position + 1);
                }
            }
            mAiCharAssistantAdapter.refreshAdapter(mBottomFunctionList);
        } else if (mChatBottomListener != null) {
            mChatBottomListener.onBottomFunctionListener(0);
        }
    }

    @Override
    public void onItemLongClick(BaseViewHolder holder, int position, AiChatSmartBottomFunctionBean itemData, Object customData) {
    }

    /**
     * The delete button of the attachment preview.
     */
    @Override
    public void onDeleteAttachmentsListener() {
        removeAttachmentPreview();
        hasAttachment = false;
        mButtonManager.updateUI(isDeepSeek);
        // The same reset as a failed upload, except that here the host is also told.
        if (mChatBottomListener != null) {
            mChatBottomListener.onDeleteAttachmentsListenerListener();
        }
    }

    /**
     * Each callback fires only when a listener is set; with none set, taps change only the local
     * UI.
     */
    public interface onChatBottomListener {
        /**
         * 发送内容
         */
        void onSendListener(String content);

        /**
         * 助手功能，position + 1，0 为未选中
         */
        void onBottomFunctionListener(int position);

        /**
         * 终止回复
         */
        void onPauseListener();

        /**
         * 文件
         */
        void onSelectFileListener();

        /**
         * 拍摄
         */
        void onSelectPictureListener();

        /**
         * 图片
         */
        void onSelectPhotosListener();

        /**
         * 删除附件
         */
        void onDeleteAttachmentsListenerListener();

        /**
         * 开始语音
         */
        void onIsTalking();

        /**
         * 深度思考开关
         */
        void onDeepThinking(boolean isDeepThinking);

        /**
         * 取消语音
         */
        void onCancelTalking();

        /**
         * 电话
         */
        void onCallPhoneListener();
    }
}
