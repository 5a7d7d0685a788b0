/*
 * Lifecycle callbacks that hand back the reporting engine for querying.
 */
package com.xiaomi.mibrain.speech.tts;

public interface XiaomiTtsEngineListener {

    void onStart(XiaomiTtsEngine engine);

    void onError(XiaomiTtsEngine engine);

    void onEnd(XiaomiTtsEngine engine);
}
