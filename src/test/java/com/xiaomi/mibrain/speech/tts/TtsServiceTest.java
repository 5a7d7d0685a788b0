/*
 * Exercises TtsService from the framework's side. Each request runs onSynthesizeText on its own
 * thread, while the test thread steps the main looper, where the engines' handlers live. Callback
 * collects the PCM and the outcome. Consent comes from answering CTAActivity, and engine choice is
 * read from TtsEngineProcessor log lines. The tests cover offline speech, cloud speech with its
 * offline fallback, language support, stopping a request, and a stop that races engine creation.
 */
package com.xiaomi.mibrain.speech.tts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.SynthesisCallback;
import android.speech.tts.SynthesisRequest;
import android.speech.tts.TextToSpeech;

import com.xiaomi.ai.core.AivsConfig;
import com.xiaomi.mibrain.speech.CTAActivity;
import com.xiaomi.mibrain.speech.SpeechEngineApplication;
import com.xiaomi.mibrain.speech.settings.CtaSettings;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import speech.engine.SpeechEngine;

@RunWith(RobolectricTestRunner.class)
public class TtsServiceTest {
    /**
     * Forty repetitions give a request long enough that onStop arrives while audio is still being
     * produced.
     */
    private static final String LONG_TEXT = "语音引擎把文字读出来。".repeat(40);

    private SpeechEngineApplication app;
    private TtsService service;

    /** The framework's side of a request: collects the PCM until done or error. */
    static class Callback implements SynthesisCallback {
        final ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        /**
         * These are volatile because the request thread writes them while the test thread polls
         * them.
         */
        volatile boolean started, finished;
        volatile int error;

        public int getMaxBufferSize() { return 4096; }
        /**
         * start reports success either way, but marks the request started only for 16 kHz mono;
         * speak's final assertion therefore also checks the format.
         */
        public int start(int rate, int format, int channels) { started = rate == 16000 && channels == 1; return 0; }
        /**
         * Audio that arrives after done or error is refused with ERROR. This method is
         * synchronized so writes from the synthesis thread don't interleave.
         */
        public synchronized int audioAvailable(byte[] b, int offset, int length) {
            if (finished) return TextToSpeech.ERROR;
            pcm.write(b, offset, length);
            return 0;
        }
        public int done() { finished = true; return 0; }
        public void error() { error(TextToSpeech.ERROR); }
        /**
         * An error also finishes the request, so speak's wait ends on failure too.
         */
        public void error(int code) { error = code; finished = true; }
        public boolean hasStarted() { return started; }
        public boolean hasFinished() { return finished; }
    }

    @Before
    public void setUp() {
        // The shared engine is cleared so each test's service creates it afresh.
        ReflectionHelpers.setStaticField(SpeechEngineApplication.class, "sSpeechEngine", null);
        app = (SpeechEngineApplication) RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(TtsService.class).create().get();
    }

    /** Runs a request on its own thread, as the framework's synthesis thread does. */
    private Thread request(String text, Bundle params, Callback callback) {
        Thread thread = new Thread(() -> service.onSynthesizeText(new SynthesisRequest(text, params), callback));
        thread.start();
        return thread;
    }

    /** A request while the main looper runs in step with the clock (the engines' handlers live there). */
    private Callback speak(String text) throws InterruptedException {
        Callback callback = new Callback();
        Thread thread = request(text, new Bundle(), callback);
        // A 60 s wall-clock limit stops a request that never returns from hanging the test run.
        long deadline = System.currentTimeMillis() + 60_000;
        while (thread.isAlive()) {
            assertTrue("request hangs", System.currentTimeMillis() < deadline);
            // Each pass advances the looper clock by 10 ms, running whatever is due, then sleeps
            // 10 ms of real time so the request thread can progress between steps.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(callback.started && callback.finished);
        return callback;
    }

    private static long ends(String engine) {
        // Counts finished syntheses for one engine; for example, ends("Local") counts log messages
        // containing "mLocalEngineListener onEnd".
        return ShadowLog.getLogsForTag("TtsEngineProcessor").stream()
                .filter(log -> log.msg.contains("m" + engine + "EngineListener onEnd")).count();
    }

    /** The user answers the consent screen that the service opened. */
    private CTAActivity answer(Intent screen, int button) {
        CTAActivity activity = Robolectric.buildActivity(CTAActivity.class, screen).setup().get();
        // Idling afterwards lets the work posted by the click run before the caller checks the
        // result.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void requestWithoutConsentOpensTheConsentScreenWhichStoresTheChoice() throws Exception {
        speak("你好");
        Intent screen = shadowOf(app).getNextStartedActivity();
        assertEquals(CTAActivity.class.getName(), screen.getComponent().getClassName());
        assertFalse(CtaSettings.isCTASelected(app));

        CTAActivity declined = answer(screen, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(declined.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(declined).getResultCode());
        // Declining still marks the choice as made, but does not allow the cloud engine.
        assertTrue(CtaSettings.isCTASelected(app));
        assertFalse(CtaSettings.getAllowCTAAlways(app));

        CTAActivity accepted = answer(screen, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Activity.RESULT_OK, shadowOf(accepted).getResultCode());
        assertTrue(CtaSettings.getAllowCTAAlways(app));
        // Accepting creates the cloud engine in the processor.
        assertTrue(ReflectionHelpers.getField(app.getXiaomiTtsEngineProcessor(), "cloudEngine") != null);
    }

    @Test
    public void offlineEngineSpeaksWithoutConsentAndEmptyTextGivesNoAudio() throws Exception {
        Callback spoken = speak("Offline speech, 离线语音。");
        // 16000 bytes is half a second of 16 kHz 16-bit audio, so this asserts real speech and not
        // a few stray frames.
        assertTrue(spoken.pcm.size() > 16000);
        assertEquals(0, spoken.error);
        assertEquals(1, ends("Local"));

        Callback empty = speak("");
        // Empty text ends normally, with no audio and no error code.
        assertEquals(0, empty.pcm.size());
        assertEquals(0, empty.error);
    }

    @Test
    public void cloudEngineSpeaksAndTheOfflineOneTakesOverWhenItFailsOrDoesNotStartInTime() throws Exception {
        // The first request opens the consent screen; accepting it enables the cloud engine for
        // the requests that follow.
        speak("");
        answer(shadowOf(app).getNextStartedActivity(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(speak("云端语音合成。").pcm.size() > 16000);
        assertEquals(1, ends("Cloud"));

        // The cloud engine's thread is held, so it can't start within the online time.
        Handler engine = ReflectionHelpers.getField(SpeechEngineApplication.getSpeechEngine(), "handler");
        // Pausing the engine's looper keeps the cloud engine from starting, so the offline engine
        // must answer and Local ends rise to 1.
        shadowOf(engine.getLooper()).pause();
        Callback fallback = speak("云端没有及时开始。");
        shadowOf(engine.getLooper()).unPause();
        assertTrue(fallback.pcm.size() > 16000);
        assertEquals(1, ends("Local"));

        assertTrue(speak("Cloud speech again.").pcm.size() > 16000);
        assertEquals(2, ends("Cloud"));
        // A failing cloud synthesis (espeak-ng knows no such voice) hands the request to the offline engine.
        Object cloud = ReflectionHelpers.getField(SpeechEngineApplication.getSpeechEngine(), "engine");
        ((AivsConfig) ReflectionHelpers.getField(cloud, "config")).putString("tts.lang", "xx-XX");
        assertTrue(speak("云端合成失败。").pcm.size() > 16000);
        assertEquals(2, ends("Local"));
        // The service going away releases the engine.
        service.onDestroy();
        shadowOf(engine.getLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("EngineCapabilityUtils").stream().anyMatch(l -> l.msg.equals("onDisconnected:")));
    }

    @Test
    public void aStopJustAfterTheEngineIsMadeKeepsItsCreation() {
        SpeechEngine engine = new SpeechEngine();
        Handler thread = ReflectionHelpers.getField(engine, "handler");
        // initEngine is posted to a paused looper and interruptEngine follows at once; after the
        // looper runs both, the created engine must still be there.
        shadowOf(thread.getLooper()).pause();
        engine.initEngine(app);
        engine.interruptEngine();
        shadowOf(thread.getLooper()).unPause();
        shadowOf(thread.getLooper()).idle();
        assertNotNull(ReflectionHelpers.getField(engine, "engine"));
    }

    @Test
    public void onlyMandarinInChinaIsAvailable() {
        // Nothing is loaded at first, so the language is empty; only a successful load of zho/CHN
        // sets it, and the rejected eng/USA load leaves it as it was.
        assertArrayEquals(new String[0], service.onGetLanguage());
        assertEquals(TextToSpeech.LANG_AVAILABLE, service.onIsLanguageAvailable("zho", "CHN", ""));
        assertEquals(TextToSpeech.LANG_NOT_SUPPORTED, service.onIsLanguageAvailable("eng", "USA", ""));
        assertEquals(TextToSpeech.LANG_AVAILABLE, service.onLoadLanguage("zho", "CHN", ""));
        assertEquals(TextToSpeech.LANG_NOT_SUPPORTED, service.onLoadLanguage("eng", "USA", ""));
        assertArrayEquals(new String[] {"zho", "CHN", ""}, service.onGetLanguage());
    }

    @Test
    public void stopEndsALongRequestAndTheNextOneIsAnswered() throws Exception {
        Callback stopped = new Callback();
        Thread thread = request(LONG_TEXT, new Bundle(), stopped);
        long deadline = System.currentTimeMillis() + 60_000;
        while (stopped.pcm.size() == 0) {
            assertTrue("no audio", System.currentTimeMillis() < deadline);
            // Tasks are run one at a time until the first audio arrives, so the stop lands early
            // in the long text.
            shadowOf(Looper.getMainLooper()).runOneTask();
            Thread.sleep(1);
        }
        service.onStop();
        thread.join(10_000);
        assertTrue(stopped.finished);

        Callback next = speak(LONG_TEXT);
        assertEquals(0, next.error);
        // The next request for the same text must yield more than four times the audio of the
        // stopped one, showing it was spoken through and not cut off by the earlier stop.
        assertTrue(next.pcm.size() > 4 * stopped.pcm.size());
    }
}
