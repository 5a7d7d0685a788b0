// Stand-in for the offline TTS player's listener (com.sogou.tts.offline.listener.TTSPlayerListener).
package com.sogou.tts.offline.listener;

public interface TTSPlayerListener {
    void onStart();

    void onEnd(String id);

    /** 1: the text could not be synthesised. */
    void onError(int code);

    /** A segment of 16 kHz, 16-bit mono PCM (the words and their times are not reported here). */
    void onSegSyn(String[] words, float[] times, byte[] pcm);

    void onSpeakProgress(Float progress);

    void onSynEnd(Float value);

    void onPause();

    void onResume();

    void onComplete();
}
