// Stand-in for iFlytek MSC's SpeechRecognizer (outside service: speech SDK and its cloud are not
// available here). There is no microphone or speech service, so the "speech" of a session is the
// text in the system property iflytek.speech.input (set by a test or with -D for a run); it is
// used once and then cleared. The recognizer reports begin of speech, the volume, end of speech and
// the text as one final result in the service's JSON format
// {"sn":1,"ls":true,"bg":0,"ed":0,"ws":[{"bg":0,"cw":[{"sc":0,"w":"..."}]}]} (punctuation removed
// when asr_ptt is "0"). Without input, the session ends with a "no speech" error after vad_bos ms,
// or at stopListening().
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    /** System property holding the text the next session "hears". */
    public static final String INPUT_PROPERTY = "iflytek.speech.input";
    private static final int ERROR_NO_SPEECH = 20001;
    private static final long DEFAULT_VAD_BOS_MS = 5000L;
    /** Speaking pace assumed for the input text. */
    private static final long MS_PER_CHAR = 150L;
    private static final int SPEECH_VOLUME = 15;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * asr_audio_path and audio_format are stored but never acted on, so no audio file is written,
     * unlike the SDK.
     */
    private final Map<String, String> params = new HashMap<>();
    private RecognizerListener listener;
    private String heard;
    private boolean listening;
    private int sentence;

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            // Its own handler, so a session starting at once does not drop this call.
            new Handler(Looper.getMainLooper()).post(() -> listener.onInit(ErrorCode.SUCCESS));
        }
        return recognizer;
    }

    /** Sets an engine parameter; SpeechConstant.PARAMS with null clears them all. */
    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            params.clear();
        } else if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    public int startListening(RecognizerListener recognizerListener) {
        handler.removeCallbacksAndMessages(null);
        listener = recognizerListener;
        listening = true;
        heard = System.getProperty(INPUT_PROPERTY);
        handler.post(() -> {
            if (listener != null) listener.onBeginOfSpeech();
        });
        if (heard != null && !heard.isEmpty()) {
            handler.post(() -> {
                // A single volume event with a fixed level and no audio bytes is sent, while the
                // SDK reports volume repeatedly with recorded audio.
                if (listener != null) listener.onVolumeChanged(SPEECH_VOLUME, new byte[0]);
            });
            handler.postDelayed(this::finish, Math.max(500L, heard.length() * MS_PER_CHAR));
        } else {
            handler.postDelayed(this::finish, parseLong(params.get(SpeechConstant.VAD_BOS), DEFAULT_VAD_BOS_MS));
        }
        // This is always success here, while the SDK returns an error code when a session cannot
        // start.
        return ErrorCode.SUCCESS;
    }

    /** Ends the session now; what was heard so far is recognised. */
    public void stopListening() {
        if (listening) {
            handler.removeCallbacksAndMessages(null);
            handler.post(this::finish);
        }
    }

    /** Drops the session without any result. */
    public void cancel() {
        handler.removeCallbacksAndMessages(null);
        listening = false;
        heard = null;
    }

    public boolean isListening() {
        return listening;
    }

    private void finish() {
        if (!listening) {
            return;
        }
        listening = false;
        RecognizerListener l = listener;
        String text = heard;
        heard = null;
        if (l == null) {
            return;
        }
        l.onEndOfSpeech();
        if (text == null || text.isEmpty()) {
            l.onError(new SpeechError(ERROR_NO_SPEECH, "您好像没有说话哦"));
            return;
        }
        System.clearProperty(INPUT_PROPERTY);
        if ("0".equals(params.get(SpeechConstant.ASR_PTT))) {
            text = text.replaceAll("\\p{P}", "");
        }
        l.onResult(new RecognizerResult(toJson(++sentence, text)), true);
    }

    private static String toJson(int sn, String text) {
        try {
            JSONObject word = new JSONObject().put("sc", 0).put("w", text);
            JSONObject ws = new JSONObject().put("bg", 0).put("cw", new JSONArray().put(word));
            return new JSONObject()
                    .put("sn", sn)
                    .put("ls", true)
                    .put("bg", 0)
                    .put("ed", 0)
                    .put("ws", new JSONArray().put(ws))
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static long parseLong(String value, long fallback) {
        try {
            return value == null ? fallback : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
