package com.xiaomi.mibrain.speech;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.speech.tts.ITextToSpeechCallback;
import android.speech.tts.ITextToSpeechService;
import android.speech.tts.TextToSpeech;

import com.xiaomi.ai.utils.WaveMaker;
import com.xiaomi.mibrain.speech.tts.TtsService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start example: plays the Android host and no more. Robolectric creates the app from the
 * manifest; the user accepts the consent screen; the TTS framework binds TtsService and has it
 * speak a text, whose audio the client writes to a WAV file. Run (see README):
 * mvn -q test -Dtest=Start -Dtext="..." [-Dout=/tmp/tts.wav] [-Dconsent=yes|no] [-Doffline=true]
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        String text = System.getProperty("text", "你好，这是语音引擎。Hello from the speech engine.");
        File out = new File(System.getProperty("out", "/tmp/tts.wav"));
        SpeechEngineApplication app = (SpeechEngineApplication) RuntimeEnvironment.getApplication();
        if (!"no".equals(System.getProperty("consent", "yes"))) {
            acceptConsent();
        }

        // The TTS framework binds the engine's service and has it speak; its client gets the audio.
        Intent bind = new Intent(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE).setPackage(app.getPackageName());
        TtsService service = Robolectric.buildService(TtsService.class, bind).create().get();
        ITextToSpeechService tts = ITextToSpeechService.Stub.asInterface(service.onBind(bind));
        IBinder caller = new Binder();
        AtomicReference<String> result = new AtomicReference<>();
        int[] format = new int[2];
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        tts.setCallback(caller, new ITextToSpeechCallback.Stub() {
            public void onStart(String id) {}
            public void onSuccess(String id) { result.set("done"); }
            public void onStop(String id, boolean started) { result.set("stopped"); }
            public void onError(String id, int code) { result.set("error " + code); }
            public void onBeginSynthesis(String id, int rate, int encoding, int channels) {
                format[0] = rate;
                format[1] = channels;
            }
            public synchronized void onAudioAvailable(String id, byte[] audio) { pcm.write(audio, 0, audio.length); }
            public void onRangeStart(String id, int start, int end, int frame) {}
        });
        Bundle params = new Bundle();
        params.putBoolean("onlyoffline", Boolean.getBoolean("offline"));
        tts.speak(caller, text, TextToSpeech.QUEUE_ADD, params, "start");
        // The engines' handlers live on the main looper: run it, in step with the clock, while the
        // service works.
        while (result.get() == null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        WaveMaker.convertToWaveFile(format[0], format[1], pcm.size(),
                new ByteArrayInputStream(pcm.toByteArray()), out.getPath());
        String engine = ShadowLog.getLogsForTag("TtsEngineProcessor").stream()
                .anyMatch(l -> l.msg.contains("mCloudEngineListener onEnd")) ? "cloud" : "offline";
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (started.getComponent() != null) {
                System.out.println("the app opened " + started.getComponent().getShortClassName());
            }
        }
        System.out.printf("%s: %s, %d bytes (%.1f s of %d Hz 16-bit audio), spoken by the %s engine%n",
                result.get(), out, out.length(), pcm.size() / 2.0 / Math.max(1, format[0]), format[0], engine);
    }

    /** The user accepts the consent screen and grants the permissions it asks for. */
    private static void acceptConsent() {
        ActivityController<CTAActivity> cta = Robolectric.buildActivity(CTAActivity.class).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(cta.get()).getLastRequestedPermission();
        String[] asked = request == null ? null : request.requestedPermissions;
        if (asked != null) {
            shadowOf(cta.get().getApplication()).grantPermissions(asked);
            cta.get().onRequestPermissionsResult(request.requestCode, asked, new int[asked.length]);
        }
        System.out.println("consent: accepted" + (asked == null ? ""
                : ", permissions granted: " + String.join(", ", asked)));
    }
}
