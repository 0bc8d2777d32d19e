// Stand-in for Alibaba NUI TTS (cloud speech, not served): speaks text as a short 16-bit PCM tone per character.
package com.alibaba.idst.nui;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class NativeNui {

    private static final int ERROR_NOT_INITIALIZED = 140001;
    private static final int ERROR_EMPTY_TEXT = 140002;
    private static final int CHAR_MS = 120;
    private static final int GAP_MS = 30;

    private final Constants.ModeType mode;
    private final Map<String, String> params = new HashMap<>();
    private INativeTtsCallback callback;
    private volatile int generation;

    public NativeNui(Constants.ModeType mode) {
        this.mode = mode;
    }

    /** Keeps the callback; returns 0 when the engine is ready. */
    public synchronized int tts_initialize(INativeTtsCallback callback, String ticket, Constants.LogLevel level, boolean saveLog) {
        if (callback == null || mode != Constants.ModeType.MODE_TTS) {
            return ERROR_NOT_INITIALIZED;
        }
        this.callback = callback;
        return 0;
    }

    public synchronized int setparamTts(String key, String value) {
        params.put(key, value);
        return 0;
    }

    public synchronized String getparamTts(String key) {
        return params.get(key);
    }

    public int getUtf8CharsNum(String text) {
        return text.codePointCount(0, text.length());
    }

    /**
     * Starts speaking on a background thread: TTS_EVENT_START, one PCM chunk per character at
     * the "sample_rate" param (16000 by default), then TTS_EVENT_END. A new start or tts_release
     * stops the one before.
     */
    public synchronized int startTts(String priority, String taskId, String text) {
        INativeTtsCallback cb = callback;
        if (cb == null) {
            return ERROR_NOT_INITIALIZED;
        }
        int sampleRate = Integer.parseInt(params.getOrDefault("sample_rate", "16000"));
        String task = taskId == null || taskId.isEmpty() ? UUID.randomUUID().toString() : taskId;
        int run = ++generation;
        Thread worker = new Thread(() -> {
            if (text == null || text.isEmpty()) {
                setparamTts("error_msg", "empty text");
                cb.onTtsEventCallback(INativeTtsCallback.TtsEvent.TTS_EVENT_ERROR, task, ERROR_EMPTY_TEXT);
                return;
            }
            cb.onTtsEventCallback(INativeTtsCallback.TtsEvent.TTS_EVENT_START, task, 0);
            for (int i = 0; i < text.length() && run == generation; ) {
                int codePoint = text.codePointAt(i);
                i += Character.charCount(codePoint);
                byte[] pcm = tone(codePoint, sampleRate);
                cb.onTtsVolCallback(volume(pcm));
                cb.onTtsDataCallback("", 0, pcm);
            }
            if (run == generation) {
                cb.onTtsEventCallback(INativeTtsCallback.TtsEvent.TTS_EVENT_END, task, 0);
            }
        }, "nui-tts");
        worker.start();
        return 0;
    }

    public synchronized int tts_release() {
        generation++;
        callback = null;
        return 0;
    }

    /** A tone whose pitch follows the character, then a short pause; spaces and punctuation are silent. */
    private static byte[] tone(int codePoint, int sampleRate) {
        int toneSamples = sampleRate * CHAR_MS / 1000;
        int samples = toneSamples + sampleRate * GAP_MS / 1000;
        byte[] pcm = new byte[samples * 2];
        if (!Character.isLetterOrDigit(codePoint)) {
            return pcm;
        }
        double frequency = 220 + (codePoint % 32) * 15;
        for (int n = 0; n < toneSamples; n++) {
            short value = (short) (Math.sin(2 * Math.PI * frequency * n / sampleRate) * 0.3 * Short.MAX_VALUE);
            pcm[2 * n] = (byte) value;
            pcm[2 * n + 1] = (byte) (value >> 8);
        }
        return pcm;
    }

    /** Loudness of little-endian 16-bit PCM as 0..100 (RMS against full scale). */
    private static int volume(byte[] pcm) {
        double sum = 0;
        for (int i = 0; i + 1 < pcm.length; i += 2) {
            short value = (short) ((pcm[i] & 0xFF) | (pcm[i + 1] << 8));
            sum += (double) value * value;
        }
        double rms = Math.sqrt(sum / Math.max(1, pcm.length / 2));
        return (int) Math.round(100 * rms / Short.MAX_VALUE);
    }
}
