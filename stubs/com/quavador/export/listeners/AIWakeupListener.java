// Stand-in for the wake-up SDK's listener (com.quavador.export.listeners.AIWakeupListener).
package com.quavador.export.listeners;

import com.quavador.AIError;

public interface AIWakeupListener {
    /** 0 when the engine is ready to start. */
    void onInit(int status);

    void onReadyForSpeech();

    void onBufferReceived(byte[] buffer);

    void onWakeup(String recordId, double confidence, String word);

    void onError(AIError error);

    void onWakeupEngineStopped();
}
