package com.xiaomi.mibrain.speech.utils;

import android.content.Intent;
import android.net.Uri;

public class LocalSupportUtils {
    /**
     * The engines speak Mandarin Chinese: language "zho" (ISO 639-2), in China or with no country.
     * The variant is not looked at.
     */
    public static boolean LocalSupportCheck(String lang, String country, String variant) {
        return "zho".equals(lang) && (country == null || country.isEmpty() || "CHN".equals(country));
    }

    public static class PrivacyIntentProvider {
        public static final String PRIVACY_POLICY_URL = "https://www.example.com/speech/privacy";
        public static final String USER_AGREEMENT_URL = "https://www.example.com/speech/agreement";

        /**
         * Opens the privacy policy in a browser.
         */
        public static Intent getPrivacyIntent() {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_POLICY_URL))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }
}
