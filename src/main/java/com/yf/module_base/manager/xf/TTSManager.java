/*
 * Reads text aloud through the iFlytek SpeechSynthesizer with an English voice and fixed speed,
 * pitch and volume. The constructor creates the synthesizer. Parameters are applied only inside
 * the SDK init callback, and only when it reports success; a failure is just logged. speakTxt
 * passes the shared mTtsListener, which forwards speech start and completion to the caller's
 * TTSListener. Pause, resume, stop and isSpeaking delegate straight to the synthesizer.
 */
package com.yf.module_base.manager.xf;

import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;

public class TTSManager {

    //语种
    private String voicer = "x4_lingxiaolu_en";

    private Context context;
    private SpeechSynthesizer mTts;
    /**
     * May be null; every callback that uses it checks first.
     */
    private TTSManager.TTSListener ttsListener;

    public TTSManager(Context context, TTSManager.TTSListener ttsListener) {
        this.context = context;
        this.ttsListener = ttsListener;
        // createXunFeiTTS builds a synthesizer only while mTts is null, so each TTSManager creates
        // one.
        mTts = createXunFeiTTS();
    }

    public void speakTxt(String txt) {
        // Field initializers run before the constructor body, so mTtsListener is already set here.
        mTts.startSpeaking(txt, mTtsListener);
    }

    public boolean isSpeaking() {
        return mTts.isSpeaking();
    }

    public void setStopSpeak() {
       mTts.stopSpeaking();
    }

    public void setPauseSpeak() {
        mTts.pauseSpeaking();
    }

    public void setResumeSpeak() {
        mTts.resumeSpeaking();
    }

    //创建讯飞TTSAPI
    private  SpeechSynthesizer createXunFeiTTS() {
        if (mTts == null) {
            mTts = SpeechSynthesizer.createSynthesizer(context, new InitListener() {
                @Override
                public void onInit(int code) {
                    // Any code other than SUCCESS leaves the synthesizer without these parameters;
                    // the only trace is the log line.
                    if (code == ErrorCode.SUCCESS) {
                        setXunFeiParam();
                    } else {
                        LogUtils.d("TTSManager", "初始化失败-------" + code);
                    }
                }
            });
        }
        return mTts;
    }

    //设置讯飞sdk的一些参数
    private void setXunFeiParam() {
        //清空参数
        mTts.setParameter(SpeechConstant.PARAMS, null);
        //设置合成引擎
        mTts.setParameter("engine_type", "cloud");
        //合成音频通知，1开启 0关闭
        mTts.setParameter(SpeechConstant.TTS_DATA_NOTIFY, "1");
        //设置合成语种：英文
        voicer = "x4_lingxiaolu_en";
        //设置发音人
        mTts.setParameter(SpeechConstant.VOICE_NAME, voicer);

        //设置语速[0-100]
        mTts.setParameter(SpeechConstant.SPEED, "65");
        //设置音调[0-100]
        mTts.setParameter(SpeechConstant.PITCH, "50");
        //设置音量[0-100]
        mTts.setParameter(SpeechConstant.VOLUME, "50");

        //设置播放器音频流类型
        mTts.setParameter(SpeechConstant.STREAM_TYPE, "3");
        //设置播放合成音频是否打断音乐播放
        mTts.setParameter(SpeechConstant.KEY_REQUEST_FOCUS, "false");


        //设置音频保存格式与路径
        mTts.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        mTts.setParameter(SpeechConstant.TTS_AUDIO_PATH, null);

        LogUtils.d("TTSManager", "初始化成功");
    }

    /**
     * One listener instance is shared by every speakTxt call. It reports only speech begin and
     * completion to the caller.
     */
    private SynthesizerListener mTtsListener = new SynthesizerListener() {

        @Override
        public void onSpeakBegin() {
            if (ttsListener != null) {
                ttsListener.onSpeakStart();
            }
        }

        @Override
        public void onSpeakPaused() {
            LogUtils.d("TTSManager", "暂停播放");
        }

        @Override
        public void onSpeakResumed() {
            LogUtils.d("TTSManager", "继续播放");
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
            // 合成进度
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            // 播放进度
        }

        @Override
        public void onCompleted(SpeechError error) {
            if (null != error) {
                LogUtils.d("TTSManager", "失败" + error.toString());
            } else {
                LogUtils.d("TTSManager", "播放完成");
            }
            // onSpeakDone fires whether speaking finished or failed, so callers cannot tell the
            // two apart from this callback.
            if (ttsListener != null) {
                ttsListener.onSpeakDone();
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * Implemented by callers. onSpeakStart comes from onSpeakBegin, and onSpeakDone from
     * onCompleted.
     */
    public interface TTSListener {
        void onSpeakStart();

        void onSpeakDone();
    }
}
