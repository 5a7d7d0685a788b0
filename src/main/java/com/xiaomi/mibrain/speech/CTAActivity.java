package com.xiaomi.mibrain.speech;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.xiaomi.mibrain.speech.settings.CtaSettings;
import com.xiaomi.mibrain.speech.utils.CtaUtils;
import com.xiaomi.mibrain.speech.utils.LocalSupportUtils.PrivacyIntentProvider;
import com.xiaomi.mibrain.speech.utils.PermissionUtils;

/**
 * Consent (CTA) screen. Uses the security center's declaration screen when it has one, a dialog
 * of its own otherwise. The choice is stored in CtaSettings; accepting answers RESULT_OK, sets up
 * the speech engine and the cloud TTS engine, then asks for the permissions the app needs.
 * Leaving without an answer stores nothing.
 */
public class CTAActivity extends Activity {
    private static final String TAG = "CTAActivity";
    private static final int REQUEST_CTA = 1;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CTAActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        if (CtaUtils.isCTAIntentExisting()) {
            startActivityForResult(CtaUtils.getCTAIntent(PrivacyIntentProvider.PRIVACY_POLICY_URL,
                    PrivacyIntentProvider.USER_AGREEMENT_URL), REQUEST_CTA);
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.app_name)
                .setMessage(R.string.cta_purpose)
                .setPositiveButton(R.string.cta_accept, (dialog, which) -> onChoice(true))
                .setNegativeButton(R.string.cta_decline, (dialog, which) -> onChoice(false))
                .setOnCancelListener(dialog -> finish())
                .show();
    }

    /**
     * The security center's screen answers RESULT_OK when the user accepts; any other answer
     * declines.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CTA) {
            onChoice(resultCode == RESULT_OK);
        }
    }

    private void onChoice(boolean accepted) {
        Log.i(TAG, "onChoice: accepted=" + accepted);
        CtaSettings.setAllowCTAAlways(SpeechEngineApplication.getContext(), accepted);
        if (!accepted) {
            finish();
            return;
        }
        setResult(RESULT_OK);
        SpeechEngineApplication.getSpeechEngine();
        SpeechEngineApplication.getInstance().getXiaomiTtsEngineProcessor()
                .initCloudTtsEngine(getApplicationContext());
        if (!PermissionUtils.requestPermissionsIfNecessary(this)) {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtils.onRequestPermissionsResult();
        finish();
    }
}
