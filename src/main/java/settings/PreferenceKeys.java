package settings;

import android.content.Context;

/** The name of the default preferences file, the one PreferenceManager.getDefaultSharedPreferences opens. */
public final class PreferenceKeys {
    public static String getPreferencesName(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
