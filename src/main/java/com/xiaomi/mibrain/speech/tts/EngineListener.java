/*
 * BaseTtsEngine reports synthesis start, end and error here, passing itself, once a listener is
 * set.
 */
package com.xiaomi.mibrain.speech.tts;

public interface EngineListener {

    void onStart(BaseTtsEngine engine);

    void onEnd(BaseTtsEngine engine);

    void onError(BaseTtsEngine engine);
}
