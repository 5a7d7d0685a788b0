package com.xiaomi.mibrain.speech;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.widget.TextView;
import android.speech.tts.ITextToSpeechCallback;
import android.speech.tts.ITextToSpeechService;
import android.speech.tts.TextToSpeech;

import com.xiaomi.ai.utils.WaveMaker;
import com.xiaomi.mibrain.speech.asr.AsrService;
import com.xiaomi.mibrain.speech.asr.Microphone;
import com.xiaomi.mibrain.speech.asr.ShadowRecognitionBinding;
import com.xiaomi.mibrain.speech.tts.TtsService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start example: plays the Android host and no more. Robolectric creates the app from the
 * manifest; the user accepts the consent screen; the TTS framework binds TtsService and has it
 * speak a text, whose audio the client writes to a WAV file. Run (see README):
 * mvn -q test -Dtest=Start -Dtext="..." [-Dout=/tmp/tts.wav] [-Dconsent=yes|no] [-Doffline=true]
 * Recognition (listen): a 16-bit mono WAV file is the microphone; a SpeechRecognizer client of
 * AsrService, then the voice-input dialog that RecognizerIntent opens, hear it and print what they
 * return: mvn -q test -Dtest=Start#listen -Dwav=speech.wav [-Dconsent=yes|no] [-Dwakeup=true]
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRecognitionBinding.class, ShadowRecognitionBinding.Permissions.class})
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

    /**
     * The platform's TTS settings open the engine's settings activity, the one its tts-engine xml
     * names; prints the title and summary of each preference on the screen.
     * Run: mvn -q test -Dtest=Start#settings
     */
    @Test
    public void settings() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent intent = new android.speech.tts.TtsEngines(app).getSettingsIntent(app.getPackageName());
        androidx.fragment.app.FragmentActivity screen = (androidx.fragment.app.FragmentActivity) Robolectric
                .buildActivity(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(android.app.Activity.class), intent).setup().get();
        androidx.preference.PreferenceScreen prefs = ((androidx.preference.PreferenceFragmentCompat) screen
                .getSupportFragmentManager().findFragmentById(android.R.id.content)).getPreferenceScreen();
        System.out.println("settings: " + intent.getComponent().flattenToShortString());
        for (int i = 0; i < prefs.getPreferenceCount(); i++) {
            System.out.println("  " + prefs.getPreference(i).getTitle() + ": " + prefs.getPreference(i).getSummary());
        }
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

    @Test
    public void listen() throws Exception {
        String wav = System.getProperty("wav");
        if (wav == null) {
            System.out.println("listen: no -Dwav=<16-bit mono WAV> given");
            return;
        }
        SpeechEngineApplication app = (SpeechEngineApplication) RuntimeEnvironment.getApplication();
        if (!"no".equals(System.getProperty("consent", "yes"))) {
            acceptConsent();
        } else {
            // Consent unanswered, but the microphone allowed in the system settings.
            shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        }
        Microphone.play(Microphone.wav(Paths.get(wav)));

        // A client of the recognition service, as a SpeechRecognizer for the app's component.
        SpeechRecognizer recognizer = SpeechRecognizer.createSpeechRecognizer(app,
                new ComponentName(app, AsrService.class));
        AtomicReference<String> result = new AtomicReference<>();
        recognizer.setRecognitionListener(new RecognitionListener() {
            public void onReadyForSpeech(Bundle params) { System.out.println("service: ready for speech"); }
            public void onBeginningOfSpeech() { System.out.println("service: beginning of speech"); }
            public void onRmsChanged(float rmsdB) {}
            public void onBufferReceived(byte[] buffer) {}
            public void onEndOfSpeech() { System.out.println("service: end of speech"); }
            public void onError(int error) {
                System.out.println("service: error " + error);
                result.compareAndSet(null, "");
            }
            public void onResults(Bundle bundle) { result.set("service: results " + describe(bundle)); }
            public void onPartialResults(Bundle bundle) {}
            public void onEvent(int eventType, Bundle params) {}
        });
        recognizer.startListening(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra("phoneCallWakeUp", Boolean.getBoolean("wakeup")));
        // An error may still be followed by a results bundle: listen half a second longer.
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
            if (result.get() != null) {
                end = Math.min(end, System.currentTimeMillis() + 500);
            }
        }
        System.out.println(result.get() == null ? "service: no results" : result.get());
        recognizer.destroy();

        // RecognizerIntent opens the activity that the platform resolves for it: the voice-input dialog.
        Intent speak = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).setPackage(app.getPackageName());
        ResolveInfo dialog = app.getPackageManager().queryIntentActivities(speak, 0).get(0);
        speak.setClassName(app, dialog.activityInfo.name);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(dialog.activityInfo.name).asSubclass(Activity.class), speak).setup();
        Activity activity = controller.get();
        long end = System.currentTimeMillis() + 20000;
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        Intent returned = shadowOf(activity).getResultIntent();
        System.out.println("dialog " + dialog.activityInfo.name + ": " + (!activity.isFinishing()
                ? "still open, showing \"" + ((TextView) activity.findViewById(R.id.speech_text)).getText() + "\""
                : "result " + (shadowOf(activity).getResultCode() == Activity.RESULT_OK ? "OK" : "not OK")
                + ", EXTRA_RESULTS "
                + (returned == null ? null : returned.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS))));
        controller.pause().stop().destroy();
    }

    private static String describe(Bundle bundle) {
        StringBuilder text = new StringBuilder("{");
        for (String key : bundle.keySet()) {
            text.append(text.length() > 1 ? ", " : "").append(key).append('=').append(bundle.get(key));
        }
        return text.append('}').toString();
    }
}
