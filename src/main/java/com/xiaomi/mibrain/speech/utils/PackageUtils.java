package com.xiaomi.mibrain.speech.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public class PackageUtils {
    private static final String TAG = "PackageUtils";

    /**
     * Returns the version name of an installed package, or null when the package is not installed.
     */
    public static String getVersionName(Context context, String pkg) {
        try {
            return context.getPackageManager().getPackageInfo(pkg, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "getVersionName not found: " + pkg, e);
            return null;
        }
    }
}
