/*
 * Serves platform text-to-speech requests by passing each one to the application's
 * TtsEngineProcessor and then reporting done, or the processor's error, on the callback.
 * onSynthesizeText first stops any running request. Then, for allow-listed callers only, it moves
 * the service to the foreground with a notification and holds a partial wake lock while the
 * blocking speak call runs. The CTA settings and the request's extras decide whether the cloud
 * engine may be tried and how long it gets before the local fallback. Languages are reported
 * available or loaded only when LocalSupportUtils reports local support.
 */
package com.xiaomi.mibrain.speech.tts;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.speech.tts.SynthesisCallback;
import android.speech.tts.SynthesisRequest;
import android.speech.tts.TextToSpeechService;
import android.speech.tts.Voice;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.xiaomi.mibrain.speech.CTAActivity;
import com.xiaomi.mibrain.speech.R;
import com.xiaomi.mibrain.speech.SpeechEngineApplication;
import com.xiaomi.mibrain.speech.settings.CtaSettings;
import com.xiaomi.mibrain.speech.utils.LocalSupportUtils;
import com.xiaomi.mibrain.speech.utils.PermissionUtils;

import java.util.List;

public class TtsService extends TextToSpeechService {
    private static final String TAG = "TtsService";
    private TtsEngineProcessor engineProcessor;
    private String language;
    private String country;
    private String variant;
    /**
     * Truncated to an int once per instance, so every startForeground call from this service
     * reuses the same notification id.
     */
    private final int notificationId = (int) System.currentTimeMillis();
    private Notification foregroundNotification;
    private PowerManager.WakeLock wakeLock;
    /**
     * Bound to the main Looper, where the delayed stopForeground runs.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private String getCallerPackageName(int callerUid) {
        PackageManager packageManager = getPackageManager();
        if (packageManager == null) {
            return null;
        }
        return packageManager.getNameForUid(callerUid);
    }

    /**
     * Returns the empty string for every other caller, and a null name also yields empty;
     * acquireWakeLock treats empty as no foreground and no wake lock.
     */
    private String filterCallerPackage(final String callerPackageName) {
        if ("com.duokan.reader".equals(callerPackageName)
            || "com.xiaomi.xmsf".equals(callerPackageName)
            || "com.android.mms".equals(callerPackageName)
        ) {
            return callerPackageName;
        } else {
            return "";
        }
    }

    private static boolean isDuokanReader(final String callerPackageName) {
        return "com.duokan.reader".equals(callerPackageName);
    }

    private void acquireWakeLock(final String callerPackageName) {
        // Cancelling a pending delayed stopForeground first keeps an earlier request's timer from
        // taking the service out of the foreground during this one.
        handler.removeCallbacks(stopForegroundRunnable);

        if (callerPackageName.isEmpty()) {
            return;
        }
        setServiceForeground(true, TtsService.this);
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The lock object is reused across requests and replaced only after releaseWakeLock clears
        // it.
        if (wakeLock == null) {
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "TtsService:tts_service_cpu");
        }

        // The 20 second timeout releases the lock on its own if a request runs longer or release
        // is never reached.
        wakeLock.acquire(20000L);
    }

    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager notificationManager =
            getSystemService(NotificationManager.class);

        String channelId = "tts_service";
        NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelId);
        if (notificationChannel != null) {
            return;
        }

        notificationChannel = new NotificationChannel(channelId, channelId,
            NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.enableLights(true);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        notificationManager.createNotificationChannel(notificationChannel);
    }

    /**
     * The reference is dropped only when the lock was still held; a lock that already timed out
     * stays and is acquired again on the next request.
     */
    private void releaseWakeLock(final String callerPackageName) {
        if (wakeLock != null) {
            if (wakeLock.isHeld()) {
                wakeLock.release();
                wakeLock = null;
            }
        }

        // The reader keeps the foreground state a little longer between consecutive requests
        if (TtsService.isDuokanReader(callerPackageName)) {
            // acquireWakeLock cancels this runnable, so a request that arrives within the 50
            // seconds keeps the service in the foreground.
            handler.postDelayed(this.stopForegroundRunnable, 50000L);
        } else {
            stopForeground(true);
        }
    }

    Runnable stopForegroundRunnable = new Runnable() {
        @Override
        public void run() {
            stopForeground(true);
            Log.i(TAG, "run: stopForeground");
        }
    };
    private void setServiceForeground(boolean isStartForeground, final Service owner) {
        try {
            Log.i(TAG, "setServiceForeground  isStartForeground=" + isStartForeground);
            // Foreground is skipped when PermissionUtils.isDeniedPermission reports a denial, or
            // when the CTA choice is made but notification permission is missing; synthesis still
            // runs.
            if (PermissionUtils.isDeniedPermission(owner)) {
                Log.i(TAG,"deny and don't ask again notification permissions");
                return;
            }

            boolean isCtaSelected = CtaSettings.isCTASelected(SpeechEngineApplication.getContext());
            Log.i(TAG, "setServiceForeground: isCtaSelected=" + isCtaSelected);
            if (isCtaSelected && !PermissionUtils.checkNotificationPermissions(this)) {
                Log.i(TAG, "user unauthorized notificationPermissions");
                return;
            }

            if (!isStartForeground) {
                owner.stopForeground(true);
                foregroundNotification = null;
                return;
            }
            // The notification is built once and reused until a stop request clears it.
            if (foregroundNotification == null) {

                String channelId = "tts_service";
                foregroundNotification = new NotificationCompat.Builder(owner, channelId)
                    .setContentTitle("语音引擎播报中")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setSound(null)
                    .build();
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Android Q the foreground type flag is passed as well.
                owner.startForeground(notificationId, foregroundNotification, 2);
            } else {
                owner.startForeground(notificationId, foregroundNotification);
            }
        } catch (Exception exception) {
            Log.i(TAG, "setServiceForeground  Exception =" + exception.getMessage());
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        Log.e(TAG, "onCreate");
        engineProcessor = ((SpeechEngineApplication) getApplication()).getXiaomiTtsEngineProcessor();

        // Creating the channel here makes the notification's channel id valid before the first
        // foreground start; an existing channel is left as it is.
        createNotificationChannel();
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "TextToSpeechService onDestroy");
        engineProcessor.destroy();
        handler.removeCallbacks(this.stopForegroundRunnable);
        stopForeground(true);

        super.onDestroy();
    }

    @Override
    protected String[] onGetLanguage() {
        // Empty until onLoadLanguage accepts a locally supported language.
        if (language == null || country == null || variant == null) {
            return new String[]{};
        }
        return new String[]{language, country, variant};
    }

    @Override
    public List<Voice> onGetVoices() {
        return super.onGetVoices();
    }

    @Override
    protected int onIsLanguageAvailable(String lang, String country, String variant) {
        if (LocalSupportUtils.LocalSupportCheck(lang, country, variant))
            return android.speech.tts.TextToSpeech.LANG_AVAILABLE;
        else
            return android.speech.tts.TextToSpeech.LANG_NOT_SUPPORTED;
    }

    @Override
    protected int onLoadLanguage(String lang, String country, String variant) {
        if (LocalSupportUtils.LocalSupportCheck(lang, country, variant)) {
            this.language = lang;
            this.country = country;
            this.variant = variant;

            return android.speech.tts.TextToSpeech.LANG_AVAILABLE;
        } else {
            return android.speech.tts.TextToSpeech.LANG_NOT_SUPPORTED;
        }
    }

    @Override
    protected void onStop() {
        Log.i(TAG, "onStop: ");
        // Stopping the processor wakes a thread blocked in onSynthesizeText so it can finish the
        // callback and release the wake lock.
        engineProcessor.stop();
        handler.removeCallbacks(this.stopForegroundRunnable);
        stopForeground(true);
        Log.i(TAG, "onStop: end");
    }

    @SuppressLint({"NewApi", "WrongConstant"})
    @Override
    protected void onSynthesizeText(SynthesisRequest request, SynthesisCallback callback) {
        // Ends any request still blocking before this one starts.
        engineProcessor.stop();
        final String callerPackageName = this.getCallerPackageName(request.getCallerUid());
        final String limitCallerPackageName = this.filterCallerPackage(callerPackageName);

        acquireWakeLock(limitCallerPackageName);

        boolean isAllowCta = com.xiaomi.mibrain.speech.settings.CtaSettings.getAllowCTAAlways(SpeechEngineApplication.getContext());
        // Bundle.getBoolean yields false for a missing key, so both flags are off unless the
        // caller set them.
        boolean onlyOffline = request.getParams().getBoolean("onlyoffline");
        boolean skipCta = request.getParams().getBoolean("skipTtsCta");
        boolean isCTASelected = com.xiaomi.mibrain.speech.settings.CtaSettings.isCTASelected(this);
        if (!skipCta && !isAllowCta) {
            // For this caller the request is dropped after the CTA screen is shown: callback.start
            // is never reached, and the wake lock is released.
            if ("com.miui.weather2".equals(callerPackageName)) {
                CTAActivity.startActivity(getApplicationContext());
                releaseWakeLock(limitCallerPackageName);
                return;
            }

            // Other callers get the CTA screen only when no choice has been made yet, and then go
            // on local only because isAllowCta is false.
            if (!isCTASelected) {
                CTAActivity.startActivity(getApplicationContext());
            }
        }

        // Time the cloud engine gets to start before falling back to the local engine; 0 means local only
        long onlineTime = 0L;
        if (isAllowCta && !onlyOffline) {
            // For example, CTA allowed with skipTtsCta set gives 500 ms, CTA allowed without it
            // gives 1500 ms, and onlyoffline keeps 0.
            onlineTime = skipCta ? 500L : 1500L;
        }

        Log.e(TAG, "onSynthesizeText Start: text=" + request.getText() +
            " onlineTime=" + onlineTime +
            " isAllowCta=" + isAllowCta +
            " onlyOffline=" + onlyOffline +
            " callback=" + callback.hashCode() +
            " isCTASelected=" + isCTASelected);

        // All audio written through this callback is declared as 16 kHz, 16-bit PCM, mono.
        callback.start(16000, android.media.AudioFormat.ENCODING_PCM_16BIT, 1);
        // Blocks until the chosen engine ends, fails or is stopped.
        engineProcessor.speak(request, onlineTime, callback);
        if (engineProcessor.isError()) {
            callback.error(engineProcessor.getErrorCode());
        } else {
            callback.done();
        }

        releaseWakeLock(limitCallerPackageName);
        Log.e(TAG, "onSynthesizeText End" + callback.hashCode());
    }
}
