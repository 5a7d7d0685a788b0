/*
 * Formats a recognizer Intent's extras into one space-separated key=value line for logging, or
 * returns "no intent" when the intent is null.
 */
package com.xiaomi.mibrain.speech.asr;

import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;

/**
 * Describes a recognition request for the log: who asks, in which language and mode.
 */
public class RecognizerInfoHelper {

    public static String getRecognizerInfo(Intent intent, Context context) {
        if (intent == null) {
            return "no intent";
        }
        // When the request names no calling package, the context's own package is logged instead.
        // A missing string extra prints as "null" and a missing boolean as false, so the line
        // always has all seven fields.
        String caller = intent.getStringExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE);
        return "caller=" + (caller != null ? caller : context.getPackageName())
                + " language=" + intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE)
                + " model=" + intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL)
                + " partial=" + intent.getBooleanExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, false)
                + " needNlp=" + intent.getBooleanExtra("needNlp", false)
                + " phoneCallWakeUp=" + intent.getBooleanExtra("phoneCallWakeUp", false)
                + " miref=" + intent.getStringExtra("miref");
    }
}
