package d1;

import android.content.Context;

/** b: the name of the default preferences file (the one PreferenceManager.getDefaultSharedPreferences opens). */
public final class a0_2 {
    public static String b(Context context) {
        return settings.PreferenceKeys.getPreferencesName(context);
    }
}
