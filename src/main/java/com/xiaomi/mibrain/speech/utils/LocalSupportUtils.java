package com.xiaomi.mibrain.speech.utils;

import android.content.Intent;
import android.net.Uri;

import com.xiaomi.mibrain.speech.R;
import com.xiaomi.mibrain.speech.SpeechEngineApplication;

public class LocalSupportUtils {
    /**
     * The engines speak Mandarin Chinese: language "zho" (ISO 639-2), in China or with no country.
     * The variant is not looked at.
     */
    public static boolean LocalSupportCheck(String lang, String country, String variant) {
        return "zho".equals(lang) && (country == null || country.isEmpty() || "CHN".equals(country));
    }

    public static class PrivacyIntentProvider {
        /**
         * Opens the privacy agreement in a browser; its address is the string resource
         * privacy_agreement_url.
         */
        public static Intent getPrivacyIntent() {
            String url = SpeechEngineApplication.getContext().getString(R.string.privacy_agreement_url);
            return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
    }
}
