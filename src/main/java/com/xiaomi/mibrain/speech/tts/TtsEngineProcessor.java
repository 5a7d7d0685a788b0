/*
 * Runs one synthesis request at a time on either a local or a cloud engine and blocks the calling
 * thread until that request finishes. speak picks the local engine when no online time is given or
 * the network is not validated. Otherwise it starts the cloud engine and arms a timer. If the
 * cloud engine has not reported a start when the timer fires, or if it reports an error, the
 * request is handed to the local engine with the same callback. The listeners and stop end the
 * wait by clearing isSpeaking and notifying on WAIT_NOTIFY, under which isSpeaking and the error
 * codes are changed.
 */
package com.xiaomi.mibrain.speech.tts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.UserManager;
import android.speech.tts.SynthesisCallback;
import android.speech.tts.SynthesisRequest;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;

import com.xiaomi.mibrain.speech.SpeechEngineApplication;
import com.xiaomi.mibrain.speech.settings.CtaSettings;
import com.xiaomi.mibrain.speech.utils.NetworkUtils;

public class TtsEngineProcessor {
    private static final String TAG = "TtsEngineProcessor";
    private final LocalTtsEngine localEngine;
    /**
     * Stays null unless the user is unlocked at construction or initCloudTtsEngine is later called
     * with CTA allowed.
     */
    private CloudTtsEngine cloudEngine;
    private int errorCode;
    /**
     * SUCCESS (0) until the first fallback, then the mapped error, which is never 0, so a later
     * cloud error cannot start the local engine a second time.
     */
    private int cloudErrorCode;

    private boolean isSpeaking = false;
    private final Object WAIT_NOTIFY = new Object();

    /**
     * Created without a Looper, so the timeout runs on the Looper of the thread that constructs
     * this processor.
     */
    private final Handler handler = new Handler();
    // Falls back to the local engine when the cloud engine has not started in time
    private final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // isSpeaking is rechecked under the lock because the request may have finished or been
            // stopped after the timer was posted.
            synchronized (WAIT_NOTIFY) {
                if (isSpeaking && cloudEngine != null) {
                    cloudEngine.stop();
                    cloudListener.onError(cloudEngine);
                }
            }
        }
    };

    EngineListener localListener = new EngineListener() {
        @Override
        public void onStart(final BaseTtsEngine engine) {
            Log.i(TAG, " mLocalEngineListener onStart");
        }

        @Override
        public void onEnd(final BaseTtsEngine engine) {
            Log.i(TAG, " mLocalEngineListener onEnd");
            synchronized (WAIT_NOTIFY) {
                isSpeaking = false;
                WAIT_NOTIFY.notifyAll();
            }
        }

        @Override
        public void onError(final BaseTtsEngine engine) {
            int error = engine.getErrorCode();
            Log.i(TAG, " mLocalEngineListener onError: " + error);
            synchronized (WAIT_NOTIFY) {
                errorCode = toTextToSpeechError(error);
                isSpeaking = false;
                WAIT_NOTIFY.notifyAll();
            }
        }
    };

    EngineListener cloudListener = new EngineListener() {
        @Override
        public void onStart(final BaseTtsEngine engine) {
            handler.removeCallbacks(timeoutRunnable);
            Log.i(TAG, "CloudEngineListener onStart");
        }

        @Override
        public void onEnd(final BaseTtsEngine engine) {
            Log.i(TAG, " mCloudEngineListener onEnd");
                synchronized (WAIT_NOTIFY) {
                    isSpeaking = false;
                    WAIT_NOTIFY.notifyAll();
            }
        }

        @Override
        public void onError(final BaseTtsEngine engine) {
            Log.i(TAG, "CloudEngineListener onError code=" + cloudErrorCode + " isSpeaking = " + isSpeaking);
            synchronized (WAIT_NOTIFY) {
                if (cloudErrorCode == 0 && isSpeaking) {
                    // The local engine reuses the cloud engine's request and callback, so audio
                    // keeps going to the same framework callback; if it fails to start, isSpeaking
                    // becomes false and speak stops waiting.
                    isSpeaking = localEngine.speak(engine.getRequest(), cloudEngine.getSynthesisCallback());
                    // Only cloudErrorCode records the cloud failure; errorCode, which the service
                    // reports, is left to the outcome of the local engine.
                    cloudErrorCode = toTextToSpeechError(engine.getErrorCode());
                    cloudEngine.stop();
                    cloudEngine.destroy();
                }
                // Notifying even when no fallback happens lets speak recheck isSpeaking.
                WAIT_NOTIFY.notifyAll();
            }
        }
    };

    private void stopEngines() {
        if (cloudEngine != null) {
           cloudEngine.stop();
        }

        localEngine.stop();
    }

    /**
     * Any engine code other than the listed ones becomes TextToSpeech.ERROR, so the result is
     * always a nonzero error constant.
     */
    private int toTextToSpeechError(int engineError) {
        Log.i(TAG, "getTextToSpeechError: engineError=" + engineError);
        switch (engineError) {
            case 40010006:
            case 40010007:
            case 40010008:
                return TextToSpeech.ERROR_NETWORK_TIMEOUT;
            case 50010005:
                return TextToSpeech.ERROR_SERVICE;
            default:
                return TextToSpeech.ERROR;

        }
    }

    @SuppressLint("NewApi")
    public TtsEngineProcessor(Context context, UserManager userManager) {
        localEngine = new LocalTtsEngine(context);
        localEngine.setEngineListener(localListener);
        // Creating the cloud engine waits while the user is locked; initCloudTtsEngine can be
        // called once the user is unlocked.
        if (userManager.isUserUnlocked()) {
            initCloudTtsEngine(context);
        }
    }

    public void initCloudTtsEngine(Context context) {
        Log.d(TAG, "initCloudTtsEngine");
        if (!CtaSettings.getAllowCTAAlways(SpeechEngineApplication.getContext())) {
            Log.d(TAG, "initCloudTtsEngine not allow cta");
            return;
        }
        if (cloudEngine == null) {
            cloudEngine = new CloudTtsEngine(context);
            cloudEngine.setEngineListener(cloudListener);
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    public boolean isError() {
        return errorCode != TextToSpeech.SUCCESS;
    }

    public void speak(SynthesisRequest request, long onlineTime, SynthesisCallback callback) {

        if (request == null || callback == null ||
            TextUtils.isEmpty(request.getCharSequenceText())) {
            return;
        }

        Log.i(TAG, "speak  sync  Begin, onlyOffline: " + onlineTime +
            " text=" + request.getCharSequenceText().toString());
        synchronized (WAIT_NOTIFY) {
            handler.removeCallbacks(timeoutRunnable);
            isSpeaking = true;
            cloudErrorCode = TextToSpeech.SUCCESS;
            errorCode = TextToSpeech.SUCCESS;

            Log.i(TAG, "speak  sync  in  speak begin");
            // onlineTime doubles as the fallback delay in milliseconds; zero or less means local
            // only.
            if (onlineTime <= 0 || !NetworkUtils.isNetworkValidated(SpeechEngineApplication.getContext())) {
                Log.i(TAG, "speak  local speech");
                isSpeaking = localEngine.speak(request, callback);
            } else {
                cloudEngine.startEngine();
                isSpeaking = cloudEngine.speak(request, callback);
                if (isSpeaking) {
                    // The timer is armed only when the cloud engine accepted the request; the
                    // cloud onStart cancels it.
                    handler.postDelayed(timeoutRunnable, onlineTime);
                }
            }

            // Blocks until a listener reports the end or an error
            boolean interrupted = false;
            while (isSpeaking) {
                try {
                    WAIT_NOTIFY.wait();
                } catch (InterruptedException e) {
                    // The interrupt flag is restored after the loop, which keeps waiting until
                    // isSpeaking is false.
                    interrupted = true;
                    Log.w(TAG, "speak: wait error!", e);
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            // Both engines are stopped after every request, whichever one ran, so neither keeps
            // playing after speak returns.
            stopEngines();
        }
        Log.i(TAG, "speak  sync  out ");
    }

    public void stop() {
        synchronized (WAIT_NOTIFY) {
            // Clearing isSpeaking and notifying releases a thread blocked in speak, which then
            // stops the engines again on its way out.
            isSpeaking = false;
            handler.removeCallbacks(timeoutRunnable);
            stopEngines();

            WAIT_NOTIFY.notifyAll();
        }
    }

    public void destroy() {
        if (cloudEngine != null) {
            cloudEngine.destroy();
        }
    }
}
