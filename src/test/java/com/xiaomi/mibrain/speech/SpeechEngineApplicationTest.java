/*
 * Drives SpeechEngineApplication under Robolectric through four start-up paths. An unlocked start
 * defers the speech engine until consent is stored. A locked start waits for ACTION_USER_UNLOCKED
 * through UnlockedReceiver. The other two are the notification-permission screen and the login
 * throttle in SpeechLoginTools. Each test clears the static engine field first, then moves the app
 * forward with CtaSettings, granted permissions and the main looper.
 */
package com.xiaomi.mibrain.speech;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.UserManager;

import com.xiaomi.ai.SpeechLoginTools;
import com.xiaomi.mibrain.speech.receiver.UnlockedReceiver;
import com.xiaomi.mibrain.speech.settings.CtaSettings;
import com.xiaomi.mibrain.speech.settings.SpeechSettings;
import com.xiaomi.mibrain.speech.utils.PermissionUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SpeechEngineApplicationTest {
    private SpeechEngineApplication app;

    /** Started while the user is still locked. */
    public static class LockedApplication extends SpeechEngineApplication {
        @Override
        public void onCreate() {
            // The user must be marked locked before super.onCreate() runs, because creation takes
            // the locked path from this state; setting it afterwards would start the app as
            // unlocked.
            shadowOf(getSystemService(UserManager.class)).setUserUnlocked(false);
            super.onCreate();
        }
    }

    @Before
    public void setUp() {
        // sSpeechEngine is static and outlives each application object, so it is reset here;
        // otherwise the null checks on getSpeechEngine would see an engine built by an earlier
        // test.
        ReflectionHelpers.setStaticField(SpeechEngineApplication.class, "sSpeechEngine", null);
        app = (SpeechEngineApplication) RuntimeEnvironment.getApplication();
    }

    /**
     * Reads the private cloudEngine field of the TTS processor; it stays null until the app builds
     * its engines, so the tests use it to tell whether that step has run.
     */
    private Object cloudTtsEngine() {
        return ReflectionHelpers.getField(app.getXiaomiTtsEngineProcessor(), "cloudEngine");
    }

    @Test
    public void unlockedStartCreatesTheEngineOnlyOnceConsentIsStored() {
        assertSame(app, SpeechEngineApplication.getContext());
        assertNotNull(app.getLocalWakeUpEngine());
        // An unlocked start registers no receiver for ACTION_USER_UNLOCKED, since nothing is left
        // to wait for.
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_USER_UNLOCKED)).isEmpty());
        assertNull(SpeechEngineApplication.getSpeechEngine());
        assertNull(cloudTtsEngine());

        // Storing consent is what makes the engine appear; two identical getSpeechEngine results
        // show it is built once and then reused.
        CtaSettings.setAllowCTAAlways(app, true);
        assertNotNull(SpeechEngineApplication.getSpeechEngine());
        assertSame(SpeechEngineApplication.getSpeechEngine(), SpeechEngineApplication.getSpeechEngine());
    }

    @Test
    @Config(application = LockedApplication.class)
    public void lockedStartWaitsForTheUnlock() {
        // While the user is locked, the app's context is device-protected storage.
        assertTrue(SpeechEngineApplication.getContext().isDeviceProtectedStorage());
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_USER_UNLOCKED)).get(0)
                instanceof UnlockedReceiver);
        CtaSettings.setAllowCTAAlways(app, true);
        // Consent alone does not create the cloud engine while the user is still locked.
        assertNull(cloudTtsEngine());

        shadowOf(app.getSystemService(UserManager.class)).setUserUnlocked(true);
        app.sendBroadcast(new Intent(Intent.ACTION_USER_UNLOCKED));
        // The broadcast is delivered on the main looper, so the looper must be idled before the
        // receiver's effects are visible.
        shadowOf(Looper.getMainLooper()).idle();
        // After the unlock the context is the application itself again, and the receiver has
        // unregistered itself.
        assertSame(app, SpeechEngineApplication.getContext());
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_USER_UNLOCKED)).isEmpty());
        assertNotNull(cloudTtsEngine());
        // A second switch back finds no receiver left to unregister.
        app.unregisterUnlockedReciver();
    }

    @Test
    public void permissionScreenAsksForNotificationsOnceTheConsentScreenHasAsked() {
        // The consent screen's own permission request has been answered.
        PermissionUtils.onRequestPermissionsResult();
        // The first failed check launches PermissionActivity; the repeat check at the next call
        // starts no second screen.
        assertFalse(PermissionUtils.checkNotificationPermissions(app));
        Intent screen = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), screen.getComponent().getClassName());
        assertFalse(PermissionUtils.checkNotificationPermissions(app));
        assertNull(shadowOf(app).getNextStartedActivity());

        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class, screen).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS}, request.requestedPermissions);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Granting on the shadow and then delivering the result plays the system dialog's part;
        // afterwards the activity finishes and the check passes.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(activity.isFinishing());
        assertTrue(PermissionUtils.checkNotificationPermissions(app));
    }

    /**
     * Counts the SpeechLoginTools log lines that report a registration attempt, one per call that
     * actually tried to register.
     */
    private static long registrations() {
        return ShadowLog.getLogsForTag("SpeechLoginTools").stream()
                .filter(log -> log.msg.startsWith("register: errorCode")).count();
    }

    @Test
    public void loginRegistersOnlyWithConsentAndPermissionsAndAtMostOncePerMonth() {
        // Neither the call without consent nor the one with consent but without RECORD_AUDIO and
        // READ_PHONE_STATE registers.
        SpeechLoginTools.tryToLogin(app);
        CtaSettings.setAllowCTAAlways(app, true);
        SpeechLoginTools.tryToLogin(app);
        assertEquals(0, registrations());

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        SpeechLoginTools.tryToLogin(app);
        assertEquals(1, registrations());
        // The sign-in server refused: no time is stored, so the next call tries again.
        assertEquals(0, SpeechSettings.getValue(app, "last_login_time", 0));
        SpeechLoginTools.tryToLogin(app);
        assertEquals(2, registrations());

        // A last login 29 days ago is inside the throttle window, so no third registration
        // happens. The 1000L makes 2,505,600 × 1000 a long; in int the 2,505,600,000 ms would
        // overflow.
        SpeechSettings.setValue(app, "last_login_time", System.currentTimeMillis() - 29 * 24 * 3600 * 1000L);
        SpeechLoginTools.tryToLogin(app);
        assertEquals(2, registrations());
    }
}
