/*
 * A chat input bar that offers typed text, hold-to-talk speech, an attachment picker and a
 * horizontal row of assistant functions, and reports every user action to a host through
 * onChatBottomListener. isCanManipulate marks an AI reply in progress. Sending sets it, and
 * setAiReplyComplete, setAttachments() or a stop click clear it. The send button's icon follows
 * that flag, the typed text and isCallPhone. Speech fragments from the voice manager build up in
 * onResult and are sent one second after the finger lifts, unless the touch ended outside the talk
 * button. When the hint_text attribute is true, only a hint is shown and no listeners or voice
 * manager are set up.
 */
package com.example.infoxmed_android.weight.edittext;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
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
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.AiCharAssistantAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.util.PermissionInterceptor;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.example.infoxmed_android.weight.chat.AiChatAttachmentsView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.yf.module_base.manager.xf.EvaluateListener;
import com.yf.module_base.manager.xf.VoiceToTextManager;
import com.yf.module_data.home.ai.AiChatSmartBottomFunctionBean;

import java.util.List;

/**
 * Ai聊天fragment 底部自定义view
 */


public class CustomChatBottomView extends LinearLayout implements View.OnClickListener, View.OnFocusChangeListener, EvaluateListener, BaseViewHolder.OnItemClickListener<AiChatSmartBottomFunctionBean>, AiChatAttachmentsView.onAttachmentsListener {

    /**
     * Overlay shown while recording, with a bottom-to-top gradient background; handleActionEnd
     * hides it again.
     */
    private LinearLayout mLinearlayout;
    private LottieAnimationView mAnimationView;
    private TextView mTvVoiceHint;
    /**
     * Background of the hold-to-talk button: blue while recording, red while the finger is outside
     * the button, white at rest.
     */
    private LinearLayout mRelativeLayout;
    private LinearLayout mLinearEditText;
    /**
     * Row that setHideMicrophoneButton slides left by the mic icon's width whenever there is text
     * or an attachment.
     */
    private LinearLayout mParentLayout;
    private ImageView mIvSpeak;
    private EditText mEditText;
    private ImageView mIvSend;
    private ImageView mIvEdittext;
    private RelativeLayout mRelativeSpeak;
    private TextView mTvSpeak;
    private ImageView mIvAttachments;
    private LinearLayout mAttachmentLinearLayout;
    private TextView mTvFile;
    private TextView mTvPhotos;
    private TextView mTvPicture;
    private RelativeLayout modulesRelativeLayout;
    /**
     * Holds at most one AiChatAttachmentsView, because setAttachments clears it before adding a
     * new preview.
     */
    private FrameLayout mFrameLayout;
    private RecyclerView mAssistantRecyclerView;
    private TextView mTvBottomFunctionName;
    private AiCharAssistantAdapter mAiCharAssistantAdapter;

    /**
     * Obtained only when hint_text is false, so it stays null in hint-only mode.
     */
    private VoiceToTextManager voiceManager;
    /**
     * 是否开启助手
     */
    private boolean isBottomFunction = false;
    /**
     * 是否是语音识别
     */
    private boolean isTalking = true;
    /**
     * Collects recognized fragments from onResult; the delayed runnable in handleActionEnd empties
     * it after each release.
     */
    private StringBuilder mStringTalkText = new StringBuilder();
    /**
     * Bound to the main looper so the delayed speech send runs on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * 是否展示电话按钮
     */
    private boolean isCallPhone = false;
    /**
     * AI是否正在回复
     */
    private boolean isCanManipulate = false;
    /**
     * 深度思考模式，为1时不支持上传附件
     */
    private int reasoning = 0;
    /**
     * AIicon集合
     */

    private List<AiChatSmartBottomFunctionBean> aiChatSmartBottomFunctionBeanList;
    /**
     * 附件view
     */
    private AiChatAttachmentsView aiChatAttachmentsView;
    /**
     * 用户输入的内容
     */
    private String stringContent;
    /**
     * 附件本地路径
     */
    private String mAttachmentsPath;

    /**
     * Passes null attributes to initView, so hint_text reads as false and the full interactive bar
     * is built.
     */
    public CustomChatBottomView(Context context) {
        super(context);
        initView(null);
    }

    public CustomChatBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public CustomChatBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    /**
     * Reads the styled attributes, inflates the layout into this view, looks up the child views
     * and then sets up either hint-only mode or the interactive mode.
     */
    private void initView(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AiCharBottomStyle);
        // Index 0 of AiCharBottomStyle is read as the hint-only flag and index 1 as the input hint
        // text.
        boolean hint_text = typedArray.getBoolean(0, false);
        String bottomHinTextView = typedArray.getString(1);
        // attachToRoot is true, so the findViewById calls that follow search the inflated children
        // of this view.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_ai_edittext_view, this, true);
        mLinearlayout = findViewById(R.id.linearlayout);
        mAnimationView = findViewById(R.id.animationView);
        mTvVoiceHint = findViewById(R.id.tv_voice_hint);
        mRelativeLayout = findViewById(R.id.relativeLayout);
        mLinearEditText = findViewById(R.id.linearEditText);
        mParentLayout = findViewById(R.id.parentLayout);
        mIvSpeak = findViewById(R.id.iv_speak);
        mEditText = findViewById(R.id.editText);
        mIvSend = findViewById(R.id.iv_send);
        mIvEdittext = findViewById(R.id.iv_edittext);
        mRelativeSpeak = findViewById(R.id.relativeSpeak);
        mTvSpeak = findViewById(R.id.tv_speak);
        mIvAttachments = findViewById(R.id.iv_attachments);
        mAttachmentLinearLayout = findViewById(R.id.attachmentLinearLayout);
        mTvFile = findViewById(R.id.tv_file);
        mTvPhotos = findViewById(R.id.tv_photos);
        mTvPicture = findViewById(R.id.tv_picture);
        TextView mStringText = findViewById(R.id.tv_hint);
        mFrameLayout = findViewById(R.id.frameLayout);
        mAssistantRecyclerView = findViewById(R.id.assistantRecyclerView);
        modulesRelativeLayout = findViewById(R.id.modulesRelativeLayout);
        mTvBottomFunctionName = findViewById(R.id.tv_bottom_function_name);


        // The default hint from the layout is kept unless the attribute supplies a non-empty
        // string.
        if (!StringUtils.isEmpty(bottomHinTextView)) {
            mEditText.setHint(bottomHinTextView);
        }
        // Hint-only mode shows tv_hint and registers no click, touch or text listeners, so the
        // voice code paths are never reached.
        if (hint_text) {
            mStringText.setVisibility(VISIBLE);
        } else {
            mAnimationView.playAnimation();
            mAnimationView.setSpeed(2f);
            mIvSpeak.setOnClickListener(this);
            mTvFile.setOnClickListener(this);
            mTvPhotos.setOnClickListener(this);
            mTvPicture.setOnClickListener(this);
            mIvSend.setOnClickListener(this);
            mIvAttachments.setOnClickListener(this);
            mIvEdittext.setOnClickListener(this);
            // This view becomes the evaluate listener of the shared manager, so recognized text
            // comes back through onResult.
            voiceManager = VoiceToTextManager.getInstance(getContext());
            voiceManager.setEvaluateListener(this);
            mEditText.setOnFocusChangeListener(this);
            onTextChangedListener();
            initSpeakListener();
            modulesRelativeLayout.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(12f), getContext().getColor(R.color.color_FFFFFF)));

            // Horizontal list with a transparent 10dp divider between assistant items.
            mAssistantRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            ItemDecorationPowerful decorationPowerful = new ItemDecorationPowerful(ItemDecorationPowerful.HORIZONTAL_DIV, ContextCompat.getColor(getContext(), R.color.color_00FFFFFF), ConvertUtils.dp2px(10f));
            mAssistantRecyclerView.addItemDecoration(decorationPowerful);
        }
    }

    /**
     * 设置底部提示语
     */
    public void setBottomHinTextView(String bottomHinTextView) {
        mEditText.setHint(bottomHinTextView);
    }

    /**
     * 是否选择深度思考
     */
    public void setChooseThinkDeeply(int isChooseThinkDeeply) {
        // A value of 1 makes the send click refuse to send while an attachment path is set.
        reasoning = isChooseThinkDeeply;
    }

    /**
     * iv_send  按钮展示电话图标
     */
    public void setShowCallPhone() {
        // The flag stays set for good; afterTextChanged, setAiReplyComplete and the stop click
        // check it to choose between the call icon and the send icon.
        isCallPhone = true;
        mIvSend.setVisibility(View.VISIBLE);
        if (isCallPhone) {
            mIvSend.setImageResource(R.mipmap.icon_call_phone);
        } else {
            mIvSend.setImageResource(R.mipmap.icon_ai_chart_send);
        }
    }

    /**
     * 隐藏FrameLayout\隐藏LinearLayout
     */
    public void setVisibilityAttachment() {
        // Only the preview and the picker row are cleared here; mAttachmentsPath keeps its value,
        // so a later send still sees an attachment.
        if (mFrameLayout.getChildCount() > 0) {
            mFrameLayout.removeAllViews();
        }
        if (mAttachmentLinearLayout.getVisibility() == View.VISIBLE) {
            mAttachmentLinearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 处理recyclerview 显示隐藏
     */
    public void setShowRelativeLayoutReviewWritingView(boolean isShow) {
        // Note the inversion: true hides the assistant list and false shows it.
        if (isShow) {
            mAssistantRecyclerView.setVisibility(View.GONE);
        } else {
            mAssistantRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置助手功能列表
     */
    public void setBottomFunction(List<AiChatSmartBottomFunctionBean> aiChatSmartBottomFunctionBeans) {
        // Setting isBottomFunction makes hold-to-talk hide the list while the finger is down and
        // show it again on release.
        isBottomFunction = true;
        aiChatSmartBottomFunctionBeanList = aiChatSmartBottomFunctionBeans;
        // The adapter starts with null data and receives the list through refreshAdapter below.
        mAiCharAssistantAdapter = new AiCharAssistantAdapter(getContext(), R.layout.item_ai_char_assistant, null);
        mAssistantRecyclerView.setAdapter(mAiCharAssistantAdapter);
        mAiCharAssistantAdapter.setOnItemClickListener(this);//设置点击监听
        mAssistantRecyclerView.setVisibility(View.VISIBLE);
        mAiCharAssistantAdapter.refreshAdapter(aiChatSmartBottomFunctionBeanList);
    }

    /**
     * 给 recyclerview 设置靠左
     */
    public void alignRecyclerViewToLeft() {
        // The cast requires the RecyclerView's parent to be a RelativeLayout; any other parent
        // would throw ClassCastException.
        if (mAssistantRecyclerView != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mAssistantRecyclerView.getLayoutParams();
            // The right rule is removed before the left rule is added, because both together would
            // stretch the list across the parent.
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            mAssistantRecyclerView.setLayoutParams(layoutParams);
        }
    }

    public EditText getEditText() {
        return mEditText;
    }

    /**
     * Drives hold-to-talk from the raw touch stream: down and move start or pause recognition
     * depending on the finger position, and up or cancel either keeps or discards the result.
     */
    private void initSpeakListener() {
        mRelativeSpeak.setOnTouchListener((v, event) -> {
            // On every touch event, when the context is an Activity, RECORD_AUDIO is requested
            // through XXPermissions, and a full grant starts recognition.
            if (getContext() instanceof Activity) {
                XXPermissions.with(((Activity) getContext()))
                        .permission(Permission.RECORD_AUDIO)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                if (!allGranted) {
                                    return;
                                }

                                if (voiceManager != null) {
                                    voiceManager.startRecognize();
                                }
                            }
                        });
            }
            // Coordinates are relative to the touched view, so isWithinBounds compares them with
            // 0..width and 0..height.
            int action = event.getAction();
            float x = event.getX();
            float y = event.getY();

            switch (action) {
                // Press: vibrate for 50 ms, then start recording through the same path a move
                // uses.
                case MotionEvent.ACTION_DOWN:
                    // 震动反馈
                    VibrateUtils.vibrate(50);
                    handleActionMove(v, x, y);
                    if (isBottomFunction) {
                        mAssistantRecyclerView.setVisibility(View.GONE);
                    }
                    break;
                // Each move re-checks the position, so sliding out switches to the red cancel
                // state and sliding back resumes recording.
                case MotionEvent.ACTION_MOVE:
                    handleActionMove(v, x, y);
                    break;
                // A release inside the button keeps the result, while a release outside sets
                // isTalking to false so the delayed send in handleActionEnd is skipped.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (isWithinBounds(v, x, y)) {
                        voiceManager.stopListening();
                    } else {
                        isTalking = false;
                        voiceManager.cancelListening();
                    }
                    handleActionEnd();
                    if (isBottomFunction) {
                        mAssistantRecyclerView.setVisibility(View.VISIBLE);
                    }
                    break;
            }
            // Returning true consumes the whole gesture; otherwise MOVE and UP would not reach
            // this listener.
            return true;
        });
    }

    @Override
    public void onClick(View v) {
        // Switches to voice mode by swapping the text row for the talk button and closing the
        // attachment picker.
        if (v.getId() == R.id.iv_speak) {
            mLinearEditText.setVisibility(View.INVISIBLE);
            mRelativeSpeak.setVisibility(View.VISIBLE);
            if (mAttachmentLinearLayout.getVisibility() == View.VISIBLE) {
                mAttachmentLinearLayout.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.iv_edittext) {
            mLinearEditText.setVisibility(View.VISIBLE);
            mRelativeSpeak.setVisibility(View.INVISIBLE);
        } else if (v.getId() == R.id.iv_send) {
            if (mChatBottomListener != null) {
                // While a reply is running, the send button acts as stop, but only when no
                // attachment path is pending; with an attachment, the click does nothing.
                if (isCanManipulate) {
                    if (StringUtils.isEmpty(mAttachmentsPath)) {
                        isCanManipulate = false;
                        mChatBottomListener.onTermination();
                        // Restores the call or send icon from the last typed text, because
                        // clearing the reply flag does not fire afterTextChanged.
                        if (isCallPhone) {
                            if (StringUtils.isEmpty(stringContent)) {
                                mIvSend.setImageResource(R.mipmap.icon_call_phone);
                            } else {
                                mIvSend.setImageResource(R.mipmap.icon_ai_chart_send);
                            }
                        }
                    }
                } else {
                    // With blank text (trimmed) and no attachment, call mode places a call;
                    // otherwise a toast asks for input.
                    if (StringUtils.isEmpty(mEditText.getText().toString().trim()) && StringUtils.isEmpty(mAttachmentsPath)) {
                        //电话功能用户未输入直接呼叫
                        if (isCallPhone) {
                            mChatBottomListener.onCallPhone();
                        } else {
                            ToastUtils.showShort("请输入内容");
                        }
                    } else {
                        // In deep-thinking mode (reasoning == 1), an attachment blocks the send
                        // and nothing is reset.
                        if (reasoning == 1) {
                            if (!StringUtils.isEmpty(mAttachmentsPath)) {
                                ToastUtils.showShort("deepseek模式暂不支持上传附件");
                                return;
                            }
                        }
                        // The untrimmed text is sent; the attachment path is not passed and is
                        // cleared afterwards.
                        mChatBottomListener.onSendContentListener(mEditText.getText().toString());
                        if (!StringUtils.isEmpty(mAttachmentsPath)) {
                            //发送成功后清空附件地址
                            mAttachmentsPath = "";
                        }
                        // The flag is set before setText(null), so the afterTextChanged fired by
                        // clearing sees true and shows the stop icon. With an attachment but empty
                        // text, setText is skipped and the icon is left as it was.
                        isCanManipulate = true;
                        if (!StringUtils.isEmpty(mEditText.getText().toString())) {
                            mEditText.setText(null);
                        }
                    }
                }
            }

        } else if (v.getId() == R.id.iv_attachments) {
            // Toggles only between VISIBLE and GONE; a picker in the INVISIBLE state is left
            // unchanged.
            if (mAttachmentLinearLayout.getVisibility() == View.VISIBLE) {
                mAttachmentLinearLayout.setVisibility(View.GONE);
            } else if (mAttachmentLinearLayout.getVisibility() == View.GONE) {
                mAttachmentLinearLayout.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.tv_file) {
            //文件
            getPermissions(1);
        } else if (v.getId() == R.id.tv_photos) {
            //照片
            getPermissions(2);
        } else if (v.getId() == R.id.tv_picture) {
            //拍摄
            getPermissions(3);
        }
    }

    /**
     * 监听输入的文字
     */
    private void onTextChangedListener() {
        // Only afterTextChanged does work: it caches the text, slides the mic in or out, and picks
        // the send button icon.
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cached so the stop click and setAiReplyComplete can choose the call or send icon
                // without reading the EditText.
                stringContent = s.toString();
                //处理隐藏语音识别按钮
                setHideMicrophoneButton(stringContent);
                //AI未回复完毕则显示终止图标
                if (isCanManipulate) {
                    // While a reply runs, any edit keeps the stop icon showing.
                    mIvSend.setImageResource(R.mipmap.icon_termination);
                } else {
                    //可电话功能
                    if (isCallPhone) {
                        // In call mode, empty text shows the call icon and any text shows send;
                        // without call mode the icon is left unchanged here.
                        if (StringUtils.isEmpty(stringContent)) {
                            mIvSend.setImageResource(R.mipmap.icon_call_phone);
                        } else {
                            mIvSend.setImageResource(R.mipmap.icon_ai_chart_send);
                        }
                    }
                }
            }
        });
    }

    /**
     * 设置发送按钮为终止图标
     */
    public void setSendColor() {
        // Called by the host when a reply starts outside a send click; it marks the reply as
        // running so the next click stops it.
        isCanManipulate = true;
        mIvSend.setImageResource(R.mipmap.icon_termination);
    }

    /**
     * ai 回复完毕 改变状态
     */
    public void setAiReplyComplete() {
        // Clears the running flag and restores the idle icon: call or send in call mode depending
        // on the last text, otherwise always send.
        isCanManipulate = false;
        if (isCallPhone) {
            if (StringUtils.isEmpty(stringContent)) {
                mIvSend.setImageResource(R.mipmap.icon_call_phone);
            } else {
                mIvSend.setImageResource(R.mipmap.icon_ai_chart_send);
            }
        } else {
            mIvSend.setImageResource(R.mipmap.icon_ai_chart_send);
        }

    }


    /**
     * Focusing the text field closes the attachment picker row.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            if (mAttachmentLinearLayout.getVisibility() == View.VISIBLE) {
                mAttachmentLinearLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Recognition errors are ignored; the talk UI resets only through the touch events.
     */
    @Override
    public void onError(int errorCode) {
    }

    /**
     * 处理按住说话按钮的触摸事件移动
     */
    private void handleActionMove(View v, float x, float y) {
        // Called on press and on every move. Inside the button it restarts the recording UI and
        // calls startRecognize; outside it shows the cancel UI and calls stopListening.
        if (isWithinBounds(v, x, y)) {
            updateUIForRecording();
            voiceManager.startRecognize();
        } else {
            updateUIForCancel();
            voiceManager.stopListening();
        }
    }

    /**
     * 判断xy拖动坐标
     */
    private boolean isWithinBounds(View v, float x, float y) {
        // Inclusive bounds. With a width of 200, x = 200 counts as inside and x = -1 as outside.
        return x >= 0 && x <= v.getWidth() && y >= 0 && y <= v.getHeight();
    }

    /**
     * 更新UI显示-开始录音
     */
    private void updateUIForRecording() {
        // Resets isTalking, so a cancel earlier in the same gesture no longer blocks the send once
        // the finger returns.
        isTalking = true;
        mTvSpeak.setText("按住说话");
        mTvVoiceHint.setText("~ 松手发送，上移取消 ~");
        mIvEdittext.setVisibility(View.INVISIBLE);
        mLinearlayout.setVisibility(View.VISIBLE);
        mAnimationView.setVisibility(View.VISIBLE);
        mTvSpeak.setTextColor(getContext().getColor(R.color.color_FFFFFF));
        mRelativeLayout.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(25f), getContext().getColor(R.color.color_0552D5)));
        // Gradient from an opaque light gray at the bottom to transparent at the top behind the
        // overlay.
        mLinearlayout.setBackground(ShapeUtils.createRoundRect(0f, getContext().getColor(R.color.color_F5F7FB), getContext().getColor(R.color.color_00FFFFFF), GradientDrawable.Orientation.BOTTOM_TOP));
    }

    /**
     * 更新UI显示-取消录音
     */
    private void updateUIForCancel() {
        // Cancel state: the animation is hidden and the button turns red, while the overlay stays
        // visible.
        mTvSpeak.setText("松手取消");
        mTvVoiceHint.setText("~ 滑到按钮区域，恢复录音 ~");
        mAnimationView.setVisibility(View.GONE);
        mTvSpeak.setTextColor(getContext().getColor(R.color.color_FFFFFF));
        mRelativeLayout.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(25f), getContext().getColor(R.color.color_FC493A)));
    }

    /**
     * 处理录音结束
     */
    private void handleActionEnd() {
        // Returns the talk button to its resting look, then schedules the send of the collected
        // speech.
        mTvSpeak.setText("按住说话");
        mLinearlayout.setVisibility(View.GONE);
        mIvEdittext.setVisibility(View.VISIBLE);
        mTvSpeak.setTextColor(getContext().getColor(R.color.color_000000));
        mRelativeLayout.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(25f), getContext().getColor(R.color.color_FFFFFF)));
        // The send runs 1000 ms after release; fragments that reach onResult within that window
        // are included.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Sends only when text was recognized and the gesture did not end in cancel.
                if (!StringUtils.isEmpty(mStringTalkText.toString()) && isTalking) {
                    mChatBottomListener.onSendContentListener(mStringTalkText.toString());
                    LogUtils.a("onSendContentListener--------", mStringTalkText.toString());
                }
                // Always emptied, so discarded or empty speech does not carry over into the next
                // recording.
                mStringTalkText.setLength(0);
            }
        }, 1000);
    }

    @Override
    public void onResult(String result) {
        // Fragments are concatenated in arrival order with no separator.
        mStringTalkText.append(result);
        LogUtils.a("------------", result);
    }

    @Override
    public void onItemClick(BaseViewHolder holder, int position, AiChatSmartBottomFunctionBean itemData, Object customData) {
        // Clicks are ignored until setBottomFunction has supplied a non-empty list.
        if (aiChatSmartBottomFunctionBeanList == null || aiChatSmartBottomFunctionBeanList.isEmpty()) {
            return;
        }
        // Items where isCheck is false report 0 to the host and change no selection.
        if (itemData.isCheck()) {
            // Clicking the selected item deselects it and reports 0, but only if the item allows
            // reverse election; otherwise nothing happens.
            if (itemData.isClick()) {
                //是否是反选
                if (itemData.isClickReverseElection()) {
                    aiChatSmartBottomFunctionBeanList.get(position).setClick(false);
                    if (mChatBottomListener != null) {
                        mChatBottomListener.onBottomFunctionListener(0);
                    }
                }
            } else {
                // Single selection: all items are cleared, the clicked one is selected, and
                // position + 1 is reported, so 0 means none. The third item (position 2) reports
                // 3.
                for (int i = 0; i < aiChatSmartBottomFunctionBeanList.size(); i++) {
                    aiChatSmartBottomFunctionBeanList.get(i).setClick(false);
                }
                itemData.setClick(true);
                if (mChatBottomListener != null) {
                    mChatBottomListener.onBottomFunctionListener(position + 1);
                }
            }
            // Redraws so the changed click states show.
            mAiCharAssistantAdapter.refreshAdapter(aiChatSmartBottomFunctionBeanList);
        } else {
            //未开通的  发送0
            if (mChatBottomListener != null) {
                mChatBottomListener.onBottomFunctionListener(0);
            }
        }
    }

    @Override
    public void onItemLongClick(BaseViewHolder holder, int position, AiChatSmartBottomFunctionBean itemData, Object customData) {

    }

    /**
     * 设置附件
     */
    public void setAttachments(String mAttachmentsPath) {
        // Stores the path, closes the picker, slides the mic away and replaces any earlier preview
        // with a new one.
        this.mAttachmentsPath = mAttachmentsPath;
        mAttachmentLinearLayout.setVisibility(View.GONE);
        // Any non-empty string moves the mic out, the same as typed text does.
        setHideMicrophoneButton("附件");
        mFrameLayout.removeAllViews();
        aiChatAttachmentsView = new AiChatAttachmentsView(getContext(),mAttachmentsPath);
        aiChatAttachmentsView.setDeleteAttachmentsListener(this);
        mFrameLayout.addView(aiChatAttachmentsView);
    }

    /**
     * 设置可以文件继续发送
     */
    public void setAttachments() {
        // Clears the running flag and shows the send icon without looking at call mode or the
        // current text.
        isCanManipulate = false;
        mIvSend.setImageResource(R.mipmap.icon_ai_chart_send);
    }

    /**
     * 设置附件解析进度
     */
    public void setAnimationViewProgress(double progress){
        // Ignored until setAttachments has created a preview.
        if (aiChatAttachmentsView!=null){
            aiChatAttachmentsView.setAnimationViewProgress(progress);
        }
    }

    /**
     * 设置解析状态
     */
    public void setParsingState(){
        if (aiChatAttachmentsView!=null){
            aiChatAttachmentsView.setParsingState();
        }
    }



    /**
     * 删除附件移除
     */
    public void removeAttachments() {
        // Removes only the preview; mAttachmentsPath keeps its value.
        mFrameLayout.removeAllViews();
    }

    /**
     * 隐藏语音识别
     */
    private void setHideMicrophoneButton(String stringText) {
        // An empty or null text gives 0, which slides the row back; otherwise the target is minus
        // the mic's width, e.g. -96 for a 96 px icon.
        float targetX = StringUtils.isEmpty(stringText) ? 0f : -mIvSpeak.getWidth();
        float currentX = mParentLayout.getTranslationX();
        // Skips starting an animation when the row is already at the target.
        if (currentX == targetX) {
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(mParentLayout, "translationX", currentX, targetX);
        animator.setDuration(100);
        animator.start();
    }

    /**
     * 显示附件按钮
     */
    public void showAttachmentsBottom() {
        mIvAttachments.setVisibility(View.VISIBLE);
    }

    /**
     * 删除图片 附件
     */
    @Override
    public void onDeleteAttachmentsListener() {
        // Clears the local path, slides the mic back and forwards the deletion to
        // mChatBottomListener.
        mFrameLayout.removeAllViews();
        mAttachmentsPath = "";
        // A null argument counts as empty, so the mic slides back into view.
        setHideMicrophoneButton(null);
        if (mChatBottomListener != null) {
            mChatBottomListener.onDeleteAttachmentsListener();
        }
    }

    /**
     * Null until setSendContentListener is called; most callbacks check for null first.
     */
    private onChatBottomListener mChatBottomListener;

    /**
     * 设置监听
     */
    public void setSendContentListener(onChatBottomListener sendContentListener) {
        this.mChatBottomListener = sendContentListener;
    }

    /**
     * Callbacks to the host: send, stop, call, assistant selection (0 = none, otherwise position +
     * 1), file, photo and camera picking, and attachment deletion.
     */
    public interface onChatBottomListener {
        /**
         * 发送内容
         */
        void onSendContentListener(String content);

        /**
         * 终止
         */
        void onTermination();

        /**
         * 电话
         */
        void onCallPhone();

        /**
         * 助手事件
         */
        void onBottomFunctionListener(int position);

        /**
         * 文件
         */
        void onSelectFile();

        /**
         * 图片
         */
        void onSelectPhotos();

        /**
         * 拍摄
         */
        void onSelectPicture();

        /**
         * Called after the bar has already removed the preview and cleared its path.
         */
        void onDeleteAttachmentsListener();
    }


    /**
     * 请求权限，授予后按类型回调
     */
    private void getPermissions(int type) {
        // File, photo and camera actions all request both storage-management and camera
        // permissions. File and photo callbacks need storage access; the camera callback needs
        // everything granted.
        XXPermissions.with(getContext())
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .permission(Permission.CAMERA)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        // With only storage granted, a photo click (type 2) still calls
                        // onSelectPhotos, but a camera click (type 3) returns without a callback.
                        if (!allGranted && (type == 3 || !permissions.contains(Permission.MANAGE_EXTERNAL_STORAGE))) {
                            return;
                        }
                        // Type 1 maps to onSelectFile, 2 to onSelectPhotos and 3 to
                        // onSelectPicture; any other value does nothing.
                        switch (type) {
                            case 1://文件
                                if (mChatBottomListener != null) {
                                    mChatBottomListener.onSelectFile();
                                }
                                break;
                            case 2://照片
                                if (mChatBottomListener != null) {
                                    mChatBottomListener.onSelectPhotos();
                                }
                                break;
                            case 3://拍摄
                                if (mChatBottomListener != null) {
                                    mChatBottomListener.onSelectPicture();
                                }
                                break;
                        }
                    }
                });
    }
}
