package com.xiaomi.mibrain.speech.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.xiaomi.mibrain.speech.SpeechEngineApplication;

/**
 * Registered by the application while the user is locked. On unlock the app goes back to its
 * credential-protected context and sets up the speech engine and the cloud TTS engine.
 */
public class UnlockedReceiver extends BroadcastReceiver {
    private static final String TAG = "UnlockedReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(TAG, "onReceive: " + intent.getAction());
        if (!Intent.ACTION_USER_UNLOCKED.equals(intent.getAction())) {
            return;
        }
        SpeechEngineApplication application = SpeechEngineApplication.getInstance();
        application.unregisterUnlockedReciver();
        SpeechEngineApplication.getSpeechEngine();
        application.getXiaomiTtsEngineProcessor().initCloudTtsEngine(application);
    }
}
