/*
 * Single shared iFlytek speech recognizer that turns Mandarin speech into text. getInstance builds
 * it on the application context: it registers the SDK utility, creates the recognizer and applies
 * cloud, JSON and zh_cn parameters through setParam. startRecognize begins a session when none is
 * running, sends volume levels to OnSpeechChange, and passes each result to printResult.
 * printResult parses the text with JsonParser, applies the dynamic-correction fields, and hands
 * non-empty text to EvaluateListener or otherwise stops listening. The listeners are single fields
 * on the shared instance, so the last setter call replaces any earlier caller.
 */
package com.yf.module_base.manager.xf;

import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.yf.module_base.util.json.JsonParser;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VoiceToTextManager {
    private static final String TAG = "VoiceToTextManager";
    /**
     * Holds the shared instance that getInstance creates on its first call and returns on every
     * later call.
     */
    private static volatile VoiceToTextManager instance;
    private Context mContext;
    private SpeechRecognizer speechRecognizer;
    private EvaluateListener evaluateListener;
    private OnSpeechChange onSpeechChange;

    /**
     * Init failures are only logged; the recognizer is still used afterwards.
     */
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            if (code != ErrorCode.SUCCESS) {
                LogUtils.e(TAG, "SpeechRecognizer init() code = " + "初始化失败，错误码：" + code);
            }
        }
    };

    private VoiceToTextManager(Context mContext) {
        this.mContext = mContext;
        //需要自己传入自己申请好的关于讯飞的appId
        SpeechUtility.createUtility(mContext, "appid=YOUR_XUNFEI_APP_ID");
        // The recognizer is created after the SDK utility is registered. setParam runs right away,
        // without waiting for mInitListener.
        speechRecognizer = SpeechRecognizer.createRecognizer(mContext, mInitListener);
        setParam();
    }

    public static VoiceToTextManager getInstance(Context context) {
        if (instance == null) {
            if (instance == null) {
                // The application context is stored, so the shared instance is not tied to any
                // activity.
                instance = new VoiceToTextManager(context.getApplicationContext());
            }
        }
        return instance;
    }

    public void setEvaluateListener(EvaluateListener evaluateListener) {
        this.evaluateListener = evaluateListener;
    }

    public void setOnSpeechChange(OnSpeechChange onSpeechChange) {
        this.onSpeechChange = onSpeechChange;
    }

    public void setParam() {
        //讯飞语音识别引擎设置
        if (speechRecognizer != null) {
            //设置识别引擎类型
            speechRecognizer.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
            //设置返回的数据为json格式
            speechRecognizer.setParameter(SpeechConstant.RESULT_TYPE, "json");
            //使用普通话
            speechRecognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
            //语音前端点超时时长，单位：ms
            speechRecognizer.setParameter(SpeechConstant.VAD_BOS, "10000");
            //语音后端点超时时长。超时将停止录音。单位：ms
            speechRecognizer.setParameter(SpeechConstant.VAD_EOS, "10000");
            //禁止标点符号
            speechRecognizer.setParameter(SpeechConstant.ASR_PTT, "0");
            //将识别完成之后的音频保存到指定路径下
            speechRecognizer.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
            speechRecognizer.setParameter("request_audio_focus", "true");
            //设置识别音频的保存路径
            speechRecognizer.setParameter(SpeechConstant.ASR_AUDIO_PATH, mContext.getExternalFilesDir("msc").getAbsolutePath() + "/iat.wav");
        } else {
            LogUtils.d(TAG, "为null");
        }
    }

    public void startRecognize() {
        // Calling this while a session is still listening does nothing.
        if (speechRecognizer != null && !speechRecognizer.isListening()) {
            // 让识别器开始识别说话内容
            speechRecognizer.startListening(new RecognizerListener() {
                @Override
                public void onVolumeChanged(int volume, byte[] data) {
                    if (onSpeechChange != null) {
                        onSpeechChange.onVolumeChanged(volume);
                    }
                }

                @Override
                public void onBeginOfSpeech() {
                    LogUtils.d(TAG, " onBeginOfSpeech：sdk内部录音机已经准备好了，用户可以开始语音输入");
                }

                @Override
                public void onEndOfSpeech() {
                    LogUtils.d(TAG, " onEndOfSpeech：结束说话");
                }

                @Override
                public void onResult(RecognizerResult results, boolean b) {
                    LogUtils.d(TAG, "onResult: 录音回调，"+results.getResultString());
                    // Every result callback, partial or final, goes through printResult; the
                    // boolean flag b is not read.
                    printResult(results);
                }

                @Override
                public void onError(SpeechError speechError) {
                    // Errors are only logged. Neither EvaluateListener.onError nor OnSpeechChange
                    // is called.
                    LogUtils.d(TAG, "speechError" + speechError.getErrorCode());
                }

                @Override
                public void onEvent(int i, int i1, int i2, Bundle bundle) {

                }
            });
        }
    }

    /**
     * printResult also calls this when the combined text is empty or no EvaluateListener is set.
     */
    public void stopListening() {
        if (speechRecognizer != null) {
            speechRecognizer.stopListening();
        }
    }

    public void cancelListening() {
        if (speechRecognizer != null) {
            speechRecognizer.cancel();
        }
    }

    /**
     * 预期结果可能是没有结果，也有可能是一段语音
     */
    private void printResult(RecognizerResult results) {
        // The map is created anew on each call, so it holds at most this result's entry, and the
        // text passed on is this result's text alone.
        Map<String, String> iatResults = new HashMap<>();
        String text = JsonParser.parseIatResult(results.getResultString());
        /**
         * {"sn":1,"ls":true,"bg":0,"ed":0,"ws":[{"bg":0,"cw":[{"sc":0.00,"w":""}]}]}
         * sn：第几句
         * ls：是否是最后一句
         * bg：前端点
         * ed：后端点
         */
        String sn = null;
        // 动态修正标记与覆盖范围
        String pgs = null;
        String rg = null;
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            // optString returns an empty string when a field is absent, so sn, pgs and rg are ""
            // rather than null after a successful parse.
            sn = resultJson.optString("sn");

            /**
             * {"pgs":"rpl","rg":[2,2],"sn":2,"ls":true,"bg":0,"ed":0,"ws":[{"bg":0,"cw":[{"w":"听写","sc":0}]}]}
             * pgs：是否是动态修正结果，null：不支持动态修正；apd：追加结果；rpl：表示覆盖结果
             * rg：当前修正结果覆盖的结果的值[起点，终点]
             */

            pgs = resultJson.optString("pgs");
            // rg is a JSON array, and optString returns its text form, for example "[2,2]".
            rg = resultJson.optString("rg");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // "rpl" marks a result that replaces the earlier sentences listed in rg. An absent pgs
        // gives "" and skips this branch.
        if (pgs.equals("rpl")) {

            // Example: "[2,2]" becomes "2,2" and then {"2","2"}, so start and end are both 2 and
            // the key "2" is removed.
            String[] ss = (rg.replace("[", "").replace("]", "")).split(",");

            int start = Integer.parseInt(ss[0]);

            int end = Integer.parseInt(ss[1]);

            // The range is inclusive at both ends.
            for (int r = start; r <= end; r++) {
                iatResults.remove(r + "");
            }
        }
        // Entries are keyed by sentence number, so a later put with the same sn overwrites the
        // earlier text.
        iatResults.put(sn, text);

        // The text goes to the listener only when it is non-empty and a listener is set. Otherwise
        // the session is stopped.
        StringBuffer resultBuffer = new StringBuffer();

        for (String key : iatResults.keySet()) {
            resultBuffer.append(iatResults.get(key));
        }

        //回调给执行评估那里

        if (evaluateListener != null && !StringUtils.isEmpty(resultBuffer.toString())) {
            LogUtils.d(TAG, "onResult: 录音回调处理后的内容，"+resultBuffer.toString());
            evaluateListener.onResult(resultBuffer.toString());
        } else {
            stopListening();
        }
    }


    /**
     * Receives the volume level reported by the recognizer's onVolumeChanged during a session.
     */
    public interface OnSpeechChange {
        void onVolumeChanged(int volume);
    }
}
