/*
 * Routes the speech SDK's Logger output to Android's Log, prefixing each SDK tag with AivsSDK-, so
 * tag Engine is logged as AivsSDK-Engine.
 */
package com.xiaomi.mibrain.speech.utils;

import android.util.Log;

import com.xiaomi.ai.log.Logger;
import com.xiaomi.ai.log.LoggerHooker;

public class SpeechLogUtils {
    private static final String LOG_TAG_PREFIX = "AivsSDK-";

    public static void setLogLevel() {
        Logger.setLogHooker(new LoggerHooker(){
            @Override
            public void d(String tag, String msg) {
                Log.d(LOG_TAG_PREFIX + tag, msg);
            }
            @Override
            public void e(String tag, String msg) {
                Log.e(LOG_TAG_PREFIX + tag, msg);
            }
            @Override
            public void i(String tag, String msg) {
                Log.i(LOG_TAG_PREFIX + tag, msg);
            }
            @Override
            public void w(String tag, String msg) {
                Log.w(LOG_TAG_PREFIX + tag, msg);
            }
        });
        // Uses level 3 when AutoTestUtils reports an automated test run and 2 otherwise; the hook
        // is installed first, so messages at either level reach Log.
        Logger.setLogLevel(AutoTestUtils.isForAutoTest() ? 3 : 2);
    }
}
