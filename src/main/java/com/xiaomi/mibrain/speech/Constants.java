/*
 * Shared string constants: a suggested-speech-texts extra key, plus app id and token.
 */
package com.xiaomi.mibrain.speech;

public class Constants {
    public static final String EXTRA_SUGGESTED_SPEECH_TEXTS = "suggestedSpeechTexts";

    public static final String APP_ID = "YOUR_APP_ID";
    public static final String APP_TOKEN = "YOUR_APP_TOKEN";
}
