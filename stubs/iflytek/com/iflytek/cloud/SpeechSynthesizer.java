// Stand-in for iFlytek MSC's SpeechSynthesizer (outside service: speech SDK and its cloud are not
// available here). No audio is produced: a session paces through the text at a rate set by the
// "speed" parameter (0-100, 50 = 4 characters a second) and reports begin, buffer progress (all
// text at once), speaking progress per character, pause/resume and completion to its listener.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    private static final int ERROR_EMPTY_TEXT = 20002;
    private static final float CHARS_PER_SECOND_AT_50 = 4f;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private SynthesizerListener listener;
    private String text;
    private int position;
    private boolean speaking;
    private boolean paused;
    private final Runnable tick = this::tick;

    private SpeechSynthesizer() {
    }

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        // A new synthesizer is made on each call, while the MSC SDK keeps one shared instance that
        // createSynthesizer and getSynthesizer return.
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            // Its own handler, so a session starting at once does not drop this call.
            new Handler(Looper.getMainLooper()).post(() -> listener.onInit(ErrorCode.SUCCESS));
        }
        return synthesizer;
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

    /** Speaks the text, replacing any session in progress. */
    public int startSpeaking(String text, SynthesizerListener synthesizerListener) {
        handler.removeCallbacksAndMessages(null);
        listener = synthesizerListener;
        if (text == null || text.isEmpty()) {
            speaking = false;
            handler.post(() -> {
                if (synthesizerListener != null) {
                    synthesizerListener.onCompleted(new SpeechError(ERROR_EMPTY_TEXT, "待合成文本为空"));
                }
            });
            return ERROR_EMPTY_TEXT;
        }
        this.text = text;
        position = 0;
        speaking = true;
        paused = false;
        // The listener's onEvent is never called in this stub, unlike the MSC SDK, which reports
        // session events such as the session id through it.
        handler.post(() -> {
            if (listener != null) {
                listener.onSpeakBegin();
                listener.onBufferProgress(100, 0, this.text.length(), null);
            }
            handler.postDelayed(tick, charMillis());
        });
        return ErrorCode.SUCCESS;
    }

    private void tick() {
        if (!speaking || paused) {
            return;
        }
        position++;
        int length = text.length();
        if (listener != null) {
            listener.onSpeakProgress(position * 100 / length, position - 1, position);
        }
        if (position >= length) {
            speaking = false;
            if (listener != null) {
                listener.onCompleted(null);
            }
        } else {
            handler.postDelayed(tick, charMillis());
        }
    }

    private long charMillis() {
        int speed = 50;
        try {
            String value = params.get(SpeechConstant.SPEED);
            if (value != null) speed = Math.max(0, Math.min(100, Integer.parseInt(value.trim())));
        } catch (NumberFormatException ignored) {
            // keep the default speed
        }
        float charsPerSecond = CHARS_PER_SECOND_AT_50 * (0.5f + speed / 100f);
        return (long) (1000 / charsPerSecond);
    }

    /** Stops the session without completing it. */
    public void stopSpeaking() {
        handler.removeCallbacksAndMessages(null);
        speaking = false;
        paused = false;
    }

    public void pauseSpeaking() {
        if (speaking && !paused) {
            paused = true;
            handler.removeCallbacks(tick);
            if (listener != null) listener.onSpeakPaused();
        }
    }

    public void resumeSpeaking() {
        if (speaking && paused) {
            paused = false;
            if (listener != null) listener.onSpeakResumed();
            handler.postDelayed(tick, charMillis());
        }
    }

    /** True while a session is in progress, paused or not. */
    public boolean isSpeaking() {
        return speaking;
    }
}
