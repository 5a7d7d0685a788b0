// Stand-in for the wake-up SDK's engine (com.quavador.export.engines.AIWakeupEngine): keeps the wake phrases,
// their thresholds and the listener; init reports ready (0), stop reports the engine stopped. Recording and
// spotting the phrases are added with the speech recognition.
package com.quavador.export.engines;

import com.quavador.export.listeners.AIWakeupListener;

public class AIWakeupEngine {
    private String[] words = new String[0];
    private String[] thresholds = new String[0];
    private String resBin;
    private AIWakeupListener listener;
    private boolean running;

    public static AIWakeupEngine createInstance() {
        return new AIWakeupEngine();
    }

    public void setWakeupWord(String[] words, String[] thresholds) {
        this.words = words;
        this.thresholds = thresholds;
    }

    public void setResBin(String resBin) {
        this.resBin = resBin;
    }

    public void init(AIWakeupListener listener) {
        this.listener = listener;
        listener.onInit(0);
    }

    public void start() {
        running = true;
    }

    public void stop() {
        if (running) {
            running = false;
            listener.onWakeupEngineStopped();
        }
    }

    public void destroy() {
        stop();
        listener = null;
    }
}
