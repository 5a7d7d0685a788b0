/*
 * Builds the about screen from the about_setting XML, sets the version entry's summary to this
 * app's version name, looked up by the app's own package name, and opens the privacy agreement
 * when that entry is clicked. The fragment registers itself as the click listener, so
 * onPreferenceClick tells the privacy entry apart by reference.
 */
package com.xiaomi.mibrain.speech.tts;

import android.os.Bundle;

import androidx.preference.Preference;

import com.xiaomi.mibrain.speech.R;
import com.xiaomi.mibrain.speech.SpeechEngineApplication;
import com.xiaomi.mibrain.speech.utils.LocalSupportUtils;
import com.xiaomi.mibrain.speech.utils.PackageUtils;

import miuix.preference.PreferenceFragment;

public class AboutSettingsFragment extends PreferenceFragment implements Preference.OnPreferenceClickListener {
    private static final String PRIVACY_KEY = "key_privacy_agreement";
    private static final String VERSION_KEY = "key_version_info";

    private Preference privacyPreference;

    @Override
    public void onCreatePreferences(Bundle bundle, String s) {
        addPreferencesFromResource(R.xml.about_setting);
        privacyPreference = findPreference(PRIVACY_KEY);
        privacyPreference.setOnPreferenceClickListener(this);

        Preference versionInfoPref = findPreference(VERSION_KEY);
        String versionName = PackageUtils.getVersionName(SpeechEngineApplication.getContext(),
            SpeechEngineApplication.getContext().getPackageName());
        versionInfoPref.setSummary(versionName);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public boolean onPreferenceClick(Preference preference) {
        if (privacyPreference == preference) {
            startActivity(LocalSupportUtils.PrivacyIntentProvider.getPrivacyIntent());
        }
        // Returning false leaves the click unconsumed for any other handling, even after the
        // privacy activity has been started.
        return false;
    }
}
