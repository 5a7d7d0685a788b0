/*
 * Holds a static attachListener whose body is empty, so any listener passed in is ignored.
 */
package com.xiaomi.ai.android.helper;

public final class TtsWssUtils {

    public static void attachListener(TtsWssHelper.TtsWssListener listener) {
    }
}
