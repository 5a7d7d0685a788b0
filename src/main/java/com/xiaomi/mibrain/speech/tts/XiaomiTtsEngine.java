/*
 * Base for engines that report to one XiaomiTtsEngineListener. Context, last request, speaking and
 * error state sit in protected fields for subclasses to set; speak only stores the request, and
 * the notify methods pass this engine to the listener, doing nothing while none is set.
 */
package com.xiaomi.mibrain.speech.tts;

import android.content.Context;
import android.speech.tts.SynthesisRequest;

abstract class XiaomiTtsEngine {

    /**
     * Type codes to compare with getTtsType; they are instance fields, not static constants.
     */
    int TTS_CLOUND = 0;
    int TTS_LOCAL = 1;

    protected Context mContext;
    protected SynthesisRequest mRequest;
    protected boolean mIsSpeaking;
    protected int mErrorCode;
    protected boolean mIsError;
    protected XiaomiTtsEngineListener XiaomiTtsEngineListener;

    public XiaomiTtsEngine(Context mContext) {
        this.mContext = mContext;
    }

    abstract int getTtsType();

    boolean isSpeaking() {
        return mIsSpeaking;
    }

    int getErrorCode() {
        return mErrorCode;
    }

    boolean isIsError() {
        return mIsError;
    }

    public SynthesisRequest getRequest() {
        return mRequest;
    }

    abstract void stop();

    void speak(SynthesisRequest request) {
        this.mRequest = request;
    }

    /**
     * Replaces any earlier listener; null silences all notify methods.
     */
    void setXiaomiTtsEngineListener(XiaomiTtsEngineListener XiaomiTtsEngineListener) {
        this.XiaomiTtsEngineListener = XiaomiTtsEngineListener;
    }

    protected void notifyTtsBegin() {
        if (XiaomiTtsEngineListener != null) {
            XiaomiTtsEngineListener.onStart(this);
        }
    }

    protected void notifyTtsError() {
        if (XiaomiTtsEngineListener != null) {
            XiaomiTtsEngineListener.onError(this);
        }
    }

    protected void notifyTtsEnd() {
        if (XiaomiTtsEngineListener != null) {
            XiaomiTtsEngineListener.onEnd(this);
        }
    }
}
