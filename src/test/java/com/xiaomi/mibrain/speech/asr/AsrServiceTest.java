package com.xiaomi.mibrain.speech.asr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import com.xiaomi.mibrain.speech.settings.CtaSettings;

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

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRecognitionBinding.class, ShadowRecognitionBinding.Permissions.class})
public class AsrServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> events = new CopyOnWriteArrayList<>();
    private final List<Bundle> results = new CopyOnWriteArrayList<>();
    private SpeechRecognizer recognizer;

    @Before
    public void setUp() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        CtaSettings.setAllowCTAAlways(app, true);
    }

    @After
    public void tearDown() {
        if (recognizer != null) {
            recognizer.destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void await(BooleanSupplier done, long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private void listen(Intent intent) {
        recognizer = SpeechRecognizer.createSpeechRecognizer(app, new ComponentName(app, AsrService.class));
        recognizer.setRecognitionListener(new RecognitionListener() {
            public void onReadyForSpeech(Bundle params) { events.add("ready"); }
            public void onBeginningOfSpeech() { events.add("begin"); }
            public void onRmsChanged(float rmsdB) { }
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
        Microphone.play(Microphone.speech("hello world", "en-us+m3"));
        listen(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH));
        await(() -> !results.isEmpty(), 20000);
        System.out.println("events " + events + " results " + results);
        assertTrue(events.toString(), events.containsAll(List.of("ready", "begin", "buffer")));
        assertEquals(List.of("hello world"), results.get(0).getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION));
        assertTrue(results.get(0).getString("nlpIntention").contains("\"query\":\"hello world\""));
    }
}
