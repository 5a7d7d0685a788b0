package com.xiaomi.mibrain.speech.tts;

import android.content.Context;
import android.speech.tts.SynthesisCallback;
import android.speech.tts.SynthesisRequest;

/**
 * Base for the cloud and local engines. Keeps the request and its callback, passes the audio to
 * the callback and start, end and error to a single listener. It never calls the callback's
 * start, done or error: TtsService does.
 */
public abstract class BaseTtsEngine {
    protected Context context;
    protected SynthesisRequest request;
    protected boolean hasError;
    protected int errorCode;
    private SynthesisCallback callback;
    private EngineListener listener;

    public BaseTtsEngine(Context context) {
        this.context = context;
    }

    public void setEngineListener(EngineListener listener) {
        this.listener = listener;
    }

    /**
     * Starts speaking the request into the callback. False when the engine cannot start.
     */
    public boolean speak(SynthesisRequest request, SynthesisCallback callback) {
        this.request = request;
        this.callback = callback;
        speakInternal();
        return true;
    }

    public void stop() {
        stopInternal();
    }

    public void destroy() {
    }

    public int getErrorCode() {
        return errorCode;
    }

    public SynthesisRequest getRequest() {
        return request;
    }

    public SynthesisCallback getSynthesisCallback() {
        return callback;
    }

    /**
     * 0 for cloud, 1 for local.
     */
    public abstract int getTtsType();

    protected abstract void speakInternal();

    protected abstract void stopInternal();

    /**
     * Notifications are dropped while no listener is set.
     */
    protected void onSynthesisStart() {
        if (listener != null) {
            listener.onStart(this);
        }
    }

    protected void onSynthesisEnd() {
        if (listener != null) {
            listener.onEnd(this);
        }
    }

    protected void onSynthesisError() {
        if (listener != null) {
            listener.onError(this);
        }
    }

    /**
     * Hands 16 kHz, 16-bit mono PCM to the callback, in pieces it can take.
     */
    protected void onAudioData(byte[] data) {
        int max = callback.getMaxBufferSize();
        for (int offset = 0; offset < data.length; offset += max) {
            callback.audioAvailable(data, offset, Math.min(max, data.length - offset));
        }
    }
}
