/*
 * Answers device-class questions: whether the device is a tablet, and whether it is a lite or
 * middle tier device, caching the latter after the first query.
 */
package com.xiaomi.mibrain.speech.utils;

import android.util.Log;

import miui.os.Build;

public class DeviceUtils {
    private static final String TAG = "DeviceUtils";
    /**
     * Null means not yet computed; after the first call it holds the result for the rest of the
     * process.
     */
    private static Boolean sLiteOrMiddleCache = null;

    public static boolean isLiteOrMiddleDevice() {
        if (sLiteOrMiddleCache != null) {
            Log.i(TAG, "isLiteOrMiddleDevice has cache value:" + sLiteOrMiddleCache);
            return sLiteOrMiddleCache;
        }

        sLiteOrMiddleCache = miuix.device.b_2.isMiuiLiteV2() || miuix.device.b_2.isMiuiLiteV1()
                || miuix.device.b_2.isMiuiMiddle();

        Log.i(TAG, "isLiteOrMiddleDevice: " + sLiteOrMiddleCache);
        return sLiteOrMiddleCache;
    }

    public static boolean isPad() {
        return Build.IS_TABLET;
    }
}
