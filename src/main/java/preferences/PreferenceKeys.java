package preferences;

import android.content.Context;

/** The name of the default preferences file, the one PreferenceManager.getDefaultSharedPreferences opens. */
public final class PreferenceKeys {
    public static String sharedPreferencesName(Context context) {
        return context.getPackageName() + "_preferences";
    }

    public static String defaultName(Context context) {
        return sharedPreferencesName(context);
    }
}
