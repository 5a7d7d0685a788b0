/*
 * Queries Wi-Fi, mobile data and overall connectivity state through Android system services. The
 * Wi-Fi helpers read WifiManager, and isMobileEnabled reads the telephony data switch by
 * reflection. The two connectivity checks differ in strictness: isNetWorkAvailable looks only at
 * the active network's availability. isNetworkValidated first asks for the validated capability
 * and then falls back to a connected check.
 */
package com.xiaomi.mibrain.speech.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

public class NetworkUtils {
    private static final String TAG = "j";

    /**
     * Returns null when the Wi-Fi service is unavailable, which getSSID turns into an empty
     * string.
     */
    private static WifiInfo getWifiInfo(Context context) {
        WifiManager wifiMgr = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        if (wifiMgr == null) {
            return null;
        }
        return wifiMgr.getConnectionInfo();
    }

    public static String getSSID(Context context) {
        WifiInfo wifiInfo = getWifiInfo(context);
        if (wifiInfo == null) {
            return "";
        }
        String ssid = wifiInfo.getSSID();
        if (TextUtils.isEmpty(ssid)) {
            return "";
        }
        // Strips one pair of surrounding double quotes: a six-character value "Home" with quotes
        // becomes Home. A value of only two quotes has length 2 and is kept as is.
        if (ssid.length() > 2
                && ssid.charAt(0) == '"'
                && ssid.charAt(ssid.length() - 1) == '"') {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    public static boolean isMobileEnabled(Context context) {
        TelephonyManager telephonyManager =
                (TelephonyManager)context.getApplicationContext()
                        .getSystemService(Context.TELEPHONY_SERVICE);
        // getDataEnabled is called by reflection; a null result counts as disabled.
        Object ret = ReflectUtils.invoke(telephonyManager.getClass(),
                "getDataEnabled", telephonyManager);

        return ret != null && (boolean) ret;
    }

    public static boolean isNetWorkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getApplicationContext().getSystemService(
                        Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager
                .getActiveNetworkInfo();

        // No active network, or one that is not available, gives false.
        return activeNetworkInfo != null && activeNetworkInfo.isAvailable();
    }

    public static boolean isNetworkValidated(Context context) {
        boolean isNetworkValidated = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            Network activeNetwork = null;
            // getActiveNetwork exists only from API 23, so older releases go straight to the
            // NetworkInfo fallback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activeNetwork = connectivityManager.getActiveNetwork();
            }
            if (activeNetwork != null) {
                NetworkCapabilities networkCapabilities =
                        connectivityManager.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities != null) {
                    isNetworkValidated = networkCapabilities.hasCapability(
                            NetworkCapabilities.NET_CAPABILITY_VALIDATED);

                    Log.i(TAG, "networkCapabilities isNetworkValidated: " + isNetworkValidated);
                }
            }

            // The fallback accepts a network that is available and connected even without the
            // validated capability, so true does not always mean validated internet access.
            if (!isNetworkValidated) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null) {
                    isNetworkValidated = activeNetworkInfo.isAvailable()
                            && activeNetworkInfo.isConnected();
                }

                Log.i(TAG, "activeNetworkInfo isNetworkValidated: " + isNetworkValidated);
            }
        } catch (Exception e) {
            // Errors are logged and the value reached so far is returned, false if nothing set it.
            Log.e(TAG, "isNetworkValidated error", e);
        }

        return isNetworkValidated;
    }

    public static boolean isWifiEnabled(Context context) {
        WifiManager wifiManager =
                (WifiManager)context.getApplicationContext()
                        .getSystemService(Context.WIFI_SERVICE);
        // Reports whether the Wi-Fi radio is on, not whether a Wi-Fi network is connected.
        return wifiManager.isWifiEnabled();
    }
}
