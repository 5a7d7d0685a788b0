/*
 * Builds the launch Intent for the security center's permission declaration screen and checks
 * whether that app offers a declaration activity. getCTAIntent fills the extras from app string
 * resources and the caller's privacy policy and agreement URLs. It marks the microphone group as a
 * mandatory runtime permission and adds the aural media group as optional only when the installed
 * security center is recent enough. isCTAIntentExisting asks the package manager about a separate
 * declare action, so callers can test for it before launching.
 */
package com.xiaomi.mibrain.speech.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.xiaomi.mibrain.speech.R;
import com.xiaomi.mibrain.speech.SpeechEngineApplication;

public class CtaUtils {
    private static final String TAG = "CTAUtils";
    private static final String ACTION_SYSTEM_PERMISSION_DECLARE = "miui.intent.action.SYSTEM_PERMISSION_DECLARE_NEW";
    private static final String ACTION_CTA_DECLARE = "miui.intent.action.CTA_DECLARE";
    private static final String SECURITY_CENTER_PACKAGE = "com.miui.securitycenter";
    private static final String PERMISSION_GROUP_READ_MEDIA_AURAL = "android.permission-group.READ_MEDIA_AURAL";
    /**
     * Version the security center must reach before the optional permission is sent; set once at
     * class load, with a higher value on tablets.
     */
    private static final Integer MIN_SECURITY_CENTER_VERSION_CODE;

    static {
        MIN_SECURITY_CENTER_VERSION_CODE = DeviceUtils.isPad() ? 40010746 : 40000746;
    }

    public static Intent getCTAIntent(String privacyPolicyUrl, String userAgreementUrl) {
        Log.i(TAG, "getCTAIntent ");
        // Empty by default, so an older security center receives empty optional arrays rather than
        // missing extras.
        String mOptPerm[] = {};
        String mOptPermDesc[] = {};

        Context context = SpeechEngineApplication.getContext();
        // The optional aural-media entry and its description are set together, keeping both arrays
        // the same length.
        if (PackageUtils.getVersionCode(context, SECURITY_CENTER_PACKAGE)
                >= MIN_SECURITY_CENTER_VERSION_CODE) {
            mOptPerm = new String[] {PERMISSION_GROUP_READ_MEDIA_AURAL};
            mOptPermDesc = new String[] {
                    context.getString(R.string.record_audio_permission_explain)
            };
        }

        Intent intent = new Intent(ACTION_SYSTEM_PERMISSION_DECLARE)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        intent.putExtra("app_name", context.getString(R.string.app_name));
        intent.putExtra("all_purpose", context.getString(R.string.cta_purpose));
        intent.putExtra("privacy_policy", privacyPolicyUrl);
        intent.putExtra("user_agreement", userAgreementUrl);
        intent.putExtra("mandatory_permission", true);
        intent.putExtra("runtime_perm", new String[] {Manifest.permission_group.MICROPHONE});
        intent.putExtra("runtime_perm_desc", new String[] {
                context.getString(R.string.record_audio_permission_explain)
        });
        intent.putExtra("optional_perm", mOptPerm);
        intent.putExtra("optional_perm_desc", mOptPermDesc);

        // Binding the intent to the security center package limits resolution to that app.
        intent.setPackage(SECURITY_CENTER_PACKAGE);

        return intent;
    }

    public static boolean isCTAIntentExisting() {
        Intent intent = new Intent(ACTION_CTA_DECLARE);
        intent.setPackage(SECURITY_CENTER_PACKAGE);
        // MATCH_DEFAULT_ONLY counts only activities that accept the default category, which
        // startActivity requires.
        boolean isExisting = !SpeechEngineApplication.getContext().getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                .isEmpty();

        Log.i(TAG, "isCTAIntentExisting: " + isExisting);
        return isExisting;
    }

    private CtaUtils() {
    }
}
