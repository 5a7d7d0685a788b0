package com.xiaomi.mibrain.speech.settings;

import android.content.Context;

import com.xiaomi.mibrain.speech.SpeechEngineApplication;

/**
 * Values the app keeps between runs, in the shared preferences of the given context.
 */
public class SpeechSettings {
    public static long getValue(Context context, String key, long defaultValue) {
        return context.getSharedPreferences(SpeechEngineApplication.MUTI_PROCESS_SHARE_NAME,
                Context.MODE_PRIVATE).getLong(key, defaultValue);
    }

    public static void setValue(Context context, String key, long value) {
        context.getSharedPreferences(SpeechEngineApplication.MUTI_PROCESS_SHARE_NAME,
                Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }
}
