package com.xiaomi.mibrain.speech.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.xiaomi.mibrain.speech.SpeechEngineApplication;

/**
 * The user's consent (CTA) choice, kept in the shared preferences of the given context.
 */
public class CtaSettings {
    private static final String KEY_ALLOW_CTA_ALWAYS = "allow_cta_always";
    private static final String KEY_CTA_SELECTED = "cta_selected";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(SpeechEngineApplication.MUTI_PROCESS_SHARE_NAME,
                Context.MODE_PRIVATE);
    }

    /**
     * True once the user has accepted.
     */
    public static boolean getAllowCTAAlways(Context context) {
        return getPreferences(context).getBoolean(KEY_ALLOW_CTA_ALWAYS, false);
    }

    /**
     * True once the user has answered the consent screen, either way.
     */
    public static boolean isCTASelected(Context context) {
        return getPreferences(context).getBoolean(KEY_CTA_SELECTED, false);
    }

    public static void setAllowCTAAlways(Context context, boolean allow) {
        getPreferences(context).edit()
                .putBoolean(KEY_ALLOW_CTA_ALWAYS, allow)
                .putBoolean(KEY_CTA_SELECTED, true)
                .apply();
    }
}
