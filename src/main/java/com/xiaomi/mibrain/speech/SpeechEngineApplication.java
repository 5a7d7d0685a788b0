/*
 * Process-wide application object that hands out the speech engine, the TTS processor and the
 * local wake-up proxy, and picks the context returned by the static getContext. onCreate checks
 * whether the user is unlocked. If so, it uses its own context and starts the engine; if not, it
 * moves the shared preferences to device-protected storage and registers UnlockedReceiver for
 * ACTION_USER_UNLOCKED. The DUI SDK, login, TTS processor and wake-up proxy are then set up in
 * either case. getSpeechEngine creates the engine lazily, and creation is skipped while CTA
 * consent is not granted, so callers can receive null.
 */
package com.xiaomi.mibrain.speech;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.UserManager;
import android.util.Log;

import com.quavador.DUILiteSDK;
import com.xiaomi.ai.SpeechLoginTools;
import com.xiaomi.ai.SpeechWakeUpProxy;
import com.xiaomi.mibrain.speech.receiver.UnlockedReceiver;
import com.xiaomi.mibrain.speech.settings.CtaSettings;
import com.xiaomi.mibrain.speech.tts.TtsEngineProcessor;

import speech.engine.SpeechEngine;

import miuix.app.Application;
import miuix.autodensity.AutoDensityConfig;
import miuix.autodensity.j_2;

public class SpeechEngineApplication extends Application implements j_2 {
    private static final String TAG = "SpeechEngineApplication";

    /**
     * Context returned by getContext: this application once unlocked, or the device-protected
     * storage context while the user is locked. It is null until onCreate runs.
     */
    private static Context sContext;
    /**
     * Engine shared across the process, created by initSpeechEngine only when CTA consent is
     * given.
     */
    private static SpeechEngine sSpeechEngine;
    public static final String MUTI_PROCESS_SHARE_NAME = "MutiProcessShare";

    private static SpeechEngineApplication sInstance;
    private TtsEngineProcessor xiaomiTtsEngineProcessor;
    private boolean isInitialized;
    private SpeechWakeUpProxy localWakeUpEngine;
    private UnlockedReceiver unlockedReceiver;

    private void initSpeechEngine() {
        // Without CTA consent no engine is built and sSpeechEngine keeps its previous value, which
        // is null on first use.
        if (!CtaSettings.getAllowCTAAlways(getContext())) {
            Log.d(TAG, "initEngine not allow cta , so return");
            return;
        }
        sSpeechEngine = new SpeechEngine();
        sSpeechEngine.initEngine(this);
    }

    public static Context getContext() {
        return sContext;
    }

    public static SpeechEngineApplication getInstance() {
        Log.i(TAG, "getInstance: " + sInstance);
        return sInstance;
    }

    public static SpeechEngine getSpeechEngine() {
        // Lazy creation that relies on sInstance already being set by attachBaseContext. If
        // consent is still missing, this returns null.
        if (sSpeechEngine == null) {
            getInstance().initSpeechEngine();
        }
        return sSpeechEngine;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Set here, before onCreate, so getInstance is non-null as soon as the base context is
        // attached.
        sInstance = this;
        Log.i(TAG, "attachBaseContext: " + sInstance);
        super.attachBaseContext(base);
    }

    public SpeechWakeUpProxy getLocalWakeUpEngine() {
        return localWakeUpEngine;
    }

    @Override
    public int getRatioUiBaseWidthDp() {
        return miuix.autodensity.i_2.a(this);
    }

    public TtsEngineProcessor getXiaomiTtsEngineProcessor() {
        return xiaomiTtsEngineProcessor;
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate() {
        super.onCreate();
        UserManager userManager = (UserManager) getSystemService(USER_SERVICE);
        boolean userUnlocked = userManager.isUserUnlocked();
        Log.i(TAG, "onCreate: unlocked=" + userUnlocked);

        if (userUnlocked) {
            // This also sets sContext to this. On the unlocked path no receiver has been
            // registered yet, so only the context assignment takes effect.
            unregisterUnlockedReciver();
            initSpeechEngine();
        } else {
            // Locked user: work on device-protected storage until the user unlocks
            sContext = createDeviceProtectedStorageContext();
            // Moves the named preferences file into device-protected storage so it can be read
            // before unlock. getContext returns this storage context until
            // unregisterUnlockedReciver runs.
            sContext.moveSharedPreferencesFrom(this, MUTI_PROCESS_SHARE_NAME);
            unlockedReceiver = new UnlockedReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_USER_UNLOCKED);
            registerReceiver(unlockedReceiver, filter, Context.RECEIVER_EXPORTED);
        }

        // Runs after the branch, so getContext returns whichever context was just chosen.
        DUILiteSDK.init(getContext(), "YOUR_DUI_API_KEY", "YOUR_DUI_PRODUCT_ID");
        SpeechLoginTools.tryToLogin(getContext());
        // The TTS processor receives the application context and the UserManager, not sContext.
        xiaomiTtsEngineProcessor = new TtsEngineProcessor(getApplicationContext(), userManager);
        localWakeUpEngine = new SpeechWakeUpProxy();

        AutoDensityConfig.init(this);
    }

    @Override
    public boolean shouldAdaptAutoDensity() {
        return true;
    }

    /**
     * Switches getContext back to this application and drops the unlock receiver. The field is
     * cleared after unregistering, so a second call does not unregister again.
     */
    public void unregisterUnlockedReciver() {
        sContext = this;
        if (unlockedReceiver != null) {
            unregisterReceiver(unlockedReceiver);
            unlockedReceiver = null;
        }
    }
}
