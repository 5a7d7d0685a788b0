/*
 * Reads installed-package details through PackageManager and turns a missing package into null or
 * -1 instead of an exception. Both version getters share one lookup helper, while
 * getPackagesForUid goes through the application context.
 */
package com.xiaomi.mibrain.speech.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.xiaomi.mibrain.speech.SpeechEngineApplication;

public class PackageUtils {
    private static final String TAG = "PackageUtils";

    /**
     * Flags 0 asks for no extra fields. NameNotFoundException is logged as a warning and becomes
     * null, which both version getters check.
     */
    private static PackageInfo getPackageInfo(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, "package not found: " + packageName);
            return null;
        }
    }

    /**
     * Null when the package is not installed.
     */
    public static String getVersionName(Context context, String packageName) {
        PackageInfo info = getPackageInfo(context, packageName);
        return info == null ? null : info.versionName;
    }

    /**
     * -1 when the package is not installed.
     */
    public static int getVersionCode(Context context, String packageName) {
        PackageInfo info = getPackageInfo(context, packageName);
        return info == null ? -1 : info.versionCode;
    }

    /**
     * The first package of the uid, or null when the uid has none.
     */
    public static String getPackagesForUid(int uid) {
        String[] packages = SpeechEngineApplication.getContext().getPackageManager()
                .getPackagesForUid(uid);
        // Several packages can share a uid, and only the first in the returned array is given, so
        // the answer follows PackageManager's ordering. A null array and an empty one both give
        // null.
        return packages == null || packages.length == 0 ? null : packages[0];
    }
}
