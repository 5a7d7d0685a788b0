package com.xiaomi.mibrain.speech.utils;

import android.media.AudioManager;

public class CommonUtils {
    /**
     * The audio stream that spoken text plays on.
     */
    public static int getTtsStreamType() {
        return AudioManager.STREAM_MUSIC;
    }
}
