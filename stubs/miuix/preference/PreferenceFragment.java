// Stand-in for the UI library's preference screen (miuix.preference.PreferenceFragment): a plain androidx
// PreferenceFragmentCompat, styled by the host theme's preferenceTheme.
package miuix.preference;

import androidx.preference.PreferenceFragmentCompat;

public abstract class PreferenceFragment extends PreferenceFragmentCompat {
}
