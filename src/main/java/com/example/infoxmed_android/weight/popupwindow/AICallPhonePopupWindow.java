/*
 * Runs a voice conversation with the AI chat inside a bottom sheet: a spoken welcome, then speech
 * recognition, then the recognized text handed to the host's send listener, and the streamed reply
 * that comes back over EventBus cut into sentences and read aloud one at a time. TTSManager
 * callbacks drive the turn-taking: onSpeakDone either starts listening after the welcome or moves
 * readIndex through speakContentList, and listens again once the queue runs out. onSpeakStart
 * copies each spoken sentence into the chat list. A main-thread handler counts call seconds, which
 * onDismiss posts back as a call-end event before it stops the speech engines and drops the
 * EventBus registration.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.AiCallPhoneAdapter;
import com.example.infoxmed_android.bean.home.ai.AiCallPhoneBean;
import com.example.infoxmed_android.util.Utils;
import com.example.infoxmed_android.weight.dialog.ServiceAlertDialog;
import com.example.infoxmed_android.weight.edittext.CustomChatBottomView;
import com.example.infoxmed_android.weight.edittext.CustomChatEditTextBottomView;
import com.lxj.xpopup.core.BottomPopupView;
import com.yf.module_base.constants.aichat.AIChatConstants;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_base.manager.xf.EvaluateListener;
import com.yf.module_base.manager.xf.TTSManager;
import com.yf.module_base.manager.xf.VoiceToTextManager;
import com.yf.module_data.event.EventMessageBean;
import com.yf.module_data.home.ai.AiChartMessageBean;
import com.yf.module_data.home.ai.WSResponseBean;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AICallPhonePopupWindow extends BottomPopupView implements EvaluateListener, TTSManager.TTSListener, View.OnClickListener {

    private LottieAnimationView mLottieAnimationView;
    private LottieAnimationView mAnimationView;
    private TTSManager ttsManager;
    private TextView mTvTips;
    private RecyclerView mChatRecyclerView;
    private ImageView mIvTermination;
    private TextView mTvTermination;
    private AiCallPhoneAdapter mAiCallPhoneAdapter;
    /**
     * Backing list shared with mAiCallPhoneAdapter, so every add needs a notify call before the
     * bubble shows; entries added with true are the assistant's lines and those added with false
     * are the user's recognized speech.
     */
    private List<AiCallPhoneBean> mChatList = new LinkedList<>();
    private VoiceToTextManager voiceManager;
    private String mSpeechResult;
    private Context mContext;
    private CustomChatBottomView.onChatBottomListener mChatBottomListener;
    private CustomChatEditTextBottomView.onChatBottomListener onChatBottomListener;
    /**
     * True while the call is paused by the pause button; onClick toggles it.
     */
    private boolean isTermination = false;
    /**
     * Index in speakContentList of the sentence now being spoken; onSpeakDone advances it, and it
     * is reset to 0 whenever the queue is cleared.
     */
    private int readIndex = 0;
    /**
     * True until the welcome line finishes; while it is set, onSpeakStart adds nothing and
     * onSpeakDone sets up recognition instead of advancing the queue.
     */
    private boolean isWelcome = true;
    /**
     * Set by a tap on the interrupt tip so that update drops the rest of the streamed reply;
     * onResult clears it when the user speaks again.
     */
    private boolean isInterrupted = false;
    /**
     * Text received since the last sentence end, held back until punctuation or an end marker
     * completes it.
     */
    private String speakContent = "";
    private List<String> speakContentList = new ArrayList<>();
    private Handler handler = new Handler(Looper.getMainLooper());
    private int seconds = 0;
    /**
     * Reposts itself every second on the main looper; startTimer posts it with no delay, so the
     * first increment happens at once and after 3.5 s seconds reads 4.
     */
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            seconds++;
            handler.postDelayed(this, 1000);
        }
    };

    public AICallPhonePopupWindow(Context context, CustomChatBottomView.onChatBottomListener mChatBottomListener) {
        super(context);
        this.mContext = context;
        this.mChatBottomListener = mChatBottomListener;
    }

    public AICallPhonePopupWindow(Context context, CustomChatEditTextBottomView.onChatBottomListener onChatBottomListener) {
        super(context);
        this.mContext = context;
        this.onChatBottomListener = onChatBottomListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Registered here and unregistered in onDismiss, so streamed reply events reach update
        // only while the popup is open.
        EventBus.getDefault().register(this);

        initView();
        startTimer();
    }

    private void initView() {
        ttsManager = new TTSManager(getContext(), this);
        mTvTips = findViewById(R.id.tv_tips);
        mLottieAnimationView = findViewById(R.id.lottieAnimationView);
        mAnimationView = findViewById(R.id.animationView);

        mIvTermination = findViewById(R.id.iv_termination);
        mTvTermination = findViewById(R.id.tv_termination);
        mChatRecyclerView = findViewById(R.id.chatRecyclerView);

        LinearLayout llEnd = findViewById(R.id.ll_end);
        LinearLayout llTermination = findViewById(R.id.ll_termination);
        mAiCallPhoneAdapter = new AiCallPhoneAdapter(mContext, mChatList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Stacking from the end keeps the newest bubbles at the bottom of the list.
        linearLayoutManager.setStackFromEnd(true);
        mChatRecyclerView.setLayoutManager(linearLayoutManager);
        mChatRecyclerView.setAdapter(mAiCallPhoneAdapter);
        llEnd.setOnClickListener(this);
        llTermination.setOnClickListener(this);
        mTvTips.setOnClickListener(this);

        mLottieAnimationView.playAnimation();
        mAnimationView.playAnimation();
        mAnimationView.setSpeed(2.0f);

        // 延迟200毫秒后播报欢迎语
        new CountDownTimer(200, 200) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            // 计时结束时回调
            @Override
            public void onFinish() {
                ttsManager.speakTxt("你好，请问有什么我可以帮助到你的吗？");
                mChatList.add(new AiCallPhoneBean("你好，请问有什么我可以帮助到你的吗？", true));
                mAiCallPhoneAdapter.notifyDataSetChanged();
            }

        }.start();
    }

    @Override
    public void onSpeakStart() {
        // initView adds the welcome line to the chat list itself, so only queued reply sentences
        // are added here; the bound check skips the call when the queue is empty or used up.
        if (!isWelcome) {
            if (readIndex < speakContentList.size()) {
                mChatList.add(new AiCallPhoneBean(speakContentList.get(readIndex), true));
                mAiCallPhoneAdapter.notifyDataSetChanged();
                mChatRecyclerView.scrollToPosition(mAiCallPhoneAdapter.getItemCount() - 1);
            }
        }
    }

    @Override
    public void onSpeakDone() {
        // The first completion is the welcome line, and recognition is created and started only
        // now, so listening begins after the welcome has been spoken.
        if (isWelcome) {
            setTips("请开始说话", View.VISIBLE);
            voiceManager = VoiceToTextManager.getInstance(getContext());
            voiceManager.setOnSpeechChange(new VoiceToTextManager.OnSpeechChange() {
                @Override
                public void onVolumeChanged(int volume) {
                    // A volume above 2 is taken as the user speaking and hides the prompt.
                    if (volume > 2) {
                        setTips("请开始说话", View.INVISIBLE);
                    }
                }
            });
            voiceManager.setEvaluateListener(this);
            voiceManager.startRecognize();
            isWelcome = false;
        } else {
            // With three sentences queued, completions move readIndex from 0 to 1 to 2, and the
            // third completion finds readIndex 3 equal to the size, clears the queue and listens
            // again.
            readIndex++;
            if (readIndex < speakContentList.size()) {
                // Reading goes on only while the popup is showing.
                if (isShow()) {
                    ttsManager.speakTxt(speakContentList.get(readIndex));
                }
            } else {
                setTips("请开始说话", View.VISIBLE);
                readIndex = 0;
                speakContentList.clear();
                // voiceManager is set by the welcome branch, which the first completion always
                // takes.
                voiceManager.startRecognize();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_end) {
            dismiss();
        } else if (id == R.id.ll_termination) {
            // isTermination true means paused, so this branch resumes the animation and speech and
            // brings back the pause label.
            if (isTermination) {
                mAnimationView.resumeAnimation();
                mTvTermination.setText("暂停");
                mIvTermination.setImageResource(R.mipmap.icon_end);
                isTermination = false;
                ttsManager.setResumeSpeak();
            } else {
                mAnimationView.pauseAnimation();
                isTermination = true;
                mTvTermination.setText("开始");
                mIvTermination.setImageResource(R.mipmap.icon_call_phone_continue);
                // Speech is paused only when something is playing; recognition is not touched.
                if (ttsManager.isSpeaking()) {
                    ttsManager.setPauseSpeak();
                }
            }
        } else if (id == R.id.tv_tips) {
            // A tap interrupts only while the tip reads "点击打断". It stops speech, drops the queued
            // sentences and the rest of the reply, and restarts listening if recognition has been set up.
            if (!StringUtils.isEmpty(mTvTips.getText().toString()) && mTvTips.getText().toString().equals("点击打断")) {
                if (ttsManager != null) {
                    ttsManager.setStopSpeak();
                    isInterrupted = true;
                    speakContent = "";
                    if (speakContentList != null) {
                        speakContentList.clear();
                        readIndex = 0;
                    }
                    if (voiceManager != null) {
                        setTips("请开始说话", View.VISIBLE);
                        voiceManager.startRecognize();
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventMessageBean messageEvent) {
        if (messageEvent.getId() == EventBusCode.NEW_SSE_RECEIVE_MESSAGE) {
            // Both hosts (AI tab, AiChatRecycleViewActivity) stream through
            // ChatSSEClient.sendMessage(AiChartMessageBean), whose frames arrive as
            // AiChartMessageBean; the older stream posts WSResponseBean.
            Object object = messageEvent.getObject();
            if (object == null) {
                return;
            }
            AiChartMessageBean chatMessageBean = object instanceof WSResponseBean ? createChatMessageBean((WSResponseBean) object) : (AiChartMessageBean) object;
            if (chatMessageBean.getMessageType() == AIChatConstants.TEXT_STREAM) {
                if (isInterrupted) {
                    return;
                }
                String content = "";
                // Content that is not a String is treated as empty and the chunk is ignored.
                if (chatMessageBean.getContent() instanceof String) {
                    content = (String) chatMessageBean.getContent();
                }
                if (StringUtils.isEmpty(content)) {
                    return;
                }

                // Markdown is stripped before the text is compared with the end markers or
                // buffered.
                String filer = Utils.removeMarkdown(content);
                // The end markers are not spoken; a buffered remainder is queued as the last
                // sentence. Recognition restarts at once only if nothing is left to read;
                // otherwise the onSpeakDone chain restarts it.
                if (filer.equals("[stop]") || filer.equals("[DONE]")) {
                    String rest = speakContent.trim();
                    speakContent = "";
                    if (!StringUtils.isEmpty(rest)) {
                        speakContentList.add(rest);
                        if (!ttsManager.isSpeaking()) {
                            ttsManager.speakTxt(speakContentList.get(readIndex));
                        }
                    } else if (!ttsManager.isSpeaking()) {
                        voiceManager.startRecognize();
                    }
                } else {
                    speakContent += filer;
                }
                // Every text chunk switches the tip to the interrupt prompt, which is what enables
                // the tap handler in onClick.
                setTips("点击打断", View.VISIBLE);
                // Splitting happens only when the new chunk holds a sentence end. Buffer "你好" plus
                // chunk "。今天" gives "你好。今天", which splits after "。" into "你好。", which is queued,
                // and "今天", which stays in the buffer.
                if (filer.matches(".*[。？！?!].*")) {
                    int queued = speakContentList.size();
                    String[] split = speakContent.split("(?<=[。？！?!])");
                    // A buffer that ends in punctuation gives one piece, since split drops the
                    // trailing empty string; that piece is queued whole and the buffer is emptied.
                    if (split.length > 1) {
                        for (int j = 0; j < split.length - 1; j++) {
                            speakContentList.add(split[j].trim());
                        }
                        speakContent = split[split.length - 1].trim();
                    } else {
                        speakContentList.add(speakContent.trim());
                        speakContent = "";
                    }
                    // Speech starts here only when the queue was empty before this chunk;
                    // otherwise the onSpeakDone chain reaches the new sentences in turn.
                    if (queued == 0 && !speakContentList.isEmpty()) {
                        ttsManager.speakTxt(speakContentList.get(0));
                    }
                }
            } else {
                // Any message type other than a text stream is answered with a fixed spoken notice
                // instead of its content.
                ttsManager.speakTxt("您的结果已找到，请在结束通话后查看详细信息。");
                mChatList.add(new AiCallPhoneBean("您的结果已找到，请在结束通话后查看详细信息。", true));
                mAiCallPhoneAdapter.notifyDataSetChanged();
                mChatRecyclerView.scrollToPosition(mAiCallPhoneAdapter.getItemCount() - 1);
            }
        }
    }

    /**
     * Copies the fields of an older stream frame into an AiChartMessageBean, turning the timestamp
     * into a String, so update can treat both frame types alike.
     */
    public AiChartMessageBean createChatMessageBean(WSResponseBean wsResponseBean) {
        AiChartMessageBean chatMessageBean = new AiChartMessageBean();
        chatMessageBean.setFunctionId(wsResponseBean.getFunctionId());
        chatMessageBean.setMessageType(wsResponseBean.getMessageType());
        chatMessageBean.setTs(String.valueOf(wsResponseBean.getTs()));
        chatMessageBean.setAttachment(wsResponseBean.getAttachment());
        chatMessageBean.setContent(wsResponseBean.getContent());
        chatMessageBean.setReasoningContent(wsResponseBean.getReasoningContent());
        return chatMessageBean;
    }


    /**
     * 语音转文字回调
     */
    @Override
    public void onResult(String speechResult) {
        // Empty results change nothing.
        if (!StringUtils.isEmpty(speechResult)) {
            // Listening stops while the reply is awaited; it starts again from onSpeakDone, from
            // the end-marker branch of update or from an interrupt tap.
            voiceManager.stopListening();
            speakContentList.clear();
            isInterrupted = false;
            setTips("小In思考中…", View.VISIBLE);
            mChatList.add(new AiCallPhoneBean(speechResult, false));
            mSpeechResult = speechResult;
            // Each constructor sets only one of the two listeners, so the text goes to whichever
            // kind of host created the popup.
            if (mChatBottomListener != null && !StringUtils.isEmpty(speechResult)) {
                mChatBottomListener.onSendContentListener(mSpeechResult);
            }
            if (onChatBottomListener != null && !StringUtils.isEmpty(mSpeechResult)) {
                onChatBottomListener.onSendListener(mSpeechResult);
            }
        }
    }

    /**
     * 语音转文字错误回调
     */
    @Override
    public void onError(int error) {
        LogUtils.e("--------onError：" + error);
    }

    /**
     * Resets the count and starts the self-reposting tick; onCreate calls it.
     */
    public void startTimer() {
        seconds = 0;
        handler.post(timerRunnable);
    }

    public void stopTimer() {
        // Removes pending ticks so that seconds stops growing.
        handler.removeCallbacks(timerRunnable);
    }

    private void setTips(String content, int visibility) {
        // Posts the change to the UI thread, so the tip can be updated from recognizer and TTS
        // callbacks whatever thread they run on.
        ViewUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTvTips.setText(content);
                mTvTips.setVisibility(visibility);
            }
        });
    }

    @Override
    protected boolean onBackPressed() {
        // Returning true consumes the back press; the popup closes only when the dialog's confirm
        // button is pressed.
        ServiceAlertDialog serviceAlertDialog = new ServiceAlertDialog(getContext(), "提示", "确定要挂断当前通话么?", "取消", "确认");
        serviceAlertDialog.setListener(new ServiceAlertDialog.onListener() {
            @Override
            public void OnListener() {
                dismiss();
            }
        });
        serviceAlertDialog.show();
        return true;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // The call length is posted before seconds is reset below, so receivers get the elapsed
        // count.
        EventBus.getDefault().post(new EventMessageBean(seconds, EventBusCode.CALL_END_MESSAGE));
        if (ttsManager.isSpeaking()) {
            ttsManager.setStopSpeak();
        }
        if (voiceManager != null) {
            voiceManager.stopListening();
            voiceManager.cancelListening();
        }
        seconds = 0;
        stopTimer();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_ai_call_phone_popuwindow;
    }
}
