/* Alias the code reads: androidx.preference.PreferenceManager under a short name, handing on its public lookup. */
package prefs;

import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

public final class PreferenceKeys {
    public final PreferenceManager manager;

    public PreferenceKeys(PreferenceManager manager) {
        this.manager = manager;
    }

    public Preference findPreference(CharSequence key) {
        return manager.findPreference(key);
    }
}
