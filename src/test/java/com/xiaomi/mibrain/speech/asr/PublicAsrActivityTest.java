/*
 * Drives PublicAsrActivity, launched with the speech recognition action, through three paths:
 * recognising played speech and returning it as the result; asking for consent before listening
 * and cancelling through the close button; and handing lite devices to AsrRemovalNotice.
 * Recognition runs against real audio that Microphone plays into every AudioRecord. The
 * SpeechRecognizer binding and the platform permission checks are supplied by
 * ShadowRecognitionBinding, so the app's own AsrService does the recognising.
 */
package com.xiaomi.mibrain.speech.asr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.TextView;

import com.xiaomi.mibrain.speech.CTAActivity;
import com.xiaomi.mibrain.speech.R;
import com.xiaomi.mibrain.speech.settings.CtaSettings;
import com.xiaomi.mibrain.speech.utils.DeviceUtils;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRecognitionBinding.class, ShadowRecognitionBinding.Permissions.class})
public class PublicAsrActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

    @Before
    public void setUp() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The cached device-level answer is cleared before and after each test, so the
        // ro.device.level override in liteDevicesGetTheRemovalNotice is not carried into the other
        // tests through this static field.
        ReflectionHelpers.setStaticField(DeviceUtils.class, "sLiteOrMiddleCache", null);
        // Every AudioRecord hears half a second of silence, then "hello world" spoken by
        // espeak-ng, from its own start; this is what the recogniser hears in
        // returnsTheRecognisedText.
        Microphone.play(Microphone.speech("hello world", "en-us+m3"));
    }

    @After
    public void tearDown() {
        ReflectionHelpers.setStaticField(DeviceUtils.class, "sLiteOrMiddleCache", null);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void returnsTheRecognisedText() throws Exception {
        // Consent is stored before the activity is built, so it starts listening at once instead
        // of opening the consent screen.
        CtaSettings.setAllowCTAAlways(app, true);
        Activity activity = Robolectric.buildActivity(PublicAsrActivity.class, intent).setup().get();
        assertEquals(app.getString(R.string.speech_search_prompt), text(activity, R.id.speech_text));

        // Recognition runs on other threads against the played audio, so the test polls for the
        // final text rather than asserting it right away.
        AsrServiceTest.await(() -> text(activity, R.id.speech_text).equals("hello world"), 20000);
        assertEquals(app.getString(R.string.speech_done), text(activity, R.id.action_btn));
        // Finishing is only checked after the main looper has run two seconds of clock, so a
        // finish that is posted with a delay after the result has already fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(List.of("hello world"),
                shadowOf(activity).getResultIntent().getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS));
    }

    @Test
    public void asksForConsentFirstAndTheCloseButtonCancels() throws Exception {
        // No consent has been stored here, so setup must open CTAActivity for a result and keep
        // the recogniser layout hidden.
        ActivityController<PublicAsrActivity> controller = Robolectric.buildActivity(PublicAsrActivity.class, intent);
        Activity activity = controller.setup().get();
        ShadowActivity.IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CTAActivity.class.getName(), consent.intent.getComponent().getClassName());
        assertEquals(View.GONE, activity.findViewById(R.id.public_asr_layout).getVisibility());

        // Consent is stored before the result is delivered, because the activity's result handling
        // sees the stored choice, not the result code alone.
        CtaSettings.setAllowCTAAlways(app, true);
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.public_asr_layout).getVisibility());
        assertEquals(app.getString(R.string.speech_search_prompt), text(activity, R.id.speech_text));

        activity.findViewById(R.id.search_close_btn).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        // The rest of the lifecycle is driven so that the activity's teardown also runs within the
        // test.
        controller.pause().stop().destroy();
    }

    @Test
    public void liteDevicesGetTheRemovalNotice() {
        // With a lite device level, the service's onCreate already opens the removal notice, and
        // the activity itself finishes and opens the same notice instead of listening.
        ShadowSystemProperties.override("ro.device.level", "lite_v1");
        Robolectric.buildService(AsrService.class).create();
        assertEquals(AsrRemovalNotice.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(PublicAsrActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
        Intent notice = shadowOf(activity).getNextStartedActivity();
        assertEquals(AsrRemovalNotice.class.getName(), notice.getComponent().getClassName());

        Robolectric.buildActivity(AsrRemovalNotice.class, notice).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.asr_removal_message), shadowOf(dialog).getMessage().toString());
    }
}
