package com.xiaomi.mibrain.speech.tts;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The TTS engine's settings activity (settingsActivity in the tts-engine xml): shows AboutSettingsFragment.
 */
public class AboutSettingsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new AboutSettingsFragment())
                    .commit();
        }
    }
}
