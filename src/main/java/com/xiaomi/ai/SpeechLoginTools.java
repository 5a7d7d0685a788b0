/*
 * Registers with the speech SDK and then logs in, at most once per 30 days, and only when the user
 * has permanently accepted the CTA prompt and permissions are granted. A successful login stores
 * its time, which later calls compare with the current time. Failures are only logged, so the next
 * call tries again.
 */
package com.xiaomi.ai;

import android.content.Context;
import android.util.Log;

import com.quavador.DUILiteSDK;
import com.xiaomi.mibrain.speech.settings.CtaSettings;
import com.xiaomi.mibrain.speech.settings.SpeechSettings;
import com.xiaomi.mibrain.speech.utils.PermissionUtils;

public class SpeechLoginTools {
    private static final String LAST_LOGIN_TIME = "last_login_time";
    /**
     * 30 × 24 × 60 × 60 × 1000 = 2,592,000,000 ms; the long literal keeps the final product from
     * overflowing int.
     */
    private static final long MONTH = 30 * 24 * 60 * 60 * 1000L;
    private static final String TAG = "SpeechLoginTools";


    private static void login(final Context context) {
        DUILiteSDK.login(new DUILiteSDK.LoginListener() {
            @Override
            public void error(String errId, String error) {
                Log.e(TAG, "login: errorCode " + errId + " errorInfo " + error);
            }

            @Override
            public void success() {
                Log.i(TAG, "login success");
                SpeechSettings.setValue(context, LAST_LOGIN_TIME, System.currentTimeMillis());
            }
        });
    }

    private static void register(final Context context) {
        DUILiteSDK.register(new DUILiteSDK.RegisterListener() {
            @Override
            public void error(String errId, String error) {
                Log.e(TAG, "register: errorCode=" + errId + " errorInfo=" + error);
            }

            @Override
            public void success() {
                Log.i(TAG, "register success");
                login(context);
            }
        });
    }

    public static void tryToLogin(Context context) {
        boolean isAllowCTAAlways = CtaSettings.getAllowCTAAlways(context);
        if (!isAllowCTAAlways || !PermissionUtils.checkPermissions(context)) {
            Log.i(TAG, "tryToLogin: return, cause isAllowCTAAlways=" + isAllowCTAAlways);
            return;
        }

        // With no stored time, the default 0 makes the gap the whole epoch time, so the first
        // permitted call registers.
        long latestLogin = SpeechSettings.getValue(context, LAST_LOGIN_TIME, 0L);
        long now = System.currentTimeMillis();
        long gap = now - latestLogin;

        if (gap > MONTH) {
            try {
                // Only synchronous exceptions from starting registration are caught; SDK errors
                // arrive through the listener.
                register(context);
            } catch (Exception e) {
                Log.w(TAG, "tryToLogin: error", e);
            }
        }
    }
}
