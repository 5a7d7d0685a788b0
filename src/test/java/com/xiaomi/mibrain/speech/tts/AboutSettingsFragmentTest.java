/*
 * Opens the app's TTS settings the way the platform does, through TtsEngines, and checks three
 * things: the intent reaches AboutSettingsActivity, the version preference shows 1.6.0, and
 * clicking the privacy preference starts the privacy intent.
 */
package com.xiaomi.mibrain.speech.tts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TtsEngines;

import androidx.preference.Preference;

import com.xiaomi.mibrain.speech.utils.LocalSupportUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AboutSettingsFragmentTest {
    @Test
    public void showsVersionAndOpensPrivacyAgreement() {
        // The platform opens an engine's settings through the activity its tts-engine xml names.
        Intent settings = new TtsEngines(RuntimeEnvironment.getApplication())
                .getSettingsIntent(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(AboutSettingsActivity.class.getName(), settings.getComponent().getClassName());
        AboutSettingsActivity activity = Robolectric.buildActivity(AboutSettingsActivity.class, settings)
                .setup().get();
        // The fragment is found in android.R.id.content, the container the activity puts it in.
        AboutSettingsFragment fragment = (AboutSettingsFragment) activity.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);

        Preference version = fragment.findPreference("key_version_info");
        assertEquals("1.6.0", version.getSummary());

        fragment.findPreference("key_privacy_agreement").performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // filterEquals compares action, data, type, component and categories, but not extras.
        assertTrue(LocalSupportUtils.PrivacyIntentProvider.getPrivacyIntent().filterEquals(started));
    }
}
