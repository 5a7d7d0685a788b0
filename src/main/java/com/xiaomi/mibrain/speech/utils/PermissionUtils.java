/*
 * Checks and requests the runtime permissions the speech service needs, and tracks in-flight
 * requests with two static flags. requestPermissionsIfNecessary asks an Activity for any ungranted
 * entries of REQUIRED_PERMISSIONS and sets requestingPermissions so that repeated calls skip.
 * onRequestPermissionsResult clears that flag and marks the notification request done, which
 * checkNotificationPermissions needs before it looks at the notification permission. The security
 * center's content provider is queried to detect a denied notification permission, but only when
 * its meta-data says the query is supported.
 */
package com.xiaomi.mibrain.speech.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.xiaomi.mibrain.speech.PermissionActivity;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    private static final String TAG = "PermissionUtils";
    /**
     * -2 is produced locally when the provider call yields no bundle; -1 is the value
     * isDeniedPermission compares against.
     */
    private static final int PERMISSION_STATE_NOT_SUPPORTED = -2;
    private static final int PERMISSION_STATE_DENIED = -1;
    private static final String PERMISSION_NAME_KEY = "permissionName";
    private static final String METHOD_GET_PERMISSION_STATE = "getPermissionState";
    private static final String FLAG_KEY = "flag";
    private static final String AUTOSTART_MANAGER_URI =
            "content://com.lbe.security.miui.autostartmgr";

    private static final int REQUEST_CODE = 100;
    private static final String[] REQUIRED_PERMISSIONS = new String[] {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE
    };

    /**
     * Process-wide flags shared by all callers; requestingPermissions is set in
     * requestPermissionsIfNecessary and cleared only by onRequestPermissionsResult.
     */
    private static boolean requestingPermissions = false;
    private static boolean notificationRequestDone = false;

    /**
     * 查询权限状态.
     *
     * @param context ApplicationContext
     * @param permissionName 权限名称
     * @return 返回权限当前的状态，不支持时返回 -2
     */
    private static int getPermissionState(Context context, String permissionName) {
        Bundle bundle = new Bundle();
        bundle.putString(PERMISSION_NAME_KEY, permissionName);
        Bundle returnV = context.getContentResolver().call(
                Uri.parse(AUTOSTART_MANAGER_URI),
                METHOD_GET_PERMISSION_STATE,
                null,
                bundle);
        if (returnV == null) {
            Log.i(TAG, "getPermissionStatus: bundle is null, return not support");
            return PERMISSION_STATE_NOT_SUPPORTED;
        }
        // Bundle.getInt yields 0 when the flag key is absent, so a bundle without it reads as
        // state 0.
        int permissionState = returnV.getInt(FLAG_KEY);
        Log.i(TAG, "getPermissionStatus return " + permissionState);
        return permissionState;
    }

    /** 判断安全中心是否支持查询权限状态. */
    private static boolean isSupportGetPermissionState(Context context) {
        boolean support = false;
        try {
            // A missing security package or absent meta-data throws here, and the catch turns that
            // into false.
            Bundle metaData = context.getPackageManager().getApplicationInfo(
                    "com.lbe.security.miui", PackageManager.GET_META_DATA).metaData;
            support = metaData.getBoolean("miui.supportGetPermissionState", false);
        } catch (Exception exception) {
            Log.e(TAG, "isSupportGetPermissionState error", exception);
        }
        return support;
    }

    public static boolean checkNotificationPermissions(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            Log.i(TAG, "current version < 33");
            return true;
        }
        // The flag starts false, so this returns false without checking until
        // onRequestPermissionsResult has run at least once.
        if (!notificationRequestDone) {
            Log.i(TAG, "checkNotificationPermissions Already requesting permissions, skip this call.");
            return false;
        }

        int permResult = context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS);
        if (permResult != PackageManager.PERMISSION_GRANTED) {
            Log.i(TAG, "start PermissionActivity, permResult=" + permResult);
            // Resets the flag before launching PermissionActivity, so later calls return false
            // until its result arrives.
            notificationRequestDone = false;
            PermissionActivity.startActivity(context);
            return false;
        } else {
            Log.i(TAG, "notifications permissions granted");
            return true;
        }
    }

    public static boolean checkPermissions(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // Stops at the first permission not granted; true needs every entry granted.
        for (String permission : REQUIRED_PERMISSIONS) {
            int permResult = context.checkSelfPermission(permission);
            if (permResult != PackageManager.PERMISSION_GRANTED) {
                Log.i(TAG, "checkPermissions:" + permission + " not granted,result=" + permResult);
                return false;
            }
        }
        Log.i(TAG, "checkPermissions true");
        return true;
    }

    public static boolean isDeniedPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return false;
        }
        // The provider is queried only when supported, so false can mean either not denied or
        // unknown.
        return isSupportGetPermissionState(context)
                && getPermissionState(context, Manifest.permission.POST_NOTIFICATIONS) == PERMISSION_STATE_DENIED;
    }

    /**
     * Meant for the activity's permission result callback; until it runs,
     * requestPermissionsIfNecessary keeps skipping and checkNotificationPermissions keeps
     * returning false.
     */
    public static void onRequestPermissionsResult() {
        requestingPermissions = false;
        notificationRequestDone = true;
    }

    public static boolean requestPermissionsIfNecessary(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        if (requestingPermissions) {
            Log.i(TAG, "Already requesting permissions, skip this call.");
            return false;
        }

        List<String> permissions = new ArrayList<>();
        for (String permission : REQUIRED_PERMISSIONS) {
            int permResult = activity.checkSelfPermission(permission);
            if (permResult != PackageManager.PERMISSION_GRANTED) {
                Log.i(TAG, permission + " not granted, result=" + permResult);
                permissions.add(permission);
            }
        }
        // Returns true only when a request was actually issued, with the result delivered to the
        // activity under REQUEST_CODE; if only RECORD_AUDIO is missing, the array holds just that
        // one entry.
        if (!permissions.isEmpty()) {
            requestingPermissions = true;
            String[] permissionArray = new String[permissions.size()];
            permissions.toArray(permissionArray);
            activity.requestPermissions(permissionArray, REQUEST_CODE);
            return true;
        } else {
            Log.i(TAG, "requestPermissionsIfNecessary false");
            return false;
        }

    }
}
