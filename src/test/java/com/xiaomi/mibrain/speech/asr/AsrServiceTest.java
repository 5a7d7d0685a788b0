/*
 * Exercises AsrService as a real SpeechRecognizer client would. The Microphone helper supplies
 * prepared audio, and the ShadowRecognitionBinding shadows connect recognizer and service inside
 * Robolectric. Each test queues audio, calls listen to start a fresh recognizer, and polls with
 * await while idling the main looper. Listener callbacks append to two lists that the assertions
 * read: events for status and errors, results for result bundles. The cases are normal
 * recognition, cancel, missing permission or consent, no network, an engine error, and the
 * phone-call wake-up mode.
 */
package com.xiaomi.mibrain.speech.asr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import com.xiaomi.mibrain.speech.CTAActivity;
import com.xiaomi.mibrain.speech.settings.CtaSettings;
import com.xiaomi.mibrain.speech.utils.DeviceUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRecognitionBinding.class, ShadowRecognitionBinding.Permissions.class})
public class AsrServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    // Each status callback appends one short string, so assertions can compare whole sequences
    // such as [ready] or a single error entry.
    private final List<String> events = new CopyOnWriteArrayList<>();
    private final List<Bundle> results = new CopyOnWriteArrayList<>();
    // Replaced by every listen call and destroyed in tearDown.
    private SpeechRecognizer recognizer;

    @Before
    public void setUp() {
        // Every test starts with the microphone allowed and consent stored; tests that need a
        // refusal undo one of these.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        CtaSettings.setAllowCTAAlways(app, true);
        // Resets DeviceUtils' static sLiteOrMiddleCache so each test recomputes it instead of
        // inheriting an earlier test's value.
        ReflectionHelpers.setStaticField(DeviceUtils.class, "sLiteOrMiddleCache", null);
    }

    @After
    public void tearDown() {
        // tearDown also serves as the reset inside listen, hence the null check; idling afterwards
        // runs whatever destroy posted to the main looper.
        if (recognizer != null) {
            recognizer.destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // Polls done until it holds or ms milliseconds pass, idling the main looper between checks so
    // posted callbacks run. On timeout it returns quietly and leaves the failure to the assertion
    // that follows; the 20 ms sleep lets real time pass between checks.
    static void await(BooleanSupplier done, long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    // Destroys any earlier recognizer first, so a test can listen twice without two clients alive
    // at once.
    private void listen(Intent intent) {
        tearDown();
        recognizer = SpeechRecognizer.createSpeechRecognizer(app, new ComponentName(app, AsrService.class));
        recognizer.setRecognitionListener(new RecognitionListener() {
            public void onReadyForSpeech(Bundle params) { events.add("ready"); }
            public void onBeginningOfSpeech() { events.add("begin"); }
            public void onRmsChanged(float rmsdB) { }
            // Buffers arrive repeatedly; only the first is recorded, which keeps events short
            // enough to compare.
            public void onBufferReceived(byte[] buffer) { if (!events.contains("buffer")) events.add("buffer"); }
            public void onEndOfSpeech() { events.add("end"); }
            public void onError(int error) { events.add("error " + error); }
            public void onResults(Bundle bundle) { results.add(bundle); }
            public void onPartialResults(Bundle bundle) { }
            public void onEvent(int eventType, Bundle params) { }
        });
        recognizer.startListening(intent);
    }

    @Test
    public void recognisesSpeechFromTheMicrophone() throws Exception {
        // The microphone is loaded with the phrase before listening starts, so the service reads
        // it as its input.
        Microphone.play(Microphone.speech("hello world", "en-us+m3"));
        listen(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH));
        await(() -> !results.isEmpty(), 20000);
        assertTrue(events.toString(), events.containsAll(List.of("ready", "begin", "buffer")));
        assertEquals(List.of("hello world"), results.get(0).getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION));
        // Besides the recognised text, the bundle carries an nlpIntention JSON string whose query
        // field repeats it.
        assertTrue(results.get(0).getString("nlpIntention").contains("\"query\":\"hello world\""));
    }

    @Test
    public void cancelStopsTheMicrophoneAndNoResultFollows() throws Exception {
        Microphone.play(Microphone.speech("hello world", "en-us+m3"));
        listen(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH));
        // Cancelling once audio flows must end recognition: the second wait runs out its full 5 s
        // and results stays empty.
        await(() -> events.contains("buffer"), 5000);
        recognizer.cancel();
        await(() -> !results.isEmpty(), 5000);
        assertTrue(results.isEmpty());
    }

    @Test
    public void refusesWithoutMicrophonePermissionOrConsent() throws Exception {
        Microphone.play(Microphone.speech("hello world", "en-us+m3"));
        // Without RECORD_AUDIO the only callback is ERROR_INSUFFICIENT_PERMISSIONS, with no ready
        // event before it.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        listen(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH));
        await(() -> !events.isEmpty(), 5000);
        assertEquals(List.of("error " + SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS), events);

        events.clear();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // With the permission back but consent withdrawn, the same single error comes, and
        // CTAActivity is launched to ask for consent.
        CtaSettings.setAllowCTAAlways(app, false);
        listen(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH));
        await(() -> !events.isEmpty(), 5000);
        assertEquals(List.of("error " + SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS), events);
        assertEquals(CTAActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reportsNoNetwork() throws Exception {
        Microphone.play(Microphone.speech("hello world", "en-us+m3"));
        // A null active network makes ERROR_NETWORK the only callback.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        listen(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH));
        await(() -> !events.isEmpty(), 5000);
        assertEquals(List.of("error " + SpeechRecognizer.ERROR_NETWORK), events);
    }

    @Test
    public void reportsAnEngineErrorThenTheNlpBundle() throws Exception {
        // An empty recording yields ERROR_NO_MATCH, yet a results bundle still follows, flagged
        // isNlp and carrying the message "no speech".
        Microphone.play(new byte[0]);
        listen(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH));
        await(() -> !results.isEmpty(), 20000);
        assertTrue(events.toString(), events.contains("error " + SpeechRecognizer.ERROR_NO_MATCH));
        assertTrue(results.get(0).getBoolean("isNlp"));
        assertEquals("no speech", results.get(0).getString("nlp_error_message"));
    }

    @Test
    public void wakeUpModeReportsOnlyASpokenPhrase() throws Exception {
        // Consent is withdrawn on purpose: wake-up mode still recognises the phrase without it.
        CtaSettings.setAllowCTAAlways(app, false);
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).putExtra("phoneCallWakeUp", true);
        // The Chinese phrase is voiced in pinyin, and the result is expected as its pinyin
        // syllables.
        Microphone.play(Microphone.speech("接听电话", "cmn-latn-pinyin"));
        listen(intent);
        await(() -> !results.isEmpty(), 20000);
        assertEquals(List.of("jie ting dian hua"),
                results.get(0).getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION));

        results.clear();
        events.clear();
        // With no audio, wake-up mode reports ready and nothing more: no error and no results
        // within the 3 s wait, unlike the ERROR_NO_MATCH of normal mode.
        Microphone.play(new byte[0]);
        listen(intent);
        await(() -> events.contains("ready"), 5000);
        await(() -> !results.isEmpty(), 3000);
        assertEquals(List.of("ready"), events);
        assertTrue(results.isEmpty());
    }
}
