/* Alias the code implements: androidx.preference.Preference.OnPreferenceClickListener under an invented name. */
package prefs;

import androidx.preference.Preference;

public interface PreferenceClickListener extends Preference.OnPreferenceClickListener {
}
